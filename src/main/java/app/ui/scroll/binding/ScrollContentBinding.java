/*
 * Abstract binding for layout aou that exposes its NestedScrollView. Each static inflate and bind
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. Those overloads call ViewDataBinding.inflateInternal
 * or bind with R.layout.aou, and the cast relies on a subclass being returned.
 */
package app.ui.scroll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class ScrollContentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The view comes from the concrete subclass after mapping, and it is final, so it is assigned
   * exactly once.
   */
  public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps the caller's parent and attach choice, and only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScrollContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aou, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return (ScrollContentBinding)ViewDataBinding.<ScrollContentBinding>inflateInternal(inflater, R.layout.aou, null, false, component);
  }

  public static ScrollContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding mapper produces a ScrollContentBinding subclass for
    // R.layout.aou.
    return (ScrollContentBinding)bind(component, view, R.layout.aou);
  }
}
