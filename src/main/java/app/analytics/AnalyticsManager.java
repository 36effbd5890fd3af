/*
 * Collects analytics handler classes named in XML asset configs, creates them against the
 * Application, and passes app and activity lifecycle calls, payments and events on to them.
 * applicationOnCreate stores the Application and parses the configs into the static classNames and
 * triggerNames lists, registering the trigger entries at once. init later starts the event worker
 * and registers the classNames entries, so it must run after applicationOnCreate to see them.
 * event(String, HashMap) only queues onto pendingEvents; eventThread drains that queue in batches
 * and, for each event, calls every registered listener, keyBehaviorEvent and
 * ApiBridge.reportEvent. Query and callback methods delegate directly to ApiBridge.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.torvelia.hook.StartupHook;

import java.io.ByteArrayInputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import sdk.adapter.SdkAdapter;
import app.config.remote.NoticeManager;
import app.base3.SingletonBase;
import app.init2.AppInitializer;
import app.storage.AssetVault;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.strings.builder.helper.StringBuilderHelper;
import app.strings.decode.cipher.impl.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AnalyticsManager extends SingletonBase {

    /**
     * Static, so these lists are filled by parseConfig and read by instantiateClasses across
     * instance calls; parseConfig clears both first, so each parse replaces the lists rather than
     * adding to them.
     */
    private final static List<String> classNames = new ArrayList<String>();
    private final static List<String> triggerNames = new ArrayList<String>();
    /**
     * Set by applicationAttachBaseContext or applicationOnCreate and passed to each handler's init
     * or initialize, so handlers registered while it is still null receive null.
     */
    private Application application = null;


    /**
     * Queue shared between callers of event and the worker thread; every access to it is made
     * while holding its own monitor.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<Map.Entry<String, HashMap<String, String>>>();
    /**
     * Single worker that drains pendingEvents. It moves the queue into a local batch while holding
     * pendingEvents, so producers are blocked only for the copy, then dispatches outside the lock.
     */
    private Thread eventThread = new Thread() {
        @Override
        public void run() {
            super.run();
            ArrayList<Map.Entry<String, HashMap<String, String>>> waitSendList = new ArrayList<Map.Entry<String, HashMap<String, String>>>();
            while (true) {
                try {
                    // 取出到待处理的事件
                    synchronized (pendingEvents) {
                        waitSendList.addAll(pendingEvents);
                        pendingEvents.clear();
                    }

                    // 处理事件
                    if (waitSendList.size() > 0) {
                        dispatchEvents(analytics.reporting.AdManager.sharedInstance().getApplication(), waitSendList);
                        waitSendList.clear();
                    }

                    // 休眠线程
                    synchronized (eventThread) {
                        if (pendingEvents.isEmpty()) {
                            this.wait();
                        }
                    }
                    // After each wake the thread sleeps 200 ms before draining again, so events
                    // arriving close together go out as one batch; for example, five events queued
                    // within that window are dispatched in a single pass.
                    Thread.sleep(200);
                } catch (Throwable e) {
                    e.printStackTrace();
                    LogUtils.logError(StringDecoder.decode(new byte[]{}, 136), NativeStringDecoder.decodeString(new byte[]{}, 175) + e);
                }
            }
        }
    };

    /**
     * Called from init; registers each class found by parseConfig, so it registers nothing if
     * applicationOnCreate has not run yet.
     */
    private void instantiateClasses() {
        for (String className : classNames) {
            registerListener(className);
        }
    }

    /**
     * Loads the class by name and creates it through its no-argument constructor. An
     * AnalyticsSdkBase subclass is kept in listeners only if its init returns true, but the method
     * still returns true. An AppInitializer subclass is initialized once and not kept. A null or
     * unknown name, a failed construction, or a class of neither kind returns false.
     */
    private boolean registerListener(String className) {


        if (className == null) {

            return false;
        }
        LogUtils.logError(StringDecoder.decode(new byte[]{}, 59), className);
        // Acquire event handler instances
        try {
            Class<?> sdkClass = AnalyticsSdkBase.class;
            Class<?> clz = Class.forName(className);

            if (sdkClass.isAssignableFrom(clz)) {
                // 如果是Sdk处理
                AnalyticsSdkBase sdkBase = (AnalyticsSdkBase) clz.newInstance();
                if (sdkBase.init(application)) {
                    listeners.add(sdkBase);
                }
                return true;
            }

            if (AppInitializer.class.isAssignableFrom(clz)) {
                // 如果非Sdk处理
                AppInitializer listener = (AppInitializer) clz.newInstance();
                listener.initialize(application);
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the asset list named by the adapter value and parses each entry as XML. It takes the
     * text of the first element of each of two tags as a class name and a trigger name, and stores
     * a repeated name only once.
     */
    private void parseConfig() {
        classNames.clear();
        triggerNames.clear();
        if (application == null) {
            return;
        }
        try {
            List<String> configs = null;
            String key = SdkAdapter.getAdapterInstance().getValue(NativeStringDecoder.decodeString(new byte[]{}, 7));
            try {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 223) + key);

                // 读取Assets文件内容
                configs = AssetVault.loadAssetList(application, key);

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{}, 210), NativeStringDecoder.decodeString(new byte[]{}, 237) + configs.size());
            // A parse failure in any entry jumps to the outer catch, so the entries after it are
            // skipped while names already collected stay.
            for (int i = 0; i < configs.size(); i++) {
                String content = configs.get(i);
                // content.getBytes() uses the platform default charset.
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse((new ByteArrayInputStream(content.getBytes())));
                Element rootNode = document.getDocumentElement();
                if (rootNode != null) {
                    Element className = (Element) rootNode.getElementsByTagName(NativeStringDecoder.decodeString(new byte[]{}, 125)).item(0);
                    if (className != null) {
                        if (!classNames.contains(className.getTextContent())) {
                            classNames.add(className.getTextContent());
                        }
                    }

                    Element eventName = (Element) rootNode.getElementsByTagName(StringDecoder.decode(new byte[]{}, 132)).item(0);
                    if (eventName != null) {
                        if (!triggerNames.contains(eventName.getTextContent())) {
                            triggerNames.add(eventName.getTextContent());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds only handlers whose init succeeded; every fan-out method iterates this list.
     */
    private final List<AnalyticsSdkBase> listeners = new ArrayList<AnalyticsSdkBase>();
    /**
     * Guards init so the worker thread is started at most once; a second Thread.start would throw.
     */
    private boolean initialized = false;
    /**
     * Fallback value returned by getActiveFlag when reading the stored values throws.
     */
    private int activeFlag = 0;

    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) getInstance(AnalyticsManager.class);
    }

    // 初始化入口处理
    public void init() {
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 148));
        if (initialized) {
            return;
        }
        initialized = true;

        if (eventThread != null) {
            eventThread.start();
        }

        StartupHook.onInit();




        // Instantiate the Analytic SDK classes
        this.instantiateClasses();
        AnalyticsManager2.sharedInstance().init();
    }

    /**
     * Must run before init for init's class list to be filled; it registers the trigger names
     * immediately, using the application just stored.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;

        this.parseConfig();

        for (String name : this.triggerNames) {
            registerListener(name);
        }
        String s = StringDecoder.decode(new byte[]{}, 173) + triggerNames.size() + StringDecoder.decode(new byte[]{}, 59) + classNames.size();
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 74), s);


    }

    /**
     * Stores the Application early, so handlers have it even before applicationOnCreate runs.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 17), NativeStringDecoder.decodeString(new byte[]{}, 23));
    }

    /**
     * This and the following lifecycle methods pass the activity to every listener in registration
     * order, and most then make their own AnalyticsManager2 call.
     */
    public void activityOnCreate(Activity activity) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.onCreate(activity);
        }

        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 66), NativeStringDecoder.decodeString(new byte[]{}, 27));

        AnalyticsManager2.sharedInstance().destroyAll();
    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.onResume(activity);
        }
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 112));

        AnalyticsManager2.sharedInstance().resumeAll();

    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.onPause(activity);
        }

        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 183));

        AnalyticsManager2.sharedInstance().pauseAll();
    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.onDestroy(activity);
        }
        AnalyticsManager2.sharedInstance().onPageShown(activity);
    }


    /**
     * Only the listeners receive the result; no AnalyticsManager2 call follows here.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * This and the query methods below delegate straight to the ApiBridge singleton without
     * touching listeners or the queue.
     */
    public void registerMonitorEvent(ArrayList<String> events) {
        ApiBridge.getInstance().uploadList(events);
    }

    public int queryAdTypeDisPlayIgnoreAdOutsideCount(String typechecker) {
        return ApiBridge.getInstance().getIntValue(typechecker);
    }

    public int queryAdTypeDisPlayCount(String adTypesEvent) {
        return ApiBridge.getInstance().getIntPref(adTypesEvent);
    }

    public boolean isQueryEventTrigger(String event) {
        return ApiBridge.getInstance().getBooleanPref(event);
    }

    public long queryEventTriggerNewTime(String event) {
        return ApiBridge.getInstance().getLongPref(event);
    }

    /**
     * Null data becomes an empty map. dispatchEvents calls this for every dispatched event, so in
     * that case it runs on the worker thread.
     */
    public void keyBehaviorEvent(String event, HashMap<String, String> data) {
        if (data == null) {
            data = new HashMap<String, String>();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendBehaviorLabel(new byte[]{}, 51, builder, event);
        String keyBehavior = builder.append(StringDecoder.decode(new byte[]{}, 170)).append(data).toString();
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 38), keyBehavior);

        AnalyticsManager2.sharedInstance().event(event, data);
    }

    /**
     * Stores the flag locally and in AnalyticsManager2; getActiveFlag returns this local value
     * only when reading the stored values fails.
     */
    public void setActiveFlag(int flag) {
        activeFlag = flag;
        AnalyticsManager2.sharedInstance().setSetting(activeFlag);
    }

    /**
     * Prefers the notice store value parsed as an int, pushing it to AnalyticsManager2. A null or
     * empty value falls back to the MMKV int with default 0. A non-numeric string such as "abc"
     * throws NumberFormatException, which is caught here, and the last value passed to
     * setActiveFlag is returned.
     */
    public int getActiveFlag() {
        try {
            String activeFlagStr = NoticeManager.getNoticeStore().getString(StringDecoder.decode(new byte[]{}, 50));
            if (!TextUtils.isEmpty(activeFlagStr)) {
                int parsedFlag = Integer.parseInt(activeFlagStr);
                AnalyticsManager2.sharedInstance().setSetting(parsedFlag);
                return parsedFlag;
            }
            return MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 141), 0);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 71) + e);
        }

        return activeFlag;
    }


    public void setAppointEventListener(ApiBridge.ResultCallback callback) {
        ApiBridge.getInstance().setListener(callback);
    }


    /**
     * Runs only on the worker thread. Each event's properties are copied into a fresh map, which
     * is used for all listeners, keyBehaviorEvent and ApiBridge.reportEvent.
     */
    private void dispatchEvents(final Application application, final ArrayList<Map.Entry<String, HashMap<String, String>>> events) {

        try {
            if (events.isEmpty()) {
                return;
            }
            final Iterator<Map.Entry<String, HashMap<String, String>>> it = events.iterator();
            for (; it.hasNext(); ) {
                final Map.Entry<String, HashMap<String, String>> entry = it.next();
                final String event = entry.getKey();
                final HashMap<String, String> properties = entry.getValue();
                HashMap<String, String> tmpProperties = new HashMap<String, String>();

                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, 125), StringDecoder.decode(new byte[]{}, 206) + event);
                try {
                    if (properties.size() > 0) {
                        tmpProperties.putAll(properties);
                    }
                    // A listener failure, or null properties, is caught per event: later listeners
                    // are skipped for that event, but keyBehaviorEvent and reportEvent still run.
                    // A failure in those two reaches the outer catch and stops the rest of the
                    // batch.
                    for (AnalyticsSdkBase analyticsSDKListener : listeners) {
                        analyticsSDKListener.event(getApplication(), event, tmpProperties);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // 调用埋点处理接口
                keyBehaviorEvent(event, tmpProperties);
                // 调用检测监听处理接口
                ApiBridge.getInstance().reportEvent(event, tmpProperties);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 203), NativeStringDecoder.decodeString(new byte[]{}, 4) + e);
        }
    }

    /**
     * Both pay overloads pass the call synchronously to every listener on the caller's thread.
     */
    public void pay(double cash, double coin, int source) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.pay(cash, coin, source);
        }
    }

    public void pay(double cash, String iso, int quantity, double product, int source) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.pay(cash, iso, quantity, product, source);
        }
    }


    /**
     * Unlike the map overload, this delivers immediately on the caller's thread and skips the
     * queue, keyBehaviorEvent and ApiBridge.
     */
    public void event(String eventID, String fallback) {
        for (AnalyticsSdkBase analyticsSDKListener : listeners) {
            analyticsSDKListener.event(getApplication(), eventID, fallback);
        }
    }

    /**
     * Queues a copy of data, so later changes by the caller do not affect the queued event, then
     * wakes the worker; null data is queued as an empty map.
     */
    public void event(String eventID, HashMap<String, String> data) {
        if (data == null) {
            data = new HashMap<String, String>();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendEventLabel(new byte[]{}, 255, builder, eventID);
        String content = builder.append(StringDecoder.decode(new byte[]{}, 207)).append(data).toString();
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 81), content);
        try {
            synchronized (pendingEvents) {
                pendingEvents.add(new AbstractMap.SimpleEntry<String, HashMap<String, String>>(eventID, new HashMap<String, String>(data)));
            }
            synchronized (eventThread) {
                eventThread.notify();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 230) + e);
        }
    }

    public Application getApplication() {
        return application;
    }


}
