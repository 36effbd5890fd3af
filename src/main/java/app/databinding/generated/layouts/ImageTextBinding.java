/*
 * Declares the typed view holder for layout R.layout.fr, whose five views are stored once by the
 * constructor and read directly by callers. Every inflate overload funnels into inflateInternal
 * with that layout id. The overloads without a component pass DataBindingUtil's default component.
 * bind narrows the binding made for an already inflated view to this type.
 */
package app.databinding.generated.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.app.R;
import com.zenretro.host.WindowInsetsView;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final WindowInsetsView dataView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The component and _localFieldCount go straight to ViewDataBinding. Each view argument is
   * stored unchanged in its public final field.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsView dataView, AppCompatImageView imageView, TextView textView,
      ProgressBar progressBar, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.imageView = imageView;
    this.textView = textView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated unattached (root null, attachToRoot false), so layout
    // params that would come from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, R.layout.fr, null, false, component);
  }

  public static ImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, then casts the returned
    // binding to this type.
    return (ImageTextBinding)bind(component, view, R.layout.fr);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. When it is true, the inflated view is added
    // to root.
    return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, R.layout.fr, root, attachToRoot, component);
  }
}
