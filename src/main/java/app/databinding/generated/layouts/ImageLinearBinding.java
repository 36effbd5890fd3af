/*
 * Binds a layout of one LinearLayout holding an ImageView and a TextView, with no variables and no
 * data pushed into the views. Construction maps the views into a three-slot array, hands them to
 * the base class, then marks the binding dirty. executeBindings only clears that dirty state
 * again.
 */
package app.databinding.generated.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.app.R;

public class ImageLinearBinding extends ImageLinearTextBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    // The view with R.id.imq lands in slot 1 and is cast to ImageView, and R.id.eag lands in slot
    // 2 as a TextView. Slot 0 holds the root LinearLayout.
    VIEW_ID_MAP.put(R.id.imq, 1);
    VIEW_ID_MAP.put(R.id.eag, 2);
  }
  /**
   * Starts with every bit set, so the binding reports pending work from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public ImageLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
  }
  private ImageLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's layout tag after mapBindings has read it.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending until executeBindings
      // resets it to 0.
      if (mDirtyFlags != 0) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
