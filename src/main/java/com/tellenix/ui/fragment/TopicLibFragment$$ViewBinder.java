/*
 * Wires a TopicLibFragment to its inflated layout. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the fragment, then attaches a click
 * listener to twelve of those views. unbind clears the same thirty fields. ButterKnife.bind in the
 * fragment's createContentView runs bind, and ButterKnife.unbind in its onDestroyView runs unbind,
 * so the fields are non-null only between those two calls. The twelve ids that get listeners are
 * the same twelve listed in the fragment's @OnClick annotation.
 */
package com.tellenix.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Generic over T so that subclasses of TopicLibFragment can reuse the binder; it keeps no state of
 * its own and writes every result to the target.
 */
public class TopicLibFragment$$ViewBinder<T extends TopicLibFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Steps run in a fixed order and stop at the first failure. findRequiredView throws when an id
   * is absent from the source, and castView throws when the view is not of the field's type; each
   * message names the field from its description string. A layout change that drops or retypes a
   * view therefore fails here at bind time rather than later inside the fragment.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and each listener is attached to the view
    // fetched just before it, so moving a setOnClickListener line away from its lookup would
    // attach it to a different view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'mTvQQ' and method 'onClick'");
    target.mTvQQ = finder.castView(view, R.id.tv_qq, "field 'mTvQQ'");
    // Each listener is built with both this binder and the target fragment. The ordinals in the
    // listener class names do not follow the lookup order: the Fifth goes to tv_ad_text, for
    // example, and the Second to rl_mywrong_topic.
    view.setOnClickListener(new TopicLibFirstClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_ad_text, "field 'mTvAdText' and method 'onClick'");
    target.mTvAdText = finder.castView(view, R.id.tv_ad_text, "field 'mTvAdText'");
    view.setOnClickListener(new TopicLibFifthClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_chapterexam, "field 'mChapterInfo'");
    target.mChapterInfo = finder.castView(view, R.id.iv_chapterexam, "field 'mChapterInfo'");
    view = finder.findRequiredView(source, R.id.rl_chapterpractice, "field 'mRlChapterPractice' and method 'onClick'");
    // The fragment declares this field as a plain View, so the found view is assigned without
    // castView; rl_topicrank and rl_softcharge are handled the same way.
    target.mRlChapterPractice = view;
    view.setOnClickListener(new TopicLibSixthClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_highfrequency, "field 'mHighFrequency'");
    target.mHighFrequency = finder.castView(view, R.id.iv_highfrequency, "field 'mHighFrequency'");
    view = finder.findRequiredView(source, R.id.rl_topicrank, "field 'mRlTopicRank' and method 'onClick'");
    target.mRlTopicRank = view;
    view.setOnClickListener(new TopicLibSeventhClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_pay, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.iv_pay, "field 'mPay'");
    view = finder.findRequiredView(source, R.id.rl_softcharge, "field 'mRlSoftCharge' and method 'onClick'");
    target.mRlSoftCharge = view;
    view.setOnClickListener(new TopicLibEighthClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_topiccount_ido, "field 'mTvTopiccountIdo'");
    target.mTvTopiccountIdo = finder.castView(view, R.id.tv_topiccount_ido, "field 'mTvTopiccountIdo'");
    view = finder.findRequiredView(source, R.id.tv_myrank_today, "field 'mTvMyrankToday'");
    target.mTvMyrankToday = finder.castView(view, R.id.tv_myrank_today, "field 'mTvMyrankToday'");
    view = finder.findRequiredView(source, R.id.rl_rank, "field 'mRlRank' and method 'onClick'");
    target.mRlRank = finder.castView(view, R.id.rl_rank, "field 'mRlRank'");
    view.setOnClickListener(new TopicLibNinthClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_simulation, "field 'mSimulation'");
    target.mSimulation = finder.castView(view, R.id.iv_simulation, "field 'mSimulation'");
    view = finder.findRequiredView(source, R.id.tv_simulation, "field 'mTvSimulation'");
    target.mTvSimulation = finder.castView(view, R.id.tv_simulation, "field 'mTvSimulation'");
    view = finder.findRequiredView(source, R.id.rl_mockexam, "field 'mRlMockexam' and method 'onClick'");
    target.mRlMockexam = finder.castView(view, R.id.rl_mockexam, "field 'mRlMockexam'");
    view.setOnClickListener(new TopicLibTenthClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_over_years, "field 'mIvOverYears'");
    target.mIvOverYears = finder.castView(view, R.id.iv_over_years, "field 'mIvOverYears'");
    view = finder.findRequiredView(source, R.id.tv_over_years, "field 'mTvOverYears'");
    target.mTvOverYears = finder.castView(view, R.id.tv_over_years, "field 'mTvOverYears'");
    view = finder.findRequiredView(source, R.id.rl_history_topic, "field 'mRlHistoryTopic' and method 'onClick'");
    target.mRlHistoryTopic = finder.castView(view, R.id.rl_history_topic, "field 'mRlHistoryTopic'");
    view.setOnClickListener(new TopicLibEleventhClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_collect, "field 'mTvMyCollect'");
    target.mTvMyCollect = finder.castView(view, R.id.tv_my_collect, "field 'mTvMyCollect'");
    view = finder.findRequiredView(source, R.id.tv_my_collection_count, "field 'mTvMyCollectionCount'");
    target.mTvMyCollectionCount = finder.castView(view, R.id.tv_my_collection_count, "field 'mTvMyCollectionCount'");
    view = finder.findRequiredView(source, R.id.rl_mycollection, "field 'mRlMycollection' and method 'onClick'");
    target.mRlMycollection = finder.castView(view, R.id.rl_mycollection, "field 'mRlMycollection'");
    view.setOnClickListener(new TopicLibTwelfthClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_error, "field 'mTvMyError'");
    target.mTvMyError = finder.castView(view, R.id.tv_my_error, "field 'mTvMyError'");
    view = finder.findRequiredView(source, R.id.tv_my_wrong_count, "field 'mTvMyWrongCount'");
    target.mTvMyWrongCount = finder.castView(view, R.id.tv_my_wrong_count, "field 'mTvMyWrongCount'");
    view = finder.findRequiredView(source, R.id.rl_mywrong_topic, "field 'mRlMywrongTopic' and method 'onClick'");
    target.mRlMywrongTopic = finder.castView(view, R.id.rl_mywrong_topic, "field 'mRlMywrongTopic'");
    view.setOnClickListener(new TopicLibSecondClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_collects, "field 'mTvMyCollects'");
    target.mTvMyCollects = finder.castView(view, R.id.tv_my_collects, "field 'mTvMyCollects'");
    view = finder.findRequiredView(source, R.id.tv_my_note_count, "field 'mTvMyNoteCount'");
    target.mTvMyNoteCount = finder.castView(view, R.id.tv_my_note_count, "field 'mTvMyNoteCount'");
    view = finder.findRequiredView(source, R.id.rl_my_note, "field 'mRlMyNote' and method 'onClick'");
    target.mRlMyNote = finder.castView(view, R.id.rl_my_note, "field 'mRlMyNote'");
    view.setOnClickListener(new TopicLibThirdClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_schdule_desc, "field 'mTvMySchduleDesc'");
    target.mTvMySchduleDesc = finder.castView(view, R.id.tv_my_schdule_desc, "field 'mTvMySchduleDesc'");
    view = finder.findRequiredView(source, R.id.tv_my_schdule, "field 'mTvMySchdule'");
    target.mTvMySchdule = finder.castView(view, R.id.tv_my_schdule, "field 'mTvMySchdule'");
    view = finder.findRequiredView(source, R.id.rl_myschdule, "field 'mRlMyschdule' and method 'onClick'");
    target.mRlMyschdule = finder.castView(view, R.id.rl_myschdule, "field 'mRlMyschdule'");
    view.setOnClickListener(new TopicLibFourthClick(this, target));
    // The toolbar is the last lookup and gets no listener.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  /**
   * Nulls each of the thirty fields that bind assigned, so the fragment stops holding views of a
   * destroyed layout; listeners already set on those views are left in place. Once mTvAdText is
   * null, updateUserInfo in the fragment returns at its first check.
   */
  @Override
  public void unbind(T target) {
    target.mTvQQ = null;
    target.mTvAdText = null;
    target.mChapterInfo = null;
    target.mRlChapterPractice = null;
    target.mHighFrequency = null;
    target.mRlTopicRank = null;
    target.mPay = null;
    target.mRlSoftCharge = null;
    target.mTvTopiccountIdo = null;
    target.mTvMyrankToday = null;
    target.mRlRank = null;
    target.mSimulation = null;
    target.mTvSimulation = null;
    target.mRlMockexam = null;
    target.mIvOverYears = null;
    target.mTvOverYears = null;
    target.mRlHistoryTopic = null;
    target.mTvMyCollect = null;
    target.mTvMyCollectionCount = null;
    target.mRlMycollection = null;
    target.mTvMyError = null;
    target.mTvMyWrongCount = null;
    target.mRlMywrongTopic = null;
    target.mTvMyCollects = null;
    target.mTvMyNoteCount = null;
    target.mRlMyNote = null;
    target.mTvMySchduleDesc = null;
    target.mTvMySchdule = null;
    target.mRlMyschdule = null;
    target.mToolbar = null;
  }
}
