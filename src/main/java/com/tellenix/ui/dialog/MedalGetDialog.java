/*
 * Dialog fragment announcing a newly earned medal. newInstance stores the training data under the
 * key "date". onCreateView reads it back, binds the views and fills the congratulation text from
 * the last record's goal, and onStart stretches the window to screen width. Tapping the image
 * opens the medal wall dialog, and tapping close opens the reward dialog for the last record's
 * prize; both then dismiss this dialog.
 */
package com.tellenix.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.ui.activity.TestPaperActivity;

public class MedalGetDialog extends DialogFragment {

    @Bind(R.id.iv_gotoWall)
    ImageView mIvGotoWall;
    @Bind(R.id.tv_close)
    TextView mTvClose;
    @Bind(R.id.tv_medal_get_count)
    TextView mTvMedalGetCount;

    public static MedalGetDialog newInstance(DailyTrainingBean data){
        Bundle args = new Bundle();
        // onCreateView reads the bean back under this same key, so the two must change together.
        args.putSerializable("date",data);
        MedalGetDialog fragment = new MedalGetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    DailyTrainingBean medalData;
    private DailyTrainingBean.LastrBean lastRecord;

    /**
     * 更新提示奖牌个数
     */
    private void updateCountText() {
        mTvMedalGetCount.setText(String.format(getContext().getString(R.string.congratulations_to_you), medalData.getLastr().getGoal()));
        //初始化最后一次的record
        lastRecord = medalData.getLastr();
    }
    /**
     * 显示奖励
     */
    private void showPrizeDialog() {
        int prizeId = lastRecord.getPrize();
        String basePath = medalData.getBasepath();

        // Linear search by id. For example, prize 3 among prizes with ids 1, 3 and 5 shows the
        // second entry and stops; if nothing matches, no reward dialog appears.
        for (int i =0;i<medalData.getPrizes().size();i++){
            DailyTrainingBean.PrizesBean prize = medalData.getPrizes().get(i);
            //获取和当前一样的奖励。
            if(prizeId == prize.getId()){
                MedalRewardDialog.newInstance(basePath, prize).show(getActivity().getSupportFragmentManager(), MedalRewardDialog.class.getName());
                break;
            }
        }
    }

    @OnClick({R.id.iv_gotoWall, R.id.tv_close})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_gotoWall:
                // The host activity must be a TestPaperActivity. The wall dialog is shown on its
                // fragment manager before this dialog is dismissed.
                MedalWallDialog.newInstance(medalData).show(((TestPaperActivity)getActivity()).getSupportFragmentManager(), MedalWallDialog.class.getName());
                dismiss();
                break;
            case R.id.tv_close:
                showPrizeDialog();
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the layout is inflated and attached.
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        //获取当前dialog的window然后设置背景色为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_medal_dialog, container, false);
        ButterKnife.bind(this,view);

        medalData = (DailyTrainingBean)getArguments().getSerializable("date");
        updateCountText();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //dialog 被添加显示的时候再设置它的宽度，宽度为屏幕宽度。
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width becomes the screen width in pixels, and the height keeps the value already in the
        // window's attributes.
        getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }
}
