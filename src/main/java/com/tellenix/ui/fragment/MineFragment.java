/*
 * Shows the user's profile summary and a list of action rows, and routes taps on those rows.
 * createContentView inflates and binds the view and registers for EventBus, while data setup waits
 * for onFirstPageLoaded, which calls initData (version text, user-info listener, update tip) and
 * then updateQqGroup. refreshUserInfo redraws the header from EverStarApplication.userInfo and
 * runs from initData, on every onResume and on each LoginEvent delivered on the main thread.
 * onDestroyView undoes the EventBus registration, the view binding and the user-info listener, in
 * that order.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.update.LoginEvent;
import com.tellenix.f.task.VersionCheckTask;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.Gender;
import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;
import com.tellenix.social.qq.QqGroupJoiner;
import com.tellenix.ui.activity.Browser2Activity;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.activity.UserInfoActivity;
import com.tellenix.ui.fragment.base.ToolbarFragment;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.ui.widget.UserIcon;
import com.tellenix.util.AppInfo;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.tools.ActivityLauncher;
import com.tellenix.video.cache.NetworkHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心视图
 */
public class MineFragment extends ToolbarFragment {
    public static final String TAG = "MineFragment";
    /**
     * Created in initData and removed in onDestroyView; the same instance is passed to both calls,
     * so removal matches registration.
     */
    private EmptyUserInfoListener userInfoListener;
    @Bind(R.id.userIcon)
    UserIcon userIcon;                               //头像
    @Bind(R.id.iv_vip_icon)
    ImageView ivVipIcon;                         // vip图标
    @Bind(R.id.tv_account)
    TextView tvAccount;                           // 账号
    @Bind(R.id.tv_profession)
    TextView tvProfession;                       // 职业
    @Bind(R.id.tv_conis_count)
    TextView tvCoinsCount;                       //  金币数
    @Bind(R.id.rlCoins)
    RelativeLayout rlCoins;
    @Bind(R.id.rl_report)
    RelativeLayout rlReport;
    @Bind(R.id.rl_share)
    RelativeLayout rlShare;
    @Bind(R.id.home_update_product)
    TextView homeUpdateProduct;        //一键更新
    @Bind(R.id.iv_update_tips)
    ImageView ivUpdateTips;                //检查新版本有新版本时，提示更新
    @Bind(R.id.tv_version)
    TextView tvVersion;                          // 版本号
    @Bind(R.id.rl_product_update)
    RelativeLayout rlProductUpdate;
    @Bind(R.id.rl_more_product)
    RelativeLayout rlMoreProduct;
    @Bind(R.id.rl_agent)
    RelativeLayout rlAgent;
    @Bind(R.id.rl_join_qq_group)
    RelativeLayout rlJoinQqGroup;
    @Bind(R.id.tv_qq_group_num)
    TextView tvQqGroupNum;

    /**
     * 打开浏览器
     */
    private void openBrowser(Context context,String title,String url){
        // Starts Browser2Activity with the fragment's own context, passing title and url together
        // in a Broswer2DoorBell.
        Browser2Activity.start(getContext(),new Broswer2DoorBell(title,url));
    }

