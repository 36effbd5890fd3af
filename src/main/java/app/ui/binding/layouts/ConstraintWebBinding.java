/*
 * Binds a layout made of a ConstraintLayout root, a status-bar inset view and a WebView. It has no
 * variables or observed fields, so binding only clears a dirty flag. The public constructor has
 * mapBindings collect three views, the root plus the two ids in viewIdMap. The private constructor
 * then passes slots 1 and 2 to WebLayoutBinding and keeps slot 0 as the root.
 */
package app.ui.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ads.gdt.StatusBarInsetView;
import com.cxt.skwfml.R;

public class ConstraintWebBinding extends WebLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These indices set each view's slot in the bindings array; slot 0 is the root, and the
        // casts in the private constructor depend on slots 1 and 2.
        viewIdMap.put(R.id.ds4,1);
        viewIdMap.put(R.id.igh,2);
    }
    // views

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starting at -1 marks every bit dirty, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ConstraintWebBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ConstraintWebBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (StatusBarInsetView) bindings[1]
             , (WebView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableIndex, @Nullable Object value) {
        // No variables are stored; every index is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }
}
