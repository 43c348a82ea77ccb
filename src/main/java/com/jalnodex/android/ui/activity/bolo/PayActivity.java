/*
 * start packs the address, balance, fee rate, amount limits and fee cap into the intent as
 * strings, and initData parses them into BigDecimals and loads the payee's name and avatar.
 * Editing the amount recomputes the fee label in afterTextChanged. The all button fills in the
 * largest amount the balance covers. The pay button checks the range, then checkPayPassword asks
 * for the password and pay sends the request. The password dialog is held in a field so that only
 * a successful payment closes it.
 */
package com.jalnodex.android.ui.activity.bolo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.bean.SetPayPassBean;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.databinding.ActivityPayBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.mine.SettingPwdActivity;
import com.jalnodex.android.ui.dialog.PasswordInputDialog;
import com.jalnodex.android.ui.dialog.SettingPwdDialog;
import callback.ApiCallback;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Pays the account read from a scanned payment code: the amount plus a fee of the given rate, at
 * most the maximum fee, within the minimum and maximum amount, confirmed with the pay password.
 */
public class PayActivity extends BaseActivity<ActivityPayBinding> implements TextWatcher {

    /**
     * Every request of this screen is made under this tag, and onDestroy passes the same tag to
     * unsubscribe.
     */
    private static final String TAG = "pay";
    private static final String EXTRA_ADDRESS = "extra_address";
    private static final String EXTRA_BALANCE = "extra_balance";
    private static final String EXTRA_FEE_RATE = "extra_fee_rate";
    private static final String EXTRA_MIN_PAY = "extra_min_pay";
    private static final String EXTRA_MAX_PAY = "extra_max_pay";
    private static final String EXTRA_MAX_PAY_FEE = "extra_max_pay_fee";

    private String address;
    /**
     * These are parsed once in initData from the intent's strings, so each extra must hold a
     * decimal number such as 0.01. The fee label, the all button and the range check all read
     * them.
     */
    private BigDecimal balance;
    private BigDecimal feeRate;
    private BigDecimal minPay;
    private BigDecimal maxPay;
    private BigDecimal maxPayFee;

    /**
     * Set when the password dialog opens, so that pay's success callback can dismiss it.
     */
    private PasswordInputDialog passwordDialog;

