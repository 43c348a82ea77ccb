/*
 * Shows one salary or cast transaction record, chosen by the type and id passed in the intent.
 * initView shows a loading dialog and subscribes to the matching API observable. The subscription
 * is held in a CompositeDisposable that onDestroy clears. Success or error both dismiss the
 * dialog, and a non-null record is then bound to the views.
 */
package com.jalnodex.android.ui.activity.bolo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.SalaryRecordBean;
import com.jalnodex.android.databinding.ActivityTransactionDetailsBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.LoadingViewManager;

import callback.ApiCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class TransactionDetailsActivity extends BaseActivity<ActivityTransactionDetailsBinding> {

    private static final String EXTRA_TYPE = "extra_type";

    private static final String EXTRA_ID = "extra_id";

    /**
     * -1 means a cast record, 1 a salary record; it also picks the fee label in bindRecord.
     */
    private int type;

    private int id;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private DisposableObserver<SalaryRecordBean> observer;

    private Observable<SalaryRecordBean> observable;

    public static void launch(Context context, int type, int id, boolean isClose) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
        if (isClose) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityTransactionDetailsBinding createBinding() {
        return ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Missing extras fall back to 0.
        type = getInt(EXTRA_TYPE, 0);
        id = getInt(EXTRA_ID, 0);
        showLoading();
        loadRecord(id);
    }

    public void loadRecord(int id) {
        // Type -1 uses the cast-record endpoint and type 1 the salary-record endpoint.
        if (type != -1) {
            if (type == 1) {
                observable = ApiManager.getInstance().getSalaryRecord(id);
            }
        } else {
            observable = ApiManager.getInstance().getCastRecord(id);
        }

        // The dialog is closed on both paths so it cannot stay open after a failed request.
        observer = observable.subscribeWith(new ApiCallback<SalaryRecordBean>() {
            @Override
            public void onSuccess(SalaryRecordBean bean) {
                hideLoading();
                if (bean != null) bindRecord(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }
        });
        // Registered so that onDestroy can dispose it and no callback touches the views after
        // destruction.
        disposables.add(observer);
    }

    public void bindRecord(SalaryRecordBean bean) {
        // If the avatar fails to load, ic_head is shown instead.
        GlideApp.withContext(binding.ivHead.getContext())
                .load(bean.getAvatar())
                .error(R.drawable.ic_head)
                .centerInside()
                .into(binding.ivHead);
        binding.tvTitle.setText(bean.getAmount());
        binding.tvOrderDetail.setText(bean.getDescription());
        binding.tvCurrentState.setText(bean.getStatus_name());
        binding.tvCreateTime.setText(bean.getCreated_time());
        // The transaction-number and fee rows are hidden as a whole when their value is empty or
        // null, rather than showing a blank value.
        if (!TextUtils.isEmpty(bean.getOrder_id())) {
            binding.tvTransactionNumber.setText(bean.getOrder_id());
        } else {
            binding.llTransactionNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getFee())) {
            binding.tvCastingFee.setText(bean.getFee());
            binding.tvFeeName.setText(type == -1 ? R.string.cast_fee : R.string.transfer_fee);
        } else {
            binding.llCasting.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        LoadingViewManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingDialogWithBackKey(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every added observer but leaves the container usable.
        disposables.clear();
    }

    @Override
    public void initData() {

    }
}
