/*
 * Concrete binding for layout yap that only locates views: there are no variables and no observed
 * fields, so nothing is ever written to the views. Construction maps tagged views into an array,
 * hands them to the parent by index, then marks the binding dirty and asks for a rebind.
 * executeBindings only clears that dirty state, and every read or write of the flag happens under
 * the instance lock.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class ImageTextItemBindingImpl extends ImageTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array index for each view id that mapBindings fills; index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.erk, 1);
        sViewsWithIds.put(R.id.sn1, 2);
        sViewsWithIds.put(R.id.fzv, 3);
        sViewsWithIds.put(R.id.rqf, 4);
        sViewsWithIds.put(R.id.hps, 5);
    }
    /**
     * -1L sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five ids above; for example, R.id.sn1 lands at index 2 and
        // becomes imageTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order does not follow field order: textTop comes from index 4 (R.id.rqf) and
        // textBottom from index 3 (R.id.fzv).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Returns true for any id, so a caller never sees a variable rejected.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