    /**
     * When finish is true, context must be an Activity.
     */
    public static void start(Context context, String address, String balance, String feeRate, String minPay,
                             String maxPay, String maxPayFee, boolean finish) {
        // Amounts travel as strings and become BigDecimal only in initData, which keeps their
        // exact decimal digits.
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_BALANCE, balance);
        intent.putExtra(EXTRA_FEE_RATE, feeRate);
        intent.putExtra(EXTRA_MIN_PAY, minPay);
        intent.putExtra(EXTRA_MAX_PAY, maxPay);
        intent.putExtra(EXTRA_MAX_PAY_FEE, maxPayFee);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityPayBinding createBinding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvAccountBalance.setText(getString(R.string.account_balance, getString(EXTRA_BALANCE)));
        binding.etWriteNum.addTextChangedListener(this);
        // Runs the listener once by hand so the fee label has a value before the user types; with
        // an empty field that value is 0.
        afterTextChanged(binding.etWriteNum.getText());
        setOnClickListeners(binding.tvAll, binding.btnPay);
    }

    @Override
    public void initData() {
        address = getString(EXTRA_ADDRESS);
        balance = new BigDecimal(getString(EXTRA_BALANCE));
        feeRate = new BigDecimal(getString(EXTRA_FEE_RATE));
        minPay = new BigDecimal(getString(EXTRA_MIN_PAY));
        maxPay = new BigDecimal(getString(EXTRA_MAX_PAY));
        maxPayFee = new BigDecimal(getString(EXTRA_MAX_PAY_FEE));
        // The payee lookup only fills in the name and avatar; a failure shows the error, and
        // paying still works.
        ApiManager.getInstance().getUserByPhone(TAG, address, new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                binding.tvName.setText(bean.getName());
                GlideApp.withActivity(PayActivity.this).load(bean.getAvatar()).into(binding.ivHead);
            }

            @Override
            public void onError(Throwable e) {
                showError(ErrorMessageUtils.getMessage(e));
            }
        });
    }

    /**
     * The fee of an amount: the rate's share, at most the maximum fee.
     */
    private BigDecimal fee(BigDecimal amount) {
        // Cuts toward zero at four places, then caps. With rate 0.005 and cap 0.3, an amount of
        // 100 gives 0.5000, capped to 0.3; an amount of 12.3456 gives 0.061728, cut to 0.0617.
        return amount.multiply(feeRate).setScale(4, RoundingMode.DOWN).min(maxPayFee);
    }

    private BigDecimal amount() {
        String text = binding.etWriteNum.getText().toString();
        // Empty text gives null, which callers treat as no amount entered.
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        BigDecimal amount = amount();
        // A null amount shows 0 without calling fee, so an empty field never reaches the
        // BigDecimal math.
        binding.tvCurrentFree.setText(getString(R.string.current_free, amount == null ? "0" : fee(amount).toPlainString()));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_all) {
            // The most that amount plus fee leaves within the balance, at most the maximum amount.
            BigDecimal all = balance.divide(BigDecimal.ONE.add(feeRate), 4, RoundingMode.DOWN);
            // Dividing by 1 plus the rate finds the amount whose fee still fits. When that fee
            // would exceed the cap, the fee is the cap and the amount is the balance less the cap.
            // For example, balance 101, rate 0.01 and cap 0.5 give 100.0000, whose fee of 1 is
            // over 0.5, so the amount becomes 100.5.
            if (all.multiply(feeRate).compareTo(maxPayFee) > 0) {
                all = balance.subtract(maxPayFee);
            }
            // Setting the text fires afterTextChanged, so the fee label follows; stripping
            // trailing zeros turns 100.0000 into 100.
            binding.etWriteNum.setText(all.min(maxPay).stripTrailingZeros().toPlainString());
        } else if (view.getId() == R.id.btn_pay) {
            BigDecimal amount = amount();
            if (amount == null) {
                showToast(R.string.write_transfer_amount);
            } else if (amount.compareTo(minPay) < 0 || amount.compareTo(maxPay) > 0) {
                // Both limits are inclusive: with limits 1 and 500, amounts 1 and 500 pass and
                // 0.99 is refused.
                showToast(getString(R.string.pay_amount_range, minPay.toPlainString(), maxPay.toPlainString()));
            } else {
                checkPayPassword(amount.toPlainString());
            }
        }
    }

    /**
     * With no pay password the user is offered to set one; else the password is asked for and the
     * payment sent with it.
     */
    private void checkPayPassword(String amount) {
        ApiManager.getInstance().getSetPayPass(TAG, new ApiCallback<SetPayPassBean>() {
            @Override
            public void onSuccess(SetPayPassBean bean) {
                // Any status other than 1 counts as no pay password set yet; the status is passed
                // on to SettingPwdActivity in both branches.
                if (bean.getStatus() != 1) {
                    SettingPwdDialog dialog = new SettingPwdDialog(PayActivity.this);
                    dialog.show();
                    dialog.setOnDialogClickListener(type -> {
                        dialog.dismiss();
                        SettingPwdActivity.start(PayActivity.this, bean.getStatus(), false);
                    });
                } else {
                    passwordDialog = new PasswordInputDialog(PayActivity.this);
                    passwordDialog.show();
                    passwordDialog.setOnDialogClickListener(type -> SettingPwdActivity.start(PayActivity.this, bean.getStatus(), false));
                    // Confirm does not close the dialog, so after a wrong password it stays open
                    // for another try.
                    passwordDialog.setOnContentClickListener(content -> pay(content, amount));
                }
            }

            @Override
            public void onError(Throwable e) {
                showError(ErrorMessageUtils.getMessage(e));
            }
        });
    }

    private void pay(String password, String amount) {
        ApiManager.getInstance().donate(TAG, address, password, amount, new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // Closes the dialog, shows the server's message, posts event 1005 and finishes, in
                // that order, and only when the payment is accepted.
                passwordDialog.dismiss();
                showToast(bean.getMessage());
                EventBus.post(new EventMessage<>(1005));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showError(ErrorMessageUtils.getMessage(e));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.getInstance().unsubscribe(TAG);
    }
}
