/*
 * Chooses an ad source and starts it through reflection. loadClassNames fills a lowercase
 * code-to-class-name map from XML assets. selectAndLoad then takes the remote configuration, or a
 * JSON copy kept in preferences, picks a slot-list entry by chance and weight, and resolves it to
 * a group and entry whose strings go to invokeAdapter, which creates the mapped class and calls
 * one of two entry methods. The show methods choose a channel through getContextMap and forward it
 * to NativeBridge only when AdManager reports ready. reportDeviceInfo posts signed, encoded device
 * identifiers on a background pool and keeps the reply in preferences.
 */
package ad.core.container;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.bridge.NativeBridge;
import ad.core.container.AdActionType;
import com.belbenia.ast.LoadResultReporter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import ad.core.sdk.base.analytics.AnalyticsHolder;
import app.session.api.AnalyticsService;
import app.base3.SingletonBase;
import app.net.http.HttpClient;
import app.net.http.HttpResponse;
import app.task.TaskExecutor;
import app.task.TaskRunnable;
import app.device2.AppContextHolder;
import ad.core.sdk.base.util.EncodeUtils;
import app.storage.LogUtils;
import app.storage.PrefsUtils;
import app.config.remote.RemoteConfig;
import analytics.reporting.AdManager;
import analytics.reporting.EventReporter;
import sdk.adapter.SdkAdapter;
import ad.support.codec.text.StringDecoder;
import ad.support.string.format.TextHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * 广告适配器选择与反射调用管理
 */
public class RemoteConfigManager extends SingletonBase {

    /**
     * Log tag used by invokeAdapter and selectAndLoad; it is built once per instance from
     * NativeStringDecoder.
     */
    private String TAG = NativeStringDecoder.decode(new byte[]{}, 246);

    /**
     * Maps a lowercased source code to an adapter class name. Only loadClassNames fills it and
     * only getClassName reads it, so lookups ignore the case of the code.
     */
    private HashMap<String, String> adClassNames = new HashMap<>();
    /**
     * Set by loadConfig on its first non-null load and then reused for the life of the singleton.
     */
    private RemoteConfig cachedConfig = null;
    /**
     * Set at the start of loadClassNames, before any asset is read, so a failed scan is never
     * retried and the map may stay empty or partly filled.
     */
    private boolean loaded = false;

    /**
     * 选择可用渠道并构造上下文映射
     */
    private String getContextMap() {
        // Resolves the channel in two steps: the config text from AdManager's current config, then
        // a value saved in preferences. The returned string may still be empty, which both show
        // methods treat as "do not show".
        AdManager manager = AdManager.sharedInstance();
        RemoteConfig config = manager.getAdConfig();
        String channel = "";
        HashMap<String, String> context = new HashMap<>();

        if (config != null) {
            channel = config.getConfigText();
        }

        // This entry goes into every report; the entries added below record which fallback path
        // ran.
        context.put(NativeStringDecoder.decode(new byte[]{}, 223), NativeStringDecoder.decode(new byte[]{}, 24));

        // 回退到缓存配置
        if (TextUtils.isEmpty(channel)) {
            context.put(NativeStringDecoder.decode(new byte[]{}, 118), NativeStringDecoder.decode(new byte[]{}, 14));
            // Runs only when AdManager has no config or its text is empty; an absent preference
            // yields "" through the given default.
            channel = PrefsUtils.getString(NativeStringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 216), "");
        }

        // 两者均无可用渠道
        if (TextUtils.isEmpty(channel)) {
            context.put(StringDecoder.decode(new byte[]{}, 33), NativeStringDecoder.decode(new byte[]{}, 41));
        }

