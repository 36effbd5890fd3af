/*
 * Wraps the inflated item_card layout and fills its optional icon, title, subtitle and button from
 * a guide item. Callers assign the public item field. executeBindings copies that item's fields
 * into whichever views exist and records it as bound. hasPendingBindings reports true while the
 * item and the recorded one are different objects.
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

public class ItemCardBinding extends ViewDataBinding {

    @Nullable
    public app.dialog.config.GuideItem item;

    /**
     * The item applied by the last executeBindings, compared by reference against item.
     */
    private app.dialog.config.GuideItem boundItem;

    @Nullable
    public final ImageView icon;

    @Nullable
    public final TextView title;

    @Nullable
    public final TextView subtitle;

    /**
     * Typed as TextView, so the button id must resolve to a TextView or subclass, or the cast
     * throws.
     */
    @Nullable
    public final TextView button;


    public ItemCardBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.button = root.findViewById(R.id.button);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_card, parent, attachToParent));
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View view) {
        return new ItemCardBinding(null, view);
    }

    @Override
    protected void executeBindings() {
        app.dialog.config.GuideItem current = item;
        // Recorded before the null check, so a null item also ends the pending state, and the
        // views keep the previous item's content.
        boundItem = current;
        if (current == null) {
            return;
        }
        // An icon id of 0 leaves the image untouched. A card rebound to such an item therefore
        // keeps the previous icon.
        if (icon != null && current.getIconRes() != 0) {
            icon.setImageResource(current.getIconRes());
        }
        if (title != null) {
            title.setText(current.getTitle());
        }
        if (subtitle != null) {
            subtitle.setText(current.getSubtitle());
        }
        if (button != null) {
            button.setText(current.getButtonText());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reference comparison, so mutating the bound item in place reports nothing pending.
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
        // No variables are accepted; the item is set only through the public field.
        return false;
    }
}
