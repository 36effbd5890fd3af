/*
 * Holds direct references to the views of the vov layout, so callers reach them without
 * findViewById, and offers static inflate and bind factories that go to ViewDataBinding with
 * R.layout.vov. A subclass passes each view into the constructor, and every field is final and set
 * there once. The overloads without a component fill in DataBindingUtil.getDefaultComponent(), and
 * every inflate call ends in one of the two calls to ViewDataBinding.inflateInternal.
 */
package app.ui.vov;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.hjq.shape.view.ShapeView;

import org.libpag.PAGView;

public abstract class VovLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ShapeView badgeShape;

    @NonNull
    public final ShapeView borderShape;

    @NonNull
    public final ShapeView buttonShape;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ShapeView cardShape;

    @NonNull
    public final ShapeView chipShape;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footnoteText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ShapeView highlightShape;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView linkText;

    /**
     * Set from a different constructor parameter than progressIndicator, so the two indicators may
     * be separate views.
     */
    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ShapeView overlayShape;

    /**
     * The same PAGView object is also stored in animationView.
     */
    @NonNull
    public final PAGView pagView;

    /**
     * Has no constructor parameter of its own; it always refers to the view passed as pagView.
     */
    @NonNull
    public final PAGView animationView;

    /**
     * Unlike the other fields, this one is not passed in. The constructor looks it up in the root
     * view.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ShapeView tagShape;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView warningText;

    /**
     * The parameter order differs from the field order above. Views of the same type, such as the
     * many TextViews, must be passed in exactly this order, because swapping two of them still
     * compiles but binds the wrong views.
     */
    public VovLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CircularProgressIndicator progressIndicator, TextView statusText, TextView priceText,
                            TextView timeText, TextView subtitleText, ConstraintLayout headerLayout,
                            ConstraintLayout contentLayout, TextView titleText, TextView descriptionText,
                            TextView labelText, ShapeView buttonShape, ShapeView badgeShape, ShapeView borderShape,
                            ShapeView tagShape, ShapeView chipShape, ShapeView overlayShape, TextView captionText,
                            View divider, ConstraintLayout footerLayout, TextView errorText, TextView footnoteText,
                            TextView hintText, ImageView iconImage, ImageView coverImage, ImageView closeImage,
                            CircularProgressIndicator loadingIndicator, PAGView pagView, ShapeView highlightShape,
                            ShapeView cardShape, TextView linkText, TextView warningText, TextView amountText,
                            TextView countText, TextView nameText, TextView noteText) {
        // super must run first. It receives the binding component, the root and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.buttonShape = buttonShape;
        this.badgeShape = badgeShape;
        this.borderShape = borderShape;
        this.tagShape = tagShape;
        this.chipShape = chipShape;
        this.overlayShape = overlayShape;
        this.captionText = captionText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.errorText = errorText;
        this.footnoteText = footnoteText;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.closeImage = closeImage;
        this.loadingIndicator = loadingIndicator;
        this.pagView = pagView;
        // Both PAG fields point at the one view, so a change made through either name affects the
        // same animation.
        this.animationView = pagView;
        // findViewById searches the root's tree for R.id.avatar_image and returns null if no view
        // there has that id.
        this.avatarImage = _root.findViewById(R.id.avatar_image);
        this.highlightShape = highlightShape;
        this.cardShape = cardShape;
        this.linkText = linkText;
        this.warningText = warningText;
        this.amountText = amountText;
        this.countText = countText;
        this.nameText = nameText;
        this.noteText = noteText;
    }

    @NonNull
    public static VovLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged. When it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VovLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the two-argument path, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VovLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout params come from a container, and the returned root is not
        // attached to any view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vov, null, false, component);
    }

    public static VovLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VovLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for R.layout.vov is not a
        // VovLayoutBinding.
        return (VovLayoutBinding) ViewDataBinding.bind(component, view, R.layout.vov);
    }

    @Deprecated
    @NonNull
    public static VovLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that is given a parent ends here and passes root and attachToRoot
        // through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vov, root, attachToRoot, component);
    }
}
