/*
 * Abstract binding type for layout R.layout.x52 that exposes an image, a LinearLayout container
 * and a label as final fields. inflate and bind hand the layout id to ViewDataBinding, which asks
 * the mappers for the concrete class. For x52, LayoutBinderMapper chooses between two classes by
 * the root view's tag. The overloads without a component use DataBindingUtil's default component.
 */
package app.databinding.generated.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

// CHECKSTYLE:OFF
/**
  * ImageLinearTextBaseBinding
  */
public abstract class ImageLinearTextBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final TextView labelText;

  public ImageLinearTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , ImageView imageView
     , LinearLayout containerLayout
     , TextView labelText
    ) {
    // The local field count passed through here sizes the tracking of observable fields;
    // ImageLinearTextBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static ImageLinearTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ImageLinearTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ImageLinearTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ImageLinearTextBaseBinding>inflateInternal(inflater, R.layout.x52, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ImageLinearTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true, the inflated layout is added to
    // root.
    return ViewDataBinding.<ImageLinearTextBaseBinding>inflateInternal(inflater, R.layout.x52, root, attachToRoot, component);
  }


  public static ImageLinearTextBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ImageLinearTextBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Whichever binding the mapper picks for x52 from the view's tag must be of this type, or the
    // cast throws ClassCastException.
    return (ImageLinearTextBaseBinding)bind(component, view, R.layout.x52);
  }
}
// CHECKSTYLE:ON
