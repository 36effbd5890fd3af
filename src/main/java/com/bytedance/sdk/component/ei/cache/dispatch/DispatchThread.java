/*
 * Runs a handler thread that calls an optional ready listener once its looper is prepared.
 */
package com.bytedance.sdk.component.ei.cache.dispatch;

import android.os.HandlerThread;

import protector.runtime.strings.codec.impl.StringDecoder;

public class DispatchThread extends HandlerThread {

  private ReadyListener listener;

  public DispatchThread() {
        super(StringDecoder.decode(
      new byte[]{}, 27
    ));
  }

  @Override
  public void onLooperPrepared() {
    super.onLooperPrepared();
    // Reads the field once, so a listener cleared between the null check and the call cannot cause
    // a null dereference.
    ReadyListener listener = this.listener;
    if (listener != null) {
      listener.onReady();
    }
  }

  public void setListener(ReadyListener listener) {
    this.listener = listener;
  }
}
