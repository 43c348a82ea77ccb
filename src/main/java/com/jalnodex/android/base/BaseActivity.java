/*
 * Sets up each screen. onCreate builds the view binding through createBinding, shows its root,
 * registers with the default EventBus, then calls initData before initView; onDestroy unregisters.
 * Subclasses get toasts, the shared loading dialog, intent-extra readers, navigation, keyboard and
 * title-bar helpers. Permission answers are passed to PermissionsAspect so a method held back by a
 * request can resume.
 */
package com.jalnodex.android.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.PermissionsAspect;
import com.jalnodex.android.util.LoadingViewManager;

import event.EventMessage;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen: inflates the binding, registers for app events while alive, and offers
 * the click, toast, loading, extra and navigation helpers the screens share.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate and null before it runs.
     */
    public VB binding;

    public abstract VB createBinding();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        // EventBus rejects a class that has no @Subscribe method, so the empty onEvent below lets
        // every subclass register even when it handles no events.
        EventBus.getDefault().register(this);
        // Data is set up before views here, the reverse of BaseDialog and BaseFragment, so
        // initView can use what initData prepared.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * App events; screens that react to them override this.
     */
    @Subscribe
    public void onEvent(EventMessage<Object> message) {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Sends each view's taps to this screen's onClick, where subclasses tell the views apart by
     * id.
     */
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

    public void showError(String message) {
        Toaster.show(message);
    }

    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingDialog(this);
    }

    public void hideLoading() {
        LoadingViewManager.getInstance().dismissLoadingDialog();
    }

    /**
     * Shows the page state: 1 error, 2 empty, anything else the content.
     */
    public void showDataState(int state) {
    }

    public Context getActivity() {
        return this;
    }

    /**
     * A missing extra reads as 0.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return getIntent().getIntExtra(key, defaultValue);
    }

    /**
     * Returns null when the intent has no string extra under this key.
     */
    public String getString(String key) {
        return getIntent().getStringExtra(key);
    }

    public Serializable getExtra(String key) {
        return getIntent().getSerializableExtra(key);
    }

    public <P extends Parcelable> P getParcelableExtra(String key) {
        return getIntent().getParcelableExtra(key);
    }

    public void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * Shows the icon in front of the title of the screen's title bar, if it has one.
     */
    public void setTitleIcon(Drawable icon) {
        // The instanceof check also covers layouts without a title_bar view, where findViewById
        // returns null.
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar instanceof TitleBar) {
            ((TitleBar) titleBar).setTitleIcon(icon);
        }
    }

    public void showKeyboard(View view) {
        // The view takes focus first so the input method has a target to show for.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Lets PermissionsAspect resume the method it held back once the user answers.
            // Throwable is wrapped because this override cannot declare checked exceptions, so any
            // failure, including one from the resumed method, surfaces as IllegalStateException.
            PermissionsAspect.aspectOf().onRequestPermissionsResult(requestCode, grantResults);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
