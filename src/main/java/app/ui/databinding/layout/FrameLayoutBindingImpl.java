/*
 * Binds a layout with a FrameLayout root, passing its ImageView and LinearLayout to
 * ImageLinearLayoutBinding. The public constructor has mapBindings gather the views into a
 * three-slot array, with slot 0 as the root and the ids in VIEW_ID_MAP filling slots 1 and 2. The
 * private constructor then casts each slot to its field type. No variables are bound, so
 * mDirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class FrameLayoutBindingImpl extends ImageLinearLayoutBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: the view with
        // R.id.zsh ends up in array[1] and becomes the ImageView.
        VIEW_ID_MAP.put(R.id.zsh, 1);
        VIEW_ID_MAP.put(R.id.lxc, 2);
    }
    
    public FrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, FrameLayoutBindingImpl.INCLUDED_LAYOUTS, FrameLayoutBindingImpl.VIEW_ID_MAP));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int index, @Nullable final Object obj) {
        return true;
    }
    
    private FrameLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1], (LinearLayout)array[2]);
        // -1 marks all flags dirty until invalidateAll narrows them to 1 and requests a rebind, so
        // hasPendingBindings is true straight after construction.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
