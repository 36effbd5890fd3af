/*
 * Holds one crash record's fields, read from and written to JSON through JsonParseable; sdkType
 * defaults to 1 and crashType to 0 unless parsing sets them.
 */
package com.kwad.sdk.crash.model;

import com.Oo.oo.OOoO.O;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;

@KsJson
public class CrashInfo extends JsonParseable {
    public String sdkTag = O.o0oooO(new byte[]{}, 37);
    public String exceptionType;
    public String exceptionMessage;
    public String stackTrace;
    public String threadName;
    public String processName;
    public String version;
    public int sdkType = 1;
    public int crashType = 0;
}
