/*
 * Video view that, while attached to a window, polls its own visibility on a handler every 500 ms.
 * Each tick starts playback when bz.o(visibilityView, 30) holds, or calls sJ() when it does not.
 * An atomic paused flag makes attaching and finishing a temporary detach start the poll loop only
 * once. The same flag makes detaching stop it only once, and stopping also releases or pauses the
 * player. Whether playback begins on its own is decided by shouldAutoPlay. That method combines
 * the play config's auto-play type with network and Wi-Fi state and falls back to flags on the ad
 * info.
 */
package com.kwad.components.ad.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.an;
import com.kwad.sdk.utils.bz;
import com.kwad.sdk.utils.ca;

import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.layout.BuilderFactory.StringBuilderHelper;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

@SuppressLint({"ViewConstructor"})
public final class e extends com.kwad.components.core.video.a_2 implements ca.a {

    // The handler is built with this view as its ca.a callback, so the tick message (what == 1) is
    // delivered to a(Message) below.
    private final ca handler = new ca(this);
    // Starts true, so the first startTicking flips it and posts the first tick. getAndSet makes
    // each start or stop act only on a real state change. For example, an attach followed by a
    // finished temporary detach posts one tick loop, not two.
    private final AtomicBoolean paused = new AtomicBoolean(true);
    // Chooses what stopTicking does to the player: release() when true, which is the starting
    // value, or only pause() when false.
    private boolean releaseOnDetach = true;
    private final KsAdVideoPlayConfig playConfig;
    private boolean started;
    // The view whose visibility each tick checks. It starts as this view itself.
    private View visibilityView = this;

    public e(Context context, AdTemplate adTemplate, @NonNull com.kwad.sdk.core.video.videoview.c videoView,
             KsAdVideoPlayConfig ksAdVideoPlayConfig) {
        super(context, adTemplate, videoView);
        this.playConfig = ksAdVideoPlayConfig;
    }

    // Sending message 1 right away runs the first tick at once. That tick then reposts itself
    // every 500 ms.
    private void startTicking() {
        if (this.paused.getAndSet(false)) {
            com.kwad.sdk.core.d.c.i(NativeStringDecoder.decodeString(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 1));
            this.handler.sendEmptyMessage(1);
        }
    }

    private void stopTicking() {
        // removeCallbacksAndMessages(null) drops every pending message, which is what ends the
        // self-reposting tick loop. Without it the loop would keep running after detach.
        if (!this.paused.getAndSet(true)) {
            com.kwad.sdk.core.d.c.i(StringDecoder.decode(new byte[]{}, 214), NativeStringDecoder.decodeString(new byte[]{}, 186));
            this.handler.removeCallbacksAndMessages(null);
            if (this.releaseOnDetach) {
                release();
            } else {
                this.aId.pause();
            }
        }
    }

    // Config types map as follows: type 1 plays on any network, type 2 only on Wi-Fi, type 3 never
    // plays. With any other type, a nonzero data-flow value chooses between any network and Wi-Fi
    // only. A null config or one of another class skips straight to the ad info flags: bY means
    // any network, bZ means Wi-Fi only, and otherwise the result is false.
    private boolean shouldAutoPlay() {
        KsAdVideoPlayConfig ksAdVideoPlayConfig = this.playConfig;
        if (ksAdVideoPlayConfig instanceof KSAdVideoPlayConfigImpl) {
            KSAdVideoPlayConfigImpl kSAdVideoPlayConfigImpl = (KSAdVideoPlayConfigImpl) ksAdVideoPlayConfig;
            if (kSAdVideoPlayConfigImpl.getVideoAutoPlayType() == 1) {
                return an.isNetworkConnected(this.mContext);
            }
            if (kSAdVideoPlayConfigImpl.getVideoAutoPlayType() == 2) {
                return an.isWifiConnected(this.mContext);
            }
            if (kSAdVideoPlayConfigImpl.getVideoAutoPlayType() == 3) {
                return false;
            }
            if (kSAdVideoPlayConfigImpl.getDataFlowAutoStartValue() != 0) {
                return kSAdVideoPlayConfigImpl.isDataFlowAutoStart() ? an.isNetworkConnected(this.mContext) : an.isWifiConnected(this.mContext);
            }
        }
        if (com.kwad.sdk.core.response.b.a.bY(this.mAdInfo)) {
            return an.isNetworkConnected(this.mContext);
        }
        if (com.kwad.sdk.core.response.b.a.bZ(this.mAdInfo)) {
            return an.isWifiConnected(this.mContext);
        }
        return false;
    }

    @Override
    public final void a(Message message) {
        // Once Ww is true the tick is neither handled nor reposted, so the loop ends by itself.
        // Each handled tick reposts after 500 ms, roughly two checks per second.
        if (!this.Ww && message.what == 1) {
            if (bz.o(this.visibilityView, 30)) {
                if (!this.started) {
                    s();
                }
            } else {
                sJ();
            }
            this.handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        com.kwad.sdk.core.d.c.i(StringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 20));
        // Attaching begins the visibility polling.
        startTicking();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        com.kwad.sdk.core.d.c.i(StringDecoder.decode(new byte[]{}, 42), NativeStringDecoder.decodeString(new byte[]{}, 195));
        // Detaching ends polling and then releases or pauses the player, depending on
        // releaseOnDetach.
        stopTicking();
    }

    @Override
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        com.kwad.sdk.core.d.c.i(NativeStringDecoder.decodeString(new byte[]{}, 234), NativeStringDecoder.decodeString(new byte[]{}, 203));
        // Ending a temporary detach restarts the polling that onStartTemporaryDetach stopped. If
        // releaseOnDetach was true, the player was released in that stop.
        startTicking();
    }

    @Override
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        com.kwad.sdk.core.d.c.i(StringDecoder.decode(new byte[]{}, 175), NativeStringDecoder.decodeString(new byte[]{}, 145));
        stopTicking();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void s() {
        // From idle the method runs a full start. From paused, or when Jn() holds, it restarts.
        // Any other player state leaves it untouched.
        if (this.aId.isIdle()) {
            com.kwad.components.core.video.a.c callback = this.WL;
            if (callback != null) {
                callback.onStart();
            }
            // Without a network connection only sE() runs, and the method returns before sF() or
            // any start.
            if (!an.isNetworkConnected(this.mContext)) {
                sE();
                return;
            }
            sF();
            // Playback starts when Ww is set, when shouldAutoPlay allows it, or when Wu is set,
            // checked in that order.
            if (this.Ww) {
                sI();
                this.aId.start();
            } else if (shouldAutoPlay()) {
                sI();
                this.aId.start();
            } else if (this.Wu) {
                sI();
                this.aId.start();
            } else {
                // With no reason to start, the view shows a paused state instead. nh becomes a 60
                // by 60 view centered in its parent (rule 13 is RelativeLayout.CENTER_IN_PARENT),
                // ni is hidden with View.GONE (8), and sG() runs.
                RelativeLayout.LayoutParams params = StringBuilderHelper.createLayoutParams(60, 60, 13, -1);
                this.ni.setVisibility(8);
                this.nh.setLayoutParams(params);
                sG();
            }
        } else if (this.aId.isPaused() || this.aId.Jn()) {
            // A paused player is resumed with restart() rather than start().
            sI();
            this.aId.restart();
        }
    }
}
