/*
 * Builds a video player for a playback request and reports how the choice was made. createPlayer
 * picks the extended player only when software mode is on, hardware is requested and hardware is
 * allowed; otherwise, or if building throws, it uses the basic player. It then packs the mode
 * checks, request arguments, failure state and the player's media type into one int and reports it
 * when that differs from the last one. The player type, one-time error flag and last reported
 * flags are static, so all calls share them.
 */
package com.kwad.sdk.core.video.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.framework.config.DebugFlags;
import com.kwad.sdk.core.report.Reporter;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.service.ExceptionReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.PlayerFlagUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import strings.guard.codec.runtime.core.StringDecoder;

public final class PlayerFactory {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean softwareOnly = new AtomicBoolean(false);
    /**
     * -1 means no flags have been reported yet, so the first call normally reports.
     */
    private static int lastReportedFlags = -1;

    private static AtomicBoolean hardwareAllowed;
    /**
     * 1 after a basic player is built and 2 after an extended one; it stays 0 until createPlayer
     * first runs.
     */
    private static int playerType;
    private static boolean hasReportedError;

    public static boolean isSoftwareMode() {
        // Either the runtime switch or the debug flag is enough to turn on software mode.
        return softwareOnly.get() || DebugFlags.forceSoftwareMode;
    }

    public static int getPlayerType() {
        return playerType;
    }

    public static boolean isHardwareAllowed() {
        if (hardwareAllowed != null) {
            return hardwareAllowed.get();
        }
        // The first call creates the flag set to true.
        hardwareAllowed = new AtomicBoolean(true);
        return hardwareAllowed.get();
    }

    public static VideoPlayer createPlayer(@NonNull Context context, boolean acquire, boolean hardware, boolean isTubed, int loginType) {
        boolean fail = false;
        BaseVideoPlayer player;
        try {
            if (!isSoftwareMode() || !hardware || !isHardwareAllowed()) {
                Logger2.i(NativeStringDecoder.decode(new byte[]{}, 219), NativeStringDecoder.decode(new byte[]{}, 98));
                player = new BasicVideoPlayer();
                playerType = 1;
            } else {
                Logger2.i(StringDecoder.decode(new byte[]{}, 91), NativeStringDecoder.decode(new byte[]{}, 216));
                player = new ExtendedVideoPlayer(loginType);
                playerType = 2;
                ((ExtendedVideoPlayer) player).setAcquire(acquire);
            }
        } catch (Throwable e) {
            Logger2.e(NativeStringDecoder.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 47), e);
            // Only the first failure is forwarded to the exception collector
            if (!hasReportedError) {
                hasReportedError = true;
                ExceptionReporter.gatherException(e);
            }
            // Recorded so that a fallback after a failure is encoded in the flags and reported.
            fail = true;
            player = new BasicVideoPlayer();
            playerType = 1;
        }

        boolean hasKsWebView = ServiceProvider.get(ContextService.class) != null && ServiceProvider.get(ContextService.class).isEnabled();
        boolean hwAllowed = isHardwareAllowed();
        boolean isSoftware = isSoftwareMode();
        int mediaPlayerType = player.getMediaPlayerType();
        int flags = PlayerFlagUtils.encodeFlags(isSoftware, hasKsWebView, hardware, hwAllowed, fail, isTubed, mediaPlayerType);
        Logger2.trace(StringDecoder.decode(new byte[]{}, 57), NativeStringDecoder.decode(new byte[]{}, 13) + Integer.toBinaryString(flags));

        // Report only when the flag combination changes
        if (lastReportedFlags != flags) {
            // Only the latest value is kept, so the sequence A, A, B, A gives three reports.
            lastReportedFlags = flags;
            reportPlayerFlags(flags);
        }

        return player;
    }

    private static void reportPlayerFlags(int flags) {
        ActionReport report = new ActionReport(10212L);
        report.playerFlags = flags;
        Reporter.report(report);
    }
}