        // 上报选择结果
        AnalyticsService sAnalytics = AnalyticsHolder.service;
        if (sAnalytics != null) {
            // The event fires on every call, including calls whose caller then declines to show
            // anything.
            sAnalytics.trackEvent(
                    AdManager.sharedInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, 154),
                    context);
        }

        return channel;
    }

    public static RemoteConfigManager sharedInstance() {
        return (RemoteConfigManager) SingletonBase.getInstance(RemoteConfigManager.class);
    }

    /**
     * 显示全屏广告
     *
     * @return 是否成功显示
     */
    public boolean showFullScreen() {
        // Equivalent to: show only when the channel is non-empty and AdManager is ready; otherwise
        // return false without touching NativeBridge.
        String cid = getContextMap();
        if (!(TextUtils.isEmpty(cid) || !AdManager.sharedInstance().isReady())) {
            NativeBridge.show(cid);
            return true;
        }
        return false;
    }

    /**
     * 在指定位置显示横幅广告
     *
     * @param width  宽度
     * @param height 高度
     * @return 是否成功显示
     */
    public boolean showBannerAt(int width, int height) {
        // Same gate as showFullScreen, with the width and height passed through to
        // NativeBridge.showAt unchanged.
        String cid = getContextMap();
        if (!(TextUtils.isEmpty(cid) || !AdManager.sharedInstance().isReady())) {
            NativeBridge.showAt(cid, width, height);
            return true;
        }
        return false;
    }

    /**
     * 加载远程配置（带缓存）
     *
     * @param ctx 应用上下文
     * @return 远程配置实例
     */
    public RemoteConfig loadConfig(Context ctx) {
        // A null result from RemoteConfig.load is not cached, so the next call tries the load
        // again.
        if (cachedConfig == null) {
            cachedConfig = RemoteConfig.load(ctx);
        }
        return cachedConfig;
    }

    /**
     * 上报设备信息到服务器
     *
     * @param ctx 应用上下文
     */
    public void reportDeviceInfo(Context ctx) {
        EventReporter.reportSimple(StringDecoder.decode(new byte[]{}, 145));

        String source = NativeStringDecoder.decode(new byte[]{}, 127);
        // The signed key is later used to sign the encoded payload, so it must be computed before
        // the request body is built.
        String signedKey = DeviceInfo.signWithKey(source, StringDecoder.decode(new byte[]{}, 25));
        LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 50), TextHelper.concatDecoded(new byte[]{}, 188, new StringBuilder(), signedKey));

        // 构建原始请求数据
        JSONObject data = new JSONObject();
        try {
            // The three device values go under fixed keys. A JSONException is swallowed, so the
            // payload can be sent with only the fields put before the failure.
            data.put(NativeStringDecoder.decode(new byte[]{}, 246), DeviceInfo.getAdFingerprint());
            data.put(NativeStringDecoder.decode(new byte[]{}, 146), DeviceInfo.getAppInstanceId());
            data.put(NativeStringDecoder.decode(new byte[]{}, 173), DeviceInfo.getDeviceId());
        } catch (JSONException ignored) {
        }

        final String rawPayload = data.toString();

        // 编码请求数据
        final String encrypted = TextHelper.sign(signedKey, EncodeUtils.encode(rawPayload));

        // 异步任务：发送请求
        TaskExecutor.getInstance().executeOnPool(new TaskRunnable() {
            @Override
            public void doWork() {
                HttpClient client = new HttpClient();
                HttpResponse response = client.postString(encrypted, "");
                EventReporter.reportSimple(StringDecoder.decode(new byte[]{}, 163));

                String body = response.getMessage();
                // The response message is stored in preferences as returned, replacing any earlier
                // value under that key.
                PrefsUtils.putString(StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 169), body);
            }
        }, TaskExecutor.POOL_CACHED);
    }

    /**
     * 获取广告适配器类名
     *
     * @param code 广告来源代码
     * @return 类名字符串，如果不存在则返回 null
     */
    public String getClassName(String code) {
        // A null code throws NullPointerException here; an unknown code returns null.
        return adClassNames.get(code.toLowerCase());
    }

    /**
     * 反射调用广告适配器扩展方法
     *
     * @param adSource    广告来源
     * @param slotGroupId 广告位组ID
     * @param adSlotId    广告位ID
     * @param appId       应用ID
     * @param adOrigin    广告来源标识
     * @param isBackup    未使用
     * @return 是否成功调用
     */
    public boolean invokeAdapter(String adSource, String slotGroupId, String adSlotId, String appId, String adOrigin, boolean isBackup) {
        LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 226) + adSource);

        // Both checks run outside the try block, so a null adSource or appId throws instead of
        // returning false. Empty values are reported to LoadResultReporter with -1.
        if (adSource.length() <= 0 || appId.length() <= 0) {
            // 记录失败
            LoadResultReporter.report(adSource, -1);
            return false;
        }

        // A missing mapping, or an empty class name taken from an XML asset, is reported the same
        // way as empty input.
        String className = getClassName(adSource);
        if (className == null || className.length() <= 0) {
            LoadResultReporter.report(adSource, -1);
            return false;
        }

        try {
            // 反射加载目标类
            Class<?> adapterClass = Class.forName(className);
            // Needs a public no-argument constructor. Any failure here, such as
            // ClassNotFoundException, ends in the Throwable catch and yields false without a
            // LoadResultReporter call.
            Object adapterInstance = adapterClass.newInstance();

            AdData.openUrl(adSource, AdData.ACTION_CLICK.DEFAULT, appId);

            // Only this adOrigin value tries the AdData-based entry method first; every other
            // value goes straight to the four-String method.
            if (TextUtils.equals(adOrigin, NativeStringDecoder.decode(new byte[]{}, 249))) {
                // 构建广告数据源
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, 172), appId);
                params.put(NativeStringDecoder.decode(new byte[]{}, 60), slotGroupId);
                params.put(StringDecoder.decode(new byte[]{}, 37), adSlotId);
                params.put(NativeStringDecoder.decode(new byte[]{}, 220), adOrigin);
                params.put(NativeStringDecoder.decode(new byte[]{}, 119), adSource);
                params.put(NativeStringDecoder.decode(new byte[]{}, 53), StringDecoder.decode(new byte[]{}, 109));

                // 创建广告数据对象
                final AdData adData = new AdData(params);
                adData.setCallback(new AdData.Callback() {
                    @Override
                    public void onAction(AdActionType actionType) {
                        // Actions are forwarded to ActionDispatcher before logging; errors are
                        // only logged.
                        ActionDispatcher.getInstance().dispatch(actionType);
                        StringBuilder builder = new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 172));
                        String tag = TextHelper.appendParams(adData, builder);
                        LogUtils.log(StringDecoder.decode(new byte[]{}, 116), tag);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        StringBuilder builder = new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 143));
                        String tag = TextHelper.appendParams(adData, builder);
                        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 148), tag);
                    }
                });

                // 失败时继续尝试字符串参数方法
                String dataMethodName = NativeStringDecoder.decode(new byte[]{}, 197);
                try {
                    // The method must be public, since getMethod finds public members only, and
                    // must take (AdData, String).
                    Method dataMethod = adapterClass.getMethod(dataMethodName, AdData.class, String.class);
                    dataMethod.invoke(adapterInstance, adData, adOrigin);

                    AnalyticsService analyticsService = AnalyticsHolder.service;
                    if (analyticsService != null)
                        analyticsService
                                .trackEvent(AdManager
                                                .sharedInstance().getApplication(),
                                        NativeStringDecoder.decode(new byte[]{}, 56), new HashMap<String, String>());
                    return true;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }

            String stringsMethodName = StringDecoder.decode(new byte[]{}, 15);
            // Arguments go in the order appId, slotGroupId, adSlotId, adOrigin. Any reflective
            // failure here is caught below and returns false.
            Method method = adapterClass.getMethod(stringsMethodName, String.class, String.class, String.class, String.class);
            method.invoke(adapterInstance, appId, slotGroupId, adSlotId, adOrigin);

            AnalyticsService analyticsService = AnalyticsHolder.service;
            if (analyticsService != null)
                analyticsService
                        .trackEvent(AdManager
                                        .sharedInstance()
                                        .getApplication(),
                                NativeStringDecoder.decode(new byte[]{}, 149), new HashMap<String, String>());
            return true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }

        return false;
    }

    /**
     * 加载广告适配器类名映射
     *
     * @param ctx 应用上下文
     */
    public void loadClassNames(Context ctx) {
        // Runs at most once per instance, whatever the outcome; selectAndLoad also checks the flag
        // before calling.
        if (loaded) {
            return;
        }
        loaded = true;
        adClassNames.clear();

        try {
            // 获取配置路径
            String assetPath = SdkAdapter.getAdapterInstance().getValue(StringDecoder.decode(new byte[]{}, 17));

            // 扫描资源目录
            String[] fileNames = ctx.getAssets().list(assetPath);
            // An empty or missing folder leaves the map empty, and with loaded already true it
            // stays that way.
            if (fileNames == null || fileNames.length <= 0) {
                return;
            }

            for (String name : fileNames) {
                // Only names with the expected suffix are parsed; try-with-resources closes each
                // stream even when parsing fails.
                if (name.endsWith(NativeStringDecoder.decode(new byte[]{}, 134))) {
                    try (InputStream is = ctx.getAssets().open(assetPath + StringDecoder.decode(new byte[]{}, 177) + name)) {
                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Element docRoot = db.parse(is).getDocumentElement();
                        if (docRoot != null) {
                            // 解析键名
                            String fKey = null;
                            // Only the first element with the key tag counts. A document without
                            // one adds nothing.
                            Element nodeName = (Element) docRoot.getElementsByTagName(StringDecoder.decode(new byte[]{}, 239)).item(0);
                            if (nodeName != null) {
                                fKey = nodeName.getTextContent();
                            }

                            // The first file seen for a key wins: later files with the same
                            // lowercased key are skipped, so the order in which the asset list is
                            // returned decides duplicates.
                            if (fKey != null && !adClassNames.containsKey(fKey.toLowerCase())) {
                                // 解析类名
                                String fVal = null;
                                Element nodeCls = (Element) docRoot.getElementsByTagName(NativeStringDecoder.decode(new byte[]{}, 74)).item(0);
                                if (nodeCls != null) {
                                    fVal = nodeCls.getTextContent();
                                    // The class name is stored exactly as in the XML, including an
                                    // empty text, which invokeAdapter later rejects.
                                    adClassNames.put(fKey.toLowerCase(), fVal);
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
        } catch (ParserConfigurationException e) {
        } catch (SAXException e) {
        }
    }

    /**
     * 选择并尝试加载广告
     * @return 是否成功加载广告
     */
    public boolean selectAndLoad() {
        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 154));

        // 确保配置已加载
        if (!loaded) {
            // Class names must be ready before invokeAdapter runs at the end of this method.
            loadClassNames(AppContextHolder.Companion.getApplication());
        }

        // 获取广告位名称
        String slotName = NativeStringDecoder.decode(new byte[]{}, 84);

        // 加载远程配置
        RemoteConfig rConf = loadConfig(AppContextHolder.Companion.getApplication());
        RemoteConfig.ConfigItem item = null;
        ArrayList group = null;
        RemoteConfig.WeightedListList weighted = null;
        boolean fromCache = false;
        String cid = "";

        // 构建上报参数
        HashMap<String, String> reportParams = new HashMap<>();

        if (rConf == null) {
            // 远程配置不可用，尝试本地缓存
            cid = PrefsUtils.getString(NativeStringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 123), "");

            if (!TextUtils.isEmpty(cid)) {
                // 从缓存创建配置
                RemoteConfig cached = RemoteConfig.fromJson(cid);
                // A cache that does not parse, or has no items, leaves item, group and weighted
                // null, which the check below turns into a failure.
                if (cached == null || cached.getItems().size() <= 0) {
                    // 缓存配置无效
                } else {
                    // 从缓存获取配置项
                    item = cached.getItems().findItemByName(slotName);
                    group = cached.getGroups();
                    weighted = cached.getWeightedLists();
                    // This flag is passed on as invokeAdapter's last argument.
                    fromCache = true;
                }
                reportParams.put(NativeStringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 66));
            } else {
                // 缓存不可用
                reportParams.put(StringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 144));
            }
        } else {
            // 使用远程配置
            item = rConf.getItems().findItemByName(slotName);
            group = rConf.getGroups();
            weighted = rConf.getWeightedLists();
            rConf.getDefaultPayload();
            reportParams.put(StringDecoder.decode(new byte[]{}, 114), NativeStringDecoder.decode(new byte[]{}, 149));
        }

        // 资源完整性校验
        boolean invalidConfig = false;

        // All three parts are needed: item names the list, weighted holds the lists, and group
        // maps a chosen key to adapter details.
        if (item == null || group == null || weighted == null) {
            invalidConfig = true;
        }

        if (invalidConfig) {
            LoadResultReporter.report("", -1);
            int errorCode = 0;
            // The code is a bit sum so one number shows which parts were missing; for example,
            // group and weighted both missing gives 2 + 4 = 6.
            errorCode += item == null ? 1 : 0;
            errorCode += group == null ? 2 : 0;
            errorCode += weighted == null ? 4 : 0;

            String errDetail = TextHelper.concatInt("", errorCode);
            reportParams.put(NativeStringDecoder.decode(new byte[]{}, 194), errDetail);

            // 上报分析
            AnalyticsService analyticsService = AnalyticsHolder.service;
            if (analyticsService != null) {
                analyticsService.trackEvent(AdManager.sharedInstance().getApplication(), NativeStringDecoder.decode(new byte[]{}, 74), reportParams);
            }
            return false;
        }

        RemoteConfig.WeightedListList currentDefaultList = weighted;

        // This lookup only marks the report when the list is absent; it is repeated inside the
        // gated branch, which returns false if it is still null.
        RemoteConfig.WeightedList currentDefaultListItem = currentDefaultList.findListByName(item.getFirstKey());
        if (currentDefaultListItem == null) {
            reportParams.put(NativeStringDecoder.decode(new byte[]{}, 65), StringDecoder.decode(new byte[]{}, 43));
        }

        // 上报分析
        AnalyticsService analyticsService = AnalyticsHolder.service;
        if (analyticsService != null) {
            analyticsService.trackEvent(AdManager.sharedInstance().getApplication(), NativeStringDecoder.decode(new byte[]{}, 103), reportParams);
        }

        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 45) + DeviceInfo.isSuspiciousEnv() + NativeStringDecoder.decode(new byte[]{}, 211) + item.getWeight() + StringDecoder.decode(new byte[]{}, 48) + item.getType());

        // The weight acts as a percentage: a weight of 30 passes when the random draw is below 30,
        // about 30% of the time, and a weight of 100 or more always passes. Failing the type or
        // the chance goes to the failure report at the end.
        if (item.getType().equals(StringDecoder.decode(new byte[]{}, 111)) && item.getWeight() >= Math.random() * 100.0) {
            currentDefaultListItem = currentDefaultList.findListByName(item.getFirstKey());
            LogUtils.log(TAG, NativeStringDecoder.decode(new byte[]{}, 4) + item.getFirstKey());

            if (currentDefaultListItem == null) {
                LogUtils.log(TAG, NativeStringDecoder.decode(new byte[]{}, 139));
                return false;
            }

            // 选择权重索引
            int selectedIdx = 0;

            // Weighted choice runs only when the first key contains the marker and weights exist;
            // otherwise the first usable value is taken.
            if (item.getFirstKey().contains(StringDecoder.decode(new byte[]{}, 179)) && currentDefaultListItem.getWeights().size() > 0) {
                int totalWeight = 0;
                for (int i = 0; i < currentDefaultListItem.getWeights().size(); i++) {
                    totalWeight += ((Integer) currentDefaultListItem.getWeights().get(i)).intValue();
                }

                // 随机选择索引
                double randVal = Math.random() * totalWeight;
                int accumulated = 0;
                selectedIdx = 0;

                for (int i = 0; i < currentDefaultListItem.getWeights().size(); i++) {
                    accumulated += ((Integer) currentDefaultListItem.getWeights().get(i)).intValue();
                    if (accumulated >= randVal) {
                        selectedIdx = i;
                        break;
                    }
                }

                // 记录随机结果
                String rTag = TAG;
                StringBuilder rLog = new StringBuilder();
                rLog.append(NativeStringDecoder.decode(new byte[]{}, 185));
                rLog.append(randVal);
                TextHelper.appendDecodedInt(new byte[]{}, 171, rLog, selectedIdx);
                rLog.append(StringDecoder.decode(new byte[]{}, 248));
                rLog.append(accumulated);
                LogUtils.logToFile(rTag, rLog.toString());
            } else {
                // 选择第一个有效广告位
                for (int i = 0; i < currentDefaultListItem.getValues().size(); i++) {
                    String potValue = (String) currentDefaultListItem.getValues().get(i);
                    if (!TextUtils.isEmpty(potValue) && !potValue.contains(NativeStringDecoder.decode(new byte[]{}, 255))) {
                        selectedIdx = i;
                        break;
                    }
                }
            }

            LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 106) + currentDefaultListItem.getValues().size());
            LogUtils.logToFile(TAG, StringDecoder.decode(new byte[]{}, 252) + selectedIdx);

            // 确保索引有效
            if (currentDefaultListItem.getValues().size() > selectedIdx) {
                // 加载广告
                String selectItemKey = (String) currentDefaultListItem.getValues().get(selectedIdx);
                String adSource = "";
                String advSrcType2 = "";
                String advSrcLabel = "";
                String advSrcTemplateId = "";
                String adTypeName = "";

                // 根据选择的广告 key 查找 slot 信息
                for (int i = 0; i < group.size(); i++) {
                    if (group.get(i) != null && ((RemoteConfig.ConfigGroup) group.get(i)).findEntryByName(selectItemKey) != null) {
                        adSource = ((RemoteConfig.ConfigGroup) group.get(i)).getName();
                        advSrcType2 = ((RemoteConfig.ConfigGroup) group.get(i)).getType();
                        advSrcLabel = ((RemoteConfig.ConfigGroup) group.get(i)).getLabel();
                        advSrcTemplateId = ((RemoteConfig.ConfigGroup) group.get(i)).findEntryByName(selectItemKey).getName();
                        adTypeName = ((RemoteConfig.ConfigGroup) group.get(i)).findEntryByName(selectItemKey).getType();
                        break;
                    }
                }

                LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 153));
                // The group's name, type and label and the entry's name and type fill
                // invokeAdapter's adSource, slotGroupId, adSlotId, appId and adOrigin positions in
                // that order.
                return invokeAdapter(adSource, advSrcType2, advSrcLabel, advSrcTemplateId, adTypeName, fromCache);
            }
        }

        // 处理加载失败
        LoadResultReporter.report(cid, -1);
        return false;
    }
}
