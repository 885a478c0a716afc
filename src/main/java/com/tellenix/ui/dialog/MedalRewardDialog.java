/*
 * Shows a medal reward popup. newInstance packs an image base path and a prize into the arguments,
 * and onCreateView reads them back, binds the views and fills the congratulation text and medal
 * image. onStart then widens the window to the screen width. The share view builds a share link,
 * tagged with the encrypted phone number when a user is logged in, and the close button spins
 * twice before an animation listener dismisses the dialog.
 */
package com.tellenix.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tellenix.R;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.tools.PasswordEncryptor;

/**
 * 获得每日一练等考中的勋章
 */
public class MedalRewardDialog extends DialogFragment {
    @Bind(R.id.ib_close_dialog)
    ImageButton mIbCloseDialog;
    @Bind(R.id.iv_reward)
    ImageView mIvReward;
    @Bind(R.id.tv_congratulate)
    TextView mTvCongratulate;
    @Bind(R.id.tv_share)
    TextView mTvShare;
    /**
     * Base prefix joined with the prize image path; set from the arguments in onCreateView.
     */
    String url;
    /**
     * Prize being shown; read from the arguments before fillViews, which dereferences it.
     */
    private DailyTrainingBean.PrizesBean prize;

    public MedalRewardDialog() {
    }

    /**
     * Parameters travel in the argument bundle so the fragment can be rebuilt from them; the prize
     * is stored under the key "date".
     */
    public static MedalRewardDialog newInstance(String url,DailyTrainingBean.PrizesBean date) {
        Bundle arg = new Bundle();
        arg.putSerializable("date", date);
        arg.putString("url", url);
        MedalRewardDialog fragment = new MedalRewardDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Needs prize set and the views bound, so it runs only at the end of onCreateView.
     */
    private void fillViews() {
        String text = String.format(getString(R.string.congratulate_content_format), prize.getRequire(),
                prize.getPrizeDesc());
        // A prize-get value of 0 adds the claim prompt. Any other value adds the keep-training
        // text and makes a tap on the text close the dialog.
        if (prize.getPrizeGet() == 0) {
            text = text.concat(getContext().getString(R.string.click_for_reward));
        } else {
            text = text.concat(getContext().getString(R.string.continue_training));
            mTvCongratulate.setOnClickListener((v) -> dismiss());

        }
        // An empty image path falls back to a bundled drawable. Otherwise the image address is url
        // followed by the path: base "img/" and path "m1.png" give "img/m1.png".
        if (TextUtils.isEmpty((String) prize.getPrizeImg())) {
            Picasso.with(getContext()).load(R.drawable.default_reward_origin).into(mIvReward);
        } else {
            Picasso.with(getContext()).load(url+prize.getPrizeImg()).into(mIvReward);
        }
        mTvCongratulate.setText(text);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set. The DialogFragment
        // sets that content after this method returns, so both requests belong here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View fragmentView = inflater.inflate(R.layout.dialog_medal_reward, container, false);
        // Swipe-to-dismiss exists only from API level 20 (KITKAT_WATCH), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        }
        ButterKnife.bind(this, fragmentView);
        // Arguments are read before fillViews, which uses both values.
        prize = (DailyTrainingBean.PrizesBean) getArguments().getSerializable("date");
        url=getArguments().getString("url");
        fillViews();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so this fragment does not keep the destroyed views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full display width in pixels; the height keeps what the window
        // attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @OnClick({R.id.tv_share, R.id.ib_close_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // This local url shadows the image base field and holds the share link instead.
                String url ="http://www.edu-portal.example/webq/share/SANJIGGYINGYANGSHI.html";
                // When a user is logged in, the link gains a ShareUserName parameter holding the
                // encrypted phone number; a guest shares the bare link.
                if (EverStarApplication.userInfo.hasLogin()) {
                    url += "?ShareUserName=" + new PasswordEncryptor().encrypt(EverStarApplication.userInfo.getPhoneNum());
                }
                String text = getActivity().getString(R.string.share_medal_content) + url;
                AlertDialogHelper.showShareDialog(getActivity(), url, text, R.drawable.ic_logo_54px, 4,null);

                break;
            case R.id.ib_close_dialog:
                // The dialog is not dismissed here; MedalRewardDismissListener closes it when the
                // spin ends.
                mIbCloseDialog.startAnimation(createRotateAnimation());
                break;
        }
    }

    private Animation createRotateAnimation() {
        // Two full turns, 0 to 720 degrees, around the view's centre over 600 ms.
        RotateAnimation animation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setAnimationListener(new MedalRewardDismissListener(this));
        return animation;
    }

    //关闭按钮旋转结束后关闭弹窗
    public class MedalRewardDismissListener implements Animation.AnimationListener {
        private MedalRewardDialog dialog;
        public MedalRewardDismissListener( MedalRewardDialog dialog) {
            this.dialog=dialog;
        }
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs after the 600 ms spin, so the dialog closes only once the whole rotation has
            // played.
            dialog.dismiss();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
