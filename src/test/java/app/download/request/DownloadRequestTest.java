/*
 * Checks that values given to DownloadRequest.accept appear among the extras of an AdData after
 * ResourceHelper.copyMetaInto.
 */
package app.download.request;

import static org.junit.Assert.assertEquals;

import ad.core.container.AdData;
import app.resource.helper.ResourceHelper;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadRequestTest {
    @Test
    public void valuesGivenToTheRequestReachTheAdDataExtras() {
        DownloadRequest request = new DownloadRequest("slot", null, null, 0, 0);
        request.accept("page", "source");
        AdData data = new AdData();
        ResourceHelper.INSTANCE.copyMetaInto(data, request);
        // Compared as sets of values, so the test fixes neither the keys the values are stored
        // under nor their order.
        assertEquals(new HashSet<>(Arrays.asList("page", "source")), new HashSet<>(data.getExtras().values()));
    }
}
