/*
 * Checks a plugin bundle zip and rewrites resource IDs inside some of its entries, editing the
 * file in place. verify reads a JSON description, either from a zip entry or, when is64 is set,
 * from a file beside the bundle. It then hands the listed entry names and a remapper to
 * rewriteEntries. rewriteEntries memory-maps the zip through mapFile, finds the end of central
 * directory record and walks the central directory. For each selected entry it uses readEntryData
 * to get the raw bytes, lets EntryRewriter change them and writes them back at the same offset.
 * The remapper records each new ID in a second copy of the JSON, and that copy is finally passed
 * to FileUtils.verifyContent with another sibling file.
 */
package com.bytedance.pangle.res.apkverify;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileDeleter;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.pangle.util.OffsetBytesPair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import attachBaseContext.strings.StringDecryptor.StringCrypt.decoding.StringDecoder;
import attachBaseContext.strings.builders.concat.MessageBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZipVerifier {

    /**
     * Returns 100 when the rewritten JSON passes FileUtils.verifyContent, 200 when the bundle has
     * no description entry, and 300 for every other failure; on failures it appends a reason to
     * log for the caller.
     */
    public int verify(File bundleFile, boolean is64, StringBuilder log) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(bundleFile);
            ZipEntry bundleEntry = zipFile.getEntry(StringDecoder.decode(new byte[]{}, 129));
            // This check runs before anything is mapped or changed, so a bundle without the entry
            // is left untouched.
            if (bundleEntry == null) {
                return 200;
            }

            String bundleJson;
            if (is64) {
                // In the 64-bit case the JSON comes from the bundle's parent directory instead of
                // the zip, so the entry found above is not read at all.
                File file = new File(bundleFile.getParentFile(), StringDecoder.decode(new byte[]{}, 184));
                if (file.exists()) {
                    bundleJson = FileUtils.readFile(file);
                } else {
                    ZeusLogger.errReport(StringDecoder.decode(new byte[]{112, 77, 71, 50, 121, 79, 43, 52, 120, 66, 120, 73, 82, 82, 118, 117, 43, 99, 80, 65, 79, 100, 52, 113, 55, 81, 61, 61, 10}, 127),
                            NativeStringDecoder.decode(new byte[]{66, 39, 86, 22, 127, 49, 83, -111, -33, -44, -92, 92, 127, 115, 120, -125, 102, -34, 21, 3, -21, -109, 14, -71, -71, 88, 114, 106, -111, 71, -10, -9, -41}, 246) + file.getAbsolutePath());
                    log.append(NativeStringDecoder.decode(new byte[]{98, 7, 118, 54, 95, 17, 115, -79, -1, -12, -124, 124, 95, 83, 88, -93, 70, -2, 53, 35, -53, -77, 46, -103, -103, 120, 82, 74, -79, 103, -42, -41, -9}, 226));
                    log.append(file.getAbsolutePath());
                    return 300;
                }
            } else {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                FileUtils.copy(zipFile.getInputStream(bundleEntry), bos);
                // toString decodes the bytes with the platform default charset.
                bundleJson = bos.toString();
            }

            // Catches both an empty file or entry and a null result from readFile; the is64 flag
            // is appended so the failing source can be told apart.
            if (TextUtils.isEmpty(bundleJson)) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[]{111, 77, 87, 121, 122, 79, 117, 56, 119, 66, 104, 77, 81, 82, 47, 113, 47, 99, 102, 69, 80, 100, 111, 117, 54, 81, 61, 61, 10}, 5),
                        NativeStringDecoder.decode(new byte[]{106, 15, 120, 6, 92, 7, 102, -128, -63, -35, -97, 111, 73, 100, 69, -67, 83, -65, 120, 115, -49, -7, 110, -64, -112, 96, 75, 22, -66, 105, -40, -110, -48, -127, -88, 83, -78, 48, -121, 102}, 66).concat(String.valueOf(is64)));
                log.append(StringDecoder.decode(new byte[]{54, 111, 47, 52, 104, 116, 121, 72, 53, 103, 66, 66, 88, 82, 47, 118, 121, 101, 84, 70, 80, 100, 77, 47, 43, 80, 78, 80, 101, 101, 74, 83, 78, 57, 55, 56, 43, 81, 105, 69, 90, 106, 120, 80, 71, 104, 114, 71, 74, 89, 48, 50, 103, 99, 82, 105, 10}, 114));
                log.append(is64);
                return 300;
            }
            // The same text is parsed twice: bundleObject is only read, while bundleObject_tmp is
            // changed by the remapper and later serialized, so lookups never see the remapper's
            // edits.
            JSONObject bundleObject = new JSONObject(bundleJson);
            JSONObject bundleObject_tmp = new JSONObject(bundleJson);
            // A missing key or a value that is not a JSONArray throws here; the outer catch turns
            // that into 300.
            JSONArray so64List = (JSONArray) bundleObject.get(StringDecoder.decode(new byte[]{}, 117));

            // The listed names are both the zip entries to rewrite and the answer for shouldRemap;
            // duplicates collapse.
            final HashSet<String> set = new HashSet<>();
            for (int i = 0; i < so64List.length(); i++) {
                set.add((String) so64List.get(i));
            }

            final JSONObject id2NameObject = (JSONObject) bundleObject
                    .get(NativeStringDecoder.decode(new byte[]{}, 52));

            final JSONObject name2IdTmpObject = (JSONObject) bundleObject_tmp
                    .get(StringDecoder.decode(new byte[]{}, 16));

            // A one-element array so the anonymous remapper, which may only capture effectively
            // final locals, can still increment the count.
            final int[] replaceIdCnt = new int[]{0};
            rewriteEntries(bundleFile, set, new ResourceIdRemapper() {
                @Override
                public boolean shouldRemap(final String soName) {
                    return set.contains(soName);
                }

                @Override
                public int remapId(final int oldId) {
                    // The lookup key is a decoded prefix plus the lowercase hex ID, e.g.
                    // 0x7f010002 becomes prefix + "7f010002"; an ID with no name in the map is
                    // returned unchanged.
                    String oldIdKey = NativeStringDecoder.decode(new byte[]{}, 126) + Integer.toHexString(oldId);
                    String oldIdName = (String) id2NameObject.opt(oldIdKey);
                    if (oldIdName == null) {
                        return oldId;
                    }
                    // The stored name is split once and each part is used: index 1 as the resource
                    // name and index 0 as the resource type, looked up in the host application's
                    // package.
                    int newId = Zeus.getAppApplication().getResources().getIdentifier(oldIdName.split(NativeStringDecoder.decode(new byte[]{}, 148))[1],
                            oldIdName.split(StringDecoder.decode(new byte[]{}, 70))[0], Zeus.getAppApplication().getPackageName());
                    if (newId == 0) {
                        // Second try with a character replacement applied to the resource name;
                        // getIdentifier returns 0 for "not found", which is what both checks test.
                        newId = Zeus.getAppApplication().getResources().getIdentifier(oldIdName.split(NativeStringDecoder.decode(new byte[]{}, 46))[1].replaceAll(StringDecoder.decode(new byte[]{}, 96), NativeStringDecoder.decode(new byte[]{}, 99)),
                                oldIdName.split(StringDecoder.decode(new byte[]{}, 18))[0], Zeus.getAppApplication().getPackageName());
                    }

                    //找不到替换的值，将原id返回避免gg
                    if (newId == 0) {
                        ZeusLogger.w(NativeStringDecoder.decode(new byte[]{}, 246), NativeStringDecoder.decode(new byte[]{}, 176) + oldIdName);
                        return oldId;
                    }

                    String newIdName = NativeStringDecoder.decode(new byte[]{}, 206) + Integer.toHexString(newId);
                    // The old key is removed only if it still maps to this same name, so an entry
                    // already overwritten for another ID is kept.
                    if (TextUtils.equals(name2IdTmpObject.optString(oldIdKey), oldIdName)) {
                        name2IdTmpObject.remove(oldIdKey);
                    }
                    try {
                        // A failure to record the mapping is only reported; the new ID is still
                        // returned and used.
                        name2IdTmpObject.put(newIdName, oldIdName);
                    } catch (Throwable th) {
                        ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 11), th);
                    }
                    // Counts only real changes; an ID that resolves to itself is returned but not
                    // counted.
                    if (newId != oldId) {
                        replaceIdCnt[0]++;
                    }
                    return newId;
                }
            });
            ZeusLogger.d(NativeStringDecoder.decode(new byte[]{-28, -127, -10, -120, -81, -8, -124, 92, 8, 5, 91, -82, -71, -125, -128, 121, -98, 106, -83}, 31), NativeStringDecoder.decode(new byte[]{}, 35) + replaceIdCnt[0]);
            // The serialized copy now holds the new ID keys, and this text, not the original JSON,
            // is what gets verified.
            bundleJson = bundleObject_tmp.toString();
            File file = new File(bundleFile.getParentFile(), StringDecoder.decode(new byte[]{71, 72, 48, 77, 84, 67, 86, 114, 67, 99, 117, 70, 106, 118, 52, 71, 74, 81, 61, 61, 10}, 237));
            if (FileUtils.verifyContent(bundleJson, file, log)) {
                return 100;
            } else {
                ZeusLogger.errReport(NativeStringDecoder.decode(new byte[]{60, 89, 46, 80, 119, 32, 92, -124, -48, -35, -125, 118, 97, 91, 88, -95, 70, -78, 117}, 139),
                        StringDecoder.decode(new byte[]{120, 55, 88, 101, 112, 56, 113, 103, 49, 119, 82, 81, 72, 69, 105, 119, 107, 98, 101, 119, 81, 43, 48, 61, 10}, 38) + log.toString());
                log.append(NativeStringDecoder.decode(new byte[]{}, 1));
                return 300;
            }
        } catch (Throwable e) {
            // Any exception or error, including ClassCastException from the JSON casts and
            // failures inside rewriteEntries, ends as 300 with its message in log.
            ZeusLogger.errReport(NativeStringDecoder.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 254) + e.getMessage(), e);
            log.append(StringDecoder.decode(new byte[]{}, 206)).append(e.getMessage());
            return 300;
        } finally {
            // zipFile stays null if the ZipFile constructor threw, so it is closed only when it
            // was opened.
            if (zipFile != null) {
                FileDeleter.closeQuietly(zipFile);
            }
        }
    }

    /**
     * Every field is read with absolute offsets on a little-endian mapping, and the changed bytes
     * go straight back into the mapped file; nothing is appended or moved, so entry sizes must not
     * change.
     */
    private void rewriteEntries(File file, HashSet<String> set, ResourceIdRemapper remapper) throws Throwable {
        MappedByteBuffer byteBuffer = mapFile(file);
        // -1 means no end record was found, which stops the rewrite before any byte is touched.
        int eocdStart = findEndOfCentralDirectory(byteBuffer);
        if (eocdStart == -1) {
            throw new Throwable(StringDecoder.decode(new byte[]{}, 156));
        }

        // In the end record the central directory size sits at offset 12 and its start offset at
        // 16.
        int centralDirectorySize = byteBuffer.getInt(eocdStart + 12);
        int centralDirectoryOffset = byteBuffer.getInt(eocdStart + 16);

        int currentPosition = centralDirectoryOffset;
        int endOfCentralDirectory = centralDirectoryOffset + centralDirectorySize;
        while (currentPosition < endOfCentralDirectory) {

            // 检查文件头签名是否正确
            int fileHeaderSignature = byteBuffer.getInt(currentPosition);
            // 0x02014b50 is the central directory file header signature; a mismatch means the walk
            // has lost alignment, so it stops.
            if (fileHeaderSignature != 0x02014b50) {
                throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 248) + byteBuffer.getInt(currentPosition));
            }

            // 获取文件名长度和扩展字段长度
            int fileNameLength = byteBuffer.getShort(currentPosition + 28);
            // The name length is read from offset 28 and the extra field length from offset 30;
            // the name bytes themselves start at offset 46.
            int extraFieldLength = byteBuffer.getShort(currentPosition + 30);

            // 读取文件名
            byte[] fileNameBytes = new byte[fileNameLength];
            for (int i = 0; i < fileNameLength; i++) {
                fileNameBytes[i] = byteBuffer.get(currentPosition + 46 + i);
            }
            String fileName = new String(fileNameBytes);

            int compressedSize = byteBuffer.getInt(currentPosition + 20);

            int uncompressedSize = byteBuffer.getInt(currentPosition + 24);
            // Entries not in the set are skipped by moving past the fixed 46-byte header, the name
            // and the extra field.
            if (!set.contains(fileName)) {
                currentPosition += 46 + fileNameLength + extraFieldLength;
                continue;
            }
            // Equal sizes are required because the bytes are edited in place; compressed data
            // could not be changed this way.
            if (compressedSize != uncompressedSize) {
                throw new Throwable(MessageBuilder.finishWithDecoded(new byte[]{}, 149, MessageBuilder.start(fileName)));
            }


            // Offset 42 holds the local header position; the data is located from that header
            // because its own name and extra lengths fix where the data begins.
            int localHeaderOffset = byteBuffer.getInt(currentPosition + 42);
            OffsetBytesPair<Integer, byte[]> result = readEntryData(byteBuffer, localHeaderOffset, fileName);
            try {
                // EntryRewriter works on the array itself, and the loop below writes back exactly
                // data.length bytes from the local data start.
                EntryRewriter.rewrite(fileName, result.data, remapper);
            } catch (Throwable th) {
                throw new RuntimeException(th);
            }
            for (int i = 0; i < result.data.length; i++) {
                byteBuffer.put(result.offset + i, result.data[i]);
            }
            // 更新Address
            currentPosition += 46 + fileNameLength + extraFieldLength;
        }
    }

    /**
     * Returns the absolute offset of the entry's data together with a copy of that data; it
     * repeats the size check using the local header's own fields.
     */
    private static OffsetBytesPair<Integer, byte[]> readEntryData(MappedByteBuffer mmapFile, int localHeaderOffset, String fileName) {
        // 检查本地文件头签名是否正确
        int localFileHeaderSignature = mmapFile.getInt(localHeaderOffset);
        // 0x04034b50 is the local file header signature.
        if (localFileHeaderSignature != 0x04034b50) {
            StringBuilder message = new StringBuilder(StringDecoder.decode(new byte[]{}, 110)).append(localFileHeaderSignature);
            throw new RuntimeException(MessageBuilder.finishWithDecodedAndText(new byte[]{}, 214, message, fileName));
        }

        // 获取文件大小
        int compressedSize = mmapFile.getInt(localHeaderOffset + 18);

        int uncompressedSize = mmapFile.getInt(localHeaderOffset + 22);
        if (compressedSize != uncompressedSize) {
            StringBuilder message = MessageBuilder.start(fileName);
            MessageBuilder.appendDecodedAndNumber(new byte[]{}, 62, message, compressedSize);
            throw new RuntimeException(MessageBuilder.finishWithDecodedAndNumber(new byte[]{}, 66, message, uncompressedSize));
        }

        // 计算文件数据的起始地址
        int fileNameLength = mmapFile.getShort(localHeaderOffset + 26);
        int extraFieldLength = mmapFile.getShort(localHeaderOffset + 28);
        // Data begins after the 30-byte fixed local header, the name and the extra field, e.g.
        // header at 1000 with a name of 20 and extra of 4 gives 1054.
        int fileDataStart = localHeaderOffset + 30 + fileNameLength + extraFieldLength;

        // 读取文件数据
        byte[] fileData = new byte[uncompressedSize];
        for (int i = 0; i < uncompressedSize; i++) {
            fileData[i] = mmapFile.get(fileDataStart + i);
        }

        return new OffsetBytesPair<>(fileDataStart, fileData);
    }

    /**
     * Scans backwards from the last place a 22-byte end record could start and returns its offset,
     * or -1.
     */
    private int findEndOfCentralDirectory(ByteBuffer mmapBuf) {
        int fileLength = mmapBuf.capacity();
        if (fileLength < 22) {
            return -1; // 文件太小，不可能包含EOCD
        }

        int startToSearch = fileLength - 22; // 最小EOCD大小为22字节
        // The search is limited to 65535 steps because the comment length field is 16 bits.
        int maxSearchLength = Math.min(startToSearch, 0xFFFF); // EOCD最大为22字节 + 最大65535的注释

        for (int i = 0; i < maxSearchLength; i++) {
            int pos = startToSearch - i;
            int signature = mmapBuf.getInt(pos);
            if (signature == 0x06054b50) {
                // 检查注释长度是否正确
                int commentLength = mmapBuf.getShort(pos + 20);
                // A signature match alone is not accepted: the record's comment length must equal
                // the distance i from the last possible start. For example, in a 1000-byte file
                // with a 10-byte comment the record is at 968, i is 10 and the comment length
                // field is 10.
                if (commentLength == i) {
                    return pos; // 找到了EOCD
                }
            }
        }

        return -1; // 没有找到EOCD
    }

    /**
     * Maps the whole file read-write and returns the mapping, which stays usable after the
     * RandomAccessFile is closed in the finally block.
     */
    public MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile raf = null;
        FileChannel fc = null;
        MappedByteBuffer mappedByteBuffer;
        try {
            ZeusLogger.d(StringDecoder.decode(new byte[]{100, 66, 70, 43, 65, 121, 90, 111, 65, 116, 115, 61, 10}, 48), NativeStringDecoder.decode(new byte[]{}, 121) + file.canWrite());
            // The result of setWritable is ignored; if the file still cannot be written, opening
            // it for writing below throws.
            if (!file.canWrite()) {
                // 如果没有写入权限，尝试修改文件权限
                file.setWritable(true);
            }
            raf = new RandomAccessFile(file, StringDecoder.decode(new byte[]{}, 10));
            fc = raf.getChannel();
            long fileSize = fc.size();
            mappedByteBuffer = fc.map(FileChannel.MapMode.READ_WRITE, 0, fileSize);
            // The relative reads touch every mapped byte in 4 MiB steps plus a tail, e.g. 10 MiB
            // gives two full reads and a 2 MiB tail. They move the position, but later code uses
            // only absolute indexes.
            byte[] buffer = new byte[4 * 1024 * 1024];
            long loop = fileSize / buffer.length;
            int tail = (int) (fileSize % buffer.length);
            for (int i = 0; i < loop; i++) {
                mappedByteBuffer.get(buffer);
            }
            if (tail > 0) {
                mappedByteBuffer.get(new byte[tail]);
            }
            // ZIP fields are little-endian; without this the mapping's default big-endian order
            // would misread every signature and length.
            mappedByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        } finally {
            if (raf != null) {
                raf.close();
            }
        }
        return mappedByteBuffer;
    }
}
