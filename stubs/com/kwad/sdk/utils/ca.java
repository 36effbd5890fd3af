// Stand-in for ca of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;
import android.os.Message;

public interface ca {
    default void removeCallbacksAndMessages(Object p0) {
    }
    default void sendEmptyMessage(int p0) {
    }
    default void sendEmptyMessageDelayed(int p0, int p1) {
    }
    public interface a<T> {
        default void s() {
        }
        default void onWindowVisibilityChanged(int visibility) {
        }
        default void onWindowFocusChanged(boolean hasWindowFocus) {
        }
        default void onStartTemporaryDetach() {
        }
        default void onFinishTemporaryDetach() {
        }
        default void onDetachedFromWindow() {
        }
        default void onAttachedToWindow() {
        }
        default void a(Message message) {
        }
    }
}
