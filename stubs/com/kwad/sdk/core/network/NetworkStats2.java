// Stand-in for NetworkStats2 of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.base.JsonParseable;

public class NetworkStats2 extends JsonParseable {
    public int backupLatency;
    public long bodySize;
    public long connectCost;
    public long connectStartTime;
    public int connectionReused;
    public int dnsCacheHit;
    public long dnsCost;
    public long dnsStartTime;
    public long downloadCost;
    public int errorCode;
    public int errorFlag;
    public String errorMessage;
    public String errorMsg;
    public int failedFlag;
    public long finalStageCost;
    public long firstByteCost;
    public String host;
    public int httpCode;
    public String ip;
    public String networkType;
    public int otherLatency;
    public int protocolType;
    public int proxyUsed;
    public int recommendLatency;
    public long requestCost;
    public long requestEndTime;
    public long requestSendTime;
    public long requestSize;
    public long requestStartTime;
    public long responseCost;
    public long responseSize;
    public long responseStartTime;
    public int result;
    public int retryCount;
    public int sampleRate;
    public String scene;
    public Object stage2Cost;
    public Object stage3Cost;
    public long startTime;
    public long tlsCost;
    public long tlsStartTime;
    public long totalCost;
    public String traceId;
    public Object transferCost;
    public String url;
    public long waitingCost;
    public NetworkStats2() {
    }
}
