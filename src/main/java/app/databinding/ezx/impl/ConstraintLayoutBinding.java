/*
 * Concrete binding for the ezx layout that has no variables and no observed fields, so its only
 * state is the pendingFlags word. The constructor collects the root and four child views by id,
 * hands two of them up as the text fields, and marks the binding dirty. executeBindings,
 * hasPendingBindings and invalidateAll read and write pendingFlags while locked on this.
 */
package app.databinding.ezx.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class ConstraintLayoutBinding extends AbstractLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIndexIds;

    @NonNull
    public final ConstraintLayout rootLayout; //root container

    /**
     * -1 before invalidateAll runs, 1 after it, and 0 once executeBindings has run.
     */
    public long pendingFlags = -1L;

    static {
        viewIndexIds = new SparseIntArray();
        viewIndexIds.put(R.id.hcj, 1);
        viewIndexIds.put(R.id.lkc, 2);
        viewIndexIds.put(R.id.vrs, 3);
        viewIndexIds.put(R.id.q4p, 4);
    }

    public ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 holds the root and slots 1 to 4 follow viewIndexIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexIds));
    }

    private ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // For example, R.id.vrs sits in slot 3 and becomes primaryText, and R.id.q4p sits in slot
        // 4 and becomes secondaryText.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so no variable id is rejected.
        return true;
    }
}