    void updateQqGroup(UserInfo userInfo){
        // The join row appears only for a logged-in user who is not VIP. A guest or a VIP gets
        // GONE, which also removes the row's space, and tvQqGroupNum keeps whatever text it had.
        if( userInfo.hasLogin()&& ! userInfo.isVip()){
            rlJoinQqGroup.setVisibility(View.VISIBLE);
            tvQqGroupNum.setText(userInfo.getQq());
        }else{
            rlJoinQqGroup.setVisibility(View.GONE);
        }

    }
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment=new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        refreshUserInfo();
        // 设置版本文字和检查版本提示
        userInfoListener = new MineUserInfoCallback(this);
        tvVersion.setText(AppInfo.getVersionName());
        EverStarApplication.userInfo.addListener(userInfoListener);
        // 检测是否有新的版本
        if (NetworkHelper.isNetworkAvailable(getActivity())
                && PreferenceHelper.getInt(
                "new_curVer",
                AppInfo.getVersionCode())
                > AppInfo.getVersionCode()) {
            // Reached only with a network connection and a stored "new_curVer" above the running
            // version code. The stored default equals the current code, so a missing key never
            // shows the tip. Example: stored 12 with running 10 shows it; stored 10 leaves it
            // hidden.
            ivUpdateTips.setVisibility(View.VISIBLE);
        }
    }

    private void refreshUserInfo() {
        // Called from onResume, from EventBus and from initData, so it can run while the views are
        // not bound. unbind nulls the fields, and this check then skips the whole redraw.
        if(tvAccount == null || ivVipIcon == null){
            return;
        }
        UserInfo user = EverStarApplication.userInfo;
        //用户名
        String name = user.hasLogin()
                ? user.getNickName()                        //如果已登录，显示名字
                : getString(2131231052);   //如果未登录，显示含有提示信息的文字
        tvAccount.setText(name);
        // Covers a logged-in user whose nickname is empty: the text set above is then empty, so
        // the default string replaces it.
        if(TextUtils.isEmpty(tvAccount.getText())){
            tvAccount.setText(2131230941);  //如果名字为空，显示默认
        }
        if(user.hasLogin()){
            //如果登入了，显示性别图标
            @DrawableRes final int drawableId = (user.getGender() == Gender.Male)
                    ? 2130838038                                            //男
                    : 2130838010;                                         //女
            // The gender icon goes in the right-hand compound drawable slot; any gender other than
            // Male gets the second icon.
            tvAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        }else{
            //去除图标
            tvAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        //显示vip
        ivVipIcon.setVisibility(user.isVip() ? View.VISIBLE : View.GONE);
        //显示金币数
        tvCoinsCount.setText(getResources().getString(2131230981) + user.getIntegral());
        //显示手机和职业
        String phoneInfo = user.hasLogin() ? (user.getPhoneNum() + "|") : "";
        // Every occurrence of the literal substring is removed from the resource text before it is
        // shown. With a phone number "555" the line reads "555|" followed by that text, and a
        // guest sees the text alone.
        String profession = getString(2131230949).replace("星题库", "");
        tvProfession.setText(phoneInfo + profession);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, and the returned view is handed back to the caller
        // unattached.
        View view = inflater.inflate(2130903154, null);
        setHasOptionsMenu(true);
        // Binding comes before EventBus registration, so a LoginEvent delivered afterwards finds
        // the views set. Each registration here is matched by the unregister in onDestroyView, and
        // EventBus rejects a second registration of the same subscriber.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }



    @Override
    public void onRefreshDirection(SwipyRefreshLayoutDirection direction) {
        super.onRefreshDirection(direction);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(LoginEvent userInfo) {
        refreshUserInfo();
    }

	@Override
    public View getFooterView() {
        // Builds a separate toolbar with a navigation icon and a menu. Navigation taps go to
        // MineScanClickListener, menu picks go to MineSettingMenuListener, and the title is set
        // empty.
        Toolbar settingToolBar = (Toolbar) View.inflate(getContext(), 2130903282, null);
        settingToolBar.setNavigationIcon(2130837955);
        settingToolBar.setNavigationContentDescription(2131231137);
        settingToolBar.inflateMenu(2131755013);
        settingToolBar.setNavigationOnClickListener(new MineScanClickListener(this));
        settingToolBar.setOnMenuItemClickListener(new MineSettingMenuListener(this));
		settingToolBar.setTitle("");
        return settingToolBar;
    }

    @Override
    public Object getFirstPageData() {
        return "data";
    }

    @Override
    protected void onFirstPageLoaded() {
        super.onFirstPageLoaded();
        // initData runs before updateQqGroup. Both read user state, the first through
        // EverStarApplication.userInfo and the second through UserInfo.getInstance().
        initData();
        updateQqGroup(UserInfo.getInstance());
    }

    @OnClick({R.id.tv_account,
            R.id.userIcon,
            R.id.rlCoins,
            R.id.rl_report,
            R.id.rl_share,
            R.id.rl_product_update,
            R.id.rl_more_product,
            R.id.rl_agent,
            R.id.rl_join_qq_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account:                    //账号
            case R.id.userIcon:                          //头像
                // Account name and avatar share one branch. A logged-in user opens the profile
                // screen, and a guest opens login, which is skipped if the fragment has no
                // activity.
                if (EverStarApplication.userInfo.hasLogin()) {
                    UserInfoActivity.launch(getContext());
                } else {
                    if (getActivity() != null) {
                        ActivityLauncher.start(getActivity(),Login2Activity.class);
                    }
                }
                break;
            case R.id.rlCoins://金币兑换
                openBrowser(getActivity(),getString(2131230980),"http://www.studyhub.example/exchange/");
                break;
            case R.id.rl_report://帮助中心

		        Browser2Activity.start(getActivity(),
				        new Broswer2DoorBell("帮助中心", "http://www.studyhub.example/product/answer_android.html"));
                break;
            case R.id.rl_share://分享给朋友
                AlertDialogHelper.show(getActivity());
                break;
            case R.id.rl_product_update:  //产品升级
                // A rapid second tap returns before any work, so the update check is not started
                // twice.
                if(CollectionUtils.isFastClick()){
                    return;
                }
                ivUpdateTips.setVisibility(View.INVISIBLE);
                // 检查期间暂时清除已忽略的版本，检查后恢复
                int oldValue=PreferenceHelper.getInt("new_ignore_version",0);
	            PreferenceHelper.putInt2("new_ignore_version",0);
                if (NetworkHelper.isNetworkAvailable(getActivity())) {
                    new VersionCheckTask(getActivity(), false).execute();
                } else {
                    ToastUtil.show(getResources().getString(2131231067), 0);
                }

                PreferenceHelper.putInt2("new_ignore_version",oldValue);

                break;
            case R.id.rl_more_product:  //更多产品
                openBrowser(getActivity(),getString(2131231062), "http://www.studyhub.example/product/mDownload.html");
                break;
            case R.id.rl_agent:
                openBrowser(getActivity(),getString(2131231114), "http://m.studyhub.example/join.html");
                break;
	        case R.id.rl_join_qq_group://加入QQ群
		        String qqKey= EverStarApplication.userInfo.getKey();
		        // Nothing happens when the user's key is null or empty.
		        if( ! TextUtils.isEmpty(qqKey)){
			        QqGroupJoiner.joinGroup(getActivity(),qqKey);
		        }
		        break;

            default:
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps onUserInfoEvent from running once the view fields are
        // nulled.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        EverStarApplication.userInfo.removeListener(userInfoListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the header each time the fragment resumes, so it reflects the current userInfo
        // state.
        refreshUserInfo();
    }
}
