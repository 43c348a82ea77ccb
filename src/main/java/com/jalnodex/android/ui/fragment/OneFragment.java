/*
 * Builds a five-tab video pager with a MagicIndicator tab strip, loads "over" info, and runs a
 * claim dialog for it. initView fills the shared titles list, which VideoAdapter and the navigator
 * adapter read on demand. Tab changes go through onPageSelected. That method sends the fifth tab
 * to login when the user is logged out. On an accepted change it posts EventBus codes so the page
 * being left releases its overlay and the page entered attaches one. EventBus code 1009 reloads
 * the info and shows DailySettlementDialog. The dialog's button calls finishMining, and on success
 * it closes the dialog and posts 1011. The page field holds the last accepted index and is shared
 * by the pager listener and the helper refresh.
 */
package com.jalnodex.android.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.apple.net.utils.LogUtil;
import com.daimajia.androidanimations.library.YoYo;
import com.kwad.sdk.api.KsContentPage;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.OverInfoBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.bean.TitleBean;
import com.jalnodex.android.databinding.FragmentOneBinding;
import com.jalnodex.android.helper.FragmentHelper;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.ui.adapter.VideoAdapter;
import com.jalnodex.android.ui.dialog.DailySettlementDialog;
import com.jalnodex.android.util.UiUtils;

