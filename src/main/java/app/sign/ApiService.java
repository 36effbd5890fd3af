package app.sign;

import java.util.List;

import kotlinx.coroutines.Deferred;

import o00OO0OO.o000oooO.oOoOoO0O;
import o00OO0OO.o000oooO.ooO0Oo00_2;

import app.api.model2.ApiResponse;
import app.api.model2.Notice;
import app.report.config.ConfigSettings;
import app.report.config.RuleConfig;
import app.report.config.Session;
import app.report.config.TrackingEvent;

public interface ApiService {

    @ooO0Oo00_2("dsrCtr/v2")
    Deferred<ApiResponse<RuleConfig>> getDsrData(@oOoOoO0O("value") String value);


    @ooO0Oo00_2("/atActive/V2")
    Deferred<ApiResponse<TrackingEvent>> getActiveInfo(@oOoOoO0O("value") String value);

    @ooO0Oo00_2("getAppVersions/V2")
    Deferred<ApiResponse<List<Notice>>> getAppVersions(@oOoOoO0O("value") String value);

    @ooO0Oo00_2("appCfg/v39")
    Deferred<ApiResponse<Session>> getAppConfig(@oOoOoO0O("value") String value);

    @ooO0Oo00_2("eventUp/v1")
    Deferred<ApiResponse<Object>> uploadEvent(@oOoOoO0O("value") String value);

    @ooO0Oo00_2("advanceCfg/V8")
    Deferred<ApiResponse<ConfigSettings>> getAdvanceConfig(@oOoOoO0O("value") String value);
}
