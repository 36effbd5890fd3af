/*
 * Presents an AndroidX theme wrapper to a named plugin. Resources, class loader, system services,
 * application context and theme are each fetched from the host or superclass and passed through
 * ContextWrapperFactory with the plugin name. themeResId is set in the constructor and by
 * setTheme, and it feeds the theme wrapping in getTheme, whose result is cached. Component
 * callbacks go straight to the host.
 */
package com.kwad.library.theme;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

import com.kwad.sdk.utils.ReflectUtils;

import stringprotect.appcompat.codec.runtime.StringDecoder;

@SuppressLint("RestrictedApi")
public final class AppCompatThemeContextWrapper extends ContextThemeWrapper implements ContextDelegate {

    private final ContextThemeWrapper hostContext;

    private String pluginName;
    private int themeResId;

    private Resources.Theme cachedTheme;

    /**
     * The superclass gets the host's theme id, but themeResId stays 0 unless the reflective read
     * below returns a non-null value.
     */
    public AppCompatThemeContextWrapper(ContextThemeWrapper baseContext, String str) {
        super(baseContext, baseContext.getThemeResId());
        this.hostContext = baseContext;
        this.pluginName = str;
        // Take over the host's theme resource id via reflection; on failure the default stays.
        try {
            Object fieldValue = ReflectUtils.getFieldValue(baseContext,
                    StringDecoder.decodeString(new byte[]{}, 150),
                    StringDecoder.decodeString(new byte[]{}, 97));
            if (fieldValue != null) {
                this.themeResId = (Integer) fieldValue;
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final Context getApplicationContext() {
        return ContextWrapperFactory.wrapApplicationContext(this.hostContext.getApplicationContext(), this.pluginName);
    }

    @Override
    public final Context getBaseContext() {
        return this.hostContext;
    }

    @Override
    public final ClassLoader getClassLoader() {
        // Uses the superclass loader, not the host's, as the input that the factory adapts for the
        // plugin.
        return ContextWrapperFactory.wrapClassLoader(super.getClassLoader(), this.pluginName);
    }

    @Override
    public final Context getDelegatedContext() {
        return this.hostContext;
    }

    @Override
    public final Resources getResources() {
        return ContextWrapperFactory.wrapResources(this.hostContext.getResources(), this.pluginName);
    }

    @Override
    public final Object getSystemService(String str) {
        return ContextWrapperFactory.wrapSystemService(this.hostContext.getSystemService(str), str, this);
    }

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme theme;
        try {
            theme = super.getTheme();
        } catch (Exception e) {
            e.printStackTrace();
            theme = null;
        }
        Resources.Theme hostTheme = this.cachedTheme;
        // Rewraps only when nothing is cached or the cache is the very instance super returned.
        // For example, on the first call the cache is null, so wrapTheme gets null as the previous
        // value; if it returns a different object, later calls keep that object unchanged.
        if (hostTheme == null || hostTheme == theme) {
            this.cachedTheme = ContextWrapperFactory.wrapTheme(theme, hostTheme, this.themeResId, this.pluginName);
        }
        return this.cachedTheme;
    }

    @Override
    public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.hostContext.registerComponentCallbacks(componentCallbacks);
    }

    @Override
    public final void setTheme(int i) {
        // Stored before delegating so that later theme wrapping in getTheme sees the new id.
        this.themeResId = i;
        super.setTheme(i);
    }

    @Override
    public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.hostContext.unregisterComponentCallbacks(componentCallbacks);
    }

}
