/*
 * Holds one mutable static string, decoded when the class loads.
 */
package com.qq.e.comm.constants;

import com.Oo.oo.OOoO.NativeStringDecoder;

public class Sig {

	public static String ASSET_PLUGIN_SIG = NativeStringDecoder.decode(new byte[]{}, 113);
}
