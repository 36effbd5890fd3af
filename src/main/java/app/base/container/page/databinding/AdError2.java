/*
 * A view binding for a page layout with a title bar, title text and back button, each found by id
 * in the inflated root. The inflate overloads route through bind. The data-binding hooks do
 * nothing, so the binding only gives direct access to the views.
 */
package app.base.container.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class AdError2 extends ViewDataBinding {
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;

    public AdError2(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleBar = root.findViewById(R.id.title_bar);
        this.titleText = root.findViewById(R.id.title_text);
        this.backButton = root.findViewById(R.id.back_button);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and a parent is given, LayoutInflater returns the parent
        // rather than the layout root, so the id lookups in the constructor would search the
        // parent.
        return bind(inflater.inflate(R.layout.page_databinding_ad_error2, parent, attachToParent));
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
        return false;
    }
}
