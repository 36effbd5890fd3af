/*
 * Checks that ProgressResponseBody reports progress as the caller reads from its source, not all
 * at once. The listener keeps the latest total passed to update.
 */
package app.binding.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import org.junit.Test;

public class ProgressResponseBodyTest {
    @Test
    public void progressFollowsTheCallersReads() throws Exception {
        // 65536 bytes is more than one read takes, so a single-byte read cannot cover the whole
        // body.
        byte[] file = new byte[65536];
        long[] read = new long[1];
        ProgressResponseBody body = new ProgressResponseBody(ResponseBody.create(file, (MediaType) null), new DownloadListener2() {
            public void onClose() { }
            public void onFailed(Throwable throwable) { }
            public void onSuccess(boolean completed) { }
            // Only the second argument is kept, because it is the running count this test compares
            // with the file length.
            public void update(long current, long total, long rate) { read[0] = total; }
        });
        BufferedSource source = body.source();
        source.readByte();
        // After one readByte, the reported count must still be below the full length.
        assertTrue(read[0] < file.length);
        source.readByteArray();
        // Reading the rest brings the reported count up to exactly 65536.
        assertEquals(file.length, read[0]);
    }
}
