/*
 * Builds a three-page ViewPager2 of InsFragment record lists with a tab strip, and shows the
 * summary figures that the pages report back. Each page is created with its position as argument
 * and this fragment as parent, and is kept in pages so that pull-to-refresh can reload the page on
 * screen. A page answers through onCastInfoResult, which ends the refresh and, on success, stores
 * the figures and fills the labels. The cast and explain buttons need those stored figures, so
 * they do nothing until a first successful reply.
 */
package com.jalnodex.android.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.CastInfoBean;
import com.jalnodex.android.databinding.FragmentFourBinding;
import com.jalnodex.android.ui.activity.ins.CastActivity;
import com.jalnodex.android.ui.dialog.InsExplainDialog;
import com.jalnodex.android.ui.fragment.inscription.InsFragment;
import com.jalnodex.android.util.UiUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Inscriptions tab: the BLOS balance and the cast figures of the latest record page, the records by
 * type (all, income, expenditure) in pages, and the way to casting.
 */
public class FourFragment extends BaseFragment<FragmentFourBinding> {

    /**
     * The order sets the page positions 0, 1 and 2 passed to InsFragment.newInstance, and the
     * length is both the page count and the tab count.
     */
    private static final int[] TITLES = {R.string.all, R.string.income, R.string.expenditure};

    /**
     * Maps position to page. put replaces the entry when ViewPager2 creates a page again at that
     * position, so refresh reaches the newest one.
     */
    private final SparseArray<InsFragment> pages = new SparseArray<>();
    /**
     * Stays null until a page reports success, and guards the cast and explain buttons.
     */
    private CastInfoBean castInfo;

    @Override
    public FragmentFourBinding createBinding() {
        return FragmentFourBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                InsFragment page = InsFragment.newInstance(position);
                page.setParentFragment(FourFragment.this);
                pages.put(position, page);
                return page;
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the three tabs evenly across the strip's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(TITLES[index]);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                // A tab tap moves the pager, and the page change callback below then moves the
                // indicator.
                title.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UiUtils.dpToPx(context, 3));
                indicator.setLineWidth(UiUtils.dpToPx(context, 18));
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only the selection is forwarded to the indicator, not the scroll offsets.
                binding.magicIndicator.onPageSelected(position);
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads only the page on screen; that page's reply reaches
        // onCastInfoResult, which stops the refresh.
        binding.refreshLayout.setOnRefreshListener(layout -> pages.get(binding.viewPager.getCurrentItem()).loadData(false));
        setOnClickListeners(binding.btnCast, binding.btnCurrency, binding.btnGrounding, binding.ivExplain);
    }

    /**
     * A record page reports each reply: the figures come with it.
     */
    public void onCastInfoResult(boolean success, CastInfoBean bean) {
        // Called before the success check, so a failed reply ends the refresh too.
        binding.refreshLayout.finishRefresh(success);
        if (!success) {
            // A failed reply leaves the earlier figures and castInfo in place.
            return;
        }
        castInfo = bean;
        binding.tvBlosCoin.setText(bean.getBlos_coin());
        binding.tvCastNum.setText(bean.getCast_num());
        binding.tvTotalNum.setText(bean.getTotal_num());
        binding.tvFee.setText(bean.getFee());
        // The rate arrives as text such as 37.6%; the sign is stripped and the number rounded,
        // which gives progress 38.
        binding.pbProgressbar.setProgress(Math.round(Float.parseFloat(bean.getCast_rate().replace("%", ""))));
        binding.progressPrecent.setText(bean.getCast_rate());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These two buttons only show the not_yet_open toast, whether or not figures have arrived.
        if (id == R.id.btn_currency || id == R.id.btn_grounding) {
            showToast(R.string.not_yet_open);
        } else if (castInfo == null) {
            return;
        } else if (id == R.id.btn_cast) {
            CastActivity.launch(context, castInfo, false);
        } else if (id == R.id.iv_explain) {
            // The explain dialog shows the rule text and the marketplace link from the stored
            // reply.
            new InsExplainDialog(context, castInfo.getRule(), castInfo.getMarketplace_url()).show();
        }
    }
}
