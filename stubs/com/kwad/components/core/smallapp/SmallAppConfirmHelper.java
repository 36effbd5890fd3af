// Stand-in for SmallAppConfirmHelper of the ad SDK (package com.kwad.components.core.smallapp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.smallapp;

import android.content.Context;
import com.kwad.components.core.confirm.ConfirmPageBase;
import com.kwad.sdk.core.response.model.AdTemplate;

public class SmallAppConfirmHelper {
    public SmallAppConfirmHelper() {
    }
    public static void addListener(Object p0) {
    }
    public static void handleClick(Object p0) {
    }
    public static void handleConfirm(ConfirmPageBase.ConfirmData p0) {
    }
    public static void removeListener(Object p0) {
    }
    public static void show(Object p0) {
    }
    public static void startClick(Object p0) {
    }
    public static class AdClickCallback {
        public AdClickCallback() {
        }
        public void onAdClick() {
        }
        public void onAdClicked() {
        }
    }
    public static class AdClickListener {
        public AdClickListener() {
        }
        public void onAdClicked() {
        }
    }
    public static class AdConfirmData {
        public AdConfirmData() {
        }
        public AdConfirmData(Context p0) {
        }
        public AdConfirmData(Object p0) {
        }
        public Object getAdTemplate() {
            return null;
        }
        public static Object setAdClickListener(Object p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setAdTemplate(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setAdTemplate(Object p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setAdTemplate(AdTemplate p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setApkClick(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setApkDownloadHelper(ApkDownloadHelper p0) {
            return null;
        }
        public static Object setCallback(Object p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setCancelable(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setClickPosition(int p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setClickScene(int p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setClickSource(int p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setClickType(int p0) {
            return null;
        }
        public static Object setFullScreen(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setShowTitle(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setSkipConfirm(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setType(int p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData setVideoPosition(long p0) {
            return null;
        }
    }
}
