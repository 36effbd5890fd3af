/*
 * Wraps the inflated about layout and binds one menu item's title and subtitle into optional text
 * views. setItem stores the item and requests a rebind. executeBindings then copies its fields and
 * records which item it applied. hasPendingBindings compares that record with the current item by
 * reference. The recycler view is exposed for callers to set up themselves.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class AboutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public final TextView title;

    @Nullable
    public final TextView subtitle;

    @Nullable
    protected app.about.fragment.AboutFragment.MenuItem mItem;

    /**
     * The item applied by the last executeBindings pass, kept to tell whether a newer item is
     * waiting.
     */
    private app.about.fragment.AboutFragment.MenuItem boundItem;

    public AboutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.about, parent, attachToParent));
    }

    @NonNull
    public static AboutBinding bind(@NonNull View view) {
        return new AboutBinding(null, view);
    }

    public void setItem(@Nullable app.about.fragment.AboutFragment.MenuItem item) {
        mItem = item;
        // requestRebind schedules an executeBindings pass instead of running it now, so the views
        // update after this call returns.
        requestRebind();
    }

    @Nullable
    public app.about.fragment.AboutFragment.MenuItem getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        app.about.fragment.AboutFragment.MenuItem current = mItem;
        // Recorded before the null check, so clearing the item also clears the pending state,
        // while the views keep their old text.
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
        // Compares by reference, so setting the same object again reports nothing pending even if
        // its fields changed.
        return mItem != boundItem;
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
        // Reports no variables as handled, so the item can only be set through setItem.
        return false;
    }
}
