/*
 * Turns each unshipped-payment callback from the pay manager into an AppMessage posted on the
 * shared event bus, carrying the formatted SDK type and the message text.
 */
package com.OO.oO.errors;

import com.sdk.pay.manager.PayManager;

import events.bus.core.AdError2;

import app.message.AppMessage;

import app.util.text.builder.StringBuilderHelper;

public class ErrorReporter implements PayManager.UnshippedCallback {

    public ErrorReporter(PayManager payManager) {
    }

    @Override
    public void onUnshipped(int sdkType, String message) {
        AdError2.observer().post(new AppMessage(26, StringBuilderHelper.formatCode("", sdkType),message));
    }
}
