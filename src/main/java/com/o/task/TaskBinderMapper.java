/*
 * Maps only the progress_item layout to ProgressLayoutBinding. Every other layout, the multi-view
 * case, tag lookups and BR id names resolve to null or 0.
 */
package com.o.task;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class TaskBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id yields null, meaning this mapper has no binding for it.
    return layoutId == R.layout.progress_item ? new ProgressLayoutBinding(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout is known for any tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
