/*
 * Concrete binding for the yld layout, with no variables and no observed fields. The public
 * constructor has mapBindings walk the view tree into a three-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 and 2 are the views whose ids are registered in sViewsWithIds. The
 * private constructor hands those views to the superclass. mDirtyFlags records whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding.nr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

import app.util.text.codec.impl.StringDecoder;

public class ImageTextBindingImpl extends ImageTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Id bfp fills slot 1, which the constructor casts to the image view, and b72 fills slot
		// 2, which it casts to the text view.
		sViewsWithIds.put(R.id.bfp, 1);

		sViewsWithIds.put(R.id.b72, 2);

	}

	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Starts nonzero, so a binding is already pending before the constructor's invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	
	public ImageTextBindingImpl(@Nullable DataBindingComponent Component, @NonNull View root) {
		this(Component, root, ViewDataBinding.mapBindings(Component, root, 3, sIncludes, sViewsWithIds));
	}

	private ImageTextBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
		super(Component, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(StringDecoder.decodeString(new byte[]{}, 40));

		// setRootTag records this binding on the root view, and invalidateAll then schedules the
		// first executeBindings.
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
		// No variable is read, yet every variableId reports success.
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
			// Clearing the flag is all the work done, because no view takes a bound value.
			mDirtyFlags = 0;
		}
	}
}
