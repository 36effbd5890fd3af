/*
 * Builds the ImageTextBinding for a linear root with three id-tagged children and joins the rebind
 * cycle without any variables or observed fields. The static id table lets mapBindings place the
 * views in a four-slot array, and the constructor hands those slots to the base fields.
 * mDirtyFlags, under synchronized(this), only tracks whether an invalidation is still pending,
 * since executeBindings has nothing to apply.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class ImageTextBindingImpl extends ImageTextBinding {

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id go to fixed slots: R.id.rvc to 1, R.id.fjy to 2 and R.id.t01 to 3,
        // with slot 0 kept for the root.
        sViewsWithIds.put(R.id.rvc, 1);
        sViewsWithIds.put(R.id.fjy, 2);
        sViewsWithIds.put(R.id.t01, 3);
    }

    public ImageTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(
                dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Zero local fields are reserved, which is why onFieldChange always returns false. Slot 1
        // must hold an ImageView and slots 2 and 3 TextViews, or these casts throw.
        super(dataBindingComponent, view, 0,
                (android.widget.ImageView) objects[1],
                (android.widget.TextView) objects[2],
                (android.widget.TextView) objects[3]);
        this.rootLayout = ((android.widget.LinearLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit in use, which executeBindings later clears back to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