import login.LoginManager;
import callback.ApiCallback;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import tip.TipMessage;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneFragment extends BaseFragment<FragmentOneBinding> {

    /**
     * Created in initData. Every use checks it for null except getVideoListener, so that method
     * needs initData to have run first.
     */
    private FragmentHelper helper;
    /**
     * The same list instance goes to VideoAdapter and the navigator, so its order is the tab index
     * order (0 to 4).
     */
    private final List<TitleBean> titles = new ArrayList<>();
    private VideoAdapter adapter;
    /**
     * 当前播放的 YoYo 动画
     */
    private YoYo.YoYoString animation;
    private String tag = OneFragment.class.getSimpleName();
    /**
     * Index of the last accepted tab. It is the target of the revert when the login-gated tab is
     * blocked, and it picks the overlay code to release on the next change.
     */
    private int page;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {

        // 1. 初始化 FragmentHelper
        helper = FragmentHelper.create(this.context);

        // When logged out the helper exists but has no view attached; refreshHelper attaches it
        // later with the flag set to true.
        if (LoginManager.isLogin()) {
            // 2. 挂载内容视图
            helper.attach(this, (ViewGroup) requireView(), false);
        }

        // 3. 设置 ViewPager 基本配置
        binding.viewPager.setOffscreenPageLimit(5);
        adapter = new VideoAdapter(getChildFragmentManager(), titles,this);
        binding.viewPager.setAdapter(adapter);

        // 5. 创建 MagicIndicator 的 CommonNavigator，并设置适配器
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true); // 设置为自动适应屏幕模式

        // getCount and getTitleView read titles live, so the tab strip matches whatever initView
        // put in the list.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size(); // 返回 TAB 的数量
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UiUtils.dpToPx(context, 3)); // 设置指示器高度
                indicator.setLineWidth(UiUtils.dpToPx(context, 18)); // 设置指示器宽度
                indicator.setYOffset(UiUtils.dpToPx(context, 5)); // 设置指示器与底部的偏移量
                indicator.setRoundRadius(UiUtils.dpToPx(context, 3)); // 设置圆角
                indicator.setStartInterpolator(new AccelerateInterpolator()); // 动画开始加速
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f)); // 动画结束减速
                indicator.setColors(Color.WHITE); // 指示器颜色
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // position runs from 0 to getCount() - 1, so it is always a valid index into
                // titles.
                titleView.setText(titles.get(position).getName()); // 设置 TAB 标题

                titleView.setTextSize(16);
                titleView.setNormalColor(Color.WHITE);
                titleView.setSelectedColor(Color.WHITE);
                // 点击 TAB 切换到相应页面
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(position));
                return titleView;
            }
        });

        // 6. 将 CommonNavigator 添加到 MagicIndicator 中
        binding.magicIndicator.setNavigator(commonNavigator);

        // 7. 设置 ViewPager 监听器，让 MagicIndicator 和 ViewPager 联动
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.log(tag, "选中的索引---" + position);
                // Index 4 is the fifth tab ("短剧"). When logged out, the pager jumps back to page
                // and page itself is left unchanged.
                if (position == 4 && !LoginManager.isLogin()) {
                    openActivity(LoginActivity.class);
                    binding.viewPager.setCurrentItem(page);
                } else {
                    // The page left releases its own overlay (1024-1027) and the page entered
                    // attaches one (1016-1019); the first page has none.
                    if (page > 0)
                        EventBus.post(new EventMessage<>(1023 + page));
                    // Example: moving from tab 2 to tab 3 posts 1025 (1023 + 2) to release, then
                    // 1018 (1015 + 3) to attach.
                    if (position > 0)
                        EventBus.post(new EventMessage<>(1015 + position));
                    // page is updated before setFirstPageSelected, so the helper sees the new
                    // selection.
                    page = position;
                    if (helper != null)
                        helper.setFirstPageSelected(page == 0);
                    binding.magicIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // 8. 已登录时加载信息
        if (LoginManager.isLogin())
            loadOverInfo(false);
    }


    private OverInfoBean overInfo;
    private DailySettlementDialog settlementDialog;

    /**
     * showDialog == true means the settlement dialog is shown once the data arrives; with false
     * the response is only cached in overInfo. A null response leaves the previous overInfo in
     * place.
     */
    private void loadOverInfo(boolean showDialog) {
        // Requests are registered under the "one" key, which is the key that onDestroyView passes
        // to unsubscribe.
        ApiManager.getInstance().getOverInfo("one", new ApiCallback<OverInfoBean>() {
            @Override
            public void onError(Throwable throwable) {
                // Errors are only logged, so overInfo keeps its earlier value.
                LogUtil.log(tag, throwable.getMessage());
            }

            @Override
            public void onSuccess(OverInfoBean response) {
                if (response != null) {
                    overInfo = response;
                    if (showDialog)
                        showSettlementDialog(true);
                }
            }
        });
    }

    private boolean isUserVisible() {
        // True only when the fragment is both visible and has the user-visible hint set.
        return isVisible() && getUserVisibleHint();
    }

    @Override
    public void initView() {

        int statusBarHeight = UiUtils.getStatusBarHeight(context); // 状态栏高度
        // The status bar height is converted from px to dp, and setMargins receives the dp value.
        int topMarginDp =  UiUtils.pxToDp(context, statusBarHeight); // 转换为dp
        // 将MagicIndicator的上边距设为状态栏高度
        UiUtils.setMargins(binding.magicIndicator, 0, topMarginDp, 30, 30);
        // 清空 TAB 标题列表
        titles.clear();
        // 添加五个 TAB 标题
        titles.add(new TitleBean(1, "推荐"));
        titles.add(new TitleBean(2, "精选"));
        titles.add(new TitleBean(3, "热榜"));
        titles.add(new TitleBean(4, "探索"));
        titles.add(new TitleBean(5, "短剧"));


    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    public KsContentPage.VideoListener getVideoListener() {
        // Reads helper directly, so it must be called after initData.
        return helper.getVideoListener();
    }

    @Override
    public FragmentOneBinding createBinding() {
        return FragmentOneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the immersion bar setup on every resume.
        getImmersionBar().init();
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        if (null != animation) {
            animation.stop();
            // Cleared after stop, so a repeated call is a no-op.
            animation = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAnimation();
        // Drops requests registered under "one", the key used by both loadOverInfo and
        // requestReceive.
        ApiManager.getInstance().unsubscribe("one");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage<Object> message) {
        // 1004 stops everything and returns to tab 0, 1030 only returns to tab 0, 1009 falls
        // through into 1033, and 1031 shows a tip.
        switch (message.getCode()) {
            case 1004:
                stopAnimation();//关闭动画
                if (helper != null) {
                    helper.stop();
                    helper.reset();
                }
                binding.viewPager.setCurrentItem(0);
                break;
            case 1030:
                binding.viewPager.setCurrentItem(0);
                break;
            case 1009:
                // The dialog opens later, when the response arrives. The refresh below runs at
                // once and does not wait for it.
                loadOverInfo(true);
                // 继续执行下面的刷新
            case 1033:
                refreshHelper();
                break;
            case 1031:
                // For code 1031 the payload is assumed to be a TipMessage; any other type throws
                // ClassCastException.
                TipMessage tip = (TipMessage) message.getData();
                if (helper != null) {
                    helper.showTip(tip.getValue());
                }
                break;
        }
    }


    private void refreshHelper(){
        if (helper != null){
            // Re-attaches with the flag true, then syncs the first-page flag from the current
            // page.
            helper.attach(this, (ViewGroup) this.requireView(), true);
            helper.setFirstPageSelected(page == 0);
        }
    }
    public void showSettlementDialog(boolean show) {
        // Does nothing when show is false or no info has arrived yet. Each call builds a new
        // dialog and replaces the settlementDialog reference.
        if (show && overInfo != null) {
            settlementDialog = new DailySettlementDialog(context, overInfo);
            // Back and outside taps cannot close it, so the user leaves it through its button.
            settlementDialog.setCancelable(false); // 设置不可取消
            settlementDialog.show();

            // 设置按钮点击事件
            settlementDialog.setOnDialogClickListener(this::onDialogAction);
        }
    }

    /**
     * The action value is ignored; every button callback starts a claim.
     */
    private void onDialogAction(int action) {
        requestReceive();
    }

    private void requestReceive() {
        ApiManager.getInstance().finishMining("one", new ApiCallback<PublicBean>() {
            @Override
            public void onError(Throwable throwable) {
                // On failure only a toast is shown and the dialog stays open, so the user can tap
                // again.
                showToast(ErrorMessageUtils.getMessage(throwable));
            }

            @Override
            public void onSuccess(PublicBean response) {
                if (response != null) {
                    // settlementDialog is set before the button can fire, so it is non-null here;
                    // on success the dialog closes and event 1011 notifies other screens.
                    settlementDialog.dismiss();
                    showToast(response.getMessage());
                    EventBus.post(new EventMessage<>(1011));
                }
            }
        });
    }

}
