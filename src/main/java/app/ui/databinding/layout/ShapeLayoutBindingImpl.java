/*
 * Builds a ShapeLayoutBinding for layout lks by collecting its nine views with mapBindings and
 * handing them to the base constructor. VIEW_ID_MAP fixes which slot of the nine-slot array each
 * view id fills, and the private constructor casts those slots into the base fields. No variables
 * or observable fields exist, so mDirtyFlags only records that a rebind is pending.
 */
package app.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import org.libpag.PAGView;

public class ShapeLayoutBindingImpl extends ShapeLayoutBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    
    private long mDirtyFlags;
    
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = new SparseIntArray();
        // The private constructor reads these slots back by index. For example, R.id.qb9 fills
        // array[1], which becomes shapeViewA, and R.id.eur fills array[8], the PAGView; slot 0 is
        // the root.
        VIEW_ID_MAP.put(R.id.qb9, 1);
        VIEW_ID_MAP.put(R.id.p9s, 2);
        VIEW_ID_MAP.put(R.id.x4k, 3);
        VIEW_ID_MAP.put(R.id.b1l, 4);
        VIEW_ID_MAP.put(R.id.otk, 5);
        VIEW_ID_MAP.put(R.id.nfz, 6);
        VIEW_ID_MAP.put(R.id.r2y, 7);
        VIEW_ID_MAP.put(R.id.eur, 8);
    }
    
    public ShapeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, ShapeLayoutBindingImpl.INCLUDED_LAYOUTS, ShapeLayoutBindingImpl.VIEW_ID_MAP));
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
        // Returns true for every index without storing obj.
        return true;
    }
    
    private ShapeLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ShapeTextView)array[6], (ShapeConstraintLayout)array[0], (TextView)array[4], (ShapeView)array[1], (TextView)array[3], (ShapeImageView)array[2], (PAGView)array[8], (ShapeTextView)array[5], (View)array[7]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping. setRootTag then records this binding on the view
        // before invalidateAll schedules the first rebind.
        this.shapeConstraintLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
