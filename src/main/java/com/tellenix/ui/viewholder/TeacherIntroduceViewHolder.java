/*
 * Shows a course teacher's avatar, name and info, plus the course title, in a list row. setData
 * only stores the title and teacher, and bind must follow to write them into the views. bind also
 * starts an asynchronous avatar load through ImageLoader, with a TeacherIconLoadingListener that
 * is given this holder and the URL.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tellenix.R;
import com.tellenix.bean.VideoDetail;
import com.tellenix.global.ImageOptions;
import com.tellenix.util.StringUtils;

/**
 * 课程页的讲师介绍：头像、姓名、所讲课程和简介
 */
public class TeacherIntroduceViewHolder extends BaseRecyclerViewHolder {
    ImageView mIvTeacherIcon;
    private final TextView mTvTeacherName;
    private final TextView mTvVideoTitle;
    private final TextView mTvTeacherInfo;

    private String videoTitle;
    private VideoDetail.Teacher teacher;

    public TeacherIntroduceViewHolder(View itemView) {
        super(itemView);
        mIvTeacherIcon = (ImageView) itemView.findViewById(R.id.iv_teacher_icon);
        mTvTeacherName = (TextView) itemView.findViewById(R.id.tv_teacher);
        mTvVideoTitle = (TextView) itemView.findViewById(R.id.tv_teacher_course);
        mTvTeacherInfo = (TextView) itemView.findViewById(R.id.tv_teacher_info);
    }

    public void setData(String videoTitle, VideoDetail.Teacher teacher) {
        this.videoTitle = videoTitle;
        this.teacher = teacher;
    }

    @Override
    public void bind() {
        // With no teacher, the row's views are left as they are.
        if (teacher == null) {
            return;
        }
        mTvTeacherName.setText(teacher.getName());
        mTvVideoTitle.setText(videoTitle);
        mTvTeacherInfo.setText(teacher.getInfo());

        String url = teacher.getImg();
        // 标签记下本次要显示的地址，回收复用后旧的加载结果不会盖到新的讲师上
        mIvTeacherIcon.setTag(url);
        // The default icon is set before the load starts, so a recycled row shows the placeholder
        // while it waits instead of the previous teacher's avatar. With an empty URL the
        // placeholder simply stays.
        mIvTeacherIcon.setImageResource(R.drawable.user_icon_default);
        if (StringUtils.isNotEmpty(url)) {
            ImageLoader.getInstance().loadImage(url, ImageOptions.defaultOptions(),
                    new TeacherIconLoadingListener(this, url));
        }
    }
}
