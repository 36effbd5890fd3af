/*
 * Binding for the nmf layout exposing ten child views, eight text views and two plain views, each
 * looked up by id once in the constructor and kept in a final field. inflate parses the layout,
 * optionally into a parent, and bind wraps the root; NmfBindingImpl extends this class through the
 * public constructor. No variables or observable fields are declared, so setVariable returns false
 * for any id and executeBindings does nothing.
 */
package app.feature.screens.cleanup.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.cxt.skwfml.R;

public class CleanupResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView batteryText;

    @NonNull
    public final TextView ratioText;

    @NonNull
    public final TextView typeText1;

    @NonNull
    public final TextView typeText2;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView statusOkText;

    @NonNull
    public final TextView statusFailText;

    @NonNull
    public final View shareButton;

    @NonNull
    public final View cleanButton;


    public CleanupResultBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0);
        // Each lookup searches the whole root hierarchy; an id missing from the layout leaves that
        // field null despite NonNull, so layout and ids must change together.
        this.batteryText = root.findViewById(R.id.battery_text);
        this.ratioText = root.findViewById(R.id.ratio_text);
        this.typeText1 = root.findViewById(R.id.type_text1);
        this.typeText2 = root.findViewById(R.id.type_text2);
        this.titleText = root.findViewById(R.id.title_text);
        this.pathText = root.findViewById(R.id.path_text);
        this.statusOkText = root.findViewById(R.id.status_ok_text);
        this.statusFailText = root.findViewById(R.id.status_fail_text);
        this.shareButton = root.findViewById(R.id.share_button);
        this.cleanButton = root.findViewById(R.id.clean_button);
    }

    @NonNull
    public static CleanupResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CleanupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the base type even though NmfBindingImpl uses the same layout; to get the
        // subclass, call NmfBindingImpl.inflate.
        return bind(inflater.inflate(R.layout.nmf, parent, attachToParent));
    }

    @NonNull
    public static CleanupResultBinding bind(@NonNull View view) {
        return new CleanupResultBinding(null, view);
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
