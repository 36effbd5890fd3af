/*
 * Gives typed access to the child views of one fixed layout: an animation view, a close view, two
 * text views, two image views and a frame. The single-argument inflate calls the three-argument
 * one, which inflates the layout and passes the root to bind, and bind calls the constructor,
 * which looks up each child once by id. No binding variables exist, so the data binding hooks do
 * nothing and report no pending work.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.FrameLayout;
import com.cxt.skwfml.R;

public class AdError2 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View closeView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView titleView;

    public AdError2(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        // findViewById searches the root's whole tree and yields null for an id not found there,
        // so a view from another layout leaves these fields null despite the annotations.
        this.animationView = root.findViewById(R.id.animation_view);
        this.closeView = root.findViewById(R.id.close_view);
        this.descView = root.findViewById(R.id.desc_view);
        this.iconView = root.findViewById(R.id.icon_view);
        this.logoView = root.findViewById(R.id.logo_view);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.titleView = root.findViewById(R.id.title_view);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root's XML layout params are not resolved against
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflater returns the parent rather than the layout root,
        // so the lookups then run on the parent's tree.
        return bind(inflater.inflate(R.layout.k5y, parent, attachToParent));
    }

    @NonNull
    public static AdError2 bind(@NonNull View view) {
        return new AdError2(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports that no variable id is accepted.
        return false;
    }
}
