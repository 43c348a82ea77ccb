/*
 * Shows the about screen. The version line fills the version string resource with the app's
 * version name. The body joins two text resources, each preceded by four tab characters as an
 * indent.
 */
package com.jalnodex.android.ui.activity.mine;

import android.annotation.SuppressLint;

import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.databinding.ActivityAboutBinding;

import version.AppVersion;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public ActivityAboutBinding createBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.tvVersion.setText(String.format(getString(R.string.version), AppVersion.getVersionName()));
        binding.tvContent.setText("\t\t\t\t" + getText(R.string.about) + "\t\t\t\t" + getText(R.string.about2));
    }

    @Override
    public void initData() {

    }
}
