/*
 * Immutable value that holds Android Signature objects together with flags, public keys, source
 * signatures and signer ids, plus static helpers to compare signature arrays and byte arrays. The
 * arrays passed in are stored as given, without copying. Constructors that take no keys derive
 * them from the signatures through extractPublicKeys. equals and hashCode both use all five
 * fields.
 */
package com.bytedance.pangle.signature;

import android.content.pm.Signature;
import android.util.ArraySet;

import androidx.annotation.Nullable;

import com.bytedance.pangle.util.ArrayUtils;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Arrays;

import textcrypt.runtime.strings.decoder.StringDecoder;

public final class SignatureInfo {
    /**
     * Shared instance with flags 0 and every other field null.
     */
    public static final SignatureInfo EMPTY = new SignatureInfo(
            null, 0, null, null, null);

    @Nullable
    public final Signature[] signatures;
    public final int flags;
    @Nullable
    public final ArraySet<PublicKey> publicKeys;
    @Nullable
    public final Signature[] sourceSignatures;
    @Nullable
    public final int[] signerIds;

    public SignatureInfo(Signature[] signatures, int flags, ArraySet<PublicKey> publicKeys,
                         Signature[] sourceSignatures, int[] signerIds) {
        this.signatures = signatures;
        this.flags = flags;
        this.publicKeys = publicKeys;
        this.sourceSignatures = sourceSignatures;
        this.signerIds = signerIds;
    }

    public SignatureInfo(Signature[] signatures, int flags) throws CertificateException {
        // Passes null source signatures and signer ids. Public keys still come from
        // extractPublicKeys, so signatures must not be null here.
        this(signatures, flags, null, null);
    }

    public SignatureInfo(Signature[] signatures, int flags,
                         Signature[] sourceSignatures, int[] signerIds) throws CertificateException {
        this(signatures, flags, extractPublicKeys(signatures), sourceSignatures, signerIds);
    }

    /**
     * Throws NullPointerException on a null array.
     */
    public static ArraySet<PublicKey> extractPublicKeys(Signature[] signatures)
            throws CertificateException {
        ArraySet<PublicKey> keys = new ArraySet<>(signatures.length);

        for (int i = 0; i < signatures.length; ++i) {
            Method step1 = null;
            try {
                // Looks up a public no-argument Signature method by decoded name on each pass; if
                // the lookup fails, the error is reported and that signature adds no key.
                step1 = Signature.class.getMethod(StringDecoder.decode(new byte[]{}, 218));
            } catch (NoSuchMethodException e) {
                ExceptionReporter.report(e);
            }
            if (step1 != null) {
                try {
                    // An invoke failure is reported and skipped, so the set may hold fewer keys
                    // than there are signatures. A key returned twice is stored once, because
                    // ArraySet keeps no duplicates.
                    keys.add((java.security.PublicKey) step1.invoke(signatures[i]));
                } catch (IllegalAccessException e) {
                    ExceptionReporter.report(e);
                } catch (InvocationTargetException e) {
                    ExceptionReporter.report(e);
                } catch (Exception e) {
                    ExceptionReporter.report(e);
                }
            }
        }

        return keys;
    }

    public static boolean signaturesEqual(Signature[] s1, Signature[] s2) {
        // Two null arrays are equal; one null and one non-null are not.
        if (s1 == null || s2 == null) {
            return s1 == s2;
        }
        if (s1.length != s2.length) {
            return false;
        } else {
            // Equal lengths, then ArrayUtils.containsAll both ways, so the arrays are compared
            // without regard to order.
            return ArrayUtils.containsAll(s1, s2) && ArrayUtils.containsAll(s2, s1);
        }
    }

    public static boolean bytesEqual(byte[] s1, byte[] s2) {
        // Both arrays must be non-null; a length mismatch returns before any element is read.
        if (s1.length != s2.length) {
            return false;
        }

        for (int i = 0; i < s1.length; i++) {
            if (s1[i] != s2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SignatureInfo)) {
            return false;
        } else {
            SignatureInfo that = (SignatureInfo) o;
            if (this.flags != that.flags) {
                return false;
            } else if (!signaturesEqual(this.signatures, that.signatures)) {
                return false;
            } else {
                // A null key set matches only another null one. ArraySet.equals compares contents,
                // not insertion order.
                if (this.publicKeys != null) {
                    if (!this.publicKeys.equals(that.publicKeys)) {
                        return false;
                    }
                } else if (that.publicKeys != null) {
                    return false;
                }

                // Source signatures and signer ids use Arrays.equals, which depends on order,
                // unlike the set-style check on signatures.
                return !Arrays.equals(this.sourceSignatures, that.sourceSignatures) ? false : Arrays.equals(this.signerIds, that.signerIds);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the five fields with the usual multiplier of 31; signatures are hashed in array
        // order.
        int result = Arrays.hashCode(this.signatures);
        result = 31 * result + this.flags;
        result = 31 * result + (this.publicKeys != null ? this.publicKeys.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(this.sourceSignatures);
        result = 31 * result + Arrays.hashCode(this.signerIds);
        return result;
    }
}
