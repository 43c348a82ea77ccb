package com.jalnodex.android.ui.fragment;

import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.databinding.FragmentMineBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.auth.LoginActivity;

import callback.ApiCallback;
import error.ErrorMessageUtils;
import event.EventMessage;
import login.LoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mine tab: the signed-in user's avatar, name, ids and balances from getUser, and the rows that
 * open the profile, settings and the other account screens; logged out, a row asks for log-in.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    private UserBean userBean;

    @Override
    public FragmentMineBinding createBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadUser());
        setOnClickListeners(binding.llInfo, binding.tvSuperior, binding.tvMySuperior, binding.tvInviteFriend,
                binding.tvMyTeam, binding.tvMessage, binding.tvMineAuth, binding.tvQuestion, binding.tvSetting,
                binding.tvCustomer);
    }

    @Override
    public void initData() {
        if (LoginManager.isLogin()) {
            loadUser();
        }
    }

    private void loadUser() {
        ApiManager.getInstance().getUser("mine", new ApiCallback<UserBean>() {
            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishRefresh(false);
                showToast(ErrorMessageUtils.getMessage(e));
            }

            @Override
            public void onSuccess(UserBean user) {
                binding.refreshLayout.finishRefresh();
                showUser(user);
            }
        });
    }

    private void showUser(UserBean user) {
        userBean = user;
        GlideApp.withSupportFragment(this).load(user.getAvatar()).error(R.drawable.ic_head).into(binding.ivHead);
        binding.tvName.setText(user.getName());
        binding.tvPineapple.setText(user.getBolo_id());
        binding.tvPiece.setText(user.getBalance());
        binding.tvPiece2.setText(user.getBlos_coin());
        binding.tvInviteCode.setText(user.getInvite_code());
        // With no inviter the row offers binding one, else it shows the inviter's badge.
        binding.tvSuperior.setVisibility(user.getInviter_id() == 0 ? View.VISIBLE : View.GONE);
        binding.tvMySuperior.setVisibility(user.getInviter_id() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (!LoginManager.isLogin()) {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * The user is loaded again after a log-in (1009) and after the profile or inviter changed (1007).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage<Object> message) {
        switch (message.getCode()) {
            case 1007:
            case 1009:
                loadUser();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ApiManager.getInstance().unsubscribe("mine");
    }
}
