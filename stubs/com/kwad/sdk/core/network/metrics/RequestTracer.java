// Stand-in for RequestTracer of the ad SDK (package com.kwad.sdk.core.network.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network.metrics;

public interface RequestTracer {
    com.kwad.sdk.core.network.metrics.RequestTracer begin();
    com.kwad.sdk.core.network.metrics.RequestTracer finishStage1();
    com.kwad.sdk.core.network.metrics.RequestTracer finishStage2();
    com.kwad.sdk.core.network.metrics.RequestTracer finishStage3();
    com.kwad.sdk.core.network.metrics.RequestTracer markFailed(int p0);
    com.kwad.sdk.core.network.metrics.RequestTracer markStage1();
    com.kwad.sdk.core.network.metrics.RequestTracer markStage2();
    com.kwad.sdk.core.network.metrics.RequestTracer markStage3();
    void report();
    com.kwad.sdk.core.network.metrics.RequestTracer setBodySize(long p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setErrorCode(int p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setErrorMsg(String p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setHost(String p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setHttpCode(int p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setResult(int p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setScene(String p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setTraceId(String p0);
    com.kwad.sdk.core.network.metrics.RequestTracer setUrl(String p0);
}
