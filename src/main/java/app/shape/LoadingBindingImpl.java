/*
 * Concrete binding for the w_4 layout. The constructor maps the inflated tree into five slots,
 * passes slots 1 to 4 to LoadingBinding's fields and keeps slot 0 as the root. With no bound
 * variables or observed fields, binding only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.shape;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to a slot; for example, R.id.hof goes to slot 4, which the constructor
        // passes as loadingGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x0y, 1);
        sViewsWithIds.put(R.id.u6g, 2);
        sViewsWithIds.put(R.id.p_t, 3);
        sViewsWithIds.put(R.id.hof, 4);
    }


    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts any variable id and stores nothing, because the binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound variables: only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
