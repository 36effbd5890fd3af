/*
 * Concrete binding for the i4y layout, with no variables and nothing observed. mapBindings fills a
 * two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the view with id n_r, cast
 * here to the ViewPagerTabLayout field. mDirtyFlags marks a pending rebind; invalidateAll sets it
 * to 1, hasPendingBindings reports any nonzero value, and executeBindings resets it to 0.
 */
package app.ui.binding.nr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.valteren.ViewPagerTabLayout;

public class NrBindingImpl extends NrBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// n_r is the only id registered, so it is the only child placed in the bindings array.
		sViewsWithIds.put(R.id.n_r, 1);

	}

	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Nonzero from the start, so hasPendingBindings is true even before the constructor's
	 * invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	
	public NrBindingImpl(@Nullable DataBindingComponent Component, @NonNull View root) {
		this(Component, root, ViewDataBinding.mapBindings(Component, root, 2, sIncludes, sViewsWithIds));
	}

	private NrBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
		super(Component, root, 0, (ViewPagerTabLayout) bindings[1]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// The root's tag is cleared here.
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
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
		// Every variableId is accepted, though no variable is stored.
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
			// Nothing is bound to any view, so resetting the flag completes the pass.
			mDirtyFlags = 0;
		}
	}
}
