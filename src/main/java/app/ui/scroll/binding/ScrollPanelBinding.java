/*
 * Abstract binding for layout rza, holding its NestedScrollView. Factories without a component
 * argument resolve the default DataBindingComponent and forward to the overloads that take one.
 * Those overloads inflate or bind against R.layout.rza and cast the result to this type.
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

public abstract class ScrollPanelBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The scroll view comes from the
   * subclass's mapped bindings array.
   */
  public ScrollPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  @NonNull
  public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot values, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScrollPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rza, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the returned
    // root to a hierarchy.
    return (ScrollPanelBinding)ViewDataBinding.<ScrollPanelBinding>inflateInternal(inflater, R.layout.rza, null, false, component);
  }

  public static ScrollPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a ScrollPanelBinding subclass for R.layout.rza.
    return (ScrollPanelBinding)bind(component, view, R.layout.rza);
  }
}
