/*
 * Connects TopicLib2Fragment's view fields and click handling to an inflated layout. bind looks up
 * each view by its numeric id in source through the Finder, casts it into the matching field of
 * target, and gives each clickable view a listener object built from this binder and the target.
 * unbind later clears the same ten fields. bind must run before any of those fields is read, and
 * after unbind they are null.
 */
package com.tellenix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.tellenix.ui.widget.Banner;

public class TopicLib2Fragment$$ViewBinder<T extends com.tellenix.ui.fragment.TopicLib2Fragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call puts its description string in the failure message, so a missing id
   * stops binding at that view while the fields assigned before it stay set. One local view
   * variable is reused for every lookup, so each listener has to be attached before the next
   * lookup overwrites it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689981, "field 'mBanner'");
    // castView converts the found View to the field's declared type, a Banner here, before it is
    // stored on the target.
    target.mBanner = finder.castView(view, 2131689981, "field 'mBanner'");
    view = finder.findRequiredView(source, 2131689983, "field 'mCpCircleProgress'");
    target.mCpCircleProgress = finder.castView(view, 2131689983, "field 'mCpCircleProgress'");
    view = finder.findRequiredView(source, 2131689985, "field 'mTvTopicProgress'");
    target.mTvTopicProgress = finder.castView(view, 2131689985, "field 'mTvTopicProgress'");
    view = finder.findRequiredView(source, 2131689986, "field 'mTvChapterProgress'");
    target.mTvChapterProgress = finder.castView(view, 2131689986, "field 'mTvChapterProgress'");
    view = finder.findRequiredView(source, 2131689988, "field 'mTvCollect' and method 'onClick'");
    target.mTvCollect = finder.castView(view, 2131689988, "field 'mTvCollect'");
    // For the four views that get both a field and a listener, the description names method
    // 'onClick' alongside the field.
    view.setOnClickListener(
      new TopicLib2FirstClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689989, "field 'mTvWrong' and method 'onClick'");
    target.mTvWrong = finder.castView(view, 2131689989, "field 'mTvWrong'");
    view.setOnClickListener(
      new TopicLib2FourthClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689990, "field 'mTvNotes' and method 'onClick'");
    target.mTvNotes = finder.castView(view, 2131689990, "field 'mTvNotes'");
    view.setOnClickListener(
      new TopicLib2FifthClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689833, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = finder.castView(view, 2131689833, "field 'mTvPay'");
    view.setOnClickListener(
      new TopicLib2SixthClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689996, "field 'mivRotate'");
    target.mivRotate = finder.castView(view, 2131689996, "field 'mivRotate'");
    view = finder.findRequiredView(source, 2131689995, "field 'mTvJoinTestCount'");
    target.mTvJoinTestCount = finder.castView(view, 2131689995, "field 'mTvJoinTestCount'");
    // From here on the views only receive listeners and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, 2131689991, "method 'onClick'");
    view.setOnClickListener(
      new TopicLib2SeventhClick(this, target)
    );
    view = finder.findRequiredView(source, 2131690001, "method 'onClick'");
    view.setOnClickListener(
      new TopicLib2EighthClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689992, "method 'onClick'");
    view.setOnClickListener(
      new TopicLib2NinthClick(this, target)
    );
    view = finder.findRequiredView(source, 2131690005, "method 'onClick'");
    view.setOnClickListener(
      new TopicLib2TenthClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689997, "method 'onClick'");
    view.setOnClickListener(
      new TopicLib2EleventhClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689993, "method 'onClick'");
    view.setOnClickListener(
      new TopicLib2SecondClick(this, target)
    );
    view = finder.findRequiredView(source, 2131689982, "method 'onClick'");
    view.setOnClickListener(
      new TopicLib2ThirdClick(this, target)
    );
  }

  /**
   * Only the ten fields are set to null; the click listeners set in bind are not removed from
   * their views.
   */
  @Override public void unbind(T target) {
    target.mBanner = null;
    target.mCpCircleProgress = null;
    target.mTvTopicProgress = null;
    target.mTvChapterProgress = null;
    target.mTvCollect = null;
    target.mTvWrong = null;
    target.mTvNotes = null;
    target.mTvPay = null;
    target.mivRotate = null;
    target.mTvJoinTestCount = null;
  }
}
