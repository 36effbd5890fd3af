/*
 * Binds a layout whose root is a FrameLayout holding an ImageView and a LinearLayout, and hands
 * those two children to LayoutBindingBase. Its only binding state is one dirty-flag word guarded
 * by the object's lock. The constructor and invalidateAll mark it dirty and schedule a rebind, and
 * executeBindings clears it without setting any view values.
 */
package app.ui.binding;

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

public class ImageFrameBinding extends LayoutBindingBase {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    // View ids mapped to their slots in the bindings array
    static {
        viewIdMap.put(R.id.zsh, 1);
        viewIdMap.put(R.id.lxc, 2);
    }

    public ImageFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // mapBindings fills a three-slot array: slot 0 holds the root, and slots 1 and 2 hold the
        // views whose ids viewIdMap assigns to them.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 3, includedLayouts, viewIdMap));
    }

    private ImageFrameBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] objectBindings) {
        super(bindingComponent, viewRoot, 0, (ImageView) objectBindings[1], (LinearLayout) objectBindings[2]);
        // Starts with every bit set so the binding reports pending work; invalidateAll below then
        // narrows the word to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) objectBindings[0];
        // The root's tag is cleared and the binding is stored on the root view, so later lookups
        // from that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
