/*
 * Writes a two-entry zip and puts a stale file into the package's base directory. It then runs
 * ZipDexExtractor.extractParts and checks each entry's bytes under its part name, and that the
 * stale file is gone. The app context is set in TTAppContextHolder before PathManager or the
 * extractor runs.
 */
package com.bytedance.pangle.installer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.extract.PathManager;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import encrypted.strings.decoding.runtime.core.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZipDexExtractorTest {
    /** The part entries' names are lost strings: the zip names them by the decoder calls the extractor asks with. */
    @Test
    public void installsEveryPartOfThePluginZipInPlaceOfOldFiles() throws Exception {
        TTAppContextHolder.setContext(RuntimeEnvironment.getApplication());
        String entry = NativeStringDecoder.decodeString(new byte[]{}, 108);
        String suffix = NativeStringDecoder.decodeString(new byte[]{}, 238);
        File zip = File.createTempFile("plugin", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(entry + suffix));
            out.write(new byte[]{1, 2, 3});
            // The second entry's name puts 2 between the prefix and the suffix. This matches the
            // numbered form part + 2 + partSuffix checked below.
            out.putNextEntry(new ZipEntry(entry + 2 + suffix));
            out.write(new byte[]{4, 5});
        }
        // "pkg" and 3 are the same two arguments later passed to extractParts, so this is the
        // directory the parts are expected in.
        File dir = new File(PathManager.getBaseDir("pkg", 3));
        File stale = new File(dir, "old");
        // "old" is a name the extractor is not expected to write. Its absence afterwards shows the
        // directory's earlier contents were removed.
        stale.createNewFile();

        ZipDexExtractor.extractParts(zip, "pkg", 3);

        String part = StringDecoder.decode(new byte[]{}, 153);
        String partSuffix = NativeStringDecoder.decodeString(new byte[]{}, 18);
        // The first entry's three bytes appear under the unnumbered name and the second's two
        // bytes under the name numbered 2. This pins which entry maps to which file.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(dir, part + partSuffix).toPath()));
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(new File(dir, part + 2 + partSuffix).toPath()));
        assertFalse(stale.exists());
    }
}
