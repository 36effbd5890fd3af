// Stand-in for BlockEvent of the ad SDK (package com.kwad.sdk.crash.online.monitor.block), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class BlockEvent extends JsonParseable {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public List<com.kwad.sdk.crash.online.monitor.block.BlockEvent.Info> stackTraceSample;
    public BlockEvent() {
    }
    public static class Info extends JsonParseable {
        public long duration;
        public boolean mainThread;
        public int repeatCount;
        public String stackTrace;
        public long timestamp;
        public Info() {
        }
    }
    public static class StackTrace {
        public StackTrace() {
        }
    }
    public static class StackTraceSample {
        public StackTraceSample() {
        }
    }
}
