/*
 * Binds the x52 variant in which the root LinearLayout is also the containerLayout field, so
 * unlike its sibling bindings it keeps no separate root field. mapBindings fills a three-slot
 * array: slot 0 is the root and slots 1 and 2 come from viewIdIndex. No variables are bound, so
 * the dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding.generated.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

// CHECKSTYLE:OFF
/**
  * ImageLinearTextBinding
  */
public class ImageLinearTextBinding extends ImageLinearTextBaseBinding{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  @Nullable
  private static final SparseIntArray viewIdIndex;

  static {
    INCLUDED_LAYOUTS = null;
    viewIdIndex = new SparseIntArray();
    // Only the image and label need ids, because the root always takes slot 0; this gives an array
    // size of 3.
    viewIdIndex.put(R.id.imq, 1);
    viewIdIndex.put(R.id.eag, 2);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  public ImageLinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
  this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, viewIdIndex));
  }
  @SuppressWarnings("unchecked")
  private ImageLinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      );
    // Clears the tag on the root through containerLayout, since that field refers to the root.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = -1L;

}
// CHECKSTYLE:ON
