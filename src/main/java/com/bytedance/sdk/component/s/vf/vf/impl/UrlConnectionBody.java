/*
 * Exposes an HttpURLConnection's response stream as a ResponseBody. The constructor opens the
 * input stream at once, so creation throws IOException when getInputStream fails, as
 * HttpURLConnection does for error statuses. bytes and string drain the same stream, so only the
 * first read gets the content. string also closes the stream and disconnects; bytes does neither.
 */
package com.bytedance.sdk.component.s.vf.vf.impl;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.net.request.MediaType;
import com.bytedance.sdk.component.net.core.ResponseBody;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class UrlConnectionBody extends ResponseBody {

    public HttpURLConnection connection;
    public InputStream inputStream;

    public UrlConnectionBody(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        this.inputStream = new ConnectionInputStream(connection.getInputStream(), connection);
    }

    @Override
    public void close() {
        try {
            // If closing the stream throws, disconnect is skipped and the exception is dropped.
            inputStream.close();
            connection.disconnect();
        } catch (Exception e) {
        }
    }

    @Override
    public MediaType contentType() {
        if (connection.getContentType() != null) {
            return MediaType.parse(connection.getContentType());
        }
        return null;
    }

    @Override
    public InputStream byteStream() {
        return inputStream;
    }

    @Override
    public byte[] bytes() {
        // Reads in 1024-byte chunks until read returns -1. Any error returns an empty array and
        // discards bytes already read.
        ByteArrayOutputStream bos = null;
        try {
            byte[] buffer = new byte[1024];
            bos = new ByteArrayOutputStream();
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public String string() {
        try {
            // Decodes with the platform default charset. readLine drops line terminators, and each
            // line gets a fixed suffix appended in their place.
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream));
            String inputLine;
            StringBuffer content = new StringBuffer();
            while ((inputLine = inputReader.readLine()) != null) {
                content.append(inputLine + O.o0oooO(new byte[]{-118}, 76));
            }
            String result = content.toString();
            close();
            return result;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public long contentLength() {
        try {
            // HttpURLConnection returns -1 when the length is unknown; this method returns 0 only
            // when an exception occurs.
            return connection.getContentLength();
        } catch (Exception e) {
            return 0;
        }
    }
}
