/*
 * Lets the user enter how many units to cast, capped at the maximum from a CastInfoBean passed in
 * the intent, and submits the request. A TextWatcher keeps the input valid and recomputes the fee
 * as count times the per-unit fee on every edit. The "all" button fills in the maximum, and the
 * cast button posts the request under the tag "cast", which onDestroy unsubscribes. On success the
 * activity shows the server message, posts event 1010 and finishes.
 */
package com.jalnodex.android.ui.activity.ins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.CastInfoBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.databinding.ActivityCastBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.dialog.BalanceExplainDialog;
import com.jalnodex.android.util.NumberUtils;

import event.EventBus;
import event.EventMessage;

import callback.ApiCallback;

public class CastActivity extends BaseActivity<ActivityCastBinding> {

    private static final String EXTRA_BEAN = "extra_bean";

    private BalanceExplainDialog tipDialog;

    private CastInfoBean castInfo;


    @Override
    public ActivityCastBinding createBinding() {
        return ActivityCastBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // launch must supply the bean; its tips, max_num and fee strings are read here and in the
        // watcher without any null checks.
        castInfo = getParcelableExtra(EXTRA_BEAN);
        binding.tvTips.setText(castInfo.getTips());
        binding.etWriteNum.setHint(String.format(getString(R.string.write_casting), castInfo.getMax_num()));
        binding.etWriteNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // 不允许以0开头
                if (input.startsWith("0")) {
                    binding.etWriteNum.setText("");
                    return;
                }
                if (TextUtils.isEmpty(input)) {
                    showFee("0.00");
                } else {
                    try {
                        // More digits than a long holds is more than any cap.
                        long castNum = input.length() > 18 ? Long.MAX_VALUE : Long.parseLong(input);
                        // Setting the capped text calls the watcher again, which then recomputes
                        // the fee for the capped value. For example, with max "50" and fee "0.1",
                        // typing 75 becomes 50 and the fee shows 5.00.
                        if (castNum > Integer.parseInt(castInfo.getMax_num())) {
                            castNum = Integer.parseInt(castInfo.getMax_num());
                            binding.etWriteNum.setText(String.valueOf(castNum));
                            // Puts the cursor at the end after the programmatic text change.
                            binding.etWriteNum.setSelection(binding.etWriteNum.getText().length());
                        }
                        double totalFee = castNum * Double.parseDouble(castInfo.getFee());
                        showFee(NumberUtils.formatTwoDecimals(totalFee));
                    } catch (NumberFormatException ignored) {

                    }

                }
            }
        });
    }

    public static void launch(Context context, CastInfoBean castInfoBean, boolean isClose) {
        Intent intent = new Intent(context, CastActivity.class);
        intent.putExtra(EXTRA_BEAN, castInfoBean);
        context.startActivity(intent);
        if (isClose) {
            ((Activity) context).finish();
        }
    }

    @ClickTrace
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all) {
            // The maximum is set as text, so the watcher also recomputes the fee for it.
            binding.etWriteNum.setText(String.valueOf(castInfo.getMax_num()));
            binding.etWriteNum.setSelection(binding.etWriteNum.length());
        } else if (id == R.id.cl_ins_explain) {
            tipDialog = new BalanceExplainDialog(this, 3);
            tipDialog.show();
        } else if (id == R.id.btn_cast) {
            // Only an empty field is stopped here; leading zeros and over-max values have already
            // been handled by the watcher.
            if (TextUtils.isEmpty(binding.etWriteNum.getText().toString())) {
                showToast(String.format(getString(R.string.write_casting), castInfo.getMax_num()));
                return;
            }
            submitCast();
        }
    }

    private void submitCast() {
        // "cast" is the request tag, which onDestroy unsubscribes; the count is sent as the raw
        // field text.
        ApiManager.getInstance().castSalary("cast", binding.etWriteNum.getText().toString(), new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean != null) {
                    showToast(publicBean.getMessage());
                    // Event 1010 is posted before finishing, so other screens can react to the
                    // completed cast.
                    EventBus.post(new EventMessage<>(1010));
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void showFee(String fee) {
        binding.tvFee.setText(String.format(getString(R.string.casting_fee), fee));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.getInstance().unsubscribe("cast");
    }

    @Override
    public void initData() {
        setOnClickListeners(binding.clInsExplain, binding.tvAll, binding.btnCast);
        // Fills the fee label before any input, since the watcher only runs on edits.
        showFee("0.00");
    }
}
