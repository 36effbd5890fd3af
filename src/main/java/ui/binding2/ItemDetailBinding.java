/*
 * Concrete data binding for the BaseLayoutBinding layout, where a dirty mask decides when the
 * title text is pushed to its view. setText stores the value, sets bit 2, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the mask under a lock, and copies text
 * into titleView only when bit 2 or bit 4 is set. invalidateAll sets bit 4, so a new binding
 * writes the text once.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cxt.skwfml.R;

import app.recents.ViewType;
import app.assets.browser.StatusViewModel;

public class ItemDetailBinding extends BaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout2;

    static {
        // Maps view ids to slots in the bindings array; slot 0, the root, and slot 1, titleView,
        // are found through their binding tags instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fnp, 2);
        sViewsWithIds.put(R.id.fbi, 3);
        sViewsWithIds.put(R.id.fed, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means a setText that arrives during
        // binding sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence text = this.text;
        // Example: after only setText the mask is 2, and 2 & 6 = 2, so the text is applied; a mask
        // of 0 skips the write.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each mapped view at indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 supplies flowHelper and slot 3 supplies
        // rootLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (Flow) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[1]);
        // The all-ones start value is replaced straight away by invalidateAll, which leaves only
        // bit 4 set.
        this.mDirtyFlags = -1L;
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // These tags were needed only to locate the views, so they are cleared once the references
        // are held.
        this.rootLayout2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the two known ids, ITEM_INFO and TEXT, and false for any other id,
        // which tells the caller the variable is not part of this layout.
        if (ViewType.ITEM_INFO == variableId) {
            setItemInfo((StatusViewModel) variable);
        } else {
            if (ViewType.TEXT != variableId) {
                return false;
            }
            setText((CharSequence) variable);
        }
        return true;
    }

    @Override // ui.binding2.BaseLayoutBinding
    public void setText(@Nullable CharSequence text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewType.TEXT);
        super.requestRebind();
    }

    @Override // ui.binding2.BaseLayoutBinding
    public void setItemInfo(@Nullable StatusViewModel itemInfo) {
        // No dirty bit and no notifyPropertyChanged here, so setting itemInfo on its own never
        // causes a rebind.
        this.itemInfo = itemInfo;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (its local field count is 0), so there is never
        // a field change to react to.
        return false;
    }
}
