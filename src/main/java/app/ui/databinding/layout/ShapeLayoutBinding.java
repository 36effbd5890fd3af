/*
 * Declares the nine views of layout lks and the static factories that inflate or bind that layout.
 * The views are shape-styled text, image and plain views, two TextViews, a PAGView and a divider,
 * under a ShapeConstraintLayout root. The constructor only stores the views it is handed, and
 * ShapeLayoutBindingImpl decides which mapped view goes into which parameter. Each factory without
 * a component argument supplies DataBindingUtil's default component and delegates to the
 * deprecated overload that takes it explicitly.
 */
package app.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import org.libpag.PAGView;

public abstract class ShapeLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final ShapeTextView shapeTextViewA;
    @NonNull
    public final ShapeConstraintLayout shapeConstraintLayout;
    @NonNull
    public final TextView textViewA;
    @NonNull
    public final ShapeView shapeViewA;
    @NonNull
    public final TextView textViewB;
    @NonNull
    public final ShapeImageView shapeImageView;
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final ShapeTextView shapeTextViewB;
    @NonNull
    public final View divider;
    
    /**
     * Parameter order differs from the slot order in ShapeLayoutBindingImpl's view array: the root
     * ShapeConstraintLayout arrives second here but sits in slot 0 there, so any change must keep
     * both sides in step.
     */
    public ShapeLayoutBinding(final Object o, final View view, final int n, final ShapeTextView shapeTextViewA, final ShapeConstraintLayout shapeConstraintLayout, final TextView textViewA, final ShapeView shapeViewA, final TextView textViewB, final ShapeImageView shapeImageView, final PAGView pagView, final ShapeTextView shapeTextViewB, final View divider) {
        super(o, view, n);
        this.shapeTextViewA = shapeTextViewA;
        this.shapeConstraintLayout = shapeConstraintLayout;
        this.textViewA = textViewA;
        this.shapeViewA = shapeViewA;
        this.textViewB = textViewB;
        this.shapeImageView = shapeImageView;
        this.pagView = pagView;
        this.shapeTextViewB = shapeTextViewB;
        this.divider = divider;
    }
    
    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return inflateInternal(layoutInflater, R.layout.lks, null, false, o);
    }
    
    public static ShapeLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ShapeLayoutBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Looks up or creates the binding for an already inflated lks view and casts the result to
        // this type.
        return (ShapeLayoutBinding)bind(o, view, R.layout.lks);
    }
    
    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ShapeLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // With attach true, inflation adds the root to viewGroup; with false, viewGroup only
        // supplies layout params.
        return inflateInternal(layoutInflater, R.layout.lks, viewGroup, b, o);
    }
}
