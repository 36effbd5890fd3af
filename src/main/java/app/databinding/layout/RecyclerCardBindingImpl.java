/*
 * Concrete binding for the us4 layout, whose root is a NestedScrollView. The constructor maps six
 * tagged views into a seven-slot array, hands them to the base class, then tags the root and marks
 * all bindings dirty. The dirty flag is read and written under the object lock, so
 * hasPendingBindings reports true until executeBindings resets it. The layout binds no
 * expressions, so that reset is the only work executeBindings does.
 */
package app.databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerCardBindingImpl extends RecyclerCardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 holds the root, so these slots
        // run from 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cxt.skwfml.R.id.x8t, 1);
        sViewsWithIds.put(com.cxt.skwfml.R.id.qet, 2);
        sViewsWithIds.put(com.cxt.skwfml.R.id.kl_, 3);
        sViewsWithIds.put(com.cxt.skwfml.R.id.gin, 4);
        sViewsWithIds.put(com.cxt.skwfml.R.id.lzi, 5);
        sViewsWithIds.put(com.cxt.skwfml.R.id.o8t, 6);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public RecyclerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: one slot for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed on to the superclass constructor.
    private RecyclerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not by slot number;
        // for example, slot 5 is the RecyclerView and slot 6 the title.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
