/*
 * Merges data-binding lookups across modules by listing one mapper per module, and answers its own
 * lookups from three static tables. BrIds holds four binding-variable names keyed 0 to 3 and backs
 * convertBrIdToString. LayoutIds backs getLayoutId and, as built, holds no entries. The layoutIds
 * array decides whether getDataBinder checks a view's tag before returning; both getDataBinder
 * overloads return null in every case.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.decoder.StringDecoder;

/**
 * DataBinderMapper of the application, which also collects the mappers of the other modules.
 * <p>
 * Layouts must contain a tag for the binding to be resolved.
 */
public class AppDataBinderMapper extends DataBinderMapper
{
    /**
     * Layout ids that need a tag check in getDataBinder; SparseIntArray.get gives 0 for absent
     * keys, so only ids stored with a positive value pass the "> 0" tests.
     */
    private static final SparseIntArray layoutIds;

    static
    {
        // Created with no entries, so the tag checks in both getDataBinder overloads are skipped
        // for every layoutId.
        layoutIds = new SparseIntArray(0);
    }

    @Override public List<DataBinderMapper> collectDependencies()
    {
        final int expectedMappers = 11;
        // Capacity matches the eleven mappers added below, so the list never grows.
        final ArrayList<DataBinderMapper> MAPPER_LIST = new ArrayList<>(expectedMappers);
        MAPPER_LIST.add(new DataBinderMapperImpl());
        MAPPER_LIST.add(new app.databinding5.AppDataBinderMapper());
        MAPPER_LIST.add(new app.navigation.feature3.FeatureThreeMapper());
        MAPPER_LIST.add(new app.navigation.feature4.FeatureFourMapper());
        MAPPER_LIST.add(new app.navigation.feature5.FeatureFiveMapper());
        MAPPER_LIST.add(new app.databinding4.LayoutBinderMapper());
        MAPPER_LIST.add(new app.binding2.AppDataBinderMapper());
        MAPPER_LIST.add(new app.chat.binding.ChatBinderMapper());
        MAPPER_LIST.add(new app.core.provider.ViewBinderMapper());
        MAPPER_LIST.add(new app.recents.ActivityBinderMapper());
        MAPPER_LIST.add(new app.binding4.BindingMapper());
        return MAPPER_LIST;
    }

    /**
     * Conversion between brId and its potential field variable name.
     *
     * @param brId brId for a field.
     * @return Name corresponding to brId if it exists; null is returned otherwise.
     */
    @Override public String convertBrIdToString(final int brId)
    {
        // SparseArray.get yields null for any brId other than 0 to 3.
        return BrIds.brIdNames.get(brId);
    }

    /**
     * This class handles the linking between brId and the field variable name.
     */
    public static class BrIds
    {
        public static final SparseArray<String> brIdNames;

        static
        {
            brIdNames = new SparseArray<>(4);
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 166));
            brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 168));
            brIdNames.put(2, StringDecoder.decodeString(new byte[]{}, 197));
            brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 174));
        }

        /**
         * Private so the class is only used through its static table.
         */
        private BrIds()
        {
            super();
        }
    }

    /**
     * This class handles the linking between a layout's tag and its internal layoutId.
     */
    public static class LayoutIds
    {
        public static final HashMap<String, Integer> layoutIdsByName;

        static
        {
            layoutIdsByName = new HashMap<>(0);
        }

        private LayoutIds()
        {
            super();
        }
    }

    @Override public int getLayoutId(final String key)
    {
        // Stays 0 for a null key or a key with no entry; with the map empty as built, every key
        // yields 0.
        int layoutId = 0;
        if (key != null)
        {
            final Integer resultId = LayoutIds.layoutIdsByName.get(key);
            if (resultId != null)
            {
                layoutId = resultId;
            }
        }
        return layoutId;
    }

    @Override public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
            final int layoutId)
    {
        // Throws only when the id is registered with a positive value and the view carries no tag.
        if (layoutIds.get(layoutId) > 0)
        {
            final Object tag = view.getTag();
            if (tag == null)
            {
                final String error;
                error = StringDecoder.decodeString(new byte[]{}, 174);
                throw new RuntimeException(error);
            }
        }
        return null;
    }

    @Override public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views,
            final int layoutId)
    {
        // Guards the views[0] access below against a null or empty array.
        if (views == null || views.length == 0)
        {
            return null;
        }
        if (layoutIds.get(layoutId) > 0)
        {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if (tag == null)
            {
                final String error = StringDecoder.decodeString(new byte[]{}, 231);
                throw new RuntimeException(error);
            }
        }
        return null;
    }
}
