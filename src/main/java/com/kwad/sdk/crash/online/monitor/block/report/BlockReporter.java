/*
 * Report type for block events: it passes the context, a fixed string, the caller's int and a
 * class-wide tag to BaseReport's constructor.
 */
package com.kwad.sdk.crash.online.monitor.block.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.core.report.BaseReport;

public final class BlockReporter extends BaseReport {
    private static String reportTag = O.o0oooO(new byte[]{}, 97);

    public BlockReporter(@Nullable Context context, int i) {
        super(context, O.o0oooO(new byte[]{}, 76), i, reportTag);
    }
}
