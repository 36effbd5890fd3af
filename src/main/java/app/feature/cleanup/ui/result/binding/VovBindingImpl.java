/*
 * Binding for the vov layout built on VovLayoutBinding: the constructor looks up a fixed set of
 * child views by id in the root and passes them, with null in the remaining positions, to the
 * parent constructor. inflate parses the layout, optionally into a parent, and bind wraps the
 * root; no variables or observable fields are declared, so setVariable returns false and
 * executeBindings does nothing.
 */
package app.feature.cleanup.ui.result.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.vov.VovLayoutBinding;
import com.cxt.skwfml.R;

public class VovBindingImpl extends VovLayoutBinding {


    public VovBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        // Argument order must match VovLayoutBinding's constructor parameter by parameter; an id
        // absent from the inflated layout makes findViewById return null for that slot, just as
        // the literal nulls do.
        super(bindingComponent, root, 0, root.findViewById(R.id.progress_indicator), null, null, null,
                root.findViewById(R.id.subtitle_text), null, null, root.findViewById(R.id.title_text), null, null, null,
                null, null, null, null, root.findViewById(R.id.overlay_shape), root.findViewById(R.id.caption_text), null,
                null, root.findViewById(R.id.error_text), root.findViewById(R.id.footnote_text),
                root.findViewById(R.id.hint_text), root.findViewById(R.id.icon_image), root.findViewById(R.id.cover_image),
                null, root.findViewById(R.id.loading_indicator), root.findViewById(R.id.animation_view),
                root.findViewById(R.id.highlight_shape), null, root.findViewById(R.id.link_text),
                root.findViewById(R.id.warning_text), null, null, null, null);
    }

    @NonNull
    public static VovBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VovBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.vov, parent, attachToParent));
    }

    @NonNull
    public static VovBindingImpl bind(@NonNull View view) {
        return new VovBindingImpl(null, view);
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
