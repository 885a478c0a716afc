/*
 * Comment tab for a course video. newInstance puts the course into the arguments and splits its
 * comma-separated tags into a static array. onCreateView inflates the layout, reads the course and
 * builds the views. onViewCreated sets up bottom pull-to-refresh and asks the community SDK for
 * the feed's comments and feed object. The listener classes in this package read and write the
 * package-private fields, which form the state they all share. onActivityCreated creates the
 * pending comment that submitComment later fills and posts.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;
import com.tellenix.R;
import com.tellenix.bean.VideoDetail;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.widget.CommentEditText;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.cache.NetworkHelper;

import java.util.List;

public class VideoCommentFragment extends Fragment implements View.OnFocusChangeListener {

    /**
     * Static, so all instances share it. newInstance overwrites it for every new course, and sets
     * it to null when the course has no tags.
     */
    private static String[] tagNames;
    RecyclerView recyclerView;
    SwipyRefreshLayout refreshLayout;
    /**
     * Null until InitialCommentsListener or RefreshCommentsListener sets it. After that,
     * NextPageListener appends to it and RefreshCommentsListener inserts at index 0.
     */
    List<Comment> comments;
    /**
     * Set from the layout manager on each pull and raised by NextPageListener by each page's size.
     */
    int itemCount;
    VideoDetail.CourseBean course;
    TextView commentCountView;
    /**
     * Set by FeedItemListener. While it is null, a successful post leaves the count text
     * unchanged.
     */
    FeedItem feedItem;
    /**
     * Set by CommentTouchListener. submitComment reads its text field, so it must be shown before
     * any submit.
     */
    AlertDialog commentDialog;
    private View rootView;
    /**
     * A single object reused for every post. It is refilled with the feed id, text and creator on
     * each submit.
     */
    private Comment pendingComment;
    private Handler handler;

    /**
     * The course is stored under its class simple name as the argument key. Tags are split on
     * commas without trimming, so "a,b,c" gives three names. Because the array is static, the
     * latest call decides the tags of any fragment that builds its views afterwards.
     */
    public static VideoCommentFragment newInstance(VideoDetail.CourseBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VideoDetail.CourseBean.class.getSimpleName(), data);
        VideoCommentFragment fragment = new VideoCommentFragment();
        fragment.setArguments(bundle);
        String tags = data.getTags();
        if (!TextUtils.isEmpty(tags)) {
            tagNames = tags.split(",");
        } else {
            tagNames = null;
        }
        return fragment;
    }

    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.comment_recycler_view);
        refreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        LinearLayout tagLayout = (LinearLayout) rootView.findViewById(R.id.tag_name_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        //comment content edit text
        EditText input = (EditText) rootView.findViewById(R.id.feed_create_comment);
        commentCountView = (TextView) rootView.findViewById(R.id.sub_title);
        TextView qqView = (TextView) rootView.findViewById(R.id.qq_num_view);
        // An empty group number hides this view. Otherwise the view shows a prefix string followed
        // by the number.
        if (TextUtils.isEmpty(UserInfo.getInstance().getQq())) {
            qqView.setVisibility(View.GONE);
        } else {
            String origin = getActivity().getString(R.string.qq_group_num) + UserInfo.getInstance().getQq();
            SpannableString string = new SpannableString(origin);
            char[] chars = origin.toCharArray();
            // Colors everything after the first colon, so for "Group:12345" the span covers
            // "12345". With no colon, indexOf returns -1 and the span starts at 0, coloring the
            // whole text.
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_overlay)), origin
                    .indexOf(":") + 1, chars.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            qqView.setText(string);
            String key = EverStarApplication.userInfo.getKey();
            if (!TextUtils.isEmpty(key)) {
                qqView.setOnClickListener(new QqClickListener(this, key));
            }
        }
        // The tag views come from the layout. Names fill them in order, and leftover views turn
        // invisible but keep their space. Names beyond the number of views are not shown. For
        // example, 2 names and 4 views fill views 0 and 1 and hide views 2 and 3.
        if (tagNames == null || tagNames.length == 0) {
            tagLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < tagLayout.getChildCount(); i++) {
                TextView view = (TextView) tagLayout.getChildAt(i);
                if (i < tagNames.length) {
                    view.setText(tagNames[i]);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
        input.setOnFocusChangeListener(this);
        input.setOnTouchListener(new CommentTouchListener(this));
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            course = (VideoDetail.CourseBean) arguments.getSerializable(VideoDetail.CourseBean.class.getSimpleName());
        }
    }

    /**
     * Called by CommentSubmitListener. A fast double click is ignored. Otherwise it checks the
     * network and that the text is not empty, then fills pendingComment and posts it for
     * PostCommentListener to follow.
     */
    public void submitComment() {
        CommentEditText commentEdit = (CommentEditText) commentDialog.findViewById(R.id.editText);
        if (!CollectionUtils.isFastDoubleClick()) {
            if (!NetworkHelper.isNetworkAvailable(getActivity())) {
                ToastUtil.show("当前网络不可用", Toast.LENGTH_SHORT);
                return;
            }
            // Without the edit text this check is skipped, and the comment keeps the text from the
            // previous post.
            if (commentEdit != null && TextUtils.isEmpty(commentEdit.getText())) {
                ToastUtil.show("评论内容不能为空", Toast.LENGTH_SHORT);
                return;
            }
            pendingComment.feedId = course.getFeedId();
            if (commentEdit != null) {
                pendingComment.text = commentEdit.getText().toString();
            }
            pendingComment.creator = EverStarApplication.communitySDK.getConfig().loginedUser;
            EverStarApplication.communitySDK.postComment(pendingComment, new PostCommentListener(this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //init pending comment entity
        pendingComment = new Comment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_comment_layout, container, false);
        // The course must be read before initViews and onViewCreated, because onViewCreated uses
        // its feed id.
        readArguments();
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EverStarApplication.userInfo.getPhoneNum();
        //set up pull-to-refresh
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
        refreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.theme_dark_accent));
        refreshLayout.setDistanceToTriggerSync(100);
        // Only bottom pulls are enabled, and bottom pulls are the only ones for which
        // CommentRefreshListener fetches.
        refreshLayout.setOnRefreshListener(new CommentRefreshListener(this));
        //load original comment list
        EverStarApplication.communitySDK.fetchFeedComments(course.getFeedId(), new InitialCommentsListener(this));
        //get related feed object
        EverStarApplication.communitySDK.fetchFeedWithId(course.getFeedId(), new FeedItemListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}
