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
        super(bindingComponent, root, 0);
        this.batteryText = root.findViewById(R.id.batteryText);
        this.ratioText = root.findViewById(R.id.ratioText);
        this.typeText1 = root.findViewById(R.id.typeText1);
        this.typeText2 = root.findViewById(R.id.typeText2);
        this.titleText = root.findViewById(R.id.titleText);
        this.pathText = root.findViewById(R.id.pathText);
        this.statusOkText = root.findViewById(R.id.statusOkText);
        this.statusFailText = root.findViewById(R.id.statusFailText);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.cleanButton = root.findViewById(R.id.cleanButton);
    }

    @NonNull
    public static CleanupResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CleanupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_result, parent, attachToParent));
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
