/*
 * DataBinderMapper with no layouts. Each getDataBinder overload returns null, tags resolve to 0,
 * and BR ids resolve to null names.
 */
package app.features.kit.binding.five;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class FeatureFiveMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Declares no dependent mappers; the returned list rejects modification with
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
