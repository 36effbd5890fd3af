/*
 * Checks FeeInfo.parseXml against a file in the app's private files directory. A written fee XML
 * yields its child elements by name through getExtra. A name that was never written leaves no
 * content and no items, and throws no exception.
 */
package com.garlaTix.oO.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeeInfoTest {
    @Test
    public void feeFileFieldsAreReadFromThePrivateFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file is written by bare name into the app's private files directory, and parseXml is
        // handed that same bare name.
        try (FileOutputStream out = context.openFileOutput("fee.xml", Context.MODE_PRIVATE)) {
            out.write("<feeInfo><payId>P7</payId><appKey>K1</appKey></feeInfo>".getBytes(StandardCharsets.UTF_8));
        }
        FeeInfo info = new FeeInfo();
        info.parseXml(context, "fee.xml");
        assertEquals("P7", info.getExtra("payId"));
        assertEquals("K1", info.getExtra("appKey"));
    }

    @Test
    public void missingFeeFileLeavesNothingRead() {
        FeeInfo info = new FeeInfo();
        info.parseXml(RuntimeEnvironment.getApplication(), "absent.xml");
        // Nothing was read, so the content stays null rather than empty.
        assertNull(info.getXmlContent());
        assertEquals(0, info.getItemCount());
    }
}
