/*
 * Receives a boolean flag from a remote service through a binder callback. Every notifyBundle call
 * is logged. A success code with a bundle stores the bundle's flag in enabled for other threads to
 * read.
 */
package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.StringBuilderUtils;
import com.bytedance.dr.aidl.IDataCallback;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.text.BuilderFactory.StringBuilderHelper;

public class BooleanCallback extends IDataCallback.Stub {
    /**
     * Volatile because the callback thread writes the value and other threads read it. It stays
     * false until a successful callback arrives.
     */
    public volatile boolean enabled = false;


    @Override
    public void notifyBundle(int code, Bundle bundle) {
        IAppLogLogger logger = LoggerImpl.global();
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecodedWithNumber(new byte[]{}, 18, builder, code);
        logger.debug(builder.append(NativeStringDecoder.decodeString(new byte[]{}, 88)).append(bundle).toString());
        // Only code 0 with a bundle updates the flag. Any other code is just logged. A missing key
        // reads as false through Bundle.getBoolean.
        if (code == 0 && bundle != null) {
            this.enabled = bundle.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 51));
            LoggerImpl.global().debug(StringBuilderUtils.of(NativeStringDecoder.decodeString(new byte[]{}, 84)).append(this.enabled).toString());

        }

    }

    @Override
    public void notifyPrimitives(int intValue, long longValue, boolean booleanValue, float floatValue, double doubleValue, String stringValue) {
    }

}
