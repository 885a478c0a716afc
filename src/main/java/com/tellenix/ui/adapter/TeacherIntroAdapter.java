/*
 * RecyclerView adapter that shows one row per teacher, and every row is also given the same video
 * title.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.bean.VideoDetail;
import com.tellenix.ui.viewholder.TeacherIntroduceViewHolder;

import java.util.List;

public class TeacherIntroAdapter extends BaseRecyclerAdapter {
    private List<VideoDetail.Teacher> teachers;
    private String videoTitle;

    /**
     * The teacher list is kept as given without a copy, so the count follows any later change to
     * it.
     */
    public TeacherIntroAdapter(String videoTitle, List<VideoDetail.Teacher> teachers) {
        this.videoTitle =videoTitle;
        this.teachers = teachers;
    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherIntroduceViewHolder teacherIntroduceViewHolder = (TeacherIntroduceViewHolder) holder;
        VideoDetail.Teacher teacher = teachers.get(position);
        // The title is shared by every row, while the teacher comes from this position.
        teacherIntroduceViewHolder.setData(videoTitle,teacher);
        teacherIntroduceViewHolder.bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated with no parent, so its root layout parameters are not set
        // against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.videodetail_teacher_info_item,
                null);
        return new TeacherIntroduceViewHolder(view);
    }
}
