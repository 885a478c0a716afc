/*
 * Adds the exam-only controls to the base exam binding: after super.bind sets up the shared
 * fields, it finds four more ids and routes their debounced clicks to onClick. None of these views
 * is kept in a field, so unbind has nothing to clear beyond what super.unbind does.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.tellenix.R;

public class ExamModePerformer$$ViewBinder<T extends ExamModePerformer> extends BaseExamModePerformer$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description names only the method because no field receives this view; a missing id
    // still makes the bind fail.
    view = (View) finder.findRequiredView(source, R.id.btnFinish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvNoAnswer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvCollect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
