/*
 * Checks that CacheCleaner.clearAll deletes the file whose path it is given. TemporaryFolder
 * creates that file and removes whatever remains after the test.
 */
package app.storage;

import static org.junit.Assert.assertFalse;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clearAllDeletesAGivenFile() throws Exception {
        // The file really exists on disk before the call, so a passing check proves deletion and
        // not mere absence.
        File apk = folder.newFile("app.apk");
        CacheCleaner.clearAll(RuntimeEnvironment.getApplication(), apk.getPath());
        assertFalse(apk.exists());
    }
}
