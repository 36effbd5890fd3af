/*
 * Binds an IconLabelItem to an option row. The constructor looks up the icon and label views once.
 * After the caller assigns item, executeBindings, run by the data binding base class, sets the
 * image resource and the label text. boundItem holds the last object bound so hasPendingBindings
 * can tell whether item has been reassigned since.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cxt.skwfml.R;

public class OptionItemBinding extends ViewDataBinding {

    @Nullable
    public app.dialog.config.IconLabelItem item;

    private app.dialog.config.IconLabelItem boundItem;

    @Nullable
    public final ImageView icon;

    @Nullable
    public final TextView label;


    public OptionItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.label = root.findViewById(R.id.label);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.option_item, parent, attachToParent));
    }

    @NonNull
    public static OptionItemBinding bind(@NonNull View view) {
        return new OptionItemBinding(null, view);
    }

    @Override
    protected void executeBindings() {
        app.dialog.config.IconLabelItem current = item;
        boundItem = current;
        if (current == null) {
            return;
        }
        // Resource id 0 is not a valid resource, so for an item whose getIconRes returns 0,
        // setImageResource is skipped and the icon keeps its previous image while the label is
        // still set.
        if (icon != null && current.getIconRes() != 0) {
            icon.setImageResource(current.getIconRes());
        }
        if (label != null) {
            label.setText(current.getLabel());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only when item refers to a different object from the one last bound; edits inside
        // the same object do not count.
        return item != boundItem;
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
