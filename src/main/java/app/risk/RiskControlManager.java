package app.risk;

import app.ad.box.util.RemoteConfig;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.text.codec.bytes.decode.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

/**
 * 风控管理器
 */
public class RiskControlManager {

    private static RiskControlManager instance;
    private static String TAG = "RiskControlManager";


    private RiskControlManager() {

    }

    public static RiskControlManager getInstance() {
        if (instance == null) {
            synchronized (RiskControlManager.class) {
                if (instance == null) {
                    instance = new RiskControlManager();
                }
            }
        }
        return instance;
    }

    public boolean checkRiskPolicy() {
        try {
            //拉取风控策略 未返回或者 未开启 直接返回true
            int regionId = RemoteConfig.getMinVersion();
            int appId = RemoteConfig.getRegionId();

            LogUtils.logToFile(TAG, StringDecoder.decode(new byte[]{}, 194) + regionId
                    + NativeStringDecoder.decode(new byte[]{}, 109) + appId);

            if (regionId > 0 && appId > 0) {
                long currentTime = System.currentTimeMillis() / 1000L;
                long lastTime = MmkvStore.getLong(NativeStringDecoder.decode(new byte[]{}, 212), 0L);
                long totalTime = MmkvStore.getLong(NativeStringDecoder.decode(new byte[]{}, 216), 0L);
                //判断是否是第一次进入
                if (lastTime == 0) {
                    MmkvStore.putLong(StringDecoder.decode(new byte[]{}, 72), currentTime);
                } else {
                    long diff = currentTime - lastTime;
                    totalTime += diff;
                    MmkvStore.putLong(NativeStringDecoder.decode(new byte[]{}, 46), totalTime);
                    MmkvStore.putLong(NativeStringDecoder.decode(new byte[]{}, 142), currentTime);
                    LogUtils.logToFile(TAG, StringDecoder.decode(new byte[]{}, 75) + diff);
                }

                LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 224) + currentTime
                        + NativeStringDecoder.decode(new byte[]{}, 122) + lastTime
                        + StringDecoder.decode(new byte[]{}, 152) + totalTime);

                int activeDays = MmkvStore.getInt(NativeStringDecoder.decode(new byte[]{}, 83), 0);

                LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 205) + activeDays);

                boolean timeDanger = totalTime >= regionId;
                boolean dayDanger = activeDays >= appId;

                LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 215) + timeDanger
                        + NativeStringDecoder.decode(new byte[]{}, 72) + dayDanger);

                return !(timeDanger || dayDanger);
            } else {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logToFile(TAG, StringDecoder.decode(new byte[]{}, 203) + e);
            return true;
        }

    }

    public boolean incrementRunCount() {
        try {
            int appId = RemoteConfig.getRegionId();
            if (appId <= 0) {
                return false;
            }
            LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 24));
            int activeDays = MmkvStore.getInt(NativeStringDecoder.decode(new byte[]{}, 224), 0) + 1;
            MmkvStore.putInt(StringDecoder.decode(new byte[]{}, 157), activeDays);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logToFile(TAG, StringDecoder.decode(new byte[]{}, 159) + e);
        }
        return true;
    }
}
