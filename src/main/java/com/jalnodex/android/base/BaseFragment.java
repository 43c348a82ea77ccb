/*
 * Gives pages a common lifecycle. The fragment registers with the default EventBus in onCreate and
 * unregisters in onDestroy, builds its binding in onCreateView, and calls initView then initData
 * once the view exists. The context saved in onAttach backs navigation, and subclasses get toasts,
 * argument reading, status-bar settings and a UI-thread runner.
 */
package com.jalnodex.android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every tab and page: inflates the binding, registers for app events while alive, and
 * offers the click, toast, state, argument and navigation helpers the pages share.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    protected VB binding;
    /**
     * Saved in onAttach and null before the fragment is attached, so openActivity cannot run
     * before then.
     */
    protected Context context;

    public abstract VB createBinding();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the view does, so events can
        // arrive while no view is shown. The empty onEvent keeps registration valid for pages that
        // have no handlers.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createBinding gets no inflater or container, so the subclass inflates on its own.
        // binding is not cleared when the view is destroyed and keeps pointing at the last view.
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * App events; pages that react to them override this.
     */
    @Subscribe
    public void onEvent(EventMessage<Object> message) {
    }

    @Override
    public void onClick(View v) {
    }

    public void setOnClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void showToast(CharSequence text) {
        Toaster.show(text);
    }

    public void showToast(int id) {
        Toaster.show(id);
    }

    public void showLoading() {
    }

    /**
     * Shows the page state: 1 error, 2 empty, anything else the content.
     */
    public void showDataState(int state) {
    }

    public int getInt(String key) {
        // Gives 0 when there are no arguments or the key is absent.
        return getArguments() == null ? 0 : getArguments().getInt(key);
    }

    public void openActivity(Class<?> activity) {
        startActivity(new Intent(context, activity));
    }

    public void runOnUiThread(Runnable action) {
        // requireActivity throws when the fragment is not attached to an activity.
        requireActivity().runOnUiThread(action);
    }

    /**
     * The status bar settings of this page.
     */
    public ImmersionBar getImmersionBar() {
        return ImmersionBar.with(this);
    }

    public boolean isFitsSystemWindows() {
        return false;
    }
}
