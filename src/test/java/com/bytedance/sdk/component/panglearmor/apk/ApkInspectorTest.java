/*
 * Checks readEntrySize: a size of -1 makes it count the 20000 bytes the stream holds, while a
 * known size of 7 is returned as given even though the stream is longer.
 */
package com.bytedance.sdk.component.panglearmor.apk;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public class ApkInspectorTest {
    @Test
    public void unknownEntrySizeIsCountedFromTheStream() throws Exception {
        assertEquals(20000, ApkInspector.readEntrySize(-1L, new ByteArrayInputStream(new byte[20000])));
        assertEquals(7, ApkInspector.readEntrySize(7L, new ByteArrayInputStream(new byte[20000])));
    }
}
