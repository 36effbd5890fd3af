/*
 * Maps layout resource ids to generated binding classes for the data-binding runtime. Both
 * getDataBinder overloads first translate the layout id through layoutIds into a small binding
 * number, with 0 meaning the layout is not handled here. The single-view overload then checks the
 * root view's tag against an expected string before building GzmBindingImpl or Dn5BindingImpl.
 * getLayoutId and convertBrIdToString read the static tables in the nested lookup classes, and
 * collectDependencies returns two further mappers.
 */
package app.tab.state;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.cxt.skwfml.R;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.mapper.impl.Dn5BindingImpl;
import app.ui.binding.mapper.impl.GzmBindingImpl;
import app.databinding.layouts.LayoutBinderMapper;
import app.util.format.builder.StringBuilderHelper;
import app.util.text.codec.impl.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
	private static final int LAYOUT_NR = 1;
	private static final int LAYOUT_COUNT = 2; //布局的数量

	/**
	 * Keys are layout resource ids and values are the binding numbers 1 and 2 that the switch in
	 * getDataBinder expects.
	 */
	private static final SparseIntArray layoutIds = new SparseIntArray(LAYOUT_COUNT); //布局资源Id到布局编号的映射

	static {
	layoutIds.put(R.layout.gzm, LAYOUT_NR);
	layoutIds.put(R.layout.dn5, 2);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, final View view,
									 int layoutId) {

		// SparseIntArray.get returns 0 for an unregistered id, so any other layout skips the
		// checks and reaches the final return null.
		final int id = layoutIds.get(layoutId); //布局编号

		if (id > 0) {
			final Object tag = view.getTag(); //得到布局的Tag
			// A registered layout whose root carries no tag cannot be matched, so this throws
			// instead of returning null.
			if (tag == null) {
				throw new RuntimeException(NativeStringDecoder.decodeString(new byte[]{}, 227));
			}

			switch (id) {
				case LAYOUT_NR: {
					// The tag must equal the expected string exactly; any other tag throws, with
					// the tag added to the message.
					if (NativeStringDecoder.decodeString(new byte[]{}, 134).equals(tag)) {
						return new GzmBindingImpl(component, view);
					} else {
						throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 13, new StringBuilder(), tag));
					}
				}

				case 2: {
					if (NativeStringDecoder.decodeString(new byte[]{}, 183).equals(tag)) {
						return new Dn5BindingImpl(component, view);
					}else{
						throw new IllegalArgumentException(StringBuilderHelper.buildMessage(new byte[]{}, 70, new StringBuilder(), tag));
					}
				}
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
		// An unknown name gives 0, the same not-found value the binder methods use.
		return tmpVal == null ? 0 : tmpVal;
	}

	// 只检查第一个视图是否带有Tag
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, final View[] view, int layoutId) {
		// A null or empty array returns before any lookup, so view[0] below always exists.
		if (view == null || view.length == 0) {
			return null;
		}
		int id = layoutIds.get(layoutId);
		if (id > 0) {
			final Object tag = view[0].getTag();
			if (tag == null) {
				throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 22));
			}
		}
		// Even when the first view has a tag, no binding is built, so this overload returns null
		// for every input that does not throw.
		return null;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 2 matches the two mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new DataBinderMapperImpl());
		result.add(new LayoutBinderMapper());
		return result;
	}

	@Override
	public String convertBrIdToString(int id) {
		// SparseArray.get returns null for any id outside the five registered keys 0 to 4.
		String tmpVal = BrIdLookup.idToName.get(id);
		return tmpVal;
	}

	public static class BrIdLookup {
		public static final SparseArray<String> idToName = new SparseArray<String>(5);

		static {
			idToName.put(0, NativeStringDecoder.decodeString(new byte[]{}, 152));
			idToName.put(1, NativeStringDecoder.decodeString(new byte[]{}, 242));
			idToName.put(2, NativeStringDecoder.decodeString(new byte[]{}, 77));
			idToName.put(3, StringDecoder.decodeString(new byte[]{}, 217));
			idToName.put(4, StringDecoder.decodeString(new byte[]{}, 179));
		}

		private BrIdLookup() {}
	}

	public static class LayoutIdLookup {
		public static final HashMap<String, Integer> nameToLayoutId //布局资源文件名与布局id的映射表
				= new HashMap<>(LAYOUT_COUNT);


		static {
			nameToLayoutId.put(NativeStringDecoder.decodeString(new byte[]{}, 65), R.layout.gzm);
			nameToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 74), R.layout.dn5);

		}

		private LayoutIdLookup() {}
	}
}
