/*
 * An abstract data binding for the list panel layout that exposes its eight child views as final
 * fields and carries one nullable ScanProgressViewModel variable. Subclasses supply setDetail.
 * inflate and bind go through ViewDataBinding's helpers with the default binding component, which
 * means the registered binder mappers decide which concrete subclass is created for the layout.
 */
package app.ui.binding.layouts.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;

import app.scan.progress.ScanProgressViewModel;

public abstract class AdError2 extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout panelContent;
	@NonNull
	public final ImageView panelImage;
	@NonNull
	public final ImageView panelIcon;
	@NonNull
	public final ShapeRecyclerView panelList;
	@NonNull
	public final TextView panelTitle;
	@NonNull
	public final ShapeTextView panelLabel;
	@NonNull
	public final TextView footer;
	@NonNull
	public final ShapeTextView panelAction;

	/**
	 * Protected so a concrete subclass can keep and read the bound view model; it starts null.
	 */
	@Nullable
	protected ScanProgressViewModel detail;

	/**
	 * localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored exactly
	 * as passed.
	 */
	public AdError2(Object bindingComponent, View root, int localFieldCount
		, ConstraintLayout panelContent
		, ImageView panelImage
		, ImageView panelIcon
		, ShapeRecyclerView panelList
		, TextView panelTitle
		, ShapeTextView panelLabel
		, TextView footer
		, ShapeTextView panelAction
	) {
		super(bindingComponent, root, localFieldCount);
		this.panelContent = panelContent;
		this.panelImage = panelImage;
		this.panelIcon = panelIcon;
		this.panelList = panelList;
		this.panelTitle = panelTitle;
		this.panelLabel = panelLabel;
		this.footer = footer;
		this.panelAction = panelAction;
	}

	/**
	 * Subclasses store the model and decide how its change reaches the views.
	 */
	public abstract void setDetail(@Nullable ScanProgressViewModel detail);

	@NonNull
	public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<AdError2>inflateInternal(inflater, R.layout.layout_list_panel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AdError2 bind(@NonNull View view) {
		// The cast relies on the mapper returning an AdError2 subclass for this layout id, which
		// is also why bind receives that id.
		return (AdError2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_list_panel);
	}
}
