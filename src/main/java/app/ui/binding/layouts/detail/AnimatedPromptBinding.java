/*
 * Abstract binding for the animated prompt layout, exposing its seven child views as final fields
 * that the constructor sets once. Every static inflate overload ends at
 * ViewDataBinding.inflateInternal with R.layout.layout_animated_prompt; the overloads differ only
 * in parent, attach flag and binding component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind methods wrap a view that is already inflated,
 * passing the same layout id so the framework can resolve the concrete subclass through its
 * registered mappers.
 */
package app.ui.binding.layouts.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import org.libpag.PAGView;

/**
 * This class holds all the View objects with ids in the layout file
 * bound to this view.
 */
public abstract class AnimatedPromptBinding extends ViewDataBinding {
	/**
	 * ImageView
	 */
	@NonNull
	public final ImageView icon;
	/**
	 * PAGView
	 */
	@NonNull
	public final PAGView pagView;
	/**
	 * ShapeConstraintLayout
	 */
	@NonNull
	public final ShapeConstraintLayout container;
	/**
	 * ShapeButton
	 */
	@NonNull
	public final ShapeButton button;
	/**
	 * TextView
	 */
	@NonNull
	public final TextView title;
	/**
	 * ShapeTextView
	 */
	@NonNull
	public final ShapeTextView tip;
	/**
	 * TextView
	 */
	@NonNull
	public final TextView label;
	/**
	 * localFieldCount goes straight to ViewDataBinding and sizes its tracking of observed fields.
	 * AnimatedPromptBindingImpl passes 0 because it observes nothing.
	 */
	public AnimatedPromptBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView icon
		, PAGView pagView
		, ShapeConstraintLayout container
		, ShapeButton button
		, TextView title
		, ShapeTextView tip
		, TextView label
	) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.pagView = pagView;
		this.container = container;
		this.button = button;
		this.title = title;
		this.tip = tip;
		this.label = label;
	}
	@NonNull
   public static AnimatedPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
	@NonNull
	public static AnimatedPromptBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
   /**
    * Passes a null parent and attachToRoot false, so the new root stays detached.
    */
   @Deprecated
   @NonNull 
   public static AnimatedPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      return (AnimatedPromptBinding)ViewDataBinding.<AnimatedPromptBinding>inflateInternal(inflater, R.layout.layout_animated_prompt, null, false, bindingComponent);
   }
	/**
	 * Use this for a view already inflated from layout_animated_prompt. The layout id passed along
	 * lets the mapper choose the binding class.
	 */
	public static AnimatedPromptBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
   @Deprecated
   public static AnimatedPromptBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
     return (AnimatedPromptBinding)bind(bindingComponent, view, R.layout.layout_animated_prompt);
   }
   /**
    * With attachToRoot true the inflated root is added to root. With false, root only supplies
    * layout parameters.
    */
   @Deprecated
   @NonNull 
   public static AnimatedPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (AnimatedPromptBinding)ViewDataBinding.<AnimatedPromptBinding>inflateInternal(inflater, R.layout.layout_animated_prompt, root, attachToRoot, bindingComponent);
   }
}
