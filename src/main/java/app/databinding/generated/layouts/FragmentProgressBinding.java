/*
 * Abstract binding type for layout R.layout.wfe that exposes its fragment container, progress bar
 * and message text as final fields. The static inflate and bind methods go through
 * ViewDataBinding. ViewDataBinding asks the registered mappers for the concrete class, and for wfe
 * LayoutBinderMapper returns FragmentConstraintBinding. The overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package app.databinding.generated.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cxt.skwfml.R;

// CHECKSTYLE:OFF
/**
  * FragmentProgressBinding
  */
public abstract class FragmentProgressBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FragmentContainerView fragmentContainer;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final AppCompatTextView messageText;

  public FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
     , FragmentContainerView fragmentContainer
     , ProgressBar progressBar
     , AppCompatTextView messageText
    ) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentConstraintBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.wfe, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.wfe, root, attachToRoot, component);
  }


  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only while the mapper returns a subtype of
    // this class for R.layout.wfe.
    return (FragmentProgressBinding)bind(component, view, R.layout.wfe);
  }
}
// CHECKSTYLE:ON
