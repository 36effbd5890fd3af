/*
 * Abstract base and static factories for the binding of layout iya. It exposes the layout's
 * status-bar inset view and WebView as final fields that subclasses supply through the
 * constructor. Every inflate overload ends in inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, always with that layout id. The overloads without a component use the
 * default one, and each result is cast to this class.
 */
package app.ui.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ads.gdt.StatusBarInsetView;
import com.cxt.skwfml.R;

public abstract class WebLayoutBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; ConstraintWebBinding fills it from slot 1 of its bindings
     * array.
     */
    @NonNull public final StatusBarInsetView panelView;
    @NonNull
    public final WebView webView;

    public WebLayoutBinding(Object dataBindingComponent, View view, int dirtyFlagFieldCount,
                            StatusBarInsetView panelView, WebView webView) {
        super(dataBindingComponent, view, dirtyFlagFieldCount);
        this.panelView = panelView;
        // ConstraintWebBinding fills this from slot 2; both fields are assigned before any
        // subclass code runs.
        this.webView = webView;
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent with attach false returns the root detached, for the caller to add to a
        // parent.
        return inflate(inflater, null, false, dataBindingComponent);
    }

    public static WebLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebLayoutBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the binding registered for this layout extends WebLayoutBinding.
        return (WebLayoutBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.iya);
    }

    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // All inflate overloads end here, so this is the only place the layout id is used for
        // inflation.
        return (WebLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.iya, viewGroup, attachToParent, dataBindingComponent);
    }
}
