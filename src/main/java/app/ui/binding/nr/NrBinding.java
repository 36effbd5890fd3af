/*
 * Declares the typed binding for the i4y layout, exposing one ViewPagerTabLayout as a final field.
 * Each inflate overload ends in inflateInternal with R.layout.i4y, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass locates the tab layout and passes it to
 * the constructor.
 */
package app.ui.binding.nr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.valteren.ViewPagerTabLayout;

public abstract class NrBinding extends ViewDataBinding {

	@NonNull
	public final ViewPagerTabLayout includedLayout;

	
	/**
	 * includedLayout must be the ViewPagerTabLayout already found in the inflated i4y tree.
	 */
	public NrBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerTabLayout includedLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.includedLayout = includedLayout;
	}

	@NonNull
	public static NrBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root unattached.
		return (NrBinding) inflateInternal(inflater, R.layout.i4y, null, false, component);
	}

	@NonNull
	public static NrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (NrBinding) inflateInternal(inflater, R.layout.i4y, root, attachToRoot, component);
	}

	public static NrBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NrBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes view is the root of an i4y layout.
		return (NrBinding)bind(component, view, R.layout.i4y);
	}

}
