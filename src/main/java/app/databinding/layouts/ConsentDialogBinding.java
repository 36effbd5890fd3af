/*
 * Wraps the inflated consent_dialog layout and exposes its agree and cancel buttons, agree
 * checkbox, agreement text and two lists for callers to wire up. A view model can be stored on it,
 * but executeBindings applies nothing, so all view state comes from callers. Inflation ends in
 * bind, which creates a new instance around the root.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cxt.skwfml.R;

public class ConsentDialogBinding extends ViewDataBinding {

    @NonNull
    public final View agreeButton;

    @NonNull
    public final CompoundButton agreeCheckBox;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final View cancelButton;

    @NonNull
    public final RecyclerView guideList;

    @NonNull
    public final RecyclerView optionsList;

    /**
     * Every lookup must find its id in consent_dialog. Otherwise the NonNull field is null, and
     * agreeCheckBox needs a CompoundButton or the cast throws.
     */
    public ConsentDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.agreeButton = root.findViewById(R.id.agree_button);
        this.agreeCheckBox = root.findViewById(R.id.agree_check_box);
        this.agreementText = root.findViewById(R.id.agreement_text);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.guideList = root.findViewById(R.id.guide_list);
        this.optionsList = root.findViewById(R.id.options_list);
    }

    @NonNull
    public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach means the root's XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.consent_dialog, parent, attachToParent));
    }

    @NonNull
    public static ConsentDialogBinding bind(@NonNull View view) {
        return new ConsentDialogBinding(null, view);
    }

    /**
     * Held only for callers to read back through getViewModel; no binding step reads it.
     */
    @Nullable
    protected Object mViewModel;

    public void setViewModel(@Nullable Object viewModel) {
        // Only stores the value; no rebind is requested, and the views are unaffected.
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
        // Reports no variable as handled, so the view model is set only through setViewModel.
        return false;
    }
}
