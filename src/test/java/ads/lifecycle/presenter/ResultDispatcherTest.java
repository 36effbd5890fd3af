/*
 * Checks that a ResultDispatcher built for the key "slot" hands its handler one result out of
 * three inputs: a null, a SUCCESS result and a rejected result for the same request.
 */
package ads.lifecycle.presenter;

import static org.junit.Assert.assertEquals;

import app.download.request.DownloadRequest;
import app.download.request.ResultCode;
import app.ui.card.model.TaggedValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ResultDispatcherTest {
    @Test
    public void eachMappedResultReachesTheHandlerOnceAndOthersNot() {
        List<Object> seen = new ArrayList<>();
        ResultDispatcher dispatcher = new ResultDispatcher("slot", (key, event, request) -> {
            seen.add(key);
            seen.add(event);
            // The handler is a Kotlin function type seen from Java, so it has to return
            // Unit.INSTANCE explicitly.
            return kotlin.Unit.INSTANCE;
        });
        DownloadRequest request = new DownloadRequest("slot", null, null, 0, 0);
        dispatcher.accept(null);
        dispatcher.accept(new TaggedValue<>(request, ResultCode.SUCCESS, ""));
        dispatcher.accept(new TaggedValue<>(request, ResultCode.rejected, ""));
        // A list of exactly one key and one event shows that only one of the three accepts reached
        // the handler, and that the key is recorded before AdEvent.DISMISS.
        assertEquals(List.of("slot", AdEvent.DISMISS), seen);
    }
}
