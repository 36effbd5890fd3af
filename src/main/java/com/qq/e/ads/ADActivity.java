/*
 * Hosts an ACTD delegate and forwards this activity's lifecycle to it. The delegate comes from the
 * POFactory in the SdkManager config. onCreate reads two string extras and asks the factory for a
 * delegate only when both extras are non-empty and the SDK is enabled. If no delegate results, the
 * activity finishes. Content set through any setContentView overload goes below a tagged
 * placeholder frame. Pause and stop reach the delegate before super, while resume, destroy,
 * configuration and result callbacks reach it after super.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.plugin.ExceptionReporter;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import text.codec.build.core.StringBuilderHelper;
import text.codec.decode.core.bytes.StringDecoder;

public class ADActivity extends Activity {

    public static final String NOTCH_CONTAINER_TAG = NativeStringDecoder.decodeString(new byte[]{}, 222);
    /**
     * Rebuilt by every initContainer call and null until the first setContentView, so it always
     * points at the frame in the current hierarchy.
     */
    public FrameLayout contentContainer;
    /**
     * Stays null when the delegate lookup fails or throws, so every callback checks it before
     * forwarding.
     */
    public ACTD adDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Declared outside the try so the catch block can put the requested delegate name into its
        // log message.
        String activityDelegate = null;
        try {
            POFactory pOFactory = SdkManager.getInstance().getConfig().getPOFactory();
            if (pOFactory != null) {
                Intent intent = getIntent();
                // Set before getExtras so that values in the bundle are read with the factory's
                // class loader rather than the activity's.
                intent.setExtrasClassLoader(pOFactory.getClass().getClassLoader());
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    activityDelegate = extras.getString(StringDecoder.decodeString(new byte[]{}, 184));
                    String string = extras.getString(StringDecoder.decodeString(new byte[]{}, 127));
                    // The second extra is only checked for emptiness; its value is not passed on.
                    if (!TextUtils.isEmpty(activityDelegate) && !TextUtils.isEmpty(string) && SdkManager.getInstance().isEnabled()) {
                        this.adDelegate = pOFactory.getActivityDelegate(activityDelegate, this);
                        // A null delegate is only logged; adDelegate stays null, so the branch
                        // below finishes the activity.
                        if (this.adDelegate == null) {
                            GDTLogger.e(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 92)).append(activityDelegate).append(StringDecoder.decodeString(new byte[]{}, 105)).toString());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecoded(new byte[]{}, 151, builder, activityDelegate);
            GDTLogger.e(builder.append(StringDecoder.decodeString(new byte[]{}, 247)).toString(), e);
        }
        // onBeforeCreate runs before super.onCreate. Without a delegate, finish is requested, but
        // execution still falls through so super.onCreate is called as the framework requires.
        if (this.adDelegate != null) {
            this.adDelegate.onBeforeCreate(savedInstanceState);
        } else {
            try {
                finish();
            } catch (Throwable e2) {
                GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 74), e2);
            }
        }
        try {
            // A failure in super.onCreate is reported and logged instead of rethrown, so
            // onAfterCreate still runs.
            super.onCreate(savedInstanceState);
        } catch (Throwable e22) {
            ExceptionReporter.report(e22, StringDecoder.decodeString(new byte[]{}, 39));
            GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 116), e22);
        }
        if (this.adDelegate != null) {
            this.adDelegate.onAfterCreate(savedInstanceState);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // Each call replaces the whole hierarchy, so content from an earlier setContentView call
        // is discarded.
        initContainer();
        // attachToRoot is true, so the inflated views become children of contentContainer.
        LayoutInflater.from(this).inflate(layoutResId, this.contentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        initContainer();
        this.contentContainer.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initContainer();
        this.contentContainer.addView(view, params);
    }

    // Places a tagged notch placeholder above the container that receives the content views.
    public final void initContainer() {
        LinearLayout layout = new LinearLayout(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; orientation 1 is VERTICAL.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        layout.setOrientation(1);
        // Calls super so this does not re-enter the overridden setContentView and recurse.
        super.setContentView(layout);
        FrameLayout notchContainer = new FrameLayout(this);
        notchContainer.setTag(StringDecoder.decodeString(new byte[]{}, 117));
        // The placeholder wraps its content height, so it takes no space while empty, and the
        // content frame added next takes the remaining height.
        notchContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.addView(notchContainer);
        this.contentContainer = new FrameLayout(this);
        LinearLayout.LayoutParams contentContainerLp = new LinearLayout.LayoutParams(-1, -1);
        this.contentContainer.setLayoutParams(contentContainerLp);
        layout.addView(this.contentContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.adDelegate != null) {
            this.adDelegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so whether back closes the activity is left
        // entirely to the delegate; without a delegate, back does nothing.
        if (this.adDelegate != null) {
            this.adDelegate.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.adDelegate != null) {
            this.adDelegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adDelegate != null) {
            this.adDelegate.onDestroy();
        }
    }

    @Override
    public void onPause() {
        // The delegate pauses before super, mirroring onResume, where it resumes after super.
        if (this.adDelegate != null) {
            this.adDelegate.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adDelegate != null) {
            this.adDelegate.onResume();
        }
    }

    @Override
    public void onStop() {
        // As with pause, the delegate stops before the activity's own onStop.
        if (this.adDelegate != null) {
            this.adDelegate.onStop();
        }
        super.onStop();
    }
}
