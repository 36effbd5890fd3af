// Stand-in for ErrorCode of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

public class ErrorCode {
    public static com.kwad.sdk.core.network.ErrorCode EMPTY_DATA;
    public static com.kwad.sdk.core.network.ErrorCode.NETWORK_ERROR NETWORK_ERROR;
    public static com.kwad.sdk.core.network.ErrorCode PARSE_ERROR;
    public static com.kwad.sdk.core.network.ErrorCode SOCKET_TIMEOUT;
    public static com.kwad.sdk.core.network.ErrorCode.TIMEOUT TIMEOUT;
    public int errorCode;
    public String msg;
    public ErrorCode() {
    }
    public static class EMPTY_DATA {
        public EMPTY_DATA() {
        }
    }
    public static class NETWORK_ERROR {
        public int errorCode;
        public String msg;
        public NETWORK_ERROR() {
        }
    }
    public static class TIMEOUT {
        public int errorCode;
        public String msg;
        public TIMEOUT() {
        }
    }
}
