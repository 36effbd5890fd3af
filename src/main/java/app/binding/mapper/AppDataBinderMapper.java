/*
 * Maps layout resources to their binding classes for the data-binding runtime. A static table
 * turns four layout ids into type codes 1 to 4. getDataBinder looks up the code and requires the
 * inflated view to carry a tag. It builds DetailBinding, ListBinding, HeaderBinding or
 * ContentBinding only when that tag equals the expected decoded string, and throws otherwise.
 * Layouts outside the table yield null, leaving them to the mappers from collectDependencies.
 * LayoutIdMap and BrIdMap serve the reverse lookups, tag string to layout id and variable id to
 * name.
 */
package app.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.monitor.CheckoutBinderMapper;
import app.binding.mapper.ContentBinding;
import app.core.binding.mapper.bindings.DetailBinding;
import app.core.binding.mapper.bindings.HeaderBinding;
import app.core.binding.mapper.bindings.ListBinding;
import app.modules.base.BaseBinderMapper;
import app.modules.common.CommonBinderMapper;
import app.binding3.BindingMapper;
import app.fragment.ListBinderMapper;
import app.util.format.builder.StringBuilders;
import app.util.text.codec.impl.StringDecoder;
import app.widgets.ui.WidgetBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
   private static final int LAYOUT_TYPE_1 = 1;
   private static final int LAYOUT_TYPE_2 = 2;
   private static final int LAYOUT_TYPE_3 = 3;
   private static final int LAYOUT_TYPE_4 = 4;
   /**
    * Capacity 4 matches the four entries; an absent key reads as 0, which getDataBinder treats as
    * not handled here.
    */
   private static final SparseIntArray layoutIdToType = new SparseIntArray(4);

   static {
      layoutIdToType.put(R.layout.l3z, 1);
      layoutIdToType.put(R.layout.g9m, 2);
      layoutIdToType.put(R.layout.b8c, 3);
      layoutIdToType.put(R.layout.hn7, 4);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 7 fits the seven dependent mappers, added in a fixed order.
      ArrayList<DataBinderMapper> list = new ArrayList<>(7);
      list.add(new DataBinderMapperImpl());
      list.add(new BaseBinderMapper());
      list.add(new CommonBinderMapper());
      list.add(new BindingMapper());
      list.add(new ListBinderMapper());
      list.add(new WidgetBinderMapper());
      list.add(new CheckoutBinderMapper());
      return list;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Returns null for any id other than 0, the only entry BrIdMap holds.
      return AppDataBinderMapper.BrIdMap.brNames.get(localId);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an unknown layout, which skips straight to the null
      // return; for example, R.layout.g9m gives 2 and reaches the ListBinding branch.
      int tag = layoutIdToType.get(layoutId);
      if (tag > 0) {
         Object viewTag = view.getTag();
         // The branches below compare against this tag, so a null tag fails before any comparison.
         if (viewTag == null) {
            throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 31));
         }

         if (tag == 1) {
            // equals is called on the decoded string, so viewTag may be any type; a non-matching
            // tag reaches the throw, and viewTag is passed into the message.
            if (StringDecoder.decode(new byte[]{}, 84).equals(viewTag)) {
               return new DetailBinding(component, view);
            }

            throw new IllegalArgumentException(StringBuilders.buildMessage(new byte[]{}, 199, new StringBuilder(), viewTag));
         }

         if (tag == 2) {
            if (NativeStringDecoder.decodeString(new byte[]{}, 163).equals(viewTag)) {
               return new ListBinding(component, view);
            }

            throw new IllegalArgumentException(StringBuilders.buildMessage(new byte[]{}, 120, new StringBuilder(), viewTag));
         }

         if (tag == 3) {
            if (StringDecoder.decode(new byte[]{}, 131).equals(viewTag)) {
               return new HeaderBinding(component, view);
            }

            // This branch builds its message with buildTagMessage, while the other three use
            // buildMessage.
            throw new IllegalArgumentException(StringBuilders.buildTagMessage(new byte[]{}, 129, new StringBuilder(), viewTag));
         }

         if (tag == 4) {
            if (StringDecoder.decode(new byte[]{}, 32).equals(viewTag)) {
               return new ContentBinding(component, view);
            }

            throw new IllegalArgumentException(StringBuilders.buildMessage(new byte[]{}, 43, new StringBuilder(), viewTag));
         }
      }

      // Null tells the caller that this mapper does not own the layout.
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag maps to 0, the same result as an unknown tag.
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
         return tmpVal != null ? tmpVal : 0;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Only rejects an untagged first view of a known layout; every other case returns null, so
      // no binding is ever built from a view array here.
      if (views != null && views.length != 0 && layoutIdToType.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 54));
      }
      return null;
   }

   /**
    * Nested holder, so the name table is built on first use of BrIdMap rather than when the mapper
    * class loads.
    */
   public static class BrIdMap {
      public static final SparseArray<String> brNames = new SparseArray<>(1);

      static {
         // Id 0 is the only variable id given a name.
         brNames.put(0, StringDecoder.decode(new byte[]{}, 154));
      }

      private BrIdMap() {
      }
   }

   public static class LayoutIdMap {
      /**
       * Keys are the decoded tag strings, and each value is one of the four layout ids in
       * layoutIdToType, so getLayoutId and getDataBinder cover the same set.
       */
      public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

      static {
         layoutIds.put(NativeStringDecoder.decodeString(new byte[]{}, 156), R.layout.l3z);
         layoutIds.put(NativeStringDecoder.decodeString(new byte[]{}, 195), R.layout.g9m);
         layoutIds.put(NativeStringDecoder.decodeString(new byte[]{}, 27), R.layout.b8c);
         layoutIds.put(StringDecoder.decode(new byte[]{}, 242), R.layout.hn7);
      }

      private LayoutIdMap() {
      }
   }
}
