/*
 * Forwards calls whose parameters match Android fragment callbacks (saved-state bundles, an
 * inflater and container, a context) to the object built by c.a. Each call is tagged with its own
 * decoded name, and the accessors pass straight through to that object. a(IAdInterListener) must
 * run first with a non-null listener; until then the field stays null and every other method
 * throws NullPointerException.
 */
package com.baidu.mobads.sdk.internal.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import app.common.text.codec.strings.StringDecoder;

public class e implements a {
    private c a;

    /**
     * A null listener is ignored, leaving any earlier delegate in place.
     */
    public void a(IAdInterListener listener) {
        if (listener != null) {
            this.a = c.a(listener, this);
        }
    }

    public void b(@Nullable Bundle savedInstanceState) {
        this.a.a(StringDecoder.decode(new byte[] {  }, 101), savedInstanceState);
    }

    public void c() {
        this.a.a(NativeStringDecoder.decodeString(new byte[] {}, 44));
    }

    public void d() {
        this.a.a(StringDecoder.decode(new byte[] {  }, 136));
    }

    public void e() {
        this.a.a(StringDecoder.decode(new byte[] {  }, 154));
    }

    public void f() {
        this.a.a(NativeStringDecoder.decodeString(new byte[] {}, 76));
    }

    public void g() {
        this.a.a(StringDecoder.decode(new byte[] {  }, 188));
    }

    @Override
    public int getCode() {
        return this.a.getCode();
    }

    @Override
    public Map<String, Object> getData() {
        return this.a.getData();
    }

    @Override
    @NonNull
    public IAdInterListener getDelegator() {
        return this.a.getDelegator();
    }

    @Override
    public String getMessage() {
        return this.a.getMessage();
    }

    @Override
    public Object getTarget() {
        return this.a.getTarget();
    }

    @Override
    public String getType() {
        return this.a.getType();
    }

    @Override
    public void setTarget(Object target) {
        this.a.setTarget(target);
    }

    public void a(Context context) {
        this.a.a(StringDecoder.decode(new byte[] {  }, 238), context);
    }

    public void b() {
        this.a.a(StringDecoder.decode(new byte[] {  }, 49));
    }

    public void a(@Nullable Bundle outState) {
        this.a.a(NativeStringDecoder.decodeString(new byte[] {}, 173), outState);
    }

    @Nullable
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Any non-View result, including null, makes this return null, so callers must handle a
        // missing view.
        Object result = this.a.a(NativeStringDecoder.decodeString(new byte[] {}, 48), inflater, container, savedInstanceState);
        if (result instanceof View) {
            return (View) result;
        }
        return null;
    }

    public void a() {
        this.a.a(NativeStringDecoder.decodeString(new byte[] {}, 238));
    }

    @Override
    public Object handleEvent(String event, String type, Object[] args) {
        return null;
    }
}
