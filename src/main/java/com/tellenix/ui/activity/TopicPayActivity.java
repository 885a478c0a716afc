/*
 * Shows a purchase screen for the full question bank: five animated tabs over a ViewPager, a price
 * line and a pay button. onCreate sets up the toolbar and header, registers for EventBus and
 * starts the price load through ThreadUtil. priceBean and describes must be filled before
 * setupViewPager, updatePriceText or selectTab run, because all three read them directly. Tab
 * clicks go through selectTab, which keeps the pager page, the animated tab and the description
 * text on the same index. The pay button either reports an existing VIP, sends the user to log in,
 * or opens an order, and a VipEvent.ISVIP closes the screen.
 */
package com.tellenix.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.tellenix.bean.TopicPriceBean;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.presenter.activity.OrderActivity;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.update.VipEvent;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicPayActivity extends BaseActivity {

    final static String TAG = TopicPayActivity.class.getName();

    @Bind(R.id.practice_text) TextView mPracticeText;
    @Bind(R.id.viewpager) ViewPager mViewPager;
    @Bind(R.id.topic_rank_text) TextView mTopicRankText;
    @Bind(R.id.over_year_text) TextView mOverYearText;
    @Bind(R.id.simulation_text) TextView mSimulationText;
    @Bind(R.id.high_test_text) TextView mHighTestText;
    @Bind(R.id.pay_text) TextView mPayText;
    @Bind(R.id.pay_content) TextView mPayContent;
    /**
     * Assigned in playEntranceAnimations and started on whichever tab selectTab picks.
     */
    Animation tabAnimation;// 标签的动画效果

    TopicPriceBean priceBean;//题库的价格
    /**
     * Indexed by tab number: entry i supplies the page label in setupViewPager and the description
     * shown when tab i is selected.
     */
    List<TopicPriceBean.Describe> describes;//每个标签对应的语录

    @OnClick({R.id.over_year_text, R.id.simulation_text, R.id.high_test_text, R.id.topic_rank_text, R.id.practice_text, R.id.pay_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.practice_text:
                selectTab(PRACTICE_TAB);
                break;
            case R.id.over_year_text:
                selectTab(OVER_YEAR_TAB);
                break;
            case R.id.simulation_text:
                selectTab(SIMULATION_TAB);
                break;
            case R.id.topic_rank_text:
                selectTab(TOPIC_RANK_TAB);
                break;

            case R.id.high_test_text:
                selectTab(HIGH_TEST_TAB);
                break;
            case R.id.pay_text:
                // VIP and login state are read from the global user info at click time, so a
                // change made elsewhere is seen on the next tap.
                boolean isVip = EverStarApplication.userInfo.isVip();
                if (isVip) {
                    ToastUtil.show(getString(R.string.user_has_vip), Toast.LENGTH_SHORT);
                } else {
                    if (!EverStarApplication.userInfo.hasLogin()) {
                        Login2Activity.start(this);
                    } else {
                        // This local shadows the field; it holds the nested price record, not the
                        // whole TopicPriceBean.
                        TopicPriceBean.PriceBean priceBean=this.priceBean.getPrice();
                        // The id becomes a String by appending an empty string. The title is built
                        // from a string resource with a fixed substring removed and a suffix
                        // added.
                        OrderDoorBell orderDoorBell = new OrderDoorBell(priceBean.getId()
                                + "", getString(R.string.full_set_examinatino_questions).replace("星题库", "") + "全套试题",
                                priceBean.getPrice(), true, false);
                        // A nonzero discount is a percentage of the list price: discount 80 on
                        // price 50 gives 0.8 × 50 = 40. A zero discount keeps the full price
                        // passed to the constructor.
                        if (priceBean.getDiscount() != 0)
                            orderDoorBell.setPrice((priceBean.getDiscount() * 1.0f) / 100
                                    * priceBean.getPrice());
                        OrderActivity.start(this,orderDoorBell);
                    }
                }
                break;
        }
    }

    private static final int PRACTICE_TAB = 0;// 做题标签
    private static final int OVER_YEAR_TAB = 1;// 过年标签
    private static final int SIMULATION_TAB = 2;// 模拟考试标签
    private static final int HIGH_TEST_TAB = 3;// 高题标签
    private static final int TOPIC_RANK_TAB = 4;// 题目排名标签

    /**
     * -1 means no tab yet, so the first selectTab call never returns early.
     */
    private int selectedTab = -1;// 已经选中的标签
    /**
     * Starts at 0, so the first selection clears any animation on tab 0 before animating the
     * chosen tab.
     */
    private int lastTab = 0;// 上次已经选中的标签
    /**
     * Looked up by the tab constants, so its order must match them and the pager pages.
     */
    ArrayList<TextView> tabViews = new ArrayList<>();
    List<View> pageViews = new ArrayList<>();

    /** 选中指定的标签 */
    void selectTab(int tabIndex) {
        try {
            // Runs on every call, even for the tab already selected. It overwrites mPayContent
            // with the price sentence, which the tab description replaces only when the tab
            // actually changes.
            updatePriceText();
            // The previous tab stops animating before the new one starts; going from tab 2 to tab
            // 4 clears tab 2, then animates tab 4.
            if (selectedTab != tabIndex)
                tabViews.get(lastTab).clearAnimation();
            if (selectedTab == tabIndex)
                return;
            tabViews.get(tabIndex).startAnimation(tabAnimation);
            mViewPager.setCurrentItem(tabIndex);
            mPayContent.setText(describes.get(tabIndex).getDesc());
            selectedTab = tabIndex;
            lastTab = tabIndex;
        } catch (Exception e) {
            LogUtil2.logError(getClass(), e);
        }
        System.gc();
    }

    private void loadPrice() {
        // The runnable receives this activity and is queued under the class name as tag.
        ThreadUtil.execute(TAG, new VipPurchaseTrackRunnable(this));
    }

    /** 添加头部标签选择帧 */
    private void addHeaderView() {
        // The tab loader gets both this and the activity field. It is added only if the layout has
        // the header container.
        TopicPayTabLoader tabLoader = new TopicPayTabLoader(this,activity);
        FrameLayout fl_header_container = (FrameLayout) findViewById(R.id.fl_header_container);
        if (null != fl_header_container) {
            fl_header_container.addView(tabLoader);
        }
    }

    /** 设置页面视图区的换页 */
    final void setupViewPager() {

        // One page is built per description, labelled with its name. The adapter and the page
        // listener both receive this activity, so they work from pageViews.
        for (int i = 0; i < describes.size(); i++) {
            // Inflated without a parent so the adapter can attach it to the pager later.
            View pageView = getLayoutInflater().inflate(R.layout.item_pay_topic, null, false);
            ((TextView) pageView.findViewById(R.id.pay_icon_text)).setText(describes.get(i)
                    .getName());
            pageViews.add(pageView);
        }
        mViewPager.setAdapter(new TopicPayPagerAdapter(this));
        mViewPager.addOnPageChangeListener(new TopicPayPageChangeListener(this));
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is null when the layout has no toolbar, hence the null checks on
        // both.
        ActionBar ab = getSupportActionBar();
        if(ab!=null)
            ab.setDisplayShowTitleEnabled(false);//不显示旧的标题
        if (null != toolbar) {
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setTitle("软件充值");
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            toolbar.setNavigationOnClickListener(new TopicPayCloseListener(this));
            toolbar.setNavigationContentDescription("返回");
        }
    }

    /** 播放进场动画 */
    final void playEntranceAnimations() {
        // Each tab gets its own entrance animation. Only tabAnimation and practiceAnim carry
        // listeners, and tabAnimation is not played here but kept for selectTab.
        Animation overYearAnim = AnimationUtils.loadAnimation(this, R.anim.pay_tab_from_left);
        Animation highTestAnim = AnimationUtils.loadAnimation(this, R.anim.pay_tab_from_right);
        Animation practiceAnim = AnimationUtils.loadAnimation(this, R.anim.pay_tab_from_left_big);
        Animation topicRankAnim = AnimationUtils.loadAnimation(this, R.anim.pay_tab_from_right_big);
        Animation simulationAnim = AnimationUtils.loadAnimation(this, R.anim.pay_tab_from_left_mid);
        tabAnimation = AnimationUtils.loadAnimation(this, R.anim.pay_tab_from_right_mid);

        tabAnimation.setAnimationListener(new TopicPayAnimationEndListener(this));
        practiceAnim.setAnimationListener(new TopicPayAnimationListener(this));

        mOverYearText.startAnimation(overYearAnim);
        mHighTestText.startAnimation(highTestAnim);
        mTopicRankText.startAnimation(topicRankAnim);
        mSimulationText.startAnimation(simulationAnim);
        mPracticeText.startAnimation(practiceAnim);
    }

    /** 更新价格文字 */
    final void updatePriceText() {
        TopicPriceBean.PriceBean priceBean=this.priceBean.getPrice();
        // Both 0 and 100 mean no reduction and show the plain price. Any other discount becomes a
        // fraction, e.g. 85 → 0.85, which is passed with the price to discountText.
        if (priceBean.getDiscount() == 0 || priceBean.getDiscount() == 100) {
            String text = String.format(getString(R.string.priceText),
                    priceBean.getPrice());
            mPayText.setText(text);
        } else {
            float temp = priceBean.getDiscount() * 1.0f
                    / 100;
            String text = String.format(getString(R.string.discountText),
                    temp, priceBean.getPrice());
            mPayText.setText(text);
        }
        // This sentence always uses getPrice(), without the discount applied.
        mPayContent.setText("只需支付" + priceBean . getPrice() + "元即可获取本软件全套题库");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatus(VipEvent event) {

        // Delivered on the main thread, so the toast and finish run on the UI thread; any other
        // VipEvent value is ignored.
        if (event == VipEvent.ISVIP) {
            ToastUtil.show("充值成功，开始做题吧！", Toast.LENGTH_SHORT);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_topic);
        setupToolbar();
        addHeaderView();
        // Paired with the unregister in onDestroy, so VipEvent is received only while the activity
        // exists.
        EventBus.getDefault().register(this);
        loadPrice();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
}
