/*
 * Binding for a FrameLayout-based layout that has no binding variables. The public constructor
 * maps the view tree once into a three-slot array, passes slots 2 and 1 to LayoutBinding, and
 * keeps slot 0 as contentFrame. It then marks the binding dirty so that one pass runs, and
 * executeBindings does no more than clear the flags.
 */
package ui.binding.framelayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class AdData extends LayoutBinding  {

    /**
     * Sends the child views with ids h3d and fr2 to slots 1 and 2 of the array that mapBindings
     * fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h3d, 1);
        sViewsWithIds.put(R.id.fr2, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public AdData(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private AdData(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The tag is cleared once the view has been placed in its slot.
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with bit 1 and requests a rebind, so
        // a binding is pending right after construction.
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
            // Any nonzero value counts as pending, including the all-ones value present before
            // invalidateAll runs.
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
        // No data is bound here; clearing the flags makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
