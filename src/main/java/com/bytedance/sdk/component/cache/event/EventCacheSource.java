/*
 * Binds the event store to a concrete table and status codes. The table name comes from the
 * session's current record, pending rows are marked 0 and sent rows 1, and a record counts as
 * valid only if EventReporter.isTypeOne accepts it. The static helpers wrap a value between two
 * decoded fragments, or return it unchanged.
 */
package com.bytedance.sdk.component.cache.event;
import com.bytedance.sdk.component.stats.impl.storage.db.table.EventStore;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.cache.sqlite.EventRecord;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import textcrypt.runtime.builder.core.StringBuilderHelper;
import textcrypt.runtime.decode.core.impl.StringDecoder;

public class EventCacheSource extends EventStore {

    public EventCacheSource(Context context, RetryPolicy retryPolicy, SdkContext logConfig) {
        super(context, retryPolicy, logConfig);
    }

    public static String decorate(String value) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 77)).append(value);
        return StringBuilderHelper.appendAndBuild(new byte[]{}, 19, builder);
    }

    public static String enclose(String value) {
        StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 152)).append(value);
        return StringBuilderHelper.appendAndFinish(new byte[]{}, 25, builder);
    }

    @Override
    public String getTableName() {
        // Null when the session has no current record.
        EventRecord sr = session.getRecord();
        return sr != null ? sr.getName() : null;
    }

    @Override
    public byte getStatusPending() {
        return 0;
    }

    @Override
    public byte getStatusSent() {
        return 1;
    }

    @Override
    public boolean isValid(Event record) {
        return EventReporter.isTypeOne(record);
    }
    /**
     * Returns its argument as is, with no wrapping.
     */
    public static String wrapSecondary(String p0) {
        return p0;
    }
}
