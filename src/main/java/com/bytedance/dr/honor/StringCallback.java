/*
 * Receives a string from a remote service through a binder callback. Every notifyBundle call is
 * logged with its code and bundle. A success code with a bundle stores the bundle's string in
 * value for other threads to read.
 */
package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.StringBuilderUtils;
import com.bytedance.dr.aidl.IDataCallback;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.decode.codec.impl.ByteStringDecoder;
import textguard.runtime.text.BuilderFactory.StringBuilderHelper;

public class StringCallback extends IDataCallback.Stub {
    /**
     * Volatile because the callback thread writes it and other threads read it. It starts empty
     * rather than null.
     */
    public volatile String value = "";

    @Override
    public void notifyBundle(int code, Bundle bundle) {
        IAppLogLogger logger = LoggerImpl.global();
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecodedWithCode(new byte[]{}, 176, builder, code);
        logger.debug(builder.append(ByteStringDecoder.decode(new byte[]{}, 92)).append(bundle).toString());
        if (code == 0 && bundle != null) {
            // Bundle.getString gives null for a missing key, so a successful callback without that
            // entry turns value from empty into null.
            this.value = bundle.getString(ByteStringDecoder.decode(new byte[]{}, 23));
            LoggerImpl.global().debug(StringBuilderUtils.of(NativeStringDecoder.decodeString(new byte[]{}, 246)).append(this.value).toString());
        }
    }

    @Override
    public void notifyPrimitives(int intValue, long longValue, boolean booleanValue, float floatValue, double doubleValue, String stringValue) {
    }
}
