/*
 * Fans analytics calls out to a list of AnalyticsPlugin instances created by reflection from class
 * names found in XML asset entries. applicationAttachBaseContext must run first, because it fills
 * the plugin list that init and every forwarder iterate. init then starts the background event
 * thread and initializes each plugin. Most methods call each plugin synchronously on the caller's
 * thread. The map form of event, and the one-argument form for names with a certain prefix,
 * instead queue into pendingEvents, which the thread drains, enriches with launch timing and
 * dispatches in batches. Level, player-level and event calls are also mirrored to a key behavior
 * reporter through recordKeyBehavior.
 */
package analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import analytics.reporting.AdManager;
import sdk.adapter.SdkAdapter;
import analytics.api.common.util.callback.listener.AnalyticsInitCallback;
import app.base3.SingletonBase;
import app.storage.AssetVault;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.storage.UsageTracker;
import app.strings.codec.decode.impl.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AnalyticsManager extends SingletonBase {
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 158);
    /**
     * Queue shared between event() callers and eventThread; every access in those two places locks
     * on the list itself. Each entry pairs an event name with a private copy of its parameters.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<>();
    private final List<AnalyticsPlugin> plugins = new ArrayList<>();
    /**
     * -1 means the key behavior reporter has not been probed yet, 0 that the probe threw, and 1
     * that it is available; see recordKeyBehavior.
     */
    private int initState = -1;
    /**
     * Set by init so the thread is started only once, since Thread.start throws on a second call.
     */
    private boolean initialized = false;
    // Drains queued events in the background; woken by notify() from event(Context, String, HashMap)
    private Thread eventThread = new Thread() {
        @Override
        public void run() {
            super.run();
            // Local batch buffer reused across passes, so dispatching happens outside the queue
            // lock and callers can keep adding events meanwhile.
            ArrayList<Map.Entry<String, HashMap<String, String>>> tmp = new ArrayList();

            while(true) {
                while(true) {
                    try {
                        synchronized(AnalyticsManager.this.pendingEvents) {
                            tmp.addAll(pendingEvents);
                            pendingEvents.clear();
                        }

                        if (tmp.size() > 0) {
                            dispatchEvents(AdManager.sharedInstance().getApplication(), tmp);
                            tmp.clear();
                        }

                        // Waits on the thread's own monitor, the same object event() notifies. The
                        // emptiness check is made under that monitor, so a notify issued after an
                        // add is either seen by the check or wakes the wait.
                        synchronized(eventThread) {
                            if (pendingEvents.isEmpty()) {
                                this.wait();
                            }
                        }

                        // The 200 ms pause after waking lets further events pile up, so the next
                        // drain sends them as one batch.
                        Thread.sleep(200L);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        String logContent = NativeStringDecoder.decodeString(new byte[]{}, 21) + throwable;
                        LogUtils.error(StringDecoder.decodeString(new byte[]{}, 255), logContent);
                    }
                }
            }
        }
    };

    /**
     * Sends each queued event to every plugin in order, then to recordKeyBehavior. The whole loop
     * sits in one try, so a Throwable from any plugin skips the rest of the batch, and run then
     * clears tmp. Example: with events A, B, C and a plugin that throws on B, A is fully sent, B
     * reaches only the plugins before the thrower, and C is never sent.
     */
    private void dispatchEvents(Application application, ArrayList<Map.Entry<String, HashMap<String, String>>> tmp) {
        try {
            if (tmp.isEmpty()) {
                return;
            }

            Iterator iterator = tmp.iterator();

            eventLoop:
            while(true) {
                String s;
                while(true) {
                    if (!iterator.hasNext()) {
                        break eventLoop;
                    }

                    Map.Entry<String, HashMap<String, String>> e = (Map.Entry)iterator.next();
                    String event_name = e.getKey();
                    HashMap<String, String> extended = e.getValue();
                    // Timing entries are added to the queued map itself before the copy below, so
                    // every plugin sees them.
                    this.sdkExtendParameters(event_name, extended);
                    // One fresh copy per event is shared by all plugins and recordKeyBehavior, so
                    // changes a plugin makes to it are seen by later plugins and the reporter, but
                    // not by the queued map.
                    HashMap<String, String> tmpParams = new HashMap(extended);
                    s = StringDecoder.decodeString(new byte[]{}, 67);
                    LogUtils.debug(s, StringDecoder.decodeString(new byte[]{}, 189) + event_name);
                    Iterator pluginIterator = AnalyticsManager.this.plugins.iterator();

                    while(pluginIterator.hasNext()) {
                        AnalyticsPlugin plugin = (AnalyticsPlugin)pluginIterator.next();
                        // Plugins receive the application context, whatever context was passed to
                        // event().
                        plugin.event(application.getApplicationContext(), event_name, tmpParams);
                    }

                    this.recordKeyBehavior(event_name, tmpParams);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            String logContent = StringDecoder.decodeString(new byte[]{}, 146) + throwable;
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 169), logContent);
        }

    }

    // Reads plugin class names from the configured XML entries and instantiates them
    private void loadPlugins(Context context) {
        ArrayList<String> classNames = new ArrayList();

        try {
            // Which assets to read is named by a configuration value fetched from the SDK adapter.
            // A null or empty list ends loading with no plugins added.
            List<String> xmls = AssetVault.loadAssetList(context, SdkAdapter.getAdapterInstance().getValue(StringDecoder.decodeString(new byte[]{}, 115)));
            Element root;
            if (xmls == null || xmls.size() == 0) {
                return;
            }

            Iterator iterator = xmls.iterator();

            while(iterator.hasNext()) {
                String str = (String)iterator.next();
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // String.getBytes uses the platform default charset, so each entry must parse as
                // XML in that encoding.
                Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(str.getBytes()));
                root = doc.getDocumentElement();
                if (root != null) {
                    // Only the first matching element anywhere under the root counts; further ones
                    // in the same entry are ignored.
                    NodeList nodes = root.getElementsByTagName(NativeStringDecoder.decodeString(new byte[]{}, 217));
                    Element className = (Element)nodes.item(0);
                    // Duplicate class names across entries are skipped and first-seen order is
                    // kept, so each class is instantiated once per call.
                    if (className != null && !classNames.contains(className.getTextContent())) {
                        classNames.add(className.getTextContent());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        Iterator classIterator = classNames.iterator();

        while(classIterator.hasNext()) {
            String className = (String)classIterator.next();
            this.loadPlugin(className, context);
        }

    }

    /**
     * Instantiates one plugin through this class's loader and appends it. A class that cannot be
     * found, does not extend AnalyticsPlugin, or fails in its constructor makes the method return
     * silently, so a bad name simply yields no plugin.
     */
    private void loadPlugin(String className, Context context) {
        if (className == null) {
            return;
        }

        ClassLoader loader = this.getClass().getClassLoader();

        AnalyticsPlugin plugin;
        try {
            Class<?> c1 = AnalyticsPlugin.class;
            Class<?> c2 = loader.loadClass(className);
            if (!c1.isAssignableFrom(c2)) {
                return;
            }

            // Class.newInstance needs an accessible no-argument constructor.
            plugin = (AnalyticsPlugin)c2.newInstance();
        } catch (Exception e) {
            return;
        }

        // Appends on every call, so running applicationAttachBaseContext twice adds a second
        // instance of each class.
        this.plugins.add(plugin);
    }

    /**
     * Casts whatever SingletonBase.getInstance yields for this class.
     */
    public static AnalyticsManager getInstance() {
        return (AnalyticsManager)getInstance(AnalyticsManager.class);
    }

    /**
     * This forwarder and most of those below call each plugin in load order on the caller's
     * thread. An exception from a plugin propagates to the caller and later plugins are skipped,
     * except in the methods that show a try block.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.onActivityResult(activity, requestCode, resultCode, data);
        }

    }

    public void activityOnCreate(Activity activity) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.onCreate(activity);
        }

    }

    public void activityOnDestroy(Activity activity) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.onDestroy(activity);
        }

    }

    public void activityOnPause(Activity activity) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.onPause(activity);
        }

    }

    public void activityOnResume(Activity activity) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.onResume(activity);
        }

    }

    /**
     * Loads the plugins before notifying them, so this must run before init or any forwarder for
     * those calls to reach anything.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        this.loadPlugins(application);
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.applicationAttachBaseContext(application);
        }

    }

    public void applicationOnCreate(Application application) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.applicationOnCreate(application);
        }

    }

    public void bonus(double coinAmount, int bonusSource) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.bonus(coinAmount, bonusSource);
        }

    }

    public void bonus(String bonusAmount, int bonusSource, double realCurrency, int gamePrice) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.bonus(bonusAmount, bonusSource, realCurrency, gamePrice);
        }

    }

    public void buy(String item, int itemNumber, double priceInVirtualCurrency) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.buy(item, itemNumber, priceInVirtualCurrency);
        }

    }

    /**
     * Unlike most forwarders, a Throwable is swallowed here, though the remaining plugins are
     * still skipped once one throws.
     */
    public void crashUpload(String exceptionType, HashMap<String, Object> parameters) {
        try {
            Iterator iterator = this.plugins.iterator();

            while(iterator.hasNext()) {
                AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
                plugin.crashUpload(exceptionType, parameters);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Names with a particular prefix go through the queue with an empty map, which gives them the
     * timing enrichment in dispatchEvents. All other names, including null or empty ones, are sent
     * directly and recorded with null params.
     */
    public void event(Context context, String event_name) {
        if (!TextUtils.isEmpty(event_name) && event_name.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 114))) {
            this.event(context, event_name, new HashMap<String, String>());
        } else {
            Iterator iterator = this.plugins.iterator();

            while(iterator.hasNext()) {
                AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
                plugin.event(context, event_name);
            }

            this.recordKeyBehavior(event_name, (HashMap)null);
        }

    }

    /**
     * A null parameter falls back to the single-argument form. Otherwise the key behavior record
     * uses a one-entry map keyed by the event name itself; for example, ("open", "menu") records
     * {open=menu}.
     */
    public void event(Context context, String event_name, String parameter) {
        if (parameter == null) {
            this.event(context, event_name);
        } else {
            Iterator iterator = this.plugins.iterator();

            while(iterator.hasNext()) {
                AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
                plugin.event(context, event_name, parameter);
            }

            HashMap<String, String> params = new HashMap(1);
            params.put(event_name, parameter);
            this.recordKeyBehavior(event_name, params);
        }

    }

    /**
     * Only queues the event and wakes the thread, so plugins are called later on the background
     * thread. The map is copied, so later changes by the caller are not seen. A null map makes the
     * copy throw, which is logged, and the event is dropped. Events queued before init stay in the
     * queue until init starts the thread.
     */
    public void event(Context context, String event_name, HashMap<String, String> params) {
        try {
            synchronized(this.pendingEvents) {
                this.pendingEvents.add(new AbstractMap.SimpleEntry(event_name, new HashMap(params)));
            }

            synchronized(this.eventThread) {
                this.eventThread.notify();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            String logContent = NativeStringDecoder.decodeString(new byte[]{}, 4) + throwable;
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 161), logContent);
        }

    }

    /**
     * Sent directly and not mirrored to recordKeyBehavior.
     */
    public void eventValue(Context context, String event_name, HashMap<String, String> params, int value) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.eventValue(context, event_name, params, value);
        }

    }

    public void failLevel(String levelId, String reason) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.failLevel(levelId, reason);
        }

        // Records a prefix joined with the level id; a null id concatenates as the text null.
        this.recordKeyBehavior(StringDecoder.decodeString(new byte[]{}, 121) + levelId, (HashMap)null);
    }

    public void finishLevel(String levelId, String result) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.finishLevel(levelId, result);
        }

        this.recordKeyBehavior(NativeStringDecoder.decodeString(new byte[]{}, 125) + levelId, (HashMap)null);
    }

    /**
     * Guarded by initialized, so the thread start and plugin init happen once. Only plugins
     * already loaded by applicationAttachBaseContext are initialized, and the boolean each
     * plugin's init returns is ignored.
     */
    public void init(Context context) {
        if (!this.initialized) {
            this.initialized = true;
            Iterator iterator;
            AnalyticsPlugin plugin;
            if (this.eventThread != null) {
                this.eventThread.start();
            }

            iterator = this.plugins.iterator();

            while(iterator.hasNext()) {
                plugin = (AnalyticsPlugin)iterator.next();
                plugin.init(context);
            }

            // The stored int defaults to 0 when absent. When it is 0, the code writes 1 and sends
            // a one-off event before the event that is sent on every init.
            int isFirstRun = MmkvStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 168), 0);
            if (isFirstRun == 0) {
                MmkvStore.putInt(StringDecoder.decodeString(new byte[]{}, 18), 1);
                this.event(context, NativeStringDecoder.decodeString(new byte[]{}, 209));
            }

            this.event(context, StringDecoder.decodeString(new byte[]{}, 254));
        }
    }

    /**
     * Bypasses the queue, the timing enrichment and recordKeyBehavior. A non-null map from the
     * caller is changed in place: it gains four device readings converted to strings, which
     * overwrite any entries with the same keys.
     */
    public void limitedEvent(Context context, String event_name, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap();
        }

        String wifiSsid = DeviceInfo.getWifiSsid();
        params.put(StringDecoder.decodeString(new byte[]{}, 98), wifiSsid);
        String audioVolume = "" + DeviceInfo.getAudioVolume();
        params.put(StringDecoder.decodeString(new byte[]{}, 166), audioVolume);
        String batterLevel = "" + DeviceInfo.getBatteryLevel();
        params.put(StringDecoder.decodeString(new byte[]{}, 164), batterLevel);
        String freeStorage = "" + DeviceInfo.getFreeStorage();
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 191), freeStorage);
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.event(context, event_name, params);
        }

    }

    public void onPageEnd(String pageName) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.onPageEnd(pageName);
        }

    }

    public void onPageStart(String pageName) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.onPageStart(pageName);
        }

    }

    public void pay(double cash, double coin, int source) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.pay(cash, coin, source);
        }

    }

    public void pay(double cash, String item, int itemNumber, double price, int source) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.pay(cash, item, itemNumber, price, source);
        }

    }

    public void profileSignIn(String puid) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.profileSignIn(puid);
        }

    }

    public void profileSignIn(String provider, String puid) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.profileSignIn(provider, puid);
        }

    }

    public void profileSignOff() {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.profileSignOff();
        }

    }

    /**
     * Swallows a Throwable the same way crashUpload does.
     */
    public void realTimeUpload(String exceptionType, HashMap<String, Object> parameters) {
        try {
            Iterator iterator = this.plugins.iterator();

            while(iterator.hasNext()) {
                AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
                plugin.realTimeUpload(exceptionType, parameters);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * May run on the caller's thread or on eventThread, depending on which event path reached it.
     */
    public void recordKeyBehavior(String event_name, HashMap<String, String> params) {
        // Probe once whether the key behavior reporter is available
        if (this.initState == -1) {
            this.initState = 0;

            try {
                // The fully qualified name reaches a different class with the same simple name.
                // Any Throwable from loading or creating it, such as a class-loading error, leaves
                // initState at 0, and the probe is not retried.
                app.analytics.AnalyticsManager.getInstance();
                this.initState = 1;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        if (this.initState == 1) {
            app.analytics.AnalyticsManager.getInstance().keyBehaviorEvent(event_name, params);
        }

    }

    /**
     * Adds launch timing to events whose name starts with a given prefix. Other names, null or
     * empty names, and failures to read the time leave the map unchanged.
     */
    public void sdkExtendParameters(String event_name, HashMap<String, String> extended) {
        int timeInSeconds = 0;
        int timeInMillis = 0;

        try {
            if (TextUtils.isEmpty(event_name) || !event_name.startsWith(StringDecoder.decodeString(new byte[]{}, 147))) {
                return;
            }

            timeInSeconds = UsageTracker.shared().secondsSinceLastLaunch();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }

        // Values above 40 seconds are capped and marked with an extra entry
        if (timeInSeconds > 40) {
            String cappedKey = StringDecoder.decodeString(new byte[]{}, 182);
            try {
                // Example: 75 seconds sets the capped key to 40 and adds the marker entry, while
                // the milliseconds entry below still gets 75000 from the uncapped value.
                extended.put(cappedKey, "40");
                extended.put(NativeStringDecoder.decodeString(new byte[]{}, 134), NativeStringDecoder.decodeString(new byte[]{}, 111));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return;
            }
        } else {
            String secondsKey = StringDecoder.decodeString(new byte[]{}, 11);
            try {
                // Example: 12 seconds stores 12 here and 12000 in the milliseconds entry below.
                extended.put(secondsKey, timeInSeconds + "");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return;
            }
        }

        String millisKey = NativeStringDecoder.decodeString(new byte[]{}, 152);
        try {
            // Computed in int, so values above 2147483 seconds overflow and wrap to a negative
            // number.
            timeInMillis = timeInSeconds * 1000;
            extended.put(millisKey, timeInMillis + "");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    public void setAccountId(String accountId) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.setAccountId(accountId);
        }

    }

    /**
     * Wrapped like crashUpload, so a throwing plugin stops the loop without the error reaching the
     * caller.
     */
    public void setDNAnalyticsInitCallBack(AnalyticsInitCallback callBack) {
        try {
            Iterator iterator = this.plugins.iterator();

            while(iterator.hasNext()) {
                AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
                plugin.setDNAnalyticsInitCallBack(callBack);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    public void setFirstLaunchEvent(Context context, List<String> eventList) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.setFirstLaunchEvent(context, eventList);
        }

    }

    public void setOpenGLContext(GL10 gl) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.setOpenGLContext(gl);
        }

    }

    public void setPlayerLevel(int playerLevel) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.setPlayerLevel(playerLevel);
        }

        // Records a prefix plus the level number; for example, level 5 appends 5.
        this.recordKeyBehavior(NativeStringDecoder.decodeString(new byte[]{}, 213) + playerLevel, (HashMap)null);
    }

    public void startLevel(String levelId) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.startLevel(levelId);
        }

        this.recordKeyBehavior(StringDecoder.decodeString(new byte[]{}, 246) + levelId, (HashMap)null);
    }

    public void trackCommonParameter(Map<String, Object> param) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.trackCommonParameter(param);
        }

    }

    public void trackCustomParameter(String param) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.trackCustomParameter(param);
        }

    }

    public void use(String itemId, int itemNumber, double priceInVirtualCurrency) {
        Iterator iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            AnalyticsPlugin plugin = (AnalyticsPlugin)iterator.next();
            plugin.use(itemId, itemNumber, priceInVirtualCurrency);
        }

    }
}
