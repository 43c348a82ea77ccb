/*
 * Shows the signed-in user's profile and routes the account rows. The user is fetched with getUser
 * under the request tag "mine": once in initData when logged in, again on pull-to-refresh, and
 * again on events 1007 and 1009. The same tag lets onDestroyView unsubscribe whatever is still
 * pending. Each successful load keeps the bean in userBean, which the click handlers read, so
 * userBean stays null until the first load succeeds. Every click first checks the login and sends
 * a logged-out user to LoginActivity instead.
 */
package com.jalnodex.android.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.databinding.FragmentMineBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.ui.activity.bolo.TotalRateActivity;
import com.jalnodex.android.ui.activity.mine.BindSuperiorActivity;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;
import com.jalnodex.android.ui.activity.mine.NoticeActivity;
import com.jalnodex.android.ui.activity.mine.PersonActivity;
import com.jalnodex.android.ui.activity.mine.QuestionActivity;
import com.jalnodex.android.ui.activity.mine.RNAuthActivity;
import com.jalnodex.android.ui.activity.mine.RNAuthResultActivity;
import com.jalnodex.android.ui.activity.mine.SettingActivity;
import com.jalnodex.android.ui.dialog.SuperiorInfoDialog;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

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

    /**
     * Last user received from getUser, replaced on every successful load; the profile, inviter
     * dialog and authentication rows read it.
     */
    private UserBean userBean;

    @Override
    public FragmentMineBinding createBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Load-more is switched off, so the layout only offers pull-to-refresh, which reloads the
        // user.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadUser());
        // All these rows share this fragment's onClick, which tells them apart by view id.
        setOnClickListeners(binding.llInfo, binding.tvSuperior, binding.tvMySuperior, binding.tvInviteFriend,
                binding.tvMyTeam, binding.tvMessage, binding.tvMineAuth, binding.tvQuestion, binding.tvSetting,
                binding.tvCustomer);
    }

    @Override
    public void initData() {
        // Logged out, nothing is requested; the rows then lead to log-in, and the 1009 event
        // posted after log-in triggers the first load.
        if (LoginManager.isLogin()) {
            loadUser();
        }
    }

    private void loadUser() {
        // Both outcomes end the refresh started by a pull; a load started from initData or an
        // event calls finishRefresh as well.
        ApiManager.getInstance().getUser("mine", new ApiCallback<UserBean>() {
            @Override
            public void onError(Throwable e) {
                // False marks the refresh as failed; whatever user was shown before stays on
                // screen, and the toast text comes from ErrorMessageUtils.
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
        // If the avatar cannot be loaded, the default head drawable is shown instead.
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

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every row, customer service included, needs a session; logged out, only the login screen
        // opens.
        if (!LoginManager.isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_info:
                PersonActivity.start(context, userBean, false);
                break;
            case R.id.tv_superior:
                openActivity(BindSuperiorActivity.class);
                break;
            case R.id.tv_my_superior:
                new SuperiorInfoDialog(context, userBean).show();
                break;
            case R.id.tv_invite_friend:
                openActivity(InviteFriendsActivity.class);
                break;
            case R.id.tv_my_team:
                TotalRateActivity.launch(context, 1, false);
                break;
            case R.id.tv_message:
                openActivity(NoticeActivity.class);
                break;
            case R.id.tv_mine_auth:
                // As on the profile: under review (1) only says so, certified (2) shows the result.
                if (userBean == null) {
                    // Without a loaded user there is no attestation state to branch on, so the tap
                    // does nothing.
                    break;
                }
                if (userBean.getIs_attestation() == 1) {
                    showToast(R.string.review);
                } else if (userBean.getIs_attestation() == 2) {
                    openActivity(RNAuthResultActivity.class);
                } else {
                    // Any other attestation state, such as 0, opens the authentication form with
                    // the fee taken from the user.
                    RNAuthActivity.start(context, userBean.getAuth_fee(), false);
                }
                break;
            case R.id.tv_question:
                openActivity(QuestionActivity.class);
                break;
            case R.id.tv_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.tv_customer:
                // Customer service opens the chat screen built by the Meiqia SDK's intent builder.
                startActivity(new MQIntentBuilder(context).build());
                break;
        }
    }

    /**
     * The user is loaded again after a log-in (1009) and after the profile or inviter changed (1007).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage<Object> message) {
        // Other event codes are ignored here.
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
        // Unsubscribes requests under "mine", the tag loadUser uses, once the view and its binding
        // are gone.
        ApiManager.getInstance().unsubscribe("mine");
    }
}
