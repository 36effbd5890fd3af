/*
 * Hosts an empty FrameLayout, reads one string extra from the launching intent and passes it to
 * AdBridge. When that extra is absent, the activity closes at once.
 */
package com.ixletro;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.belbenia.ast.AdBridge;

import app.text.decode.impl.core.StringDecoder;

public class TransparentAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // StringDecoder produces the extra's name instead of an inline literal.
        String contentId = getIntent().getStringExtra(StringDecoder.decodeString(new byte[]{}, 108));
        // TextUtils.isEmpty treats a null extra and an empty extra alike, so either one ends the
        // activity.
        if (TextUtils.isEmpty(contentId)) {
            finish();
            // finish does not stop onCreate from running, so this return is what keeps AdBridge
            // from being called.
            return;
        }
        AdBridge.openAdSafely(contentId);
    }
}
