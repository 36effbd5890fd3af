// Stand-in for AndroidAutoSize's adaptation listener (me.jessyan.autosize).
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
