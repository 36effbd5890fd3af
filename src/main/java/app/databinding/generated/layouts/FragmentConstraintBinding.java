/*
 * Binds a layout whose root is a ConstraintLayout holding a fragment container, a message text and
 * a progress bar. mapBindings fills a four-slot array from viewIdIndex. The private constructor
 * passes slots 1 to 3 to FragmentProgressBinding and keeps slot 0 as the root. No variables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * dirty flag.
 */
package app.databinding.generated.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cxt.skwfml.R;

// CHECKSTYLE:OFF
/**
  * FragmentConstraintBinding
  */
public class FragmentConstraintBinding extends FragmentProgressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  @Nullable
  private static final SparseIntArray viewIdIndex;

  static {
    INCLUDED_LAYOUTS = null;
    // Slots run from 1 to 3 with 0 kept for the root, which is why mapBindings is asked for an
    // array of 4.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.ade, 1);
    viewIdIndex.put(R.id.kmk, 2);
    viewIdIndex.put(R.id.vkr, 3);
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

  public FragmentConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
  this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, viewIdIndex));
  }
  @SuppressWarnings("unchecked")
  private FragmentConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is container, progress bar, message text, so slot 3 is passed before
    // slot 2; each cast has to agree with the id mapped to that slot.
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[1]
      , (ProgressBar) bindings[3]
      , (AppCompatTextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so a binding is pending as soon as construction
    // ends.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
}
// CHECKSTYLE:ON
