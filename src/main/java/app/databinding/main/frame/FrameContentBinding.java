/*
 * Concrete binding for the c6p layout with no bound variables, so a rebind only clears its dirty
 * flag. The constructor maps the view hierarchy into three slots, passes slots 1 and 2 to the
 * parent as image and linearLayout, keeps slot 0 as the root FrameLayout, and then schedules a
 * first rebind.
 */
package app.databinding.main.frame;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class FrameContentBinding extends ContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slot indices in the array that mapBindings returns; slot 0 is taken by
        // the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.zsh, 1);
        sViewsWithIds.put(R.id.lxc, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FrameContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrameContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to match the root during mapping; setRootTag then stores
        // this binding on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and any non-zero value makes hasPendingBindings report true
            // until executeBindings runs.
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
        // There are no variables, so every id is reported as set and nothing is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
