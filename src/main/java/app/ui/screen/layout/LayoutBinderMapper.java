/*
 * DataBinderMapper that turns a layout resource id into the matching binding object for a single
 * root view. getDataBinder compares the id against twelve layouts in turn and constructs the
 * binding class for the first match, passing the component and view through. The other overrides
 * return null or 0, so this mapper serves no multi-root layouts, tag lookups or BR id names.
 */
package app.ui.screen.layout;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

import app.binding.component.ScoreBinding;
import app.main.feature.loading.databinding.layout.LoadingBindingImpl;
import app.ui.binding.nr.NrBindingImpl;
import app.ui.layout.ItemPageBindingImpl;
import app.ui.progress.databinding.ProgressBindingImpl;
import app.usage.traffic.main.databinding.ItemInfoBindingImpl;
import app.usage.traffic.main.databinding.NetworkUsageBindingImpl;
import app.usage.traffic.main.databinding.PageContainerBindingImpl;
import ui.binding.framelayout.AdData;
import ui.binding2.TabLayoutBinding;

public class LayoutBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each layout id appears once in the chain, so the order of the tests does not change the
        // result. A match constructs a new binding on every call, with no caching.
        if (layoutId == R.layout.bm5) {
            return new ProgressBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.g9m) {
            return new NetworkUsageBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.l3z) {
            return new PageContainerBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.ooh) {
            return new LoadingBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.b8c) {
            return new ItemInfoBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.bbu) {
            return new ItemPageBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_content) {
            // Two classes share the simple name AdError2 in different packages, so both are
            // written fully qualified rather than imported.
            return new app.databinding4.AdError2(bindingComponent, view);
        } else if (layoutId == R.layout.activity_container_title) {
            return new app.core.ui.databinding.AdError2(bindingComponent, view);
        } else if (layoutId == R.layout.tab_layout) {
            return new TabLayoutBinding(bindingComponent, view);
        } else if (layoutId == R.layout.i4y) {
            return new NrBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.ow) {
            return new ScoreBinding(bindingComponent, view);
        } else if (layoutId == R.layout.caw) {
            return new AdData(bindingComponent, view);
        }
        // Any layout id not listed above gets null, meaning no binding from this mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for layouts with several root views, whatever the id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so a lookup by tag through this mapper finds no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
