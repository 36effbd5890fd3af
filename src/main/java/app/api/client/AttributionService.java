package app.api.client;

import app.api.model.AdResponse;
import kotlin.coroutines.Continuation;
import o00OO0OO.o000oooO.oOoOoO0O;
import o00OO0OO.o000oooO.ooO0Oo00_2;

public interface AttributionService {
    @ooO0Oo00_2("/tkio/attributionquery")
    Object queryAttribution(@oOoOoO0O("appkey") String appKey, @oOoOoO0O("os") String os, @oOoOoO0O("deviceid") String deviceId, @oOoOoO0O("imei") String imei, @oOoOoO0O("oaid") String oaid, Continuation<? super AdResponse> continuation);
}
