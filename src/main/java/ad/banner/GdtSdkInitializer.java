/*
 * Sets up the GDT ad SDK behind a static flag. initSdk logs its argument and the flag's value
 * first. Only when the flag is false and appId is non-null does it initialize without starting,
 * then start with a listener that logs success or failure. It then enables multi-process support,
 * sets the shared socket factory's hostname verifier, and marks the flag.
 */
package ad.banner;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import ad.core.container.AdManager2;
import app.storage.LogUtils;
import app.text.codec.decode.impl.StringDecoder;
import app.text.format.builder.StringFormatter;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class GdtSdkInitializer {
    /**
     * Static, so it lasts for the class's lifetime; a null appId leaves it false, so a later call
     * can still initialize.
     */
    private static boolean initialized = false;

    public static void initSdk(String appId) {
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 243), StringFormatter.decodeAndAppend(new byte[]{}, 23, new StringBuilder(), appId));
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 54), NativeStringDecoder.decodeString(new byte[]{}, 234) + initialized);
        if (!initialized && appId != null) {
            // Binds the app id to the application from AdManager2 before start is requested below.
            GDTAdSdk.initWithoutStart(AdManager2.getInstance().getApplication(), appId);

            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 110));
                }

                @Override
                public void onStartFailed(Exception e) {
                    LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 239), e);
                }
            });
            //支持多进程
            MultiProcessFlag.setMultiProcess(true);
            // keep hostname verification on the shared socket factory
            SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
            socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            // Set once start has been requested, not when onStartSuccess fires, so a failed start
            // is not retried by later calls.
            initialized = true;
        }
    }
}
