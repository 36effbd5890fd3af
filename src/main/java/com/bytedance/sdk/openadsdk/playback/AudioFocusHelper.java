/*
 * Requests and releases transient audio focus for media playback, gated by a settings flag that is
 * read once at construction. When the flag is on, the constructor creates a listener that ignores
 * focus changes and fetches the system audio service. requestFocus uses an AudioFocusRequest on
 * API 26 and above and the older stream-based call below it, and abandonFocus releases focus
 * through the matching API. On API 26 and above abandonFocus passes back the request saved by
 * requestFocus, so the two are meant to be called in that order.
 */
package com.bytedance.sdk.openadsdk.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.Oo.oo.OOoO.NativeStringDecoder;

/**
 * 音频焦点申请与释放，兼容 API 26+ AudioFocusRequest 和旧版 requestAudioFocus。
 */
public class AudioFocusHelper {
    private boolean enabled = false;
    private AudioFocusRequest focusRequest;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private AudioAttributes audioAttributes;
    private AudioManager audioManager;

    public AudioFocusHelper() {
        // The flag is assigned and tested in one step; when it is off, the listener and audio
        // manager stay null and both public methods return early.
        if (enabled = SdkContext.getSettings().isAudioFocusEnabled()) {
            this.focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int i) {
                }
            };
            Context context = SdkContext.getContext();
            this.audioManager = (AudioManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 149));
        }
    }

    public int requestFocus() {
        if (enabled == false) {
            return -1;
        }

        // -1 is returned when disabled or when no audio manager was obtained; otherwise the caller
        // gets the platform's request result.
        int ret = -1;

        final int version = Build.VERSION.SDK_INT;
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();

        if (version >= 26) {
            int flag = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
            // Ducking pauses playback instead of lowering its volume, and a delayed grant is
            // accepted, so on API 26+ the result may be the delayed code rather than granted.
            focusRequest = new AudioFocusRequest.Builder(flag)
                    .setWillPauseWhenDucked(true)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusListener).setAudioAttributes(audioAttributes).build();
            if (audioManager != null) {
                ret = audioManager.requestAudioFocus(focusRequest);
            }
        } else {
            int audioFocusGain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
            int streamType = AudioManager.STREAM_MUSIC;
            if (audioManager != null) {
                ret = audioManager.requestAudioFocus(focusListener, streamType, audioFocusGain);
            }
        }

        return ret;
    }

    public void abandonFocus() {
        if (enabled == false) {
            return;
        }

        final int version = Build.VERSION.SDK_INT;
        if (version >= 26) {
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        }
    }
}
