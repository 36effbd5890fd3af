/*
 * Sends a payload to other components as an encrypted broadcast. send checks that broadcasting is
 * enabled in SdkContext and that the payload is non-empty, then hands off to sendEncrypted.
 * sendEncrypted fetches the process-wide key bundle from RsaKeyManager and encrypts the payload
 * with its key and IV. It then attaches the ciphertext together with the RSA-wrapped key, so a
 * receiver holding the private key can recover both.
 */
package com.bytedance.sdk.openadsdk.crypto;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class EncryptedBroadcaster {

    private static volatile EncryptedBroadcaster instance = null;

    private EncryptedBroadcaster() {
    }

    private void sendEncrypted(Context context, String payload) {
        if (null == context || TextUtils.isEmpty(payload)) {
            return;
        }
        // Any exception while building or sending the intent ends the call with nothing sent and
        // nothing returned to the caller.
        try {

            Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{}, 148));
            RsaKeyManager keyManager = RsaKeyManager.getInstance();
            KeyInfo keyInfo = keyManager.getKeyInfo(context);
            // Every broadcast reuses the same KeyInfo, because RsaKeyManager creates it once and
            // caches it.
            String newContent = AesUtils.encrypt(keyInfo.key, keyInfo.iv, payload);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 238), newContent);
            intent.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 149), keyInfo.encryptedKey);
            context.sendBroadcast(intent);
            LogUtils.log(
                    StringDecoder.decode(new byte[]{}, 53),
                    StringDecoder.decode(new byte[]{}, 142));
        } catch (Exception e) {

        }
    }

    public static EncryptedBroadcaster getInstance() {
        if (null == instance) {
            synchronized (EncryptedBroadcaster.class) {
                if (null == instance) {
                    instance = new EncryptedBroadcaster();
                }
            }
        }
        return instance;
    }

    public void send(Context context, String payload) {
        if (!SdkContext.get().isBroadcastEnabled() || TextUtils.isEmpty(payload)) {
            return;
        }
        EncryptedBroadcaster.getInstance().sendEncrypted(context, payload);
    }
}
