/*
 * Tests the Glide DataFetcher inside ZipStreamLoader, which streams one entry out of a zip file
 * named by a StringPairModel. A shared callback stores either the bytes it read or the exception
 * it was given. The test loads an existing entry, a missing entry and a missing file in turn and
 * checks each outcome.
 */
package app.icon.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipStreamLoaderTest {
    /**
     * Holds a byte[] on success or an Exception on failure, and each load overwrites it.
     */
    private final Object[] result = new Object[1];
    private final DataFetcher.DataCallback<InputStream> callback = new DataFetcher.DataCallback<InputStream>() {
        public void onDataReady(InputStream data) {
            try {
                // The bytes are read inside onDataReady because load calls cleanup right after
                // loadData, which may close the stream.
                result[0] = data.readAllBytes();
            } catch (Exception e) {
                result[0] = e;
            }
        }
        public void onLoadFailed(Exception e) { result[0] = e; }
    };

    /**
     * The result is read straight after this returns, so loadData is expected to call back
     * synchronously.
     */
    private void load(String file, String entry) {
        DataFetcher<InputStream> fetcher = new ZipStreamLoader.ZipDataFetcher(StringPairModel.of(file, entry));
        fetcher.loadData(Priority.NORMAL, callback);
        fetcher.cleanup();
    }

    @Test
    public void entryIsStreamedAndMissingEntryOrFileFails() throws Exception {
        File zip = File.createTempFile("icons", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a/icon.png"));
            out.write(new byte[]{1, 2, 3});
        }
        load(zip.getPath(), "a/icon.png");
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) result[0]);
        load(zip.getPath(), "b.png");
        // A missing entry in an existing zip is reported as Resources.NotFoundException, while a
        // missing file is reported as an IOException.
        assertTrue(result[0] instanceof Resources.NotFoundException);
        load(zip.getPath() + ".gone", "a/icon.png");
        assertTrue(result[0] instanceof java.io.IOException);
        zip.delete();
    }
}
