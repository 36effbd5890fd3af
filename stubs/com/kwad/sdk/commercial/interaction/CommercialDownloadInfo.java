// Stand-in for CommercialDownloadInfo of the ad SDK (package com.kwad.sdk.commercial.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.interaction;

import com.kwad.sdk.core.response.base.JsonParseable;

public class CommercialDownloadInfo extends JsonParseable {
    public long costTime;
    public String downloadId;
    public long downloadTime;
    public int errorCode;
    public String extraData;
    public String extraMessage;
    public long fileSize;
    public String message;
    public int retryCount;
    public int status;
    public String url;
    public CommercialDownloadInfo() {
    }
    public static class DownloadId {
        public DownloadId() {
        }
    }
    public static class ExtraData {
        public ExtraData() {
        }
    }
    public static class ExtraMessage {
        public ExtraMessage() {
        }
    }
    public static class Message {
        public Message() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
