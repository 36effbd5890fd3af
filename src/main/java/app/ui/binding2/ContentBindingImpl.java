/*
 * Wires a layout with a frame root and two linear containers, each holding three ImageTextBinding
 * includes, and keeps them in step with ViewDataBinding's rebind cycle. The static include table
 * tells mapBindings where each include sits, and the constructor hands the mapped entries to the
 * base fields. Calls to invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * are all forwarded to the six children. One long mDirtyFlags, guarded by synchronized(this),
 * records what has changed: bits 0x1 to 0x20 mark one child each, and 0x40 marks a full
 * invalidation.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cxt.skwfml.R;

import app.ui.binding.generated.BR;

public class ContentBindingImpl extends ContentBinding {

    /**
     * Starts at -1 (all bits set), so the binding reports pending work before invalidateAll first
     * runs in the constructor and replaces it with 0x40.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout frameLayout;
    private final LinearLayout headerLayout;
    private final LinearLayout sideLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        // Nine slots for mapBindings: index 0 is the root, 1 and 2 are the two containers, and 3
        // to 8 are the six includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The container at index 1 receives the includes stored in slots 3, 4 and 5, each inflated
        // from R.layout.v0s.
        sIncludes.setIncludes(1, 
            new String[] {"v0s", "v0s", "v0s"},
            new int[] {3, 4, 5},
            new int[] {R.layout.v0s,
                R.layout.v0s,
                R.layout.v0s});
        // The container at index 2 receives slots 6, 7 and 8.
        sIncludes.setIncludes(2, 
            new String[] {"v0s", "v0s", "v0s"},
            new int[] {6, 7, 8},
            new int[] {R.layout.v0s,
                R.layout.v0s,
                R.layout.v0s});
    }

    public ContentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(
                dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slot order differs from argument order: slot 8 becomes bottomBinding, 4 contentBinding,
        // 5 footerBinding, 7 toolbarBinding, 6 sideBinding and 3 headerBinding. So header, content
        // and footer sit in the first container, and side, toolbar and bottom sit in the second.
        // Six local field ids are reserved, one per child, matching the cases in onFieldChange.
        super(dataBindingComponent, view, 6
                , (app.ui.binding2.ImageTextBinding) objects[8]
                , (app.ui.binding2.ImageTextBinding) objects[4]
                , (app.ui.binding2.ImageTextBinding) objects[5]
                , (app.ui.binding2.ImageTextBinding) objects[7]
                , (app.ui.binding2.ImageTextBinding) objects[6]
                , (app.ui.binding2.ImageTextBinding) objects[3]
                );
        // Registers each include as a child of this binding so the library treats it as contained
        // by this one.
        setContainedBinding(this.bottomBinding);
        setContainedBinding(this.contentBinding);
        this.frameLayout = ((android.widget.FrameLayout) objects[0]);
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.frameLayout.setTag(null);
        this.headerLayout = ((android.widget.LinearLayout) objects[1]);
        this.headerLayout.setTag(null);
        this.sideLayout = ((android.widget.LinearLayout) objects[2]);
        this.sideLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.sideBinding);
        setContainedBinding(this.headerBinding);
        // Stores this binding on the root view, which lets DataBindingUtil return it for that view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the bit just above the six per-child bits, marking everything stale without
            // naming a child.
            mDirtyFlags = 0x40L;
        }
        // Children keep their own flags, so each is invalidated explicitly; requestRebind then
        // schedules one pass for this parent.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        sideBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the parent report pending work too, so one check on
        // the parent covers all seven sets of flags.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (sideBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so this returns true for every id and value and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        sideBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as follows: 0 content, 1 footer, 2 side, 3 toolbar, 4
        // header, 5 bottom. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((app.ui.binding2.ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeFooterBinding((app.ui.binding2.ImageTextBinding) object, fieldId);
            case 2 :
                return onChangeSideBinding((app.ui.binding2.ImageTextBinding) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((app.ui.binding2.ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeHeaderBinding((app.ui.binding2.ImageTextBinding) object, fieldId);
            case 5 :
                return onChangeBottomBinding((app.ui.binding2.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(app.ui.binding2.ImageTextBinding ContentBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets the child's bit; for any other field id this
        // returns false, meaning nothing was marked.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(app.ui.binding2.ImageTextBinding FooterBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideBinding(app.ui.binding2.ImageTextBinding SideBinding, int fieldId) {
        // Example: onFieldChange(2, side, BR._all) arrives here and ORs in 0x4, so
        // hasPendingBindings returns true until executeBindings clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.ui.binding2.ImageTextBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.ui.binding2.ImageTextBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(app.ui.binding2.ImageTextBinding BottomBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change recorded while
            // the children execute sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Children execute in the same order that invalidateAll uses, and each one runs only its
        // own pending bindings.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(sideBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(bottomBinding);
    }
}
