/*
 * Loads ad material images through the shared image loader and reports the outcome on a two-method
 * callback, and also decodes raw bytes into a Drawable. load only forwards to loadMaterial with
 * the same arguments. Each call into the callback is guarded by a null check, so with a null
 * callback the load still runs but reports nothing.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.image.load.ImageResult;
import com.bytedance.sdk.openadsdk.core.image.loader.LoadListener;
import com.bytedance.sdk.openadsdk.model.AdMaterial;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class MaterialLoader {

    /**
     * onSuccess gets the image result and the network response; onFailure carries no details, so
     * the loader's error code and message don't reach the caller.
     */
    public interface Callback2 {
        void onSuccess(ImageResult result, NetworkResponse json);

        void onFailure();
    }

    public static void loadMaterial(AdMaterial material, final int w, int h, final Callback2 callback2, String str, int i, Listener listener, boolean z) {
        LogUtils.log(StringDecoder.decode(new byte[]{}, 180), NativeStringDecoder.decode(new byte[]{}, 120).concat(String.valueOf(material)));
        ClientProvider.getInstance().getImageLoader().loadImageWithOptions(material, new LoadListener() {
            @Override
            public void dispatchResult(NetworkResponse jSONObject, ImageResult bitmapResult) {
                if (bitmapResult.isSuccess() && callback2 != null) {
                    callback2.onSuccess(bitmapResult, jSONObject);
                } else if (callback2 != null) {
                    callback2.onFailure();
                }
            }

            @Override
            public void notifyError(int code, String msg, Throwable th) {
                if (callback2 != null) {
                    callback2.onFailure();
                }
            }
        }, w, h, str, i, listener, z);
    }

    /**
     * Null or empty bytes, or a throwing decode, give a transparent ColorDrawable(0); bytes that
     * BitmapFactory can't decode give a null bitmap rather than an exception, so they produce a
     * BitmapDrawable with no bitmap instead of that fallback.
     */
    public static Drawable decodeDrawable(byte[] bArr, int i) {
        if (bArr != null && bArr.length > 0) {
            try {
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                return new BitmapDrawable(decodeByteArray);
            } catch (Throwable th) {
                return new ColorDrawable(0);
            }
        }
        return new ColorDrawable(0);
    }
    /**
     * Passes a MaterialRequest where loadMaterial takes an AdMaterial, so MaterialRequest must be
     * assignable to AdMaterial.
     */
    public static void load(com.bytedance.sdk.openadsdk.media.MaterialRequest p0, int p1, int p2, Callback2 p3, String p4, int p5, Listener p6, boolean p7) {
        loadMaterial(p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
