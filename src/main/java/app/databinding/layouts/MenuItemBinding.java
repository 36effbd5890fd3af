/*
 * Wraps an inflated menu row, caching its title, subtitle, icon and row views, and copies a
 * MenuItem's title and subtitle into the two text views when bindings run. The caller assigns item
 * directly. The data binding base class later calls executeBindings, which stores the object it
 * read in boundItem so hasPendingBindings can compare the two by reference.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class MenuItemBinding extends ViewDataBinding {

    @NonNull
    public final View icon;

    @Nullable
    public app.about.fragment.AboutFragment.MenuItem item;

    private app.about.fragment.AboutFragment.MenuItem boundItem;

    @Nullable
    public final TextView title;

    @Nullable
    public final TextView subtitle;


    @NonNull
    public final View rowView;

    public MenuItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById yields null when the layout has no view with that id, which is why the text
        // views are nullable and checked before each use.
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.icon = root.findViewById(R.id.icon);
        this.rowView = root.findViewById(R.id.row_view);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.menu_item, parent, attachToParent));
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View view) {
        return new MenuItemBinding(null, view);
    }

    @Override
    protected void executeBindings() {
        app.about.fragment.AboutFragment.MenuItem current = item;
        // Recorded before the null check, so binding a null item also clears the pending state
        // while the views keep their last text.
        boundItem = current;
        if (current == null) {
            return;
        }
        if (title != null) {
            title.setText(current.getTitle());
        }
        if (subtitle != null) {
            subtitle.setText(current.getSubtitle());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reference comparison: after binding object a, assigning a different object b makes this
        // true, but changing values inside a leaves it false.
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
