/*
 * Checks that PluginFileHelper copies a stream into a file whose folders don't exist yet, refuses
 * a null stream, and can empty a folder tree while keeping its top folder; also checks that
 * PluginSignatureVerifier, with no key set up by the test, refuses a signature for text, for an
 * existing file and for a missing file.
 */
package com.qq.e.comm.managers.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginFilesTest {
    @Test
    public void pluginIsCopiedIntoNewFoldersAndCleaningKeepsTheTopFolder() throws Throwable {
        File root = Files.createTempDirectory("plugins").toFile();
        File plugin = new File(root, "a/b/p.jar");
        byte[] bytes = new byte[40000];
        // A nonzero last byte makes a copy that drops its final bytes fail the array comparison.
        bytes[39999] = 9;
        assertTrue(PluginFileHelper.copyStream(new ByteArrayInputStream(bytes), plugin));
        assertArrayEquals(bytes, Files.readAllBytes(plugin.toPath()));
        // A null stream gives false rather than an exception.
        assertFalse(PluginFileHelper.copyStream(null, plugin));
        // With false, root stays while everything under it goes, as the next two asserts check.
        PluginFileHelper.deleteRecursively(root, false);
        assertTrue(root.isDirectory());
        assertFalse(new File(root, "a").exists());
    }

    @Test
    public void pluginSignatureIsRefusedWithoutAReadablePublicKey() throws Exception {
        PluginSignatureVerifier verifier = new PluginSignatureVerifier();
        // createTempFile makes an existing, empty file, so the first verifyFile call has a
        // readable file.
        File plugin = File.createTempFile("plugin", ".jar");
        assertFalse(verifier.verifySignature("c2ln", "content"));
        assertFalse(verifier.verifyFile("c2ln", plugin));
        // A path with a suffix appended names a file that was never created.
        assertFalse(verifier.verifyFile("c2ln", new File(plugin.getPath() + ".gone")));
    }
}
