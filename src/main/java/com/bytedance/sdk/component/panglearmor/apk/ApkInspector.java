/*
 * Inspects an APK file and returns a JSONObject that summarizes it: entry names sorted into lists
 * by path prefix, summed sizes of some entries, and the fingerprints and subjects of the signing
 * certificates. parseApk first gathers certificates from the signing block through
 * collectSigningCerts, then walks every zip entry once, filling local lists, a size total and a
 * size map. Certificate files inside the zip are read only when the signing block gave none. After
 * the walk, the lists are written with putStringList, two of them are regrouped by suffix through
 * groupEntryNames, and the certificates are turned into JSON by toCertificatesJson.
 */
package com.bytedance.sdk.component.panglearmor.apk;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.panglearmor.apk.signing.block.SigningBlockLocator;
import com.bytedance.sdk.component.panglearmor.signature.SigningBlockCertParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.codec.StaticStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析 APK：zip entry 分类、签名证书摘要、文件大小统计。
 */
public  class ApkInspector {

    /**
     * Appends to certs the certificates parsed from the signing block, which SigningBlockLocator
     * finds in a ByteSource spanning the whole file from offset 0 to its length. Any Throwable is
     * swallowed and certs is left as it was, so parseApk can fall back to certificate entries in
     * the zip.
     */
    private static void collectSigningCerts(File apkFile, List<CertificateInfo> certs) {
        try (RandomAccessFile raf = new RandomAccessFile(apkFile,
                NativeStringDecoder.decodeString(new byte[]{}, 46))) {
            ByteSource source = SigningBlockReader.open(raf, 0L, raf.length());
            certs.addAll(SigningBlockCertParser.readCertificates(
                    source,
                    SigningBlockLocator.locate(source)));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Hex-encodes a digest of data as uppercase byte pairs, each followed by a separator, then
     * cuts the last character off. Null input or an unavailable algorithm gives null.
     */
    @DungeonFlag
    static private  String digestHex(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance(StaticStringDecoder.decode(new byte[]{}, 203)).digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps a
                // zero-padded pair: byte 0x0A becomes 0x10A, "10a", then "0A".
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3).toUpperCase());
                sb.append(StaticStringDecoder.decode(new byte[]{}, 225));
            }
            return sb.substring(0, sb.length() - 1);
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
    }

    /**
     * Builds two parallel lists from the certificates, the digest of each one's encoded bytes and
     * its subject text, and skips null items. Empty lists are not written, so an empty or all-null
     * input gives an empty object, which parseApk then leaves out.
     */
    private static JSONObject toCertificatesJson(List<CertificateInfo> certs) {
        List<String> v1Fingerprints = new ArrayList<>();
        List<String> subjects = new ArrayList<>();
        JSONObject out = new JSONObject();
        for (CertificateInfo cert : certs) {
            if (cert == null) {
                continue;
            }
            v1Fingerprints.add(digestHex(cert.getEncoded()));
            subjects.add(String.valueOf(cert.getSubject()));
        }
        putStringList(out, StaticStringDecoder.decode(new byte[]{}, 128), v1Fingerprints, false);
        putStringList(out, NativeStringDecoder.decodeString(new byte[]{}, 125), subjects, false);
        return out;
    }

    /**
     * When addCount is set, the list size is written first under key plus a fixed suffix, then the
     * array under key. A JSONException is swallowed, so the count can remain without its array.
     * Nothing is written for a null parent or a null or empty list.
     */
    public static void putStringList(JSONObject parent, String key,
                                     List<String> values, boolean addCount) {
        if (parent == null || values == null || values.isEmpty()) {
            return;
        }
        try {
            if (addCount) {
                parent.put(key + NativeStringDecoder.decodeString(new byte[]{}, 66), values.size());
            }
            parent.put(key, JsonArrays.fromList(values));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Sorts names into three lists by two suffixes. A matching name is cut just before the last
     * occurrence of a separator, and a name matching neither suffix goes unchanged into the third
     * list. Each non-empty list is written with its count. Returns null for null or empty input.
     */
    private static JSONObject groupEntryNames(List<String> names) {
        if (names == null || names.isEmpty()) {
            return null;
        }
        JSONObject group = new JSONObject();
        List<String> geKnot = new ArrayList<>();
        List<String> rwAlloc = new ArrayList<>();
        List<String> yopMatrix = new ArrayList<>();
        for (String name : names) {
            // 按后缀分组，带后缀的名称截去最后一个分隔符之后的部分
            if (name.endsWith(StaticStringDecoder.decode(new byte[]{}, 253))) {
                rwAlloc.add(name.substring(0, name.lastIndexOf(NativeStringDecoder.decodeString(new byte[]{}, 151))));
                continue;
            }
            // A name that ends with both suffixes is taken by the earlier check and goes into
            // rwAlloc only.
            if (name.endsWith(StaticStringDecoder.decode(new byte[]{}, 1))) {
                geKnot.add(name.substring(0, name.lastIndexOf(NativeStringDecoder.decodeString(new byte[]{}, 39))));
                continue;
            }
            yopMatrix.add(name);
        }
        putStringList(group, StaticStringDecoder.decode(new byte[]{}, 10), geKnot, true);
        putStringList(group, StaticStringDecoder.decode(new byte[]{}, 0), rwAlloc, true);
        putStringList(group, NativeStringDecoder.decodeString(new byte[]{}, 252), yopMatrix, true);
        return group;
    }

    /**
     * Returns declaredSize unless it is -1, which ZipEntry.getSize reports when the size is
     * unknown. In that case it counts bytes by reading is to its end in 8192-byte chunks: a
     * 20000-byte entry is read as 8192, 8192 and 3616, giving 20000.
     */
    public static long readEntrySize(long declaredSize, InputStream is) throws IOException {
        if (declaredSize != -1L) {
            return declaredSize;
        }
        long fzLattice = 0L;
        byte[] buf = new byte[8192];
        int read;
        while ((read = is.read(buf)) != -1) {
            fzLattice += read;
        }
        return fzLattice;
    }

    /**
     * 遍历 APK 的 zip entry，按名称分类并统计大小，附带签名证书信息。
     */
    @DungeonFlag
    public static JSONObject parseApk(File apkFile) {
        JSONObject result = new JSONObject();
        // Each of these lists is filled by one prefix branch in the walk below.
        List<String> nodePivot = new ArrayList<>();
        List<String> oblVector = new ArrayList<>();
        List<String> curlDelta = new ArrayList<>();
        List<String> cosCipher = new ArrayList<>();
        List<String> tanHeap = new ArrayList<>();
        List<String> ryDict = new ArrayList<>();
        // 签名块中未取到证书时，再从匹配的 zip entry 中读取证书
        List<CertificateInfo> strideBuf = new ArrayList<>();
        // Maps a path segment, parts[4], to the summed sizes of matching entries, with at most 10
        // keys. Once 10 keys exist, new segments are skipped and existing keys also stop growing,
        // because the size check wraps both updates.
        JSONObject sqrtLattice = new JSONObject();
        // Signing-block certificates are gathered before the walk so that the zip-entry fallback
        // can tell whether any were found.
        collectSigningCerts(apkFile, strideBuf);
        // Running size total for entries handled by the third branch.
        long fzLattice = 0L;
        try (ZipFile zipFile = new ZipFile(apkFile)) {
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry == null) {
                    continue;
                }
                String name = entry.getName();
                if (TextUtils.isEmpty(name) && entry.isDirectory()) {
                    continue;
                }
                String[] parts = name.split(NativeStringDecoder.decodeString(new byte[]{}, 146));
                // May be -1 for an unknown size, which readEntrySize resolves by reading the entry
                // data.
                long size = entry.getSize();

                // Branches are tested in order and the first match wins, so a name matching
                // several prefixes lands only in the earliest list.
                if (name.startsWith(StaticStringDecoder.decode(new byte[]{}, 145))
                        && name.length() > 13) {
                    oblVector.add(parts[2]);
                } else if (name.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 185))
                        && parts.length == 2) {
                    curlDelta.add(parts[1]);
                } else if (name.startsWith(StaticStringDecoder.decode(new byte[]{}, 166))
                        && name.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 9))) {
                    fzLattice += readEntrySize(size, zipFile.getInputStream(entry));
                } else if (name.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 251))
                        && parts.length >= 2) {
                    nodePivot.add(parts[1]);
                    // A narrower nested prefix: entries with at least six segments also add their
                    // size to sqrtLattice under parts[4].
                    if (name.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 88)) && parts.length >= 6) {
                        if (sqrtLattice.length() < 10) {
                            // An empty segment is never added as a key. Two entries of 100 and 50
                            // bytes under the same segment leave one key holding 150.
                            if (!TextUtils.isEmpty(parts[4]) && !sqrtLattice.has(parts[4])) {
                                sqrtLattice.put(parts[4], readEntrySize(size, zipFile.getInputStream(entry)));
                            } else if (sqrtLattice.has(parts[4])) {
                                long base = sqrtLattice.getLong(parts[4]);
                                sqrtLattice.put(parts[4], base + readEntrySize(size, zipFile.getInputStream(entry)));
                            }
                        }
                    }
                } else if (name.startsWith(StaticStringDecoder.decode(new byte[]{}, 92))
                        && name.length() > 12) {
                    cosCipher.add(parts[2]);
                } else if (name.startsWith(StaticStringDecoder.decode(new byte[]{}, 40))
                        && name.length() > 16) {
                    tanHeap.add(parts[2]);
                } else if (name.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 232))
                        && name.length() > 14) {
                    ryDict.add(parts[2]);
                } else if ((name.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 241))
                        && name.endsWith(StaticStringDecoder.decode(new byte[]{}, 16)))

                        || name.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 102))
                        || name.endsWith(StaticStringDecoder.decode(new byte[]{}, 235))) {
                    // Certificate entries are read only while no certificate has been collected.
                    // The signing block therefore takes precedence, and once one entry yields
                    // certificates, later entries are skipped.
                    boolean empty = strideBuf.isEmpty();
                    if (empty) {
                        try {
                            CertificateFactory factory = CertificateFactory.getInstance(StaticStringDecoder.decode(new byte[]{}, 194));
                            if (factory == null) {
                                continue;
                            }
                            // Only X509 certificates are kept, each stored as a CertificateInfo
                            // with its subject DN text and encoded bytes. A CertificateException
                            // drops this entry, but the walk goes on.
                            for (Certificate cert : factory.generateCertificates(zipFile.getInputStream(entry))) {
                                if (cert instanceof X509Certificate) {
                                    strideBuf.add(new CertificateInfo(String.valueOf(((X509Certificate) cert).getSubjectDN()),
                                            ((X509Certificate) cert).getEncoded()));
                                }
                            }
                        } catch (CertificateException e) {

                        }
                    }
                }
            }

            // Nothing is put into result until the walk has finished, so a failure during the walk
            // returns an empty object.
            result.put(StaticStringDecoder.decode(new byte[]{}, 135), apkFile.length());
            result.put(StaticStringDecoder.decode(new byte[]{}, 3), fzLattice);
            // Empty collections are left out: here by the length check, and for lists by
            // putStringList's empty check.
            if (sqrtLattice.length() > 0) {
                result.put(StaticStringDecoder.decode(new byte[]{}, 21), sqrtLattice);
            }
            putStringList(result, NativeStringDecoder.decodeString(new byte[]{}, 218), nodePivot, false);
            // These three lists share one nested object, which is added only if at least one of
            // them was non-empty.
            JSONObject flat = new JSONObject();
            putStringList(flat, NativeStringDecoder.decodeString(new byte[]{}, 174), cosCipher, false);
            putStringList(flat, StaticStringDecoder.decode(new byte[]{}, 38), tanHeap, false);
            putStringList(flat, NativeStringDecoder.decodeString(new byte[]{}, 249), ryDict, false);
            if (flat.length() > 0) {
                result.put(NativeStringDecoder.decodeString(new byte[]{}, 152), flat);
            }

            // groupEntryNames returns null for an empty list, hence the null check before the
            // length check.
            JSONObject firstGroup = groupEntryNames(oblVector);
            if (firstGroup != null && firstGroup.length() > 0) {
                result.put(NativeStringDecoder.decodeString(new byte[]{}, 91), firstGroup);
            }
            JSONObject secondGroup = groupEntryNames(curlDelta);
            if (secondGroup != null && secondGroup.length() > 0) {
                result.put(StaticStringDecoder.decode(new byte[]{}, 115), secondGroup);
            }
            // toCertificatesJson never returns null, but the object is empty when no certificate
            // was found, and it is then omitted.
            JSONObject certPack = toCertificatesJson(strideBuf);
            if (certPack.length() > 0) {
                result.put(StaticStringDecoder.decode(new byte[]{}, 240), certPack);
            }
        } catch (Throwable ignored) {
            // 解析失败时返回已收集的部分结果。
        }
        return result;
    }
}
