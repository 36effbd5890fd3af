/*
 * Builds a fingerprint of a JAR-style signature from the CRC-32 values of archive entries whose
 * names start with one prefix. It requires entries ending in each of three suffixes. The CRCs are
 * sorted in descending order, joined as decimal text and hashed, so entry order in the archive
 * does not affect the result. Like ApkSigningBlockReader.getSignatureInfo, it returns {digest,
 * scheme label, error}.
 */
package com.bytedance.pangle.util.signature;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class JarCrcHelper {
    public static String[] getCrcInfo(File file) {
        String digest;
        String error;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            ArrayList<Long> crcList = new ArrayList<>();
            // Each flag is set by any matching entry, and all three must be set before a digest is
            // produced.
            boolean hasSecondSuffix = false;
            boolean hasThirdSuffix = false;
            boolean hasFirstSuffix = false;
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                if (nextElement.getName().startsWith(StringDecoder.decode(new byte[]{}, 151))) {
                    if (nextElement.getName().endsWith(NativeStringDecoder.decodeString(new byte[]{}, 160))) {
                        hasFirstSuffix = true;
                    } else if (nextElement.getName().endsWith(NativeStringDecoder.decodeString(new byte[]{}, 185))) {
                        hasSecondSuffix = true;
                    } else if (nextElement.getName().endsWith(StringDecoder.decode(new byte[]{}, 80))) {
                        hasThirdSuffix = true;
                    }
                    // Every prefixed entry contributes its CRC, including entries that match none
                    // of the three suffixes.
                    crcList.add(Long.valueOf(nextElement.getCrc()));
                }
            }
            // Sorting makes the digest independent of entry order. CRCs 5, 300 and 42 become the
            // string "300425".
            Collections.sort(crcList, Collections.reverseOrder());
            StringBuilder sb = new StringBuilder();
            Iterator<Long> it = crcList.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
            }
            // If any suffix is missing, the CRCs are discarded and only the error is set.
            if (!hasFirstSuffix || !hasSecondSuffix || !hasThirdSuffix) {
                error = NativeStringDecoder.decodeString(new byte[]{}, 194);
                digest = "";
            } else {
                digest = HashUtils.hashString(sb.toString());
                error = "";
            }
        } catch (Exception e) {
            // An ordinary exception gives an empty digest and an empty error, the same as
            // getSignatureInfo's swallowed failures.
            digest = "";
            error = "";
        } catch (Throwable th) {
            // Non-Exception throwables close the archive and are rethrown, since the close call
            // below would not be reached.
            EocdLocator.closeQuietly(zipFile);
            throw th;
        }
        EocdLocator.closeQuietly(zipFile);
        // The scheme label is reported only together with a digest.
        String scheme = !TextUtils.isEmpty(digest) ? StringDecoder.decode(new byte[]{}, 224) : "";
        return new String[]{digest, scheme, error};
    }
}
