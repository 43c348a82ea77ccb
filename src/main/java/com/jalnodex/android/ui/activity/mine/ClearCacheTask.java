/*
 * Clears the local cache and the image loader's disk cache off the main thread, then posts a
 * refresh of the settings screen's cache-size label back to the main thread.
 */
package com.jalnodex.android.ui.activity.mine;

import cache.CacheUtil;

import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.util.executor.AppExecutors;

class ClearCacheTask implements Runnable {

    public final SettingActivity settingActivity;

    public ClearCacheTask(final SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    /**
     * Touches a view, so it runs only through the main-thread executor at the end of run().
     */
    private void refreshCacheSize() {
        settingActivity.binding.tvCleanCache.setText(CacheUtil.getCacheSize(settingActivity.getActivity()));
    }

    /**
     * Glide requires disk-cache clearing off the main thread, which is why this runs on the
     * background executor.
     */
    @Override
    public void run() {
        // 清除本地缓存
        CacheUtil.clearCache(settingActivity);
        // 清除硬盘缓存
        GlideApp.getGlide(settingActivity.getActivity()).clearDiskCache();
        // 通知主线程更新
        AppExecutors.mainThreadExecutor.execute(this::refreshCacheSize);
    }
}
