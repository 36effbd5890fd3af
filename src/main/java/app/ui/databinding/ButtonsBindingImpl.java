/*
 * Concrete binding for R.layout.nwh that finds its views once and has no variables or observable
 * fields to bind. The constructor maps the layout into a six-slot array, hands slots 1 to 5 to the
 * parent's fields and keeps slot 0 as the root LinearLayout. invalidateAll sets the dirty flag and
 * executeBindings clears it, and clearing it is the only work a rebind does.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class ButtonsBindingImpl extends ButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot numbers for views with ids, with slot 0 reserved for the root. The constructor
        // reads them in reverse, so R.id.s5_ in slot 5 becomes primaryButton and R.id.h0z in slot
        // 1 becomes messageText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h0z, 1);
        sViewsWithIds.put(R.id.yti, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.wkr, 4);
        sViewsWithIds.put(R.id.s5_, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public ButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus the five id-mapped views, so it must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root, then setRootTag links this binding to the root
        // view so later lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because this binding has only one thing to refresh.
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
        // The layout declares no variables, so every id is reported as set and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind because the views take no bound values;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes need handling.
        return false;
    }
}
