/*
 * Concrete binding for the bm5 layout that fills the twenty-five view fields by id and binds no
 * data. With no variables or observed fields, setVariable and onFieldChange always return false,
 * hasPendingBindings reports nothing pending and executeBindings is empty. All view content is
 * therefore set by callers directly through the fields.
 */
package app.ui.progress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cxt.skwfml.R;

public class ProgressBindingImpl extends ProgressBinding {

    public ProgressBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The lookups follow the parent constructor's parameter order, so a new view needs a field
        // and parameter there and a lookup here at the same position.
        super(component, root, 0,
                root.findViewById(R.id.settings_button),
                root.findViewById(R.id.settings_label),
                root.findViewById(R.id.running_view),
                root.findViewById(R.id.pag_view),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.done_view),
                root.findViewById(R.id.progress_value),
                root.findViewById(R.id.tab_first),
                root.findViewById(R.id.tab_second),
                root.findViewById(R.id.tab_third),
                root.findViewById(R.id.exit_button),
                root.findViewById(R.id.stats_panel),
                root.findViewById(R.id.progress_panel),
                root.findViewById(R.id.header_text),
                root.findViewById(R.id.title1),
                root.findViewById(R.id.title2),
                root.findViewById(R.id.title3),
                root.findViewById(R.id.subtitle1),
                root.findViewById(R.id.subtitle2),
                root.findViewById(R.id.subtitle3),
                root.findViewById(R.id.ssid_text),
                root.findViewById(R.id.security_text),
                root.findViewById(R.id.signal_text),
                root.findViewById(R.id.data_text),
                root.findViewById(R.id.freq_text));
        // Stores this binding on the root's tag so DataBindingUtil.bind on the same view finds it
        // again.
        setRootTag(root);
        // Requests one rebind at creation. Because executeBindings is empty, this only schedules a
        // pass that changes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports that no variable with this id exists, for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
