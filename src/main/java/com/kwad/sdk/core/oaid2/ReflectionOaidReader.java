/*
 * Finds a class by name through ReflectUtils and calls a named method on it with the Context,
 * casting the result to a String. A missing class or method, a non-String result, or any thrown
 * exception leaves the empty string.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;

import com.kwad.sdk.utils.ReflectUtils;

import stringprotect.runtime.decoder.core.impl.StringDecoder;

public final class ReflectionOaidReader {
    private Context mContext;

    public ReflectionOaidReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            str = (String) ReflectUtils.callMethod(ReflectUtils.findClass(StringDecoder.decode(new byte[]{}, 2)), StringDecoder.decode(new byte[]{}, 211), this.mContext);
            new StringBuilder(StringDecoder.decode(new byte[]{}, 209)).append(str);
        } catch (Exception e) {
        }
        return str;
    }
}
