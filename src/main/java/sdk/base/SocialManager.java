/*
 * A single shared hub that loads social agent classes named in asset XML, keeps the instances in a
 * list and routes every call by the agent's getType value. init runs loadConfig to fill xmlValues,
 * then loadAgentClass to register one BaseSdk per class name, then reads a second asset to pick
 * the default agent type. Most public operations look the agent up with getAgent and post the work
 * to MainThreadHandler. Results come back through ResultCallback and are usually flattened with
 * fillMap into a HashMap for SocialSdk. The class also holds an app id and the callbacks waiting
 * for it, plus listeners for launch results.
 */
package sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.game.social.SocialSdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import sdk.adapter.SdkAdapter;
import sdk.strings.concat.ConcatDecoder;
import sdk.strings.decode.StringDecoder;
import analytics.reporting.AdManager;
import app.storage.AssetVault;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class SocialManager {
    /**
     * Class names gathered by loadConfig and consumed by init, one agent per entry. The list is
     * static, so it is shared by every instance and emptied on each loadConfig call that has a
     * non-null context.
     */
    private static final List<String> xmlValues = new ArrayList<String>() {};

    /**
     * Created lazily by getInstance; the task classes and most methods here reach the manager
     * through it rather than through this.
     */
    private static SocialManager instance = null;
    /**
     * getAgent scans this list in insertion order, so when two agents report the same type the one
     * added first wins.
     */
    private List<BaseSdk> agents = new ArrayList<>();
    /**
     * Created lazily by registerMiniProgramCallbacks and null until then; both dispatch methods
     * treat null as having no listeners.
     */
    private List<StatusCallback> miniProgramCallbacks;
    /**
     * The list is copy-on-write, so getSdkString can remove entries while it iterates over a
     * snapshot.
     */
    private CopyOnWriteArrayList<StringCallback> wxConfigCallbacks;
    /**
     * The field is volatile, so an id stored by setWxAppid on one thread is seen by
     * registerWxConfigCallback on another.
     */
    private volatile String wxAppid;
    /**
     * The flag is set inside init before any loading, so a later init returns at once even if the
     * first one failed partway.
     */
    private boolean inited = false;
    /**
     * This is the type getDefaultAgent looks up. It stays 0 until init sets it to 1 or to a value
     * taken from the asset file.
     */
    private int defaultAgentType = 0;

    public static SocialManager getInstance() {
        if (instance == null) {
            instance = new SocialManager();
        }
        return instance;
    }

    // Hands the WeChat app id to every pending callback and removes it from the list.
    private void getSdkString() {
        // An empty or never-created list only logs an error. Callbacks registered after this point
        // are answered by registerWxConfigCallback directly when the id is non-empty.
        synchronized (SocialManager.class) {
            if (wxConfigCallbacks == null ||
                    wxConfigCallbacks.size() == 0) {
                LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 1), NativeStringDecoder.decodeString(new byte[]{}, 247));
                return;
            }
            // The copy-on-write iterator walks a snapshot, so removing the current callback inside
            // the loop neither throws nor skips entries, and each pending callback gets the id
            // once.
            for (StringCallback callback : wxConfigCallbacks) {
                callback.onValue(wxAppid);
                wxConfigCallbacks.remove(callback);
            }
        }
    }

    // Instantiates the named class and registers it as an agent if it extends BaseSdk.
    private void loadAgentClass(String name) {
        // The name is logged before the null check, so a null name is logged and then ignored.
        StringBuilder builder = new StringBuilder();
        String logMessage = ConcatDecoder.decodeAndAppend(new byte[]{}, 194, builder, name);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 86), logMessage);
        if (name == null) {
            return;
        }
        Class<?> parent = BaseSdk.class;
        ClassLoader classLoader = this.getClass().getClassLoader();
        try {
            // Any failure here is swallowed by the empty catch and no agent is registered. That
            // includes a missing class, no accessible no-arg constructor, or an exception in the
            // constructor.
            final Class<?> loadClass = classLoader.loadClass(name);
            // A class that does not extend BaseSdk is skipped without any log.
            if (parent.isAssignableFrom(loadClass)) {
                final BaseSdk sdk = (BaseSdk) loadClass.newInstance();
                final String className = name;
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 63));
                // The agent joins the list only when this runnable runs on the UI thread, so
                // getAgent may return null for its type until then.
                sdk.runOnUiThread(AdManager.sharedInstance().getContext(), new Runnable() {
                    @Override
                    public void run() {
                        String message = StringDecoder.decodeString(new byte[]{}, 92) + className;
                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 137), message);
                        agents.add(sdk);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fills xmlValues from asset XML. An adapter value names the asset set, AssetVault returns
     * each document as a string, and the text of the first matching element in each document
     * becomes one entry.
     */
    private void loadConfig(Context context) {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 112), NativeStringDecoder.decodeString(new byte[]{}, 119));
        if (context == null) {
            return;
        }
        // Clearing first keeps repeated calls from duplicating class names; a null context returns
        // before this and leaves the old values in place.
        xmlValues.clear();
        try {
            try {
                String key = SdkAdapter.getAdapterInstance().getValue(NativeStringDecoder.decodeString(new byte[]{}, 191));
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 59), StringDecoder.decodeString(new byte[]{}, 13) + key);
                List<String> list = AssetVault.loadAssetList(context, key);
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 12), NativeStringDecoder.decodeString(new byte[]{}, 4) + list);
                // With no assets, xmlValues stays empty and init registers no agents.
                if (list == null || list.size() == 0) {
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 247), NativeStringDecoder.decodeString(new byte[]{}, 14));
                    return;
                }
                for (String xmlBuf : list) {
                    // getBytes uses the platform default charset to turn the string back into
                    // bytes for the parser, and a new factory and builder are made for each
                    // document.
                    Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xmlBuf.getBytes()));
                    Element rootElement = document.getDocumentElement();
                    // A document with no root, or without the element, is skipped and the loop
                    // goes on to the next one.
                    if (rootElement == null) {
                        continue;
                    }
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 56), StringDecoder.decodeString(new byte[]{}, 96));
                    // Only the first matching element counts; item(0) yields null when there is
                    // none.
                    Element node = (Element) rootElement.getElementsByTagName(StringDecoder.decodeString(new byte[]{}, 221)).item(0);
                    if (node == null) {
                        continue;
                    }
                    // Text content is taken verbatim, so surrounding whitespace stays in the class
                    // name passed to loadClass.
                    xmlValues.add(node.getTextContent());
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 149), NativeStringDecoder.decodeString(new byte[]{}, 220) + node.getTextContent());
                }
            } catch (IOException e) {
                // A checked I/O or parse failure ends the loop at the failing document. Entries
                // gathered before it stay in xmlValues and the closing log still runs.
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // Unchecked errors are logged and rethrown, so they escape init with inited already
            // true.
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 33), NativeStringDecoder.decodeString(new byte[]{}, 114));
            throw t;
        }
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 201), NativeStringDecoder.decodeString(new byte[]{}, 124));
    }

    /**
     * Each lifecycle method below forwards the event to every agent in list order. Agents
     * registered later are not caught up on events that have already passed.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnConfigurationChanged(Activity activity, Configuration newConfig) {
        for (BaseSdk sdk : agents) {
            sdk.onConfigChanged(activity, newConfig);
        }
    }

    public void activityOnCreate(Activity activity) {
        // init runs before forwarding so that config and agent classes load on the first create;
        // later calls return at once.
        init();
        for (BaseSdk sdk : agents) {
            sdk.onActivityBack(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityStop(activity);
        }
    }

    public void activityOnNewIntent(Activity activity, Intent intent) {
        for (BaseSdk sdk : agents) {
            sdk.onNewIntent(activity, intent);
        }
    }

    public void activityOnPause(Activity activity) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityResume(activity);
        }
    }

    public void activityOnRestart(Activity activity) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityRestart(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityPause(activity);
        }
    }

    public void activityOnSaveInstanceState(Activity activity, Bundle outState) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityCreate(activity, outState);
        }
    }

    public void activityOnStop(Activity activity) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityDestroy(activity);
        }
    }

    public void activityonStart(Activity activity) {
        for (BaseSdk sdk : agents) {
            sdk.onActivityStart(activity);
        }
    }

    /**
     * Without a matching agent nothing is requested and SocialSdk.onPermissionResult is never
     * called.
     */
    public void askPeopleForSomething(final int requestCode, String[] permissions, String title, String content, int itemId) {
        BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
        if (agent != null) {
            agent.requestPermissions(requestCode, permissions, title, content, new ResultCallback() {
                @Override
                public void onResult(ResultInfo ret) {
                    // The result is flattened with fillMap, and unlike the login path the map is
                    // reported without an agent type.
                    HashMap<String, String> map = new HashMap<>();
                    ret.fillMap(map);
                    SocialSdk.onPermissionResult(map);
                }
            });
        }
    }

    /**
     * Every non-null listener is notified through onStatus. With none registered the result is
     * dropped, not kept for later.
     */
    public void dispatchLaunchAppResult(String from, int code, String msg, String param) {
        if (miniProgramCallbacks == null || miniProgramCallbacks.isEmpty()) {
            return;
        }
        for (StatusCallback callback : miniProgramCallbacks) {
            if (callback == null) {
                continue;
            }
            callback.onStatus(from, code, msg, param);
        }
    }

    /**
     * Same fan-out as dispatchLaunchAppResult, but each listener's onError receives the id, app id
     * and param.
     */
    public void dispatchLaunchMiniProgramResult(int id, String appid, String param) {
        if (miniProgramCallbacks == null || miniProgramCallbacks.isEmpty()) {
            return;
        }
        for (StatusCallback callback : miniProgramCallbacks) {
            if (callback == null) {
                continue;
            }
            callback.onError(id, appid, param);
        }
    }

    /**
     * A linear scan by getType that returns null for an unknown type, or before the agent's
     * UI-thread registration has run.
     */
    public BaseSdk getAgent(int type) {
        for (BaseSdk sdk : agents) {
            if (sdk.getType() == type) {
                return sdk;
            }
        }
        return null;
    }

    /**
     * Before init this looks up type 0.
     */
    public BaseSdk getDefaultAgent() {
        return getAgent(defaultAgentType);
    }

    /**
     * Returns a fresh map of the agent's login info, or null when the agent is missing or reports
     * no info.
     */
    public HashMap<String, String> getLoginResult(int itemId) {
        BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
        if (agent != null) {
            ResultInfo info = agent.getLoginInfo();
            if (info != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                info.fillMap(hashMap);
                return hashMap;
            }
        }
        return null;
    }

    /**
     * Builds the map from the agent's getShareInfo result and returns null when there is no agent
     * or no info.
     */
    public HashMap<String, String> getUserInfo(int itemId) {
        BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
        if (agent != null) {
            ResultInfo shareInfo = agent.getShareInfo();
            if (shareInfo != null) {
                HashMap<String, String> map = new HashMap<>();
                shareInfo.fillMap(map);
                return map;
            }
        }
        return null;
    }

    public void init() {
        synchronized (this) {
            if (inited) {
                return;
            }
            inited = true;
            // loadConfig depends on the AdManager context. A null context leaves xmlValues as it
            // was, which is empty on the first call.
            loadConfig(AdManager.sharedInstance().getContext());
            for (String str : xmlValues) {
                loadAgentClass(str);
            }
            // Fallback default, kept when the asset is missing or unreadable, lacks the element,
            // or its text matches none of the four names.
            defaultAgentType = 1;
            try {
                final String fileName = NativeStringDecoder.decodeString(new byte[]{}, 163);
                InputStream inputStream = AdManager.sharedInstance().getContext().getAssets().open(fileName);
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
                Element rootElement = document.getDocumentElement();
                if (rootElement != null) {
                    // The element text is compared case-insensitively against four names in order,
                    // mapping to types 1 to 4, and the first match wins. For example, text equal
                    // to the third name in any case gives 3.
                    Element element = (Element) rootElement.getElementsByTagName(NativeStringDecoder.decodeString(new byte[]{}, 139)).item(0);
                    if (element != null) {
                        final String text = element.getTextContent();
                        if (text.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 76))) {
                            defaultAgentType = 1;
                        } else if (text.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 76))) {
                            defaultAgentType = 2;
                        } else if (text.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 176))) {
                            defaultAgentType = 3;
                        } else if (text.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 106))) {
                            defaultAgentType = 4;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Runs on the main thread. params must be non-null and the checked key present, then the agent
     * type is parsed with Integer.parseInt, which throws on non-numeric text. The invite result is
     * ignored.
     */
    public void invite(final HashMap<String, String> params) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    if (params.get(StringDecoder.decodeString(new byte[]{}, 47)) != null) {
                        BaseSdk agent = SocialManager.getInstance().getAgent(Integer.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 40))));
                        if (agent != null) {
                            agent.invite(params, new ResultCallback() {
                                @Override
                                public void onResult(ResultInfo ret) {

                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the caller's thread. It returns false when params are null, the key is absent or no
     * agent matches; otherwise it returns the agent's isDebug value.
     */
    public Boolean inviteEnable(HashMap<String, String> params) {
        if (null != params) {
            if (params.get(NativeStringDecoder.decodeString(new byte[]{}, 132)) != null) {
                BaseSdk agent = SocialManager.getInstance().getAgent(Integer.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 120))));
                if (agent != null) {
                    return agent.isDebug();
                }
            }
        }
        return false;
    }

    /**
     * This method and the two below return false for an unknown type and otherwise pass on the
     * agent's own flag.
     */
    public boolean isInited(int itemId) {
        BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
        if (agent != null) {
            return agent.isReady();
        } else
            return false;
    }

    public boolean isLogined(int itemId) {
        BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
        if (agent != null) {
            return agent.isLoggedIn();
        } else
            return false;
    }

    public boolean isSupportSocialAgent(int itemId) {
        BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
        if (agent != null) {
            return agent.isInstalled();
        } else
            return false;
    }

    public void launchMiniProgram(int type, String appId, String param) {
        BaseSdk agent = SocialManager.getInstance().getAgent(type);
        if (agent != null) {
            // When param is non-empty and contains one marker string, every occurrence of another
            // string is removed from it; otherwise param passes through unchanged.
            param = !TextUtils.isEmpty(param) && param.contains(NativeStringDecoder.decodeString(new byte[]{}, 44)) ? param.replace(StringDecoder.decodeString(new byte[]{}, 55), "") : param;
            agent.setParam(appId, param);
        }
    }

    /**
     * Only type 3 is handled; any other type does nothing.
     */
    public void launchPage(int type, String biz, String url) {
        if (type == 3) {
            try {
                // getPackageInfo throws when the package is absent, which switches to the fallback
                // intent built from url. The first intent is built from biz.
                AdManager.sharedInstance().getContext().getPackageManager().getPackageInfo(StringDecoder.decodeString(new byte[]{}, 154), 0);
                AdManager.sharedInstance().getContext().startActivity(new Intent(NativeStringDecoder.decodeString(new byte[]{}, 16), Uri.parse(StringDecoder.decodeString(new byte[]{}, 132) + biz)));
            } catch (Exception e) {
                AdManager.sharedInstance().getContext().startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, 202), Uri.parse(NativeStringDecoder.decodeString(new byte[]{}, 74) + url)));
            }
        }
    }

    /**
     * The outcome reaches SocialSdk.onLoginResult through LoginTask and LoginCallback.
     */
    public void login(int itemId) {
        MainThreadHandler.post(new LoginTask(this, itemId));
    }

    /**
     * The second argument becomes the login type handed to loginWithType.
     */
    public void login(int itemId, int param) {
        MainThreadHandler.post(new LoginWithTypeTask(this, itemId, param));
    }

    /**
     * Unlike the other two overloads, the caller's callback receives the result. It receives null
     * when no agent matches, so it must handle a null ResultInfo.
     */
    public void login(final int itemId, final ResultCallback callback) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
                if (agent != null) {
                    agent.login(callback);
                } else {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Does nothing when no agent has this type.
     */
    public void logout(final int itemId) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
                if (agent != null) {
                    agent.logout3();
                }
            }
        });
    }

    public void openApplication(final int agentType) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseSdk agent = SocialManager.getInstance().getAgent(agentType);
                if (agent != null) {
                    agent.release();
                }
            }
        });
    }

    /**
     * Always targets agent type 1 rather than a parameter. The callback receives null if that
     * agent is missing.
     */
    public void openWxCustomer(final String corpId, final String url, final ResultCallback callback) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseSdk agent = SocialManager.getInstance().getAgent(1);
                if (agent != null) {
                    agent.openCustomerService(corpId, url, callback);
                } else {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Null callbacks are ignored. Duplicates are kept and notified once per registration, and the
     * plain ArrayList has no locking.
     */
    public void registerMiniProgramCallbacks(StatusCallback callback) {
        if (miniProgramCallbacks == null) {
            miniProgramCallbacks = new ArrayList<>();
        }
        if (callback != null) {
            miniProgramCallbacks.add(callback);
        }
    }

    /**
     * A known non-empty id answers the callback at once without storing it; otherwise the callback
     * waits for setWxAppid. A null callback still causes the list to be created.
     */
    public void registerWxConfigCallback(StringCallback callback) {
        if (wxConfigCallbacks == null) {
            wxConfigCallbacks = new CopyOnWriteArrayList<>();
        }
        if (callback == null) {
            return;
        }
        if (!TextUtils.isEmpty(wxAppid)) {
            callback.onValue(wxAppid);
            return;
        }
        wxConfigCallbacks.add(callback);
    }

    public void setUserInfo(int agentType, HashMap<String, String> params) {
        BaseSdk agent = SocialManager.getInstance().getAgent(agentType);
        if (agent != null) {
            agent.setUserInfo(params);
        }
    }

    /**
     * Stores the id, then flushes the pending callbacks with it. The flush runs even for an empty
     * or null id, whereas registerWxConfigCallback treats empty as not yet known and keeps
     * queuing.
     */
    public void setWxAppid(String appId) {
        wxAppid = appId;
        getSdkString();
    }

    /**
     * A fire-and-forget variant: the agent type is parsed from params with Integer.parseInt and
     * the result message is only logged, with null results ignored.
     */
    public void share(final HashMap<String, String> params) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    if (params.get(StringDecoder.decodeString(new byte[]{}, 168)) != null) {
                        BaseSdk agent = SocialManager.getInstance().getAgent(Integer.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 157))));
                        if (agent != null) {
                            agent.share(params, new ResultCallback() {
                                @Override
                                public void onResult(ResultInfo ret) {
                                    if (ret == null)
                                        return;
                                    String msg = StringDecoder.decodeString(new byte[]{}, 130) + ret.getMessage();
                                    Log.i(NativeStringDecoder.decodeString(new byte[]{}, 67), msg);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Same lookup as share above, but the caller's callback receives the agent's result. It is
     * never called when params, the key or the agent is missing.
     */
    public void share(final HashMap<String, String> params, final ResultCallback callback) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    if (params.get(StringDecoder.decodeString(new byte[]{}, 250)) != null) {
                        BaseSdk agent = SocialManager.getInstance().getAgent(Integer.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 115))));
                        if (agent != null) {
                            agent.share(params, callback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as the one-argument share, but through the agent's shareWithDialog, with the
     * result only logged.
     */
    public void shareWithDialog(final HashMap<String, String> params) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    if (params.get(StringDecoder.decodeString(new byte[]{}, 37)) != null) {
                        BaseSdk agent = SocialManager.getInstance().getAgent(Integer.parseInt(params.get(NativeStringDecoder.decodeString(new byte[]{}, 40))));
                        if (agent != null) {
                            agent.shareWithDialog(params, new ResultCallback() {
                                @Override
                                public void onResult(ResultInfo ret) {
                                    if (ret == null)
                                        return;
                                    String msg = StringDecoder.decodeString(new byte[]{}, 190) + ret.getMessage();
                                    Log.i(StringDecoder.decodeString(new byte[]{}, 199), msg);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * The dialog share whose result goes to the caller's callback; the callback gets nothing when
     * the lookup fails.
     */
    public void shareWithDialog(final HashMap<String, String> params, final ResultCallback callback) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    if (params.get(NativeStringDecoder.decodeString(new byte[]{}, 240)) != null) {
                        BaseSdk agent = SocialManager.getInstance().getAgent(Integer.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 169))));
                        if (agent != null) {
                            agent.shareWithDialog(params, callback);
                        }
                    }
                }
            }
        });
    }

    /**
     * A param of 0 selects the plain updateUserInfo inside UpdateUserInfoTask, and results go to
     * SocialSdk.onUserInfoResult.
     */
    public void updateUserInfo(int itemId, int param) {
        MainThreadHandler.post(new UpdateUserInfoTask(this, itemId, param));
    }

    /**
     * The callback receives null when no agent matches the type.
     */
    public void updateUserInfo(final int itemId, final ResultCallback callback) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseSdk agent = SocialManager.getInstance().getAgent(itemId);
                if (agent != null) {
                    agent.updateUserInfo(callback);
                } else {
                    callback.onResult(null);
                }
            }
        });
    }
}
