/*
 * Declares the views of layout lp7, an ImageView and a LinearLayout, and the static entry points
 * that inflate or bind it. Every factory funnels into ViewDataBinding's inflateInternal or bind
 * with R.layout.lp7. The one-argument forms fill in DataBindingUtil's default component, and the
 * data binder mapper for that layout id decides which concrete subclass comes back.
 */
package app.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class ImageLinearLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    
    /**
     * n goes to ViewDataBinding as the count of observable local fields; FrameLayoutBindingImpl
     * passes 0.
     */
    public ImageLinearLayoutBinding(final Object o, final View view, final int n, final ImageView imageView, final LinearLayout linearLayout) {
        super(o, view, n);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }
    
    @NonNull
    public static ImageLinearLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ImageLinearLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a hierarchy itself.
        return inflateInternal(layoutInflater, R.layout.lp7, null, false, o);
    }
    
    public static ImageLinearLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ImageLinearLayoutBinding bind(@NonNull final View view, @Nullable final Object o) {
        return (ImageLinearLayoutBinding)bind(o, view, R.layout.lp7);
    }
    
    @NonNull
    public static ImageLinearLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ImageLinearLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return inflateInternal(layoutInflater, R.layout.lp7, viewGroup, b, o);
    }
}
