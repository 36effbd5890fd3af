/*
 * Writes a ZipArchive's entry list as a ZIP central directory followed by an
 * end-of-central-directory record, starting at the RandomAccessFile's current position. write
 * buffers all central headers in memory first, so their total length is known when writeEndRecord
 * stores the directory size, and the starting file pointer becomes the directory offset. Only
 * values ZipEntry2 provides are carried over; versions, flags, time, date, comments and attributes
 * are fixed values, and extra fields are zero bytes of the recorded length.
 */
package com.bytedance.pangle.util.zip.io;

import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntry2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * zip写文件操作类
 */
public class ZipWriter {
    public void write(ZipArchive zipArchive, RandomAccessFile raf) throws IOException {
        if (zipArchive == null || raf == null) {
            throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 114));
        }
        //定义临时输出流
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            //记录当前指针中心目录开始位置
            long cdStart = raf.getFilePointer();
            //写entry
            writeEntries(zipArchive, baos);
            //写结束中心目录
            writeEndRecord(zipArchive, baos.size(), (int) cdStart, baos);
            //写入文件
            raf.write(baos.toByteArray());
        } finally {
            if (baos != null) {
                baos.close();
            }
        }
    }

    private void writeEntries(ZipArchive zipArchive, ByteArrayOutputStream baos) throws IOException {
        if (zipArchive.getEntryDirectory() == null || zipArchive.getEntryDirectory().getEntries() == null) {
            return;
        }
        // A null or empty entry list writes no headers, but write still goes on to writeEndRecord.
        if (zipArchive.getEntryDirectory().getEntries().size() <= 0) {
            return;
        }
        for (ZipEntry2 zipEntry : zipArchive.getEntryDirectory().getEntries()) {
            writeEntry(zipEntry, baos, zipArchive.getEndianWriter());
        }
    }

    private void writeEntry(ZipEntry2 zipEntry, ByteArrayOutputStream baos, LittleEndianWriter endianUtil) throws IOException {
        if (zipEntry == null) {
            throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 59));
        }
        //默认写0的2个字节
        byte[] wtb = new byte[2];
        wtb[0] = 0;
        wtb[1] = 0;
        //文件头signature
        endianUtil.writeInt(baos, 33639248);
        //0
        endianUtil.writeShort(baos, 0);
        //0
        endianUtil.writeShort(baos, 0);
        //0
        endianUtil.writeShort(baos, 0);
        //压缩方式
        endianUtil.writeShort(baos, zipEntry.getCompressionMethod());
        //修改时间
        endianUtil.writeShort(baos, 2081);
        //修改日期
        endianUtil.writeShort(baos, 545);
        //crc值
        endianUtil.writeInt(baos, (int) zipEntry.getCrc());
        //压缩大小
        endianUtil.writeInt(baos, (int) zipEntry.getCompressedSize());
        //文件原始大小
        endianUtil.writeInt(baos, (int) zipEntry.getSize());

        byte[] name = new byte[0];
        // Null or blank names give a zero-length name field; otherwise the name is encoded and its
        // byte length, not its char count, is written.
        if (zipEntry.getName() != null && zipEntry.getName().trim().length() > 0) {
            name = encodeName(zipEntry.getName());
        }
        //文件名长度
        endianUtil.writeShort(baos, name.length);
        //附加区长度
        int extraLen = zipEntry.getExtraLength();
        endianUtil.writeShort(baos, extraLen);
        //文件注释长度
        endianUtil.writeShort(baos, 0);
        //磁盘编号开始文件,默认写0
        baos.write(wtb);
        //内部属性,默认写0
        baos.write(wtb);
        //外部属性,默认写0
        baos.write(wtb);
        // External attributes take four bytes, hence a second write of the two zero bytes.
        baos.write(wtb);
        //开始位置
        endianUtil.writeInt(baos, (int) zipEntry.getLocalHeaderOffset());
        if (name.length > 0) {
            baos.write(name);
        }
        // The extra field is written as extraLen zero bytes, so the length written above still
        // matches the bytes that follow, though not the original extra content.
        if (extraLen > 0) {
            byte[] extraBytes = new byte[extraLen];
            baos.write(extraBytes);
        }
    }

    private void writeEndRecord(ZipArchive zipArchive, int size, int cdStart, ByteArrayOutputStream baos)
            throws IOException {
        //结束标签
        zipArchive.getEndianWriter().writeInt(baos, 101010256);
        //磁盘编号
        zipArchive.getEndianWriter().writeShort(baos, 0);
        //起始磁盘编号
        zipArchive.getEndianWriter().writeShort(baos, 0);
        //磁盘文件数量
        int tol = zipArchive.getEntryDirectory().getEntries().size();
        // The same count goes into both the this-disk and the total field, and it is written as a
        // 16-bit value.
        zipArchive.getEndianWriter().writeShort(baos, tol);
        //中心目录记录总数
        zipArchive.getEndianWriter().writeShort(baos, tol);
        //中心目录大小
        zipArchive.getEndianWriter().writeInt(baos, size);
        //中心目录开始位置
        zipArchive.getEndianWriter().writeInt(baos, cdStart);
        //备注长度
        zipArchive.getEndianWriter().writeShort(baos, 0);
    }

    private byte[] encodeName(String name) {
        // The charset name comes from StringDecoder.decode at run time, and Charset.forName throws
        // if it is unsupported.
        return name.getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, 80)));
    }
}
