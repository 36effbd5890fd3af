/*
 * Checks that AbstractLoader.reportStatus passes one value to the consumer set through
 * setConsumer, and that the value's getPresenter returns the code that was reported. render is
 * stubbed empty because nothing is drawn here, and the model is set before any status is reported.
 */
package app.ui.card.model;

import static org.junit.Assert.assertEquals;

import app.download.request.DownloadRequest;
import app.download.request.ResultCode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbstractLoaderTest {
    @Test
    public void terminalStatusReachesTheConsumer() {
        AbstractLoader loader = new AbstractLoader(RuntimeEnvironment.getApplication()) {
            @Override
            public void render() {
            }
        };
        loader.model = new DownloadRequest("k", null, null, 0, 0);
        List<ResultCode> seen = new ArrayList<>();
        loader.setConsumer(value -> seen.add(value.getPresenter()));
        // The message argument is empty; only the code that reaches the consumer is checked.
        loader.reportStatus(ResultCode.NOT_ALLOWED, "");
        assertEquals(List.of(ResultCode.NOT_ALLOWED), seen);
    }
}
