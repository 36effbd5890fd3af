/*
 * Checks a plugin APK's signing certificates against a Base64 value stored on the plugin
 * registered under the given package name. verifySignature reads the APK's signatures with
 * SignatureParser or CertificateReader, chosen by EnvironmentUtils.useSignatureParser. It joins
 * their encoded bytes in order and compares the result byte for byte with the decoded stored
 * value.
 */
package com.bytedance.pangle.signature;

import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.EnvironmentUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textcrypt.runtime.strings.decoder.StringDecoder;

public class SignatureVerifier {
    public static boolean verifySignature(String pluginApkPath, String pluginPackage) {
        if (TextUtils.isEmpty(pluginApkPath)) {
            return false;
        }
        Signature[] parsedSignatures = null;
        try {
            SignatureInfo signatureInfo;
            if (EnvironmentUtils.useSignatureParser()) {
                signatureInfo = SignatureParser.parse(pluginApkPath, 1);
            } else {
                signatureInfo = CertificateReader.read(pluginApkPath, true);
            }
            if (signatureInfo != null) {
                parsedSignatures = signatureInfo.signatures;
            }
        } catch (SignatureParseException e) {
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 68), NativeStringDecoder.decode(new byte[]{}, 120).concat(String.valueOf(pluginApkPath)), e);
            // A parse failure is logged with the APK path and counts as a failed check.
            return false;
        }
        // android.util.Base64.decode throws IllegalArgumentException on malformed input.
        byte[] signature = Base64.decode(Zeus.getPlugin(pluginPackage).mSignature, Base64.DEFAULT);
        if (signature == null || signature.length == 0) {
            //播件未提供签名认证，认为验签失败
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 65), NativeStringDecoder.decode(new byte[]{}, 236).concat(String.valueOf(pluginApkPath)));
            return false;
        }
        // Two passes: the first sums the encoded lengths to size the buffer, and the second copies
        // each certificate at a running offset. For example, certificates of 3 and 5 bytes give an
        // 8-byte buffer, with the second one starting at offset 3.
        int length = 0;
        for (Signature cert : parsedSignatures) {
            length += cert.toByteArray().length;
        }
        byte[] totalSigs = new byte[length];
        int count = 0;
        for (Signature cert : parsedSignatures) {
            System.arraycopy(cert.toByteArray(), 0, totalSigs, count, cert.toByteArray().length);
            count += cert.toByteArray().length;
        }
        // A match needs the stored value to equal this exact join, so the same certificates in a
        // different order fail.
        boolean result = SignatureInfo.bytesEqual(totalSigs, signature);
        if (!result) {
            //插件签名不一致
            ZeusLogger.w(NativeStringDecoder.decode(new byte[]{}, 35), NativeStringDecoder.decode(new byte[]{}, 84).concat(String.valueOf(pluginApkPath)));
        }
        return result;
    }
    public static boolean isValid(String p0) {
        return false;
    }
    public static boolean verify(String p0, String p1) {
        return false;
    }
}
