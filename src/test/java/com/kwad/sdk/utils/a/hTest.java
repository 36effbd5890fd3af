/*
 * Tests three static helpers of h: a search over an array of key-value pairs that must give a pair
 * index, a random lowercase-hex id, and making a file with missing parent folders and then
 * deleting the whole tree.
 */
package com.kwad.sdk.utils.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class hTest {
    @Test
    public void pairSearchGivesTheKeysPairOrTheOneBelow() {
        // Keys sit at even slots (10, 20, 30) and each value follows its key, so this is three
        // pairs, indexed 0 to 2.
        int[] pairs = {10, 100, 20, 200, 30, 300};
        // An exact key gives its pair index, not its array slot: key 20 is in slot 2 but pair 1.
        assertEquals(1, h.binarySearch(pairs, 20));
        // 25 lies between keys 20 and 30, so the pair below, 1, is expected.
        assertEquals(1, h.binarySearch(pairs, 25));
        // 99 is above the largest key, 30, so the last pair, 2, is expected.
        assertEquals(2, h.binarySearch(pairs, 99));
        // 5 is below the first key, so no pair exists and -1 is expected.
        assertEquals(-1, h.binarySearch(pairs, 5));
    }

    @Test
    public void randomIdIs32HexDigits() {
        assertTrue(h.RO().matches("[0-9a-f]{32}"));
    }

    @Test
    public void fileIsCreatedWithItsMissingParentsAndDeletedWithItsTree() throws Exception {
        File root = Files.createTempDirectory("h").toFile();
        File file = new File(root, "x/y/z.bin");
        // Folders x and y don't exist yet, so a true result must include creating them.
        assertTrue(h.ae(file));
        assertTrue(file.isFile());
        // The check below expects root itself to be gone, not only emptied.
        h.g(root);
        assertTrue(!root.exists());
    }
}
