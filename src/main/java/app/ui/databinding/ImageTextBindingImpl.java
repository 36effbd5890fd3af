/*
 * Concrete binding for R.layout.a11 that locates its two views once and has no variables or
 * observable fields to bind. The constructor maps the layout into a three-slot array, gives slots
 * 1 and 2 to the parent's fields and keeps slot 0 as the root RelativeLayout. invalidateAll sets
 * the dirty flag and executeBindings clears it, and clearing it is all a rebind does.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class ImageTextBindingImpl extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 is the root, so R.id.qe1 in slot 1 becomes imageView and R.id.qc4 in slot 2
        // becomes textView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qe1, 1);
        sViewsWithIds.put(R.id.qc4, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Every bit set at construction, so hasPendingBindings is true before the first invalidateAll;
     * any nonzero value means work is pending.
     */
    private long mDirtyFlags = -1L;

    public ImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two id-mapped views and must exceed the highest slot in
        // sViewsWithIds by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag records this binding on the root
        // view for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit suffices, since there is a single thing to refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire rebind because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so there is never a change to react to.
        return false;
    }
}
