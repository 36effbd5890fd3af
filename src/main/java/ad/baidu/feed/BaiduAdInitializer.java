/*
 * Starts the Baidu ad SDK once a string value arrives through the StringCallback, using the app id
 * given at construction. The configuration is built one second later on the main thread. It
 * combines two extra params, download-dialog settings and the received value as the WX app id, and
 * registers a BaiduInitListener for the outcome before init is called.
 */
package ad.baidu.feed;

import ad.core.container.AdManager2;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import ad.text.decode.impl.StringDecoder;
import sdk.base.StringCallback;

public class BaiduAdInitializer implements StringCallback {
    public final String appId;

    public BaiduAdInitializer(String appId) {
        this.appId = appId;
    }

    @Override
    public void onValue(final String appStore) {
        // The 1000 ms delay means the application is read from AdManager2 when the runnable runs,
        // not when onValue is called.
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BDAdConfig adConfig = new BDAdConfig.Builder()
                        .putExtraParam(StringDecoder.decode(new byte[]{}, 194),
                                NativeStringDecoder.decodeString(new byte[]{}, 151))
                        .putExtraParam(StringDecoder.decode(new byte[]{}, 208),
                                NativeStringDecoder.decodeString(new byte[]{}, 162)).setAppsid(appId).setWXAppid(appStore)
                        .setDialogParams(new BDDialogParams.Builder()
                                .setDlDialogType(0)
                                .setDlDialogAnimStyle(3)
                                .build()).setBDAdInitListener(new BaiduInitListener())
                        .build(AdManager2.getInstance().getApplication());
                // The received value is logged before init, so it is recorded whatever init then
                // does.
                LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 127) + appStore);
                adConfig.init();
            }
        }, 1000L);

    }
}
