/*
 * Connects the views of the practice footer layout to a BasePracticeModePerformer and sends clicks
 * on five of them to its single onClick method. bind must run against an inflated footer before
 * the performer touches its view fields, and unbind only clears those fields again.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.tellenix.R;
import com.tellenix.ui.view.PressScaleImageButton;

public class BasePracticeModePerformer$$ViewBinder<T extends BasePracticeModePerformer> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description when the id is absent from the
    // source, so each of these ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.ib_left, "field 'mIbLeft' and method 'onClick'");
    target.mIbLeft = finder.castView(view, R.id.ib_left, "field 'mIbLeft'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // dispatched, so a fast double tap moves only one topic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTopicCard, "field 'mTvTopicCard' and method 'onClick'");
    target.mTvTopicCard = finder.castView(view, R.id.tvTopicCard, "field 'mTvTopicCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect2, "field 'mTvCollect2' and method 'onClick'");
    target.mTvCollect2 = finder.castView(view, R.id.tv_collect2, "field 'mTvCollect2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAnswer, "field 'mTvAnswer' and method 'onClick'");
    target.mTvAnswer = finder.castView(view, R.id.tvAnswer, "field 'mTvAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_right, "field 'mIbRight' and method 'onClick'");
    target.mIbRight = finder.castView(view, R.id.ib_right, "field 'mIbRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The answer container is only stored and gets no click listener; updateTopic toggles its
    // visibility.
    target.rlTopicAnswer = finder.castView(finder.findRequiredView(source, R.id.rlTopicAnswer, "field 'rlTopicAnswer'"), R.id.rlTopicAnswer, "field 'rlTopicAnswer'");
  }

  /**
   * Listeners set in bind stay attached to the views; only the performer's references are
   * released.
   */
  @Override public void unbind(T target) {
    target.mIbLeft = null;
    target.mTvTopicCard = null;
    target.mTvCollect2 = null;
    target.mTvAnswer = null;
    target.mIbRight = null;
    target.rlTopicAnswer = null;
  }
}
