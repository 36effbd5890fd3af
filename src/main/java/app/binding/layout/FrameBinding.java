/*
 * Declares the data-binding class for layout R.layout.l_9, whose one held view is the FrameLayout
 * in frame. Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). This abstract type fixes only the field and the entry
 * points; the concrete instance comes from the registered mapper.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  /**
   * Stores the FrameLayout resolved by the concrete subclass; localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its observed-field tracking by it.
   */
  public FrameBinding(Object component, View root, int localFieldCount, FrameLayout frame) {
    super(component, root, localFieldCount);
    this.frame = frame;
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view is detached and the caller
    // must add it.
    return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.l_9, null, false, component);
  }

  public static FrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a FrameBinding for R.layout.l_9.
    return (FrameBinding)ViewDataBinding.bind(component, view, R.layout.l_9);
  }

  @Deprecated
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads reach this one or its three-argument form with the missing
    // values filled in.
    return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.l_9, root, attachToRoot, component);
  }
}
