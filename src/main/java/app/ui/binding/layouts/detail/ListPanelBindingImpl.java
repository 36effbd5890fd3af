/*
 * Concrete binding for the list panel layout that shows a ScanProgressViewModel's progress text in
 * the footer text view. setDetail stores the model and sets a dirty bit, and the framework then
 * calls executeBindings. executeBindings reads getProgressText(), registers that LiveData as
 * observed field 0, and copies its current value into footer. When the LiveData changes,
 * onFieldChange routes to onDataChanged, which sets another dirty bit so the next pass refreshes
 * the text. dirtyFlags is shared by these calls and always accessed while synchronized on this.
 */
package app.ui.binding.layouts.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import app.binding.layouts.Variables;
import app.scan.progress.ScanProgressViewModel;

public class ListPanelBindingImpl extends AdError2  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		viewIds = new SparseIntArray();
		// Numbering starts at 2 because slot 0 is the root and slot 1, the footer, is not listed
		// in this map.
		viewIds.put(R.id.panel_content, 2);
		viewIds.put(R.id.panel_icon, 3);
		viewIds.put(R.id.panel_action, 4);
		viewIds.put(R.id.panel_title, 5);
		viewIds.put(R.id.panel_label, 6);
		viewIds.put(R.id.panel_image, 7);
		viewIds.put(R.id.panel_list, 8);
	}
	@NonNull
	private final ShapeConstraintLayout rootLayout;

	private long dirtyFlags = -1L;

	public ListPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
	}
	private ListPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A localFieldCount of 1 allows one observed field, the progress LiveData at local field
		// id 0.
		super(bindingComponent, root, 1
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[3]
			, (com.hjq.shape.layout.ShapeRecyclerView) bindings[8]
			, (android.widget.TextView) bindings[5]
			, (com.hjq.shape.view.ShapeTextView) bindings[6]
			, (android.widget.TextView) bindings[1]
			, (com.hjq.shape.view.ShapeTextView) bindings[4]
			);
		this.rootLayout = (ShapeConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The footer's tag is cleared as the root's is.
		this.footer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 requests a full refresh; 0x1 marks a LiveData change and 0x2 marks a new
				// detail. executeBindings tests the mask 0x7, so any of the three bits updates the
				// footer.
				dirtyFlags = 4;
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
		boolean variableSet = true;
		// Only detailData (5) is accepted. Any other id returns false. An object that is not a
		// ScanProgressViewModel causes a ClassCastException in the cast.
		if (Variables.detailData == variableId) {
			setDetail((ScanProgressViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDetail(@Nullable ScanProgressViewModel Detail) {
		// Stores the model in the base class's detail field. notifyPropertyChanged alerts
		// observers of the binding, and requestRebind schedules executeBindings.
		this.detail = Detail;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(Variables.detailData);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 (Variables.none) sets the dirty bit and returns true. Any other fieldId
	 * returns false, so no rebind follows.
	 */
	private boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DetailData, int fieldId) {
		// Variables.none is assigned in a static block, so it cannot be a switch label
		if (fieldId == Variables.none) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock, so a change that arrives during the
			// update sets fresh bits and triggers another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ScanProgressViewModel detailData = detail;
		java.lang.String detailDataDataGet = null;

		// For example, a LiveData change sets 0x1, and 0x1 & 0x7 is nonzero, so the text is
		// recomputed.
		if ((dirtyFlags & 0x7L) != 0) {
			androidx.lifecycle.LiveData<java.lang.String> DetailDataProgressText = null;
	
			if (detailData != null) {
				DetailDataProgressText = detailData.getProgressText();
			}
			// Registering null, when detail is null, drops any earlier observation, so a replaced
			// model no longer triggers rebinds.
			updateLiveDataRegistration(0, DetailDataProgressText);
	
	
			if (DetailDataProgressText != null) {
				// read detail.getProgressText()
				detailDataDataGet = DetailDataProgressText.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// The text is null when detail is null or its LiveData is null.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, detailDataDataGet);
		}
	}

}
