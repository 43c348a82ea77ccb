/*
 * Keeps five tab fragments in one list that the pager adapter serves by position, and maps each
 * bottom-navigation item to the page at the same menu index. Swiping is disabled, so the pager
 * moves only through the navigation view. Reselecting a tab, or certain bus events, post events of
 * their own or switch back to the first tab.
 */
package com.jalnodex.android.ui.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.ActPopInfo;
import com.jalnodex.android.databinding.ActivityHomeBinding;
import com.jalnodex.android.helper.UrlRouter;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.dialog.ActPopDialog;
import com.jalnodex.android.ui.fragment.BoLoFragment;
import com.jalnodex.android.ui.fragment.FourFragment;
import com.jalnodex.android.ui.fragment.MineFragment;
import com.jalnodex.android.ui.fragment.OneFragment;
import com.jalnodex.android.ui.fragment.WhitePagerFragment;
import com.jalnodex.android.util.UiUtils;

import callback.ApiCallback;
import event.EventBus;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: the tabs in menu order in a ViewPager2 driven by the bottom navigation, and the
 * activity pop-up the server offers.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * The order must match the menu order of bnve, because indexOf turns a menu item into the page
     * with the same index.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityHomeBinding createBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        fragments.add(new OneFragment());
        fragments.add(new WhitePagerFragment());
        fragments.add(new BoLoFragment());
        fragments.add(new FourFragment());
        fragments.add(new MineFragment());
        binding.vpHome.setUserInputEnabled(false);
        // With the limit equal to the tab count, all five pages are created and kept, so a tab
        // keeps its state across switches.
        binding.vpHome.setOffscreenPageLimit(fragments.size());
        binding.vpHome.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance held in the list, so the pager shows exactly the fragments
                // created above.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // A null tint list leaves the icons in their own colours.
        binding.bnve.setItemIconTintList(null);
        binding.bnve.setOnItemSelectedListener(this::onTabSelected);
        binding.bnve.setOnItemReselectedListener(this::onTabReselected);
        UiUtils.disableLongClick(binding.bnve, R.id.i_index, R.id.i_plan, R.id.i_pineapple, R.id.i_notice, R.id.i_mine);
    }

    @Override
    public void initData() {
        ApiManager.getInstance().getActPop("home", new ApiCallback<ActPopInfo>() {
            @Override
            public void onSuccess(ActPopInfo actPopInfo) {
                // A pop-up is shown only when its status equals STATUS_TRUE; any other status is
                // ignored.
                if (actPopInfo.getStatus() == ActPopInfo.STATUS_TRUE) {
                    showActPop(actPopInfo);
                }
            }
        });
    }

    private void showActPop(ActPopInfo actPopInfo) {
        ActPopDialog dialog = new ActPopDialog(this, actPopInfo);
        dialog.setOnDialogClickListener(type -> {
            // Only the draw action routes to the pop-up's action URL; other click types do nothing
            // here.
            if (type == ActPopDialog.ACTION_DRAW) {
                UrlRouter.openUrlWithPopInfo(this, actPopInfo.getAction(), actPopInfo);
            }
        });
        dialog.show();
    }

    private boolean onTabSelected(MenuItem item) {
        // Passing false turns off the scroll animation, so a jump from the first tab to the last
        // does not slide past the pages in between.
        binding.vpHome.setCurrentItem(indexOf(item), false);
        // Returning true lets the navigation view mark the item as selected.
        return true;
    }

    /**
     * Tapping the video tab again goes back to the first feed page; the wallet tab scrolls to the top.
     */
    private void onTabReselected(MenuItem item) {
        if (item.getItemId() == R.id.i_index) {
            EventBus.post(new EventMessage<>(1030));
        } else if (item.getItemId() == R.id.i_pineapple) {
            EventBus.post(new EventMessage<>(1014));
        }
    }

    private int indexOf(MenuItem item) {
        for (int i = 0; i < binding.bnve.getMenu().size(); i++) {
            if (binding.bnve.getMenu().getItem(i) == item) {
                return i;
            }
        }
        // An item not found in the menu falls back to the first page.
        return 0;
    }

    public void switchTab(int index) {
        // Selecting through the navigation view fires onTabSelected, which moves the pager, so the
        // bar and the pager stay in step. The index must lie within the menu.
        binding.bnve.setSelectedItemId(binding.bnve.getMenu().getItem(index).getItemId());
    }

    /**
     * After a log-out (1004) or a "watch now" (1012) the home screen shows its first tab again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage<Object> message) {
        if (message.getCode() == 1004 || message.getCode() == 1012) {
            switchTab(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the calls made under the "home" tag, the tag that initData used.
        ApiManager.getInstance().unsubscribe("home");
    }
}
