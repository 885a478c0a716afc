/*
 * Binds PracticeModePerformer's bottom-bar views from layout ids: bind runs the parent binding
 * first, then looks up each required view, casts it into the target's field and, for the five
 * clickable controls, attaches a listener from this package that forwards to target.onClick. The
 * answer panel is bound without a click listener. unbind clears every field bound here after the
 * parent's unbind, so the performer keeps no views once unbound. The description strings passed
 * with each id only label the error ButterKnife raises when a required view is missing or has the
 * wrong type.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.ui.view.PressScaleImageButton;

public class PracticeModePerformer$$ViewBinder<T extends PracticeModePerformer> extends BasePracticeModePerformer$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so the inherited fields are set before these are bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ib_list_left, "field 'mIbLeft' and method 'onClick'");
    target.mIbLeft = finder.castView(view, R.id.ib_list_left, "field 'mIbLeft'");
    ((View) view).setOnClickListener(new PracticeLeftButtonListener(this, target));

    view = finder.findRequiredView(source, R.id.tv_list_topic_card, "field 'mTvTopicCard' and method 'onClick'");
    target.mTvTopicCard = finder.castView(view, R.id.tv_list_topic_card, "field 'mTvTopicCard'");
    ((View) view).setOnClickListener(new PracticeTopicCardListener(this, target));

    view = finder.findRequiredView(source, R.id.tv_list_collect2, "field 'mTvCollect2' and method 'onClick'");
    target.mTvCollect2 = finder.castView(view, R.id.tv_list_collect2, "field 'mTvCollect2'");
    ((View) view).setOnClickListener(new PracticeCollectListener(this, target));

    view = finder.findRequiredView(source, R.id.tv_list_answer, "field 'mTvAnswer' and method 'onClick'");
    target.mTvAnswer = finder.castView(view, R.id.tv_list_answer, "field 'mTvAnswer'");
    ((View) view).setOnClickListener(new PracticeAnswerListener(this, target));

    view = finder.findRequiredView(source, R.id.ib_list_right, "field 'mIbRight' and method 'onClick'");
    target.mIbRight = finder.castView(view, R.id.ib_list_right, "field 'mIbRight'");
    ((View) view).setOnClickListener(new PracticeRightButtonListener(this, target));

    // Only a field is set here; the answer panel gets no click handling.
    view = finder.findRequiredView(source, R.id.rl_list_topic_answer, "field 'rlTopicAnswer'");
    target.rlTopicAnswer = finder.castView(view, R.id.rl_list_topic_answer, "field 'rlTopicAnswer'");
  }

  @Override
  public void unbind(T target) {
    // Clears the parent's fields first, then the six fields set in bind, so the pair stays
    // symmetric.
    super.unbind(target);

    target.mIbLeft = null;
    target.mTvTopicCard = null;
    target.mTvCollect2 = null;
    target.mTvAnswer = null;
    target.mIbRight = null;
    target.rlTopicAnswer = null;
  }
}
