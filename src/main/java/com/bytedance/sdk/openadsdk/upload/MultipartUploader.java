/*
 * Uploads one file plus optional text fields to an HTTPS endpoint as a multipart body and reports
 * the outcome through an UploadCallback. upload opens the connection and applies the caller's
 * headers. It then sets a header whose value ends with a random UUID boundary, and installs a
 * socket factory from createSocketFactory fed by defaultTrustManager. Next it writes the file
 * part, each field via writeField and a closing boundary, all with the same boundary string,
 * before readResponse reads the body and picks onSuccess or onFailure. Exceptions in upload are
 * logged and turned into onFailure(-1, message), and the connection and stream are released in
 * finally.
 */
package com.bytedance.sdk.openadsdk.upload;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.playback.FileUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.text.builder.StringAppender;

public class MultipartUploader {

    /**
     * Builds an SSLContext for a protocol named by a decoded string, with no key managers, only
     * the given trust manager and the default random source; any failure becomes an unchecked
     * RuntimeException, which upload's catch turns into a callback failure.
     */
    private static SSLSocketFactory createSocketFactory(final X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, 145));
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Throwable e) {
            throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 217), e);
        }
    }

    /**
     * Asks the platform default TrustManagerFactory for managers built from the system key store
     * (the null KeyStore) and accepts only exactly one X509TrustManager; any other result or
     * exception is logged and yields null, which upload passes on as it is to createSocketFactory.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(((KeyStore) null));
            final TrustManager[] trustManagers = tmf.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(NativeStringDecoder.decode(new byte[]{}, 164) + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Throwable th) {
            LogUtils.error(NativeStringDecoder.decode(new byte[]{}, 90), th);
        }
        return null;
    }

    /**
     * Runs synchronously and blocks the calling thread for up to the connect timeout plus the read
     * timeout per blocking read.
     */
    public void upload(String url, File file, Map<String, String> fields,
            UploadCallback callback, Map<String, String> headers) {
        HttpsURLConnection con = null;
        DataOutputStream dos = null;
        try {
            con = (HttpsURLConnection) new URL(url).openConnection();

            con.setRequestMethod(NativeStringDecoder.decode(new byte[]{}, 24));
            // Timeouts are in milliseconds: 20 s per blocking read, 10 s to establish the
            // connection.
            con.setReadTimeout(20000);
            con.setConnectTimeout(10000);

            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);

            // One random boundary is shared by the file part, every field and the footer, so each
            // writer below must receive this same string.
            String boundary = UUID.randomUUID().toString();

            // Caller headers go first, so a caller entry with the same name as the header set next
            // is overwritten by it.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    con.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            con.setRequestProperty(NativeStringDecoder.decode(new byte[]{67, 44, 64, 57, 84, 4, 98, -28, -112, -123, -57, 59}, 208),
                    NativeStringDecoder.decode(new byte[]{}, 169) + boundary);

            // The factory has to be set before connect, because it is used for the TLS handshake.
            con.setSSLSocketFactory(createSocketFactory(defaultTrustManager()));

            con.connect();
            // Do file upload
            dos = new DataOutputStream(con.getOutputStream());

            // The file part header is assembled from decoded fragments around the boundary, the
            // file name and the file length in bytes, and is flushed before the file content
            // follows it.
            StringBuilder contentDispositionHeader = new StringBuilder();
            contentDispositionHeader.append(NativeStringDecoder.decode(new byte[]{}, 232));
            contentDispositionHeader.append(boundary);
            contentDispositionHeader.append(StringDecoder.decode(new byte[]{
                    118, 98, 102, 50, 108, 80, 75, 52, 122, 119,
                    112, 101, 72, 50, 109, 90, 111, 112, 105, 86,
                    99, 90, 104, 48, 118, 55, 85, 84, 80, 43,
                    49, 73, 66, 47, 72, 79, 107, 110, 54, 57,
                    67, 48, 86, 43, 98, 107, 75, 101, 101, 47,
                    65, 102, 53, 113, 112, 90, 84, 69, 80, 105,
                    100, 68, 80, 87, 98, 89, 85, 66, 102, 86,
                    110, 54, 74, 114, 84, 53, 10, 75, 73, 101,
                    69, 10}, 134));
            contentDispositionHeader.append(file.getName());
            contentDispositionHeader.append(StringDecoder.decode(new byte[]{}, 80));
            contentDispositionHeader.append(file.length());
            contentDispositionHeader.append(StringDecoder.decode(new byte[]{106, 89, 101, 73, 106, 119, 61, 61, 10}, 252));

            dos.writeBytes(contentDispositionHeader.toString());
            dos.flush();
            FileUtils.copyFileToStream(dos, file);
            // A decoded terminator ends the file part after its content.
            dos.writeBytes(StringDecoder.decode(new byte[]{}, 18));

            // Add fields
            if (fields != null) {
                for (Map.Entry<String, String> entry : fields.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null key or value are skipped, not written.
                    if (value != null && key != null) {
                        writeField(dos, key, value, boundary);
                    }
                }
            }

            StringBuilder multipartFooter = new StringBuilder(StringDecoder.decode(new byte[]{}, 20));
            multipartFooter.append(boundary);
            multipartFooter.append(StringDecoder.decode(new byte[]{76, 81, 65, 80, 67, 65, 61, 61, 10}, 104));

            dos.writeBytes(multipartFooter.toString());

            dos.flush();
            // Closing the stream completes the request body before readResponse asks for the
            // status.
            dos.close();

            readResponse(con, callback);
        } catch (Throwable t) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 211), t);

            // Status -1 marks failures without an HTTP status, such as connect or write errors;
            // the message may be null.
            if (callback != null) {
                callback.onFailure(-1, t.getMessage());
            }
        } finally {
            if (con != null) {
                con.disconnect();
            }

            // Closing dos here releases it when an exception skipped the close above.
            FileUtils.closeQuietly(dos);
        }
    }

    /**
     * Writes one text field as its own part: decoded fragments around the boundary, the name, the
     * value's char count and the value, ending with the same terminator as the file part.
     * writeBytes keeps only the low byte of each char, so non-ASCII text is not written as UTF-8.
     */
    private void writeField(DataOutputStream dos, String name, String param,
            String boundry) throws IOException {
        StringBuilder sbField = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 105));
        sbField.append(boundry);
        StringAppender.appendDecoded(new byte[]{}, 92, sbField, name);
        sbField.append(NativeStringDecoder.decode(new byte[]{}, 113));
        sbField.append(param.length());
        StringAppender.appendDecoded(new byte[]{}, 203, sbField, param);
        sbField.append(StringDecoder.decode(new byte[]{}, 18));
        dos.writeBytes(sbField.toString());
    }

    private void readResponse(HttpURLConnection con,
            UploadCallback callback) throws IOException {
        int status = con.getResponseCode();
        InputStream is = con.getInputStream();

        BufferedReader bufReader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        // Lines are joined without their line breaks, so a multi-line body arrives as one string.
        while ((line = bufReader.readLine()) != null) {
            sb.append(line);
        }

        // Only status 200 counts as success; any other status, even another 2xx code, goes to
        // onFailure with that status and the body.
        if (status == HttpURLConnection.HTTP_OK) {
            if (callback != null) {
                callback.onSuccess(sb.toString());
            }
        } else if (callback != null) {
            callback.onFailure(status, sb.toString());
        }
    }

    /**
     * Receives upload's result: the joined body on status 200, otherwise a status and text, where
     * -1 means an exception was caught.
     */
    public interface UploadCallback {
        void onSuccess(String response);

        void onFailure(int statusCode, String response);
    }
}
