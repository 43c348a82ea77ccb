/*
 * Forwards Glide's option setup, component registration and manifest-parsing switch to one
 * GlideConfig instance. It excludes no modules and makes Glide build AppRequestManager instances
 * in place of plain request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.jalnodex.android.app.glide.AppRequestManager;
import com.jalnodex.android.app.glide.GlideConfig;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's {@link GlideConfig}: Glide loads it by
 * this name, applies the module, and builds {@link AppRequestManager}s.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final GlideConfig appGlideModule = new GlideConfig();

    /**
     * The context is accepted but not kept; the GlideConfig comes from the field initialiser.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference fits the factory's build(glide, lifecycle, treeNode, context)
        // shape, so every request manager Glide creates through this module is an
        // AppRequestManager.
        return AppRequestManager::new;
    }
}
