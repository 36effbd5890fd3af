package com.qq.e.comm.constants;

import com.Oo.oo.OOoO.NativeStringDecoder;

/**
 * 广点通 AD 中使用的常量定义
 */
public class Constants {

	// value used when there is no ecpm
	public static final int NONE_ECPM = -1;

	public static final class KEYS {
		// bu yong le
		@Deprecated
		public static final String EXPOSED_CLICK_URL_KEY = NativeStringDecoder.decode(new byte[]{}, 45);
	}

}
