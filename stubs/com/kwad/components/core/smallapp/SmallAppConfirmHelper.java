// Stand-in for SmallAppConfirmHelper of the ad SDK (package com.kwad.components.core.smallapp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.smallapp;

import android.content.Context;
import com.kwad.sdk.core.response.model.AdTemplate;

public class SmallAppConfirmHelper {
    public SmallAppConfirmHelper() {
    }
    public static void addListener(Object p0) {
    }
    public static void handleClick(Object p0) {
    }
    public static void removeListener(Object p0) {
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
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetAdTemplate setAdTemplate(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetAdTemplate setAdTemplate(Object p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetAdTemplate setAdTemplate(AdTemplate p0) {
            return null;
        }
    }
    public static class SetAdTemplate {
        public SetAdTemplate() {
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetApkDownloadHelper setApkDownloadHelper(ApkDownloadHelper p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetType setType(int p0) {
            return null;
        }
    }
    public static class SetApkClick {
        public SetApkClick() {
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetClickSource setClickSource(int p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetClickType setClickType(int p0) {
            return null;
        }
    }
    public static class SetApkDownloadHelper {
        public SetApkDownloadHelper() {
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetApkClick setApkClick(boolean p0) {
            return null;
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetSkipConfirm setSkipConfirm(boolean p0) {
            return null;
        }
    }
    public static class SetClickScene {
        public SetClickScene() {
        }
        public static Object setAdClickListener(Object p0) {
            return null;
        }
    }
    public static class SetClickSource {
        public SetClickSource() {
        }
    }
    public static class SetClickType {
        public SetClickType() {
        }
    }
    public static class SetSkipConfirm {
        public SetSkipConfirm() {
        }
        public static com.kwad.components.core.smallapp.SmallAppConfirmHelper.SetClickScene setClickScene(int p0) {
            return null;
        }
    }
    public static class SetType {
        public SetType() {
        }
    }
}
