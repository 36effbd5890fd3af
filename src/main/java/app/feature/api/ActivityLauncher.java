/*
 * Router provider contract that starts an intent, reporting success as a boolean, or opens a URL.
 */
package app.feature.api;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ActivityLauncher extends IProvider {
    boolean startIntent(Context context, Intent intent);

    void openUrl(Context context, String url);
}
