/*
 * Compresses and decompresses byte arrays with GZIP in memory, copying through a 4096-byte buffer;
 * gunzip also turns the result into UTF-8 text. Both return null instead of throwing when the data
 * can't be processed, so callers must check for null.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    /**
     * Null or empty input returns null at once. A corrupt stream or a failure mid-read is logged
     * and yields null, because ret is set only after the whole stream has been read; read returns
     * -1 at the end, which ends the loop.
     */
    public static String gunzip(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        String ret = null;
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        GZIPInputStream gzipInputStream = null;
        try {
            gzipInputStream = new GZIPInputStream(inputStream);
            byte[] buf = new byte[4096];
            int num;
            while ((num = gzipInputStream.read(buf)) >= 0) {
                arrayOutputStream.write(buf, 0, num);
            }

            ret = new String(arrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 38), e.getMessage());
        } finally {
            try {
                inputStream.close();
                arrayOutputStream.close();
                if (gzipInputStream != null) {
                    gzipInputStream.close();
                }
            } catch (Throwable t) {
                LogUtils.logError(t);
            }
        }
        return ret;
    }

    /**
     * gzipOutputStream must be closed before toByteArray, because closing writes the GZIP trailer
     * and flushes the remaining compressed data. An empty array compresses to a valid stream with
     * only a header and trailer; null input throws inside the try and returns null.
     */
    public static byte[] gzip(byte[] data) {
        byte[] b = null;
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(arrayOutputStream);

            int num;
            byte[] buf = new byte[4096];
            while ((num = inputStream.read(buf, 0, buf.length)) > 0) {
                gzipOutputStream.write(buf, 0, num);
            }

            gzipOutputStream.close();
            inputStream.close();

            b = arrayOutputStream.toByteArray();
            arrayOutputStream.close();
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return b;
    }
}
