/*
 * Binding for the dialog_guide layout: the constructor looks up an animation view, two buttons and
 * two text views by id in the root and stores them in final fields. inflate parses the layout,
 * optionally into a parent, and bind wraps the root. The view model is a plain field with getter
 * and setter; setting it triggers no rebinding, since setVariable returns false and
 * executeBindings is empty.
 */
package app.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.cxt.skwfml.R;

public class DialogGuideBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View closeButton;

    @NonNull
    public final View confirmButton;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public DialogGuideBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when an id is absent from the inflated view, despite the
        // NonNull annotations, so the layout must contain every id looked up here.
        this.animationView = root.findViewById(R.id.animation_view);
        this.closeButton = root.findViewById(R.id.close_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.primaryText = root.findViewById(R.id.primary_text);
        this.secondaryText = root.findViewById(R.id.secondary_text);
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dialog_guide, parent, attachToParent));
    }

    @NonNull
    public static DialogGuideBinding bind(@NonNull View view) {
        return new DialogGuideBinding(null, view);
    }

    @Nullable
    protected Object mViewModel;

    public void setViewModel(@Nullable Object viewModel) {
        // Stored as given, null included; no invalidation follows.
        mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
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
        return false;
    }
}
