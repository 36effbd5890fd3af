/*
 * Carries an event type code and loosely typed parameters, and getParam returns one parameter
 * after checking its class.
 */
package com.qq.e.comm.adevent;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.util.GDTLogger;

import strings.encrypted.runtime.decoder.impl.StringDecoder;

public class ADEvent {
	public final int type;
	public final Object[] params;

	public ADEvent(int type, Object... params) {
		this.type = type;
		this.params = params;
		// A type below 100 is only logged; the event is still built.
		if (type < 100) {
			GDTLogger.e(NativeStringDecoder.decode(new byte[]{}, 15) + type);
		}
	}

	/**
	 * Returns null for a null clazz, a null or too-short params, a null element or a wrong type,
	 * e.g. params {"a"} asked for Integer.class.
	 */
	public <T> T getParam(int index, final Class<T> clazz) {
		if (clazz == null) {
			return null;
		}
		if (params != null && params.length > index) {
			final Object t = params[index];
			if (t == null) {
				GDTLogger.e(StringDecoder.decode(new byte[]{}, 19) + type);
				return null;
			}
			if (!clazz.isInstance(t)) {
				GDTLogger.e(StringDecoder.decode(new byte[]{}, 241) + type
						+ StringDecoder.decode(new byte[]{}, 96) + clazz.getName()
						+ NativeStringDecoder.decode(new byte[]{}, 207)
						+ t.getClass().getName());
				return null;
			}
			return (T) t;
		}
		return null;
	}

	public <T> T getParam(final Class<T> c) {
		return getParam(0, c);
	}

	public int getType() {
		return type;
	}
}
