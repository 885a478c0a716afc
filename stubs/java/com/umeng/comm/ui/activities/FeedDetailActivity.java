// Plain stand-in for the outside Umeng community SDK, which cannot be had; shows and posts a feed's comments in memory.
package com.umeng.comm.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.umeng.comm.core.nets.responses.SimpleResponse;

public class FeedDetailActivity extends Activity {
    private CommunitySDK sdk;
    private String feedId;
    private ArrayAdapter<String> adapter;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = CommunityFactory.getCommSDK(this);
        feedId = getIntent().getStringExtra("feed_id");
        String topicType = getIntent().getStringExtra("topicType");
        setTitle(TextUtils.isEmpty(topicType) ? "评论" : topicType);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("我要评论");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment();
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        loadComments();
    }

    private void loadComments() {
        sdk.fetchFeedComments(feedId, new Listeners.SimpleFetchListener<CommentResponse>() {
            @Override
            public void onComplete(CommentResponse response) {
                adapter.clear();
                for (Comment comment : response.result) {
                    String name = comment.creator == null || TextUtils.isEmpty(comment.creator.name)
                            ? "游客" : comment.creator.name;
                    adapter.add(name + "：" + comment.text);
                }
            }
        });
    }

    private void postComment() {
        if (TextUtils.isEmpty(input.getText())) {
            Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Comment comment = new Comment();
        comment.feedId = feedId;
        comment.text = input.getText().toString();
        comment.creator = sdk.getConfig().loginedUser;
        sdk.postComment(comment, new Listeners.SimpleFetchListener<SimpleResponse>() {
            @Override
            public void onComplete(SimpleResponse response) {
                if (response.errCode == 0) {
                    input.setText("");
                    loadComments();
                } else {
                    Toast.makeText(FeedDetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
