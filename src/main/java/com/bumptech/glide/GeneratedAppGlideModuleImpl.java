/*
 * Glide's generated app-module wrapper creates one ImageModule and passes three things to it:
 * option setup, component registration and the manifest-parsing choice. It excludes no other
 * modules. Glide calls applyOptions while building its instance and registerComponents when
 * setting up the registry, so ImageModule's settings apply to the whole image loader.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import app.image.module.ImageModule;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ImageModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ImageModule();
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
}
