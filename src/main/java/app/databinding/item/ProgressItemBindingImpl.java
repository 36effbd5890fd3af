/*
 * Concrete binding for layout znz that finds its views and never writes to them, since it has no
 * variables or observed fields. The constructor maps tagged views, passes them to the parent by
 * index, then marks itself dirty and requests a rebind; executeBindings only clears that flag
 * under the instance lock.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class ProgressItemBindingImpl extends ProgressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 in the mapped array; index 0 holds the root.
        sViewsWithIds.put(R.id.paq, 1);
        sViewsWithIds.put(R.id.h9a, 2);
        sViewsWithIds.put(R.id.nev, 3);
    }
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root and the three ids above; for example, R.id.nev at index 3 becomes
        // frameEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootView is bindings[0], the same root view, so this clears the root's layout tag once
        // mapping has used it.
        this.rootView.setTag(null);
        // Makes this binding retrievable from the root view afterwards.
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
        // Any id is accepted, though no variable exists to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
