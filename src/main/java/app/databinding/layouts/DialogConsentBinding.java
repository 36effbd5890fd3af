/*
 * Wraps the inflated dialog_consent layout and exposes its accept and decline buttons, agree
 * checkbox, title text and content text for callers to wire up. A view model can be stored and
 * read back, but executeBindings applies nothing, so callers set the text and listeners
 * themselves. Inflation ends in bind, which creates a new instance around the root.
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
import com.cxt.skwfml.R;

public class DialogConsentBinding extends ViewDataBinding {

    @NonNull
    public final View acceptButton;

    @NonNull
    public final CompoundButton agreeCheckBox;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View declineButton;

    @NonNull
    public final TextView titleText;

    public DialogConsentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.acceptButton = root.findViewById(R.id.accept_button);
        // The agree_check_box view must be a CompoundButton, or this assignment throws
        // ClassCastException. Any missing id leaves its NonNull field null.
        this.agreeCheckBox = root.findViewById(R.id.agree_check_box);
        this.contentText = root.findViewById(R.id.content_text);
        this.declineButton = root.findViewById(R.id.decline_button);
        this.titleText = root.findViewById(R.id.title_text);
    }

    @NonNull
    public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Dropping the parent means the root's XML layout params aren't applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dialog_consent, parent, attachToParent));
    }

    @NonNull
    public static DialogConsentBinding bind(@NonNull View view) {
        return new DialogConsentBinding(null, view);
    }

    /**
     * Only getViewModel reads this field; no binding step uses it.
     */
    @Nullable
    protected Object mViewModel;

    public void setViewModel(@Nullable Object viewModel) {
        // Stores the value without requesting a rebind, so the views stay unchanged.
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
