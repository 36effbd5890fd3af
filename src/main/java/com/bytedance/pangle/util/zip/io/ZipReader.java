/*
 * Parses a ZIP file's end-of-central-directory record and its central directory into a ZipArchive.
 * open checks the minimum length, then readDirectoryInfo locates the EOCD through findEndRecord
 * and stores the entry count and directory offset in a ZipDirectoryInfo. readCentralDirectory then
 * seeks to that offset and reads that many headers into ZipEntry2 objects. Every method moves the
 * same file pointer and reads multi-byte fields through the archive's endian helper, so the calls
 * must run in this order.
 */
package com.bytedance.pangle.util.zip.io;

import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipDirectoryInfo;
import com.bytedance.pangle.util.zip.model.ZipEntry2;
import com.bytedance.pangle.util.zip.model.ZipEntryDirectory;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.strings.BuilderFactory.StringBuilderHelper;

/**
 * 解析中心目录
 */
public class ZipReader {
    /**
     * 22 is the size of an EOCD record with an empty comment, and 101010256 is the ZIP EOCD
     * signature 0x06054b50. The fast path checks only that last-22-bytes position.
     */
    private long findEndRecord(RandomAccessFile raf, ZipArchive zipArchive) throws IOException {
        long fileLength = raf.length();
        //验证最小长度
        if (fileLength < 22) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 73));
        }
        //默认位置末尾
        long startPos = fileLength - 22;
        raf.seek(startPos);
        //读取结束头
        long sig = zipArchive.getEndianWriter().readInt(raf);
        if (sig == 101010256) {
            return startPos;
        }
        return searchEndRecord(raf, zipArchive);
    }

    private long searchEndRecord(RandomAccessFile raf, ZipArchive zipArchive) throws IOException {
        long startPos = raf.length() - 22;
        long searachLen = raf.length() < 65536 ? raf.length() : 65536;
        // Steps back one byte at a time and tests each position for the signature. It stops after
        // at most 65536 steps or at position 0, and throws if no match is found.
        while (searachLen > 0 && startPos > 0) {
            startPos = startPos - 1;
            //指针向符合的方向移动
            raf.seek(startPos);
            long sig = zipArchive.getEndianWriter().readInt(raf);
            if (sig == 101010256) {
                return startPos;
            }
            searachLen = searachLen - 1;
        }
        throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 116));
    }

    /**
     * 读取中央文件目录
     */
    private void readCentralDirectory(RandomAccessFile raf, ZipArchive zipArchive) throws IOException {
        //实例化中心文件目录
        ZipEntryDirectory directory = new ZipEntryDirectory();
        ArrayList<ZipEntry2> entryList = new ArrayList<>();
        //准备读取中心目录开始位置
        long cdOffset = zipArchive.getDirectoryInfo().getCentralDirectoryOffset();
        //准备读取中心目录实体数量
        long count = zipArchive.getDirectoryInfo().getEntryCount();
        raf.seek(cdOffset);
        // Each header must begin with the central header signature 33639248 (0x02014b50); a
        // mismatch throws with the 1-based entry number.
        for (int i = 0; i < count; i++) {
            //读取实体头
            ZipEntry2 zipEntry = new ZipEntry2();
            long sig = zipArchive.getEndianWriter().readInt(raf);
            if (sig != 33639248) {
                throw new IOException(StringBuilderHelper.buildString(new byte[]{}, 13, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 35))
                        .append(i + 1)));
            }
            //版本
            raf.skipBytes(6);
            int compress = zipArchive.getEndianWriter().readShort(raf);
            //压缩方式
            zipEntry.setCompressionMethod(compress);
            //最后修改时间
            raf.skipBytes(4);
            //读取crc值
            zipEntry.setCrc(zipArchive.getEndianWriter().readInt(raf));
            //读取压缩大小
            zipEntry.setCompressedSize(zipArchive.getEndianWriter().readInt(raf));
            //读取原始文件大小
            zipEntry.setSize(zipArchive.getEndianWriter().readInt(raf));
            //读取文件名长度
            int fileNameLen = zipArchive.getEndianWriter().readShort(raf);
            zipEntry.setNameLength(fileNameLen);
            //读取关联字段长度
            int extraLen = zipArchive.getEndianWriter().readShort(raf);
            zipEntry.setExtraLength(extraLen);
            //读取文件注释长度
            int fileCommentLen = zipArchive.getEndianWriter().readShort(raf);
            //跳过磁盘开始编号、内部和外部文件属性
            raf.skipBytes(8);
            //本地文件头偏移
            zipEntry.setLocalHeaderOffset(zipArchive.getEndianWriter().readInt(raf));
            // A zero name length aborts the whole parse, after the fixed header fields have
            // already been read.
            if (fileNameLen <= 0) {
                throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 190));
            }
            byte[] nameBytes = new byte[fileNameLen];
            //读取文件实体名字
            raf.readFully(nameBytes);
            String fileName = decodeName(nameBytes);
            //设置实体名字
            zipEntry.setName(fileName);
            //跳过扩展属性数据
            raf.skipBytes(zipEntry.getExtraLength());
            //跳过文件注释
            if (fileCommentLen > 0) {
                raf.skipBytes(fileCommentLen);
            }
            // After the name, extra field and comment, the pointer sits at the next central
            // header. It is saved because the local-header read below moves it.
            long offset = raf.getFilePointer();
            //本地文件头第28个字节开始为扩展字段长度
            raf.seek(zipEntry.getLocalHeaderOffset() + 28);
            // Offset 28 of the local header is its own extra-field length, which may differ from
            // the central header's, so it is read there and stored separately.
            zipEntry.setLocalExtraLength(zipArchive.getEndianWriter().readShort(raf));
            //恢复指针偏移后的位置
            raf.seek(offset);
            entryList.add(zipEntry);
        }
        directory.setEntries(entryList);
        //设置结果
        zipArchive.setEntryDirectory(directory);
    }

    /**
     * 读取中心文件目录压缩包
     */
    public ZipArchive open(String fileName) throws IOException {
        RandomAccessFile raf = null;
        try {
            //随机文件读取
            raf = new RandomAccessFile(fileName, NativeStringDecoder.decodeString(new byte[]{}, 104));
            //文件实际总长度
            long fileLength = raf.length();
            if (fileLength < 22) {
                throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 233));
            }
            ZipArchive zipArchive = new ZipArchive(fileName);
            // 读取中央目录结构 End of central directory (EOCD) record
            readDirectoryInfo(raf, zipArchive);

            // An archive with no entries returns here, so readCentralDirectory never runs and no
            // entry directory is set by this reader.
            if (zipArchive.getDirectoryInfo().getEntryCount() == 0) {
                return zipArchive;
            }
            // 读取中心文件目录
            readCentralDirectory(raf, zipArchive);

            return zipArchive;
        } finally {
            // Close failures are ignored so they cannot replace an exception thrown during
            // parsing.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    //关闭异常
                }
            }
        }
    }

    private void readDirectoryInfo(RandomAccessFile raf, ZipArchive zipArchive) throws IOException {
        long cdPos = findEndRecord(raf, zipArchive);
        // Skips the 4-byte signature; the skips below then pass the two disk numbers and this
        // disk's count to reach the total entry count.
        long tol = cdPos + 4;

        //读取结束中心数据
        raf.seek(tol);
        ZipDirectoryInfo directoryInfo = new ZipDirectoryInfo();
        //跳过磁盘编号、起始磁盘编号和本磁盘记录数，读取记录总数
        raf.skipBytes(6);
        int entryCount = zipArchive.getEndianWriter().readShort(raf);
        directoryInfo.setEntryCount(entryCount);

        //跳过中心目录大小，读取中心目录开始位置
        raf.skipBytes(4);
        long cdOffset = zipArchive.getEndianWriter().readInt(raf);
        directoryInfo.setCentralDirectoryOffset(cdOffset);

        zipArchive.setDirectoryInfo(directoryInfo);
    }

    private String decodeName(byte[] nameBytes) {
        // The charset name comes from StringDecoder.decode at run time; Charset.forName throws if
        // that name is unsupported.
        return new String(nameBytes, Charset.forName(StringDecoder.decode(new byte[]{}, 73)));
    }
}
