/*
 * Defines the data binding class for one layout that holds a RecyclerView, a Flow helper, a
 * ConstraintLayout and a title TextView, plus two bindable variables, itemInfo and text. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for the same layout resource. The framework then returns the concrete subclass, which implements
 * the abstract setters. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cxt.skwfml.R;

import app.assets.browser.StatusViewModel;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Flow flowHelper;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The bindable values are stored here, and the concrete subclass's setters decide whether a
     * change marks the binding dirty and asks for a rebind.
     */
    @Nullable
    @Bindable
    public StatusViewModel itemInfo;

    @Nullable
    @Bindable
    public CharSequence text;

    public abstract void setItemInfo(@Nullable StatusViewModel statusViewModel);

    public abstract void setText(@Nullable CharSequence charSequence);

    /**
     * The subclass passes in view references already resolved from its mapBindings array;
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList, Flow flowHelper, ConstraintLayout rootLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.flowHelper = flowHelper;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Nullable
    public CharSequence getText() {
        return this.text;
    }

    @Nullable
    public StatusViewModel getItemInfo() {
        return this.itemInfo;
    }

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on data binding generating a subclass of this type for this layout
        // resource.
        return (BaseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oss, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is created unattached, and the
        // layout parameters declared on its XML root are not applied.
        return (BaseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oss, null, false, component);
    }

    public static BaseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated instead of creating a new one, so the
        // view must come from this same layout resource.
        return (BaseLayoutBinding) ViewDataBinding.bind(component, view, R.layout.oss);
    }
}
