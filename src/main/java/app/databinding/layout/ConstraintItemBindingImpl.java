/*
 * Concrete binding for the ag2 layout. The constructor maps the tagged views of the inflated tree
 * into an array, passes them to the base class, tags the root and marks everything dirty. The
 * dirty-flag word is only touched under the object lock: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. The layout binds no expressions, so clearing the flag is
 * all executeBindings does.
 */
package app.databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintItemBindingImpl extends ConstraintItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so these
        // slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cxt.skwfml.R.id.title, 1);
        sViewsWithIds.put(com.cxt.skwfml.R.id.geq, 2);
        sViewsWithIds.put(com.cxt.skwfml.R.id.dum, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with 1
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ConstraintItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: one slot for the root plus one for each of the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed on to the superclass constructor.
    private ConstraintItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
