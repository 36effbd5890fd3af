/*
 * Concrete binding for the animated prompt layout, which has no bound variables and no observed
 * fields. The constructor maps the inflated view tree into an array by view id, casts each slot
 * into a view field of the base class, and marks the binding dirty. executeBindings then only
 * clears that flag, because there is nothing to copy into the views.
 */
package app.ui.binding.layouts.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class AnimatedPromptBindingImpl extends AnimatedPromptBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		// Each value is an index into the array that mapBindings returns. Index 0 is the root, so
		// the children take 1 to 7, and the array size of 8 passed below covers indices 0 through
		// 7.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.prompt_container, 1);
		viewIds.put(R.id.prompt_icon, 2);
		viewIds.put(R.id.prompt_label, 3);
		viewIds.put(R.id.prompt_title, 4);
		viewIds.put(R.id.prompt_button, 5);
		viewIds.put(R.id.prompt_tip, 6);
		viewIds.put(R.id.prompt_animation, 7);
	}
	@NonNull
	private final ConstraintLayout rootLayout;

	private long dirtyFlags = -1L;

	public AnimatedPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
	}
	private AnimatedPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (org.libpag.PAGView) bindings[7]
			, (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
			, (com.hjq.shape.view.ShapeButton) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (com.hjq.shape.view.ShapeTextView) bindings[6]
			, (android.widget.TextView) bindings[3]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root's tag is cleared after mapping. setRootTag then lets the framework find this
		// binding from the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A value of 1 marks a pending rebind. requestRebind schedules executeBindings,
				// which resets the flag.
				dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts every variable id and stores nothing, because the layout has no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Only resets the flags, so hasPendingBindings reports false afterwards.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

}
