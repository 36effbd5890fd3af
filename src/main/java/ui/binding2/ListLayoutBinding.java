/*
 * Data binding for a list layout. mapBindings fills a four-slot array with the root
 * ConstraintLayout, a RecyclerView, a LinearLayout and a CheckBox, and the constructor passes the
 * last three to ListBindingBase. No variables are bound, so setVariable accepts any id without
 * storing it, and executeBindings only clears the dirty mask. invalidateAll sets the mask to 1 and
 * requests a rebind, which keeps hasPendingBindings true until that pass runs.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cxt.skwfml.R;

public class ListLayoutBinding extends ListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 3 are looked up by view id; slot 0 is the root, which is found by its tag
        // rather than listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.we3, 1);
        sViewsWithIds.put(R.id.vez, 2);
        sViewsWithIds.put(R.id.t78, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size and covers slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the views in reverse slot order: the CheckBox from slot 3, the
        // LinearLayout from slot 2 and the RecyclerView from slot 1.
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never observed, so they never mark this binding dirty.
        return false;
    }
}
