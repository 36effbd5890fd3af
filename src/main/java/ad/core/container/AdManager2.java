package ad.core.container;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ad.core.base.app.activity.ActivityTracker;
import ad.core.base.app.screen.DisplayConfig;
import sdk.adapter.SdkAdapter;
import app.config.StoreState;
import ad.core.base.common.config.ConfigCenter;
import ad.core.base.common.config.model.LoadTracker;
import ad.core.base.common.config.model.ShowLimiter;
import ad.core.base.common.config.model.StartupTask;
import ad.core.base.common.manager.BaseAdManager;
import ad.core.base.common.util.ConfigReader;
import ad.core.base.common.util.LogUtil;
import app.storage.MainThreadHandler;
import ad.core.base.common.util.UiExecutor;
import ad.core.sdk.lifecycle.LifecycleMonitor;
import app.ad.box.util.ReportHelper;
import ad.core.sdk.report.SessionTracker;
import ad.text.decode.internal.codec.StringDecoder;
import ad.text.format.internal.MessageBuilder;

import com.jalnerex.env.DeviceEnv;
import com.jalraren.xakxqfsbc;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.base.IInApp;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Element;

public final class AdManager2 extends BaseAdManager {

    private static final List<String> pluginClassNames = new ArrayList<>();
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutCache;
    private Application application;
    private List<AdPlugin> plugins;
    private ConcurrentHashMap<Integer, AdData> adsById;
    private ConcurrentHashMap<String, String> adKeys;
    private int adWidth;
    private boolean adEnabled;
    private int loadState;
    private int displayMode;
    private int savedWidth;

    public AdManager2() {
        new Handler(Looper.getMainLooper());
        this.layoutCache = new ConcurrentHashMap<>();
        this.application = null;
        this.plugins = new ArrayList<>();
        this.adsById = new ConcurrentHashMap<>();
        this.adKeys = new ConcurrentHashMap<>();
        this.adWidth = -1;
        this.adEnabled = true;
        this.loadState = 1;
        this.displayMode = 0;
        this.savedWidth = -3;
    }

    private void addViewToGroup(View adView, String type, ViewGroup container) {
        if (container != null) {
            if (!StringDecoder.decodeString(new byte[]{}, 18).equals(type) && !StringDecoder.decodeString(new byte[]{}, 179).equals(type)) {
                container.removeAllViews();
            }
            if (NativeStringDecoder.decodeString(new byte[]{}, 137).equals(type) || NativeStringDecoder.decodeString(new byte[]{}, 152).equals(type)) {
                try {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
                    if (params == null) {
                        params = new FrameLayout.LayoutParams(-1, -2);
                        params.gravity = 17;
                    }
                    adView.setLayoutParams(params);
                } catch (Exception ex) {
                    String exMsg = ex.getMessage();
                    LogUtil.warn(NativeStringDecoder.decodeString(new byte[]{}, 86), exMsg);
                }
            } else if (StringDecoder.decodeString(new byte[]{}, 15).equals(type) || StringDecoder.decodeString(new byte[]{}, 11).equals(type)) {
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            if (adView.getParent() != null) {
                adView = (View) adView.getParent();
            }
            container.addView(adView);
        }
    }

    private void processAdLayout(AdData adInfo) {
        String adType = adInfo.getType();
        String adFormat = adInfo.getFormat();
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendDecoded(new byte[]{}, 234, builder, adType);
        MessageBuilder.appendDecoded(new byte[]{}, 45, builder, adFormat);
        LogUtil.info(StringDecoder.decodeString(new byte[]{}, 201), builder.append(StringDecoder.decodeString(new byte[]{}, 6)).append(adInfo.getPercent()).toString());
        if (TextUtils.equals(adType, NativeStringDecoder.decodeString(new byte[]{}, 150)) || TextUtils.equals(adType, StringDecoder.decodeString(new byte[]{}, 159)) || TextUtils.equals(adFormat, NativeStringDecoder.decodeString(new byte[]{}, 191)) || TextUtils.equals(adFormat, StringDecoder.decodeString(new byte[]{}, 110))) {
            try {
                int percent = adInfo.getPercent();
                if (StringDecoder.decodeString(new byte[]{}, 114).equals(adFormat)) {
                    adInfo.putParam(NativeStringDecoder.decodeString(new byte[]{}, 65), "" + percent);
                }
                FrameLayout view = getAdContainerFor(NativeStringDecoder.decodeString(new byte[]{}, 7), adInfo);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (!adInfo.getAdKey().startsWith(StringDecoder.decodeString(new byte[]{122, 75, 51, 66, 111, 115, 43, 68, 10}, 7))) {
                    return;
                }
                if (percent < 100) {
                    lp.gravity = 81;
                } else {
                    percent -= 100;
                    adInfo.putParam(NativeStringDecoder.decodeString(new byte[]{}, 3), "" + percent);
                    lp.gravity = 49;
                }
                view.setLayoutParams(lp);
                String paramKey = adInfo.getParam(StringDecoder.decodeString(new byte[]{}, 43));
                LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 63), new StringBuilder().append(StringDecoder.decodeString(new byte[]{86, 84, 66, 71, 67, 87, 65, 119, 84, 73, 76, 81, 56, 75, 78, 68, 90, 70, 116, 78, 105, 109, 117, 66, 81, 107, 113, 105, 49, 49, 68, 103, 116, 70, 57, 103, 84, 114, 90, 49, 120, 89, 118, 109, 55, 73, 52, 61, 10}, 43)).append(paramKey).toString());
                if (!TextUtils.isEmpty(paramKey)) {
                    if (new JSONObject(paramKey).optInt(StringDecoder.decodeString(new byte[]{107, 47, 97, 97, 52, 52, 55, 67, 106, 48, 73, 79, 65, 49, 89, 61, 10}, 222)) == 1) {
                        lp.gravity = 49;
                        view.setLayoutParams(lp);
                    }
                }
            } catch (Exception ex) {
                LogUtil.logError(NativeStringDecoder.decodeString(new byte[]{}, 59), NativeStringDecoder.decodeString(new byte[]{}, 242), ex);
            }
        }
    }

    private void scheduleHide(AdData ad) {
        if (ad != null && ad.getFormat().equals(StringDecoder.decodeString(new byte[]{}, 130)) || ad.getFormat().equals(StringDecoder.decodeString(new byte[]{}, 154))) {
            MainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager2.this.probeSdk();
                }
            }, 2000L);
        }
    }

    private FrameLayout getOrCreateContainer(Activity activity, String frameType, AdData adInfo) {
        String skipActivity = SdkAdapter.getAdapterInstance().getValue(StringDecoder.decodeString(new byte[]{}, 149));
        String activityName = activity.getClass().getName();
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendDecoded(new byte[]{}, 15, builder, skipActivity);
        String message = MessageBuilder.appendDecodedThird(new byte[]{}, 117, builder, activityName);
        LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 216), message);
        if (frameType.equals(NativeStringDecoder.decodeString(new byte[]{}, 167)) && TextUtils.equals(activityName, skipActivity)) {
            return null;
        }
        if (adInfo != null) {
            adInfo.getAdKey();
        }
        String activityHash = "" + activity.hashCode();
        HashMap<String, FrameLayout> frames = this.layoutCache.get(activityHash);
        if (frames != null) {
            if (frames.containsKey(frameType) && adInfo == null) {
                FrameLayout interstitialView2 = frames.get(frameType);
                if (interstitialView2.getParent() != null) {
                    ((ViewGroup) interstitialView2.getParent()).removeView(interstitialView2);
                }
                activity.addContentView(interstitialView2, interstitialView2.getLayoutParams());
                return interstitialView2;
            } else if (adInfo != null && frames.containsKey(adInfo.getAdKey())) {
                FrameLayout interstitialView3 = frames.get(adInfo.getAdKey());
                if (interstitialView3.getParent() != null) {
                    ((ViewGroup) interstitialView3.getParent()).removeView(interstitialView3);
                }
                activity.addContentView(interstitialView3, interstitialView3.getLayoutParams());
                return interstitialView3;
            } else if (adInfo != null && (adInfo.getFormat().equals(NativeStringDecoder.decodeString(new byte[]{}, 186)) || adInfo.getFormat().equals(NativeStringDecoder.decodeString(new byte[]{}, 204)))) {
                FrameLayout interstitialView4 = frames.get(adInfo.getAdKey());
                if (interstitialView4 != null) {
                    return interstitialView4;
                }
                LogUtil.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 216), StringDecoder.decodeString(new byte[]{}, 73) + adInfo.getAdKey());
                return createPositionedContainer(adInfo, activity, frames);
            }
            if (frames.get(frameType) != null) {
                return frames.get(frameType);
            }
        } else {
            frames = new HashMap<>();
            FrameLayout bottomLayout = new FrameLayout(activity);
            FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(-1, -1);
            bottomLayoutParams.gravity = 81;
            bottomLayout.setTag(StringDecoder.decodeString(new byte[]{}, 143));
            activity.addContentView(bottomLayout, bottomLayoutParams);
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 171), bottomLayout);
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 205), bottomLayout);
            FrameLayout bottomViewFrame = new FrameLayout(activity);
            bottomViewFrame.setTag(StringDecoder.decodeString(new byte[]{}, 198));
            WindowManager manager = (WindowManager) activity.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 133));
            DisplayMetrics metrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // width becomes the shorter side, height the longer one
            if (width >= height) {
                int temp = height;
                height = width;
                width = temp;
            }
            if ((float) width / height > 0.8 || DisplayConfig.getInstance().getScreenMode() == 0) {
                this.adWidth = height * 3 / 5;
            } else {
                this.adWidth = -1;
            }
            LogUtil.info(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 81) + this.adWidth + NativeStringDecoder.decodeString(new byte[]{}, 84) + metrics.heightPixels);
            FrameLayout.LayoutParams trackerLayoutParams = new FrameLayout.LayoutParams(this.adWidth, -2);
            trackerLayoutParams.gravity = 81;
            activity.addContentView(bottomViewFrame, trackerLayoutParams);
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 155), bottomViewFrame);
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 145), bottomViewFrame);
            FrameLayout trackFrame = new FrameLayout(activity);
            trackFrame.setTag(StringDecoder.decodeString(new byte[]{}, 219));
            FrameLayout.LayoutParams trackLayoutParams = new FrameLayout.LayoutParams(this.adWidth, -2);
            trackLayoutParams.gravity = 81;
            trackLayoutParams.bottomMargin = 100;
            activity.addContentView(trackFrame, trackLayoutParams);
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 61), trackFrame);
            createPositionedContainer(adInfo, activity, frames);
            FrameLayout popContainer = new FrameLayout(activity);
            popContainer.setTag(NativeStringDecoder.decodeString(new byte[]{}, 111));
            activity.addContentView(popContainer, new FrameLayout.LayoutParams(-1, -1));
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 22), popContainer);
            FrameLayout popViewFrame = new FrameLayout(activity);
            popViewFrame.setTag(NativeStringDecoder.decodeString(new byte[]{}, 247));
            activity.addContentView(popViewFrame, new FrameLayout.LayoutParams(-1, -1));
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 119), popViewFrame);
            FrameLayout oneShotFrame = new FrameLayout(activity);
            FrameLayout multiShotFrame = new FrameLayout(activity);
            FrameLayout.LayoutParams bcParams = new FrameLayout.LayoutParams(-1, -1);
            oneShotFrame.setTag(StringDecoder.decodeString(new byte[]{}, 158));
            multiShotFrame.setTag(StringDecoder.decodeString(new byte[]{}, 209));
            activity.addContentView(oneShotFrame, bcParams);
            activity.addContentView(multiShotFrame, bcParams);
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 242), multiShotFrame);
            frames.put(StringDecoder.decodeString(new byte[]{}, 58), oneShotFrame);
            frames.put(StringDecoder.decodeString(new byte[]{}, 233), oneShotFrame);
            FrameLayout toastFrame = new FrameLayout(activity);
            FrameLayout.LayoutParams toastLayoutParams = new FrameLayout.LayoutParams(-2, -2);
            toastFrame.setTag(StringDecoder.decodeString(new byte[]{}, 108));
            activity.addContentView(toastFrame, toastLayoutParams);
            frames.put(StringDecoder.decodeString(new byte[]{}, 142), toastFrame);
            FrameLayout adContainer = new FrameLayout(activity);
            activity.addContentView(adContainer, new FrameLayout.LayoutParams(1, 1));
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 13), adContainer);
            FrameLayout downloadFrame = new FrameLayout(activity);
            activity.addContentView(downloadFrame, new FrameLayout.LayoutParams(-2, -2));
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 13), downloadFrame);
            FrameLayout blockView = new FrameLayout(activity);
            activity.addContentView(blockView, new FrameLayout.LayoutParams(-1, -1));
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 70), blockView);
            blockView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return false;
                }
            });
            FrameLayout tipTagFrame = new FrameLayout(activity);
            FrameLayout.LayoutParams tagFrameLayoutParams = new FrameLayout.LayoutParams(-1, -1);
            tipTagFrame.setTag(NativeStringDecoder.decodeString(new byte[]{}, 168));
            activity.addContentView(tipTagFrame, tagFrameLayoutParams);
            frames.put(StringDecoder.decodeString(new byte[]{}, 244), tipTagFrame);
            frames.put(NativeStringDecoder.decodeString(new byte[]{}, 124), tipTagFrame);
            this.layoutCache.put(activityHash, frames);
            if (frames.get(frameType) != null) {
                return frames.get(frameType);
            }
        }
        FrameLayout frameContainView = new FrameLayout(activity);
        FrameLayout.LayoutParams bLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        frameContainView.setTag(frameType);
        activity.addContentView(frameContainView, bLayoutParams);
        frames.put(frameType, frameContainView);
        this.layoutCache.put(activityHash, frames);
        return frameContainView;
    }

    private AdData findAdFromMap(HashMap<String, String> map) {
        return findAd(map, true);
    }

    private AdData findAd(HashMap<String, String> map, boolean mergeParams) {
        if (map == null) {
            return null;
        }
        String idVal = map.get(NativeStringDecoder.decodeString(new byte[]{}, 250));
        if (idVal == null) {
            return null;
        }
        int id = Integer.parseInt(idVal);
        AdData info = this.adsById.get(Integer.valueOf(id));
        if (mergeParams && info != null && map.size() > 5) {
            info.mergeParams(map);
        }
        return info;
    }

    public static AdManager2 getInstance() {
        return (AdManager2) BaseAdManager.getInstance(AdManager2.class);
    }

    public Context getContext() {
        return this.application;
    }

    private void loadPlugins() {
        for (String className : pluginClassNames) {
            loadPlugin(className);
        }
    }

    private void loadPlugin(String className) {
        if (className == null) {
            return;
        }
        ClassLoader loader = AdManager2.class.getClassLoader();
        try {
            assert loader != null;
            Class<AdPlugin> type = AdPlugin.class;
            Class pluginType = loader.loadClass(className);
            if (type.isAssignableFrom(pluginType)) {
                AdPlugin ad = (AdPlugin) pluginType.newInstance();
                if (ad.init(getCurrentActivity())) {
                    this.plugins.add(ad);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private FrameLayout createPositionedContainer(AdData adInfo, Activity activity, HashMap<String, FrameLayout> frames) {
        if (adInfo == null) {
            return null;
        }
        if (adInfo.getFormat().equals(NativeStringDecoder.decodeString(new byte[]{}, 23))
                || adInfo.getFormat().equals(NativeStringDecoder.decodeString(new byte[]{}, 236))) {
            String position = adInfo.getParam(StringDecoder.decodeString(new byte[]{}, 255));
            if (!TextUtils.isEmpty(position) && position.contains(NativeStringDecoder.decodeString(new byte[]{}, 229))) {
                try {
                    JSONObject object = new JSONObject(position);
                    WindowManager manager = (WindowManager) activity.getSystemService(StringDecoder.decodeString(new byte[]{}, 5));
                    DisplayMetrics metrics = new DisplayMetrics();
                    manager.getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels;
                    int height = metrics.heightPixels;
                    // width becomes the shorter side, height the longer one
                    if (width >= height) {
                        int temp = width;
                        width = height;
                        height = temp;
                    }
                    float shortSide = width;
                    float longSide = height;
                    if (shortSide / longSide > 0.8) {
                        this.adWidth = height * 3 / 5;
                    } else if (DisplayConfig.getInstance().getScreenMode() != 0) {
                        this.adWidth = -1;
                    } else {
                        this.adWidth = height * 3 / 5;
                    }
                    // one percent of each side in pixels
                    float widthUnit = shortSide / 100.0F;
                    float heightUnit = longSide / 100.0F;
                    FrameLayout layout = new FrameLayout(activity);
                    layout.setTag(adInfo.getAdKey());
                    LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 129),
                            NativeStringDecoder.decodeString(new byte[]{}, 222) + this.adWidth
                            + StringDecoder.decodeString(new byte[]{}, 114) + metrics.heightPixels);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.adWidth, -2);
                    int gravityMode = object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 13));
                    LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 52),
                            StringDecoder.decodeString(new byte[]{}, 184) + gravityMode);
                    int x;
                    int y;
                    int topMargin;
                    int leftMargin;
                    if (gravityMode != 0) {
                        if (gravityMode == 1) {
                            params.gravity = 49;
                        } else {
                            params.gravity = 81;
                        }
                        x = 0;
                        y = 0;
                        topMargin = 0;
                        leftMargin = 0;
                    } else if (!object.has(StringDecoder.decodeString(new byte[]{}, 152))
                            || !object.has(NativeStringDecoder.decodeString(new byte[]{}, 7))) {
                        x = metrics.widthPixels / 2;
                        topMargin = 0;
                        leftMargin = 0;
                        y = metrics.heightPixels - (int) (this.adWidth * heightUnit / 2.0F);
                    } else {
                        x = object.getInt(NativeStringDecoder.decodeString(new byte[]{}, 0));
                        y = object.getInt(StringDecoder.decodeString(new byte[]{}, 100));
                        LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 133),
                                NativeStringDecoder.decodeString(new byte[]{}, 26) + x
                                + NativeStringDecoder.decodeString(new byte[]{}, 239) + y);
                        if (ActivityTracker.getInstance().getContext().getResources()
                                .getConfiguration().orientation == 2) {
                            Log.d(StringDecoder.decodeString(new byte[]{}, 91),
                                    NativeStringDecoder.decodeString(new byte[]{}, 197));
                            topMargin = (int) (object.getInt(NativeStringDecoder.decodeString(new byte[]{}, 18)) * widthUnit);
                            leftMargin = (int) (object.getInt(StringDecoder.decodeString(new byte[]{}, 43)) * heightUnit);
                        } else {
                            Log.d(NativeStringDecoder.decodeString(new byte[]{}, 131),
                                    NativeStringDecoder.decodeString(new byte[]{}, 93));
                            topMargin = (int) (y * heightUnit);
                            leftMargin = (int) (x * widthUnit) - this.adWidth / 2;
                        }
                    }
                    LogUtil.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 132),
                            NativeStringDecoder.decodeString(new byte[]{}, 159) + x
                            + NativeStringDecoder.decodeString(new byte[]{}, 84) + y);
                    LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 117),
                            StringDecoder.decodeString(new byte[]{}, 208) + heightUnit
                            + NativeStringDecoder.decodeString(new byte[]{}, 216) + widthUnit);
                    LogUtil.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 82),
                            NativeStringDecoder.decodeString(new byte[]{}, 239) + leftMargin
                            + NativeStringDecoder.decodeString(new byte[]{}, 103) + topMargin);
                    params.leftMargin = leftMargin;
                    params.topMargin = topMargin;
                    activity.addContentView(layout, params);
                    frames.put(adInfo.getAdKey(), layout);
                    return layout;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    public void setEnabled(boolean enable) {
        this.adEnabled = enable;
    }

    public boolean isEnabled() {
        return this.adEnabled;
    }

    public void showContainer(FrameLayout container) {
        if (container != null) {
            if (this.displayMode != 1) {
                if (this.displayMode == 2) {
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) container.getLayoutParams();
                    layoutParams2.height = -2;
                    layoutParams2.width = this.savedWidth == -3 ? this.adWidth : this.savedWidth;
                    this.savedWidth = -3;
                    container.setLayoutParams(layoutParams2);
                }
                container.setVisibility(0);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
                LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 78), NativeStringDecoder.decodeString(new byte[]{}, 172) + this.adWidth + NativeStringDecoder.decodeString(new byte[]{}, 239) + layoutParams.width + StringDecoder.decodeString(new byte[]{}, 56) + this.savedWidth);
                layoutParams.height = -2;
                layoutParams.width = this.savedWidth == -3 ? this.adWidth : this.savedWidth;
                this.savedWidth = -3;
                container.setLayoutParams(layoutParams);
            }
        }
    }

    public void hideContainer() {
        UiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FrameLayout interstitialLayout = AdManager2.this.getAdContainer(StringDecoder.decodeString(new byte[]{}, 144));
                Log.i(NativeStringDecoder.decodeString(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 41) + AdManager2.this.displayMode);
                if (interstitialLayout != null) {
                    if (AdManager2.this.displayMode != 1) {
                        interstitialLayout.setVisibility(4);
                    } else {
                        ViewGroup.LayoutParams params = interstitialLayout.getLayoutParams();
                        params.height = 1;
                        params.width = 1;
                        interstitialLayout.setLayoutParams(params);
                    }
                }
            }
        });
    }

    public ConcurrentHashMap<String, String> getAdKeys() {
        return this.adKeys;
    }

    public AdActionType getAdObject(AdData adInfo) {
        if (adInfo != null) {
            LogUtil.warn(StringDecoder.decodeString(new byte[]{}, 15), StringDecoder.decodeString(new byte[]{}, 120) + adInfo.getId() + NativeStringDecoder.decodeString(new byte[]{}, 224) + adInfo.getType());
            AdActionType object = (AdActionType) AdRegistry.getInstance().get(adInfo.getId());
            if (object != null) {
                object.getAdInfo().syncFrom(adInfo);
            }
            return object;
        }
        LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 88), NativeStringDecoder.decodeString(new byte[]{}, 51));
        return null;
    }

    public void removeAd(AdData adInfo) {
        if (adInfo != null) {
            int id = adInfo.getId();
            if (this.adsById.containsKey(id)) {
                this.adsById.remove(Integer.valueOf(id));
            }
            String type = adInfo.getType();
            if (type.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 89))
                    || type.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 100))) {
                AdRegistry.getInstance().remove(id);
            }
            adInfo.release();
        }
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnDestroy(Activity activity) {
        for (AdPlugin plugin : this.plugins) {
            if (plugin != null) {
                plugin.onDestroy();
            }
        }
        if (activity != null) {
            this.layoutCache.remove("" + activity.hashCode());
        }
    }

    public void activityOnPause(Activity activity) {
        for (AdPlugin plugin : this.plugins) {
            if (plugin != null) {
                plugin.onPause();
            }
        }
    }

    public void activityOnResume(Activity activity) {
        LogUtil.info(StringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 42));
        for (AdPlugin plugin : this.plugins) {
            if (plugin != null) {
                plugin.onResume();
            }
        }
        LifecycleMonitor.getInstance().attach(activity);
    }

    public void applicationAttachBaseContext(Application application2, Context base) {
        this.application = application2;
        parseConfigXml();
        loadPlugins();
        if (this.plugins.size() > 0) {
            for (int i = 0; i < this.plugins.size(); i++) {
                this.plugins.get(i).applicationAttachBaseContext(application2, base);
            }
        }
        StartupTask startupTask = ConfigCenter.startupTask;
        if (startupTask != null) {
            startupTask.execute();
        }
        ReportHelper.sendPendingReports();
        ReportHelper.reportAttribution();
    }

    public void applicationOnCreate(Application application2) {
        this.application = application2;
        if (this.plugins.size() > 0) {
            for (int i = 0; i < this.plugins.size(); i++) {
                this.plugins.get(i).applicationOnCreate(application2);
            }
        }
    }

    public void closeAD(String adDescribe) {
        final AdData info = findAdFromMap(ReportHelper.parseJsonMap(adDescribe));
        if (info != null) {
            synchronized (this) {
                UiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        AdManager2.this.updateAd(info);
                    }
                });
            }
        }
    }

    public void dispatchTouchEvent(MotionEvent event) {
        LogUtil.info(StringDecoder.decodeString(new byte[]{}, 240), StringDecoder.decodeString(new byte[]{}, 194));
        for (AdPlugin plugin : this.plugins) {
            if (plugin != null) {
                plugin.dispatchTouchEvent(event);
            }
        }
    }

    public Application getApplication() {
        return this.application;
    }

    public int getAdStatus(int id) {
        AdData info = getAdById(id);
        if (info != null) {
            return info.getStatus();
        }
        return 0;
    }

    public AdData getAdById(int id) {
        if (id < 0) {
            return null;
        }
        return this.adsById.get(Integer.valueOf(id));
    }

    public void checkAd(String adDescribe) {
        final AdData info = findAdFromMap(ReportHelper.parseJsonMap(adDescribe));
        if (info != null) {
            synchronized (this) {
                UiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        String name = info.getAdSource();
                        AdPlugin plugin = AdManager2.this.findPlugin(name);
                        if (plugin != null) {
                            plugin.checkAD(info);
                        } else {
                            StringBuilder builder = new StringBuilder();
                            String message = MessageBuilder.appendDecodedThird(new byte[]{}, 211, builder, name);
                            LogUtil.info(StringDecoder.decodeString(new byte[]{}, 29), message);
                        }
                    }
                });
            }
        }
    }

    public AdActionType requestAd(String params, int orientation, int screenSizeRatio, int typeDescribe, int callbackId) {
        HashMap<String, String> map = ReportHelper.parseJsonMap(xakxqfsbc.awOZ(params, orientation, screenSizeRatio, typeDescribe, callbackId, 0));
        if (map.containsKey(StringDecoder.decodeString(new byte[]{}, 166))) {
            return getAdObject(new AdData(map));
        }
        StringBuilder builder = new StringBuilder();
        String message = MessageBuilder.appendDecodedSecond(new byte[]{}, 223, builder, params);
        LogUtil.info(StringDecoder.decodeString(new byte[]{}, 26), message);
        return null;
    }

    public void updateContainers() {
        initSdk(false);
    }

    public void showView(View adView, String type, AdData info) {
        addViewToGroup(adView, type, getAdContainerFor(type, info));
    }

    public void parseConfigXml() {
        pluginClassNames.clear();
        List list;
        try {
            String path = SdkAdapter.getAdapterInstance().getValue(StringDecoder.decodeString(new byte[]{}, 235));
            list = ConfigReader.readEntries(this.application, path);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        try {
            LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 170), NativeStringDecoder.decodeString(new byte[]{}, 240) + list.size());
            for (int i = 0; i < list.size(); i++) {
                String xml = (String) list.get(i);
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setExpandEntityReferences(false);
                Element root = factory.newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
                if (root != null) {
                    Element element = (Element) root.getElementsByTagName(NativeStringDecoder.decodeString(new byte[]{}, 135)).item(0);
                    if (element != null && !pluginClassNames.contains(element.getTextContent())) {
                        pluginClassNames.add(element.getTextContent());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onAdEvent(String adDescribe) {
    }

    public void trimAdMap() {
        synchronized (this) {
            Iterator<Integer> it = this.adsById.keySet().iterator();
            while (it.hasNext()) {
                Integer next = it.next();
                AdData adInfo = this.adsById.get(next);
                if (adInfo != null && (adInfo.getState() == AdData.STATE_CLOSED || adInfo.getState() == AdData.STATE_EXPIRED)) {
                    adInfo.release();
                    it.remove();
                }
            }
        }
    }

    public List<AdData> parseAdList(String adDescribe) {
        if (TextUtils.isEmpty(adDescribe)) {
            return null;
        }
        String[] adDescribeArray = adDescribe.split(NativeStringDecoder.decodeString(new byte[]{51}, 34));
        ArrayList<AdData> adInfolist = new ArrayList<>();
        for (int i = 0; i < adDescribeArray.length; i++) {
            adInfolist.add(findAdFromMap(ReportHelper.parseJsonMap(adDescribeArray[i])));
        }
        return adInfolist;
    }

    public void discardAd(String adDescribe) {
        AdData adInfo = findAdFromMap(ReportHelper.parseJsonMap(adDescribe));
        if (adInfo != null) {
            adInfo.discard();
            AdSession.getInstance().onDiscard(adInfo);
        }
        AdPlugin plugin = adInfo != null ? findPlugin(adInfo.getAdSource()) : null;
        if (plugin != null) {
            UiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String adType = adInfo.getType();
                        if (adType.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 60)) || adType.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 90))) {
                            AdRegistry.getInstance().remove(adInfo.getId());
                        }
                        plugin.clearTimeOutAd(adInfo);
                        AdManager2.this.trimAdMap();
                    } catch (Throwable th) {
                        LogUtil.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 58), StringDecoder.decodeString(new byte[]{}, 159));
                    }
                }
            });
        }
    }

    public FrameLayout getAdContainerFor(String type, AdData adInfo) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        LogUtil.info(StringDecoder.decodeString(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 144) + activity.getLocalClassName());
        if ((type.equals(NativeStringDecoder.decodeString(new byte[]{}, 239)) && !(activity instanceof IInApp)) || type.equals(NativeStringDecoder.decodeString(new byte[]{}, 46))) {
            return null;
        }
        return getOrCreateContainer(activity, type, adInfo);
    }

    public FrameLayout findContainer(String type) {
        return getAdContainer(type);
    }

    public void onSlotClosed(int id) {
        removeAd(getAdById(id));
    }

    public AdActionType getAdObjectByName(String name) {
        return getAdObject(getAdByKey(name));
    }

    public AdActionType requestAdDefault(String params) {
        return requestAd(params, 0, 0, 0, 0);
    }

    public void initSdk(final boolean mustInit) {
        String deviceTag = DeviceEnv.getDeviceTag();
        StringBuilder builder = new StringBuilder();
        String message = MessageBuilder.appendDecodedThird(new byte[]{}, 39, builder, deviceTag);
        LogUtil.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 235), message);
        if (!mustInit && DeviceEnv.getStatus() == 0 && !deviceTag.contains(StringDecoder.decodeString(new byte[]{}, 216))) {
            LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 94), NativeStringDecoder.decodeString(new byte[]{}, 63));
            return;
        }
        LogUtil.info(StringDecoder.decodeString(new byte[]{}, 15), NativeStringDecoder.decodeString(new byte[]{}, 167));
        if (this.loadState == 0) {
            return;
        }
        LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 202), NativeStringDecoder.decodeString(new byte[]{}, 12));
        this.loadState = 0;
        UiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FrameLayout top = AdManager2.this.getAdContainer(StringDecoder.decodeString(new byte[]{}, 125));
                FrameLayout bottom = AdManager2.this.getAdContainer(StringDecoder.decodeString(new byte[]{}, 147));
                AdManager2.this.hideLayout(top, mustInit);
                AdManager2.this.hideLayout(bottom, mustInit);
            }
        });
    }

    public void showAdView(View adView, String type) {
        addViewToGroup(adView, type, getAdContainer(type));
    }

    public boolean shouldSkipAd() {
        return false;
    }

    public Activity getCurrentActivity() {
        Activity activity = ActivityTracker.getInstance().getActivity();
        if (activity != null) {
            LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 161), NativeStringDecoder.decodeString(new byte[]{}, 63) + activity.getLocalClassName());
        }
        return activity == null ? AdSession.getInstance().getActivity() : activity;
    }

    public boolean canShowAd(AdData ad) {
        return AdRegistry.getInstance().canShow(ad);
    }

    public ConcurrentHashMap<Integer, AdData> getAdMap() {
        return this.adsById;
    }

    public void onAdError(String adDescribe, int errorCode) {
    }

    public void showContainers() {
        UiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FrameLayout interstitialLayout = AdManager2.this.getAdContainer(NativeStringDecoder.decodeString(new byte[]{}, 218));
                if (interstitialLayout != null) {
                    if (AdManager2.this.displayMode != 1) {
                        interstitialLayout.setVisibility(0);
                    } else {
                        ViewGroup.LayoutParams params = interstitialLayout.getLayoutParams();
                        params.height = -1;
                        params.width = -1;
                        interstitialLayout.setLayoutParams(params);
                    }
                    interstitialLayout.requestLayout();
                    if (interstitialLayout.getChildCount() > 0 && AdManager2.this.getLoadState() == 1) {
                        AdManager2.this.updateContainers();
                    }
                }
            }
        });
    }

    public int getLoadState() {
        return this.loadState;
    }

    public AdData getAdByKey(String adDescribe) {
        if (TextUtils.isEmpty(adDescribe)) {
            return null;
        }
        return findAdFromMap(ReportHelper.parseJsonMap(adDescribe));
    }

    public void updateAd(AdData updateAd) {
        LogUtil.info(StringDecoder.decodeString(new byte[]{}, 184), NativeStringDecoder.decodeString(new byte[]{}, 226) + updateAd);
        AdData ad = getAdById(updateAd.getId());
        if (ad != null && (updateAd.getState() != AdData.STATE_CLOSED && ad.getState() != AdData.STATE_CLOSED
                || !ad.getSlot().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 216))
                && !ad.getSlot().equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 212))
                && !ad.getSlot().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 210)))) {
            ad.update(updateAd);
            String name = ad.getAdSource();
            AdPlugin plugin = findPlugin(name);
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendDecoded(new byte[]{}, 137, builder, name);
            String message = builder.append(NativeStringDecoder.decodeString(new byte[]{}, 116)).append(updateAd.getAdKey())
                    .append(NativeStringDecoder.decodeString(new byte[]{}, 5)).append(updateAd.getType())
                    .append(NativeStringDecoder.decodeString(new byte[]{}, 39))
                    .append(updateAd.getFormat()).toString();
            LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 75), message);
            if (!ad.getType().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 219)) && !TextUtils.equals(ad.getType(), StringDecoder.decodeString(new byte[]{}, 117)) && (!TextUtils.equals(ad.getType(), NativeStringDecoder.decodeString(new byte[]{}, 166)) || getAdObject(updateAd) == null)) {
                if (plugin != null) {
                    plugin.closeAD(ad);
                } else {
                    StringBuilder builder1 = new StringBuilder();
                    String missing = MessageBuilder.appendDecodedThird(new byte[]{}, 204, builder1, name);
                    LogUtil.info(StringDecoder.decodeString(new byte[]{}, 82), missing);
                }
            } else {
                AdRegistry.getInstance().dismiss(ad.getId());
            }
        }
    }

    public int getMode() {
        return this.displayMode;
    }

    public void hideLayout(FrameLayout container, boolean gameAd) {
        String deviceTag = DeviceEnv.getDeviceTag();
        StringBuilder builder = new StringBuilder();
        String message = MessageBuilder.appendDecodedSecond(new byte[]{}, 100, builder, deviceTag);
        LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 73), message);
        if (!gameAd && DeviceEnv.getStatus() == 0 && !deviceTag.contains(StringDecoder.decodeString(new byte[]{}, 146))) {
            LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 136), NativeStringDecoder.decodeString(new byte[]{}, 45));
            return;
        }
        if (container != null) {
            if (this.displayMode != 1) {
                if (this.displayMode == 2) {
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    if (this.savedWidth == -3) {
                        this.savedWidth = params.width;
                    }
                    params.height = 1;
                    params.width = 1;
                    container.setLayoutParams(params);
                }
                container.setVisibility(8);
            } else {
                ViewGroup.LayoutParams params2 = container.getLayoutParams();
                if (this.savedWidth == -3) {
                    this.savedWidth = params2.width;
                }
                params2.height = 1;
                params2.width = 1;
                container.setLayoutParams(params2);
            }
        }
    }

    public void setMode(int mode) {
        this.displayMode = mode;
    }

    public boolean onAdLoaded(AdActionType object, ActivityHost listener) {
        if (object == null || object.getAdInfo() == null) {
            return false;
        }
        try {
            AdData info = object.getAdInfo();
            AdData found = getAdById(info.getId());
            HashMap<String, String> params = info.getParams();
            if (!info.getFormat().equals(StringDecoder.decodeString(new byte[]{}, 153))) {
                StoreState.save(params);
            }
            found.update(info);
            if (this.adsById.size() > 30) {
                trimAdMap();
            }
            LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 195), StringDecoder.decodeString(new byte[]{}, 227) + info);
            scheduleHide(info);
            return AdRegistry.getInstance().show(object, listener);
        } catch (Exception ex) {
            // a failure here is reported as not shown
            return false;
        }
    }

    public void updateAdState(String adId, boolean enable, int code) {
        AdData ad = findAd(ReportHelper.parseJsonMap(adId), false);
        if (ad != null) {
            if (enable) {
                ad.onSuccess();
            } else {
                ad.onFailed(code);
            }
        }
    }

    public ActivityHost createListener(final AdData curAdInfo) {
        return new ActivityHost() {
            @Override
            public Activity getActivity() {
                return AdManager2.this.getCurrentActivity();
            }

            public ViewGroup getContainer() {
                return AdManager2.this.getAdContainer(curAdInfo.getFormat());
            }

            @Override
            public void onViewEvent(View adView, String type) {
                LogUtil.warn(NativeStringDecoder.decodeString(new byte[]{}, 58), StringDecoder.decodeString(new byte[]{}, 206));
                if (curAdInfo != null && (curAdInfo.getType().equals(NativeStringDecoder.decodeString(new byte[]{}, 49)) || curAdInfo.getType().equals(NativeStringDecoder.decodeString(new byte[]{}, 61)) || curAdInfo.getFormat().equals(StringDecoder.decodeString(new byte[]{}, 67)))) {
                    curAdInfo.markRendered();
                }
                if (curAdInfo.getAdKey().equals(NativeStringDecoder.decodeString(new byte[]{}, 152)) || curAdInfo.getAdKey().equals(StringDecoder.decodeString(new byte[]{}, 64))) {
                    if (curAdInfo.isIconDialog()) {
                        getInstance().showView(adView, NativeStringDecoder.decodeString(new byte[]{}, 205), curAdInfo);
                        return;
                    }
                } else if (curAdInfo.getAdKey().equals(NativeStringDecoder.decodeString(new byte[]{}, 167))) {
                    getInstance().showAdView(adView, NativeStringDecoder.decodeString(new byte[]{}, 255));
                    return;
                } else if (curAdInfo.getAdKey().contains(NativeStringDecoder.decodeString(new byte[]{}, 62))) {
                    getInstance().showAdView(adView, NativeStringDecoder.decodeString(new byte[]{}, 20));
                    return;
                } else if (curAdInfo.getAdKey().contains(NativeStringDecoder.decodeString(new byte[]{}, 98))) {
                    adView.setAlpha(0.0f);
                    getInstance().showAdView(adView, NativeStringDecoder.decodeString(new byte[]{}, 1));
                    return;
                } else if (curAdInfo.getFormat().equals(StringDecoder.decodeString(new byte[]{}, 195)) && curAdInfo.isFromOut()) {
                    getInstance().showAdView(adView, StringDecoder.decodeString(new byte[]{}, 215));
                    LogUtil.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 42), StringDecoder.decodeString(new byte[]{}, 123));
                    return;
                } else if (curAdInfo.getAdKey().equals(StringDecoder.decodeString(new byte[]{}, 40)) || curAdInfo.getAdKey().equals(NativeStringDecoder.decodeString(new byte[]{}, 21))) {
                    getInstance().showAdView(adView, NativeStringDecoder.decodeString(new byte[]{}, 48));
                    return;
                } else if (!curAdInfo.getFormat().equals(NativeStringDecoder.decodeString(new byte[]{}, 209)) && !curAdInfo.getFormat().equals(NativeStringDecoder.decodeString(new byte[]{}, 69))) {
                    getInstance().showAdView(adView, type);
                    return;
                }
                getInstance().showView(adView, type, curAdInfo);
            }
        };
    }

    public void addAd(String adDescribe) {
        final AdData ad = new AdData();
        if (ad.create(adDescribe)) {
            synchronized (this) {
                this.adsById.put(ad.getId(), ad);
                ConcurrentHashMap<String, String> keys = this.adKeys;
                if (keys != null) {
                    keys.put(ad.getAdKeyString(), ad.getType() + StringDecoder.decodeString(new byte[]{}, 194) + ad.getSecureId());
                }
                UiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        String name = ad.getAdSource();
                        AdPlugin plugin = AdManager2.this.findPlugin(name);
                        if (plugin != null) {
                            if (ad.getType().equals(NativeStringDecoder.decodeString(new byte[]{}, 111)) || ad.getType().equals(NativeStringDecoder.decodeString(new byte[]{}, 107)) || ad.getType().contains(StringDecoder.decodeString(new byte[]{}, 163)) || ad.getType().equals(StringDecoder.decodeString(new byte[]{}, 78))) {
                                ad.setLoadCallback(new AdData.LoadCallback() {
                                    @Override
                                    public void onLoaded(AdActionType object) {
                                        AdRegistry.getInstance().put(ad.getId(), object);
                                        StringBuilder builder = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 67));
                                        String message = MessageBuilder.appendAdInfo(ad, builder);
                                        LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 104), message);
                                    }

                                    @Override
                                    public void onError(String error, String msg) {
                                        StringBuilder builder = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 236));
                                        String message = MessageBuilder.appendAdInfo(ad, builder);
                                        LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 198), message);
                                    }
                                });
                            }
                            ad.markLoading();
                            plugin.loadAD(ad);
                            LoadStats.getInstance().recordLoad(ad.getType());
                        } else {
                            ad.notifyLoadFailed("", StringDecoder.decodeString(new byte[]{}, 61) + name);
                            StringBuilder builder = new StringBuilder();
                            String message = MessageBuilder.appendDecodedSecond(new byte[]{}, 198, builder, name);
                            LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 162), message);
                        }
                    }
                });
            }
        }
    }

    public void clearAdCache(String target) {
        AdRegistry.getInstance().clear(target);
    }

    public boolean loadAdSource(final PayloadStore request) {
        ShowLimiter showLimiter = ConfigCenter.showLimiter;
        if (showLimiter != null) {
            showLimiter.reset();
        }
        LoadTracker loadTracker = ConfigCenter.loadTracker;
        if (loadTracker != null) {
            loadTracker.reset();
        }
        SessionTracker.refresh();
        SessionTracker.flush();
        final AdPlugin plugin = findPlugin(request.getAdSource());
        if (plugin != null) {
            UiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    plugin.loadAdSource(request);
                }
            });
            return true;
        }
        return false;
    }

    public boolean openAd(AdData adInfo, final ActivityHost listener) {
        ShowLimiter showLimiter = ConfigCenter.showLimiter;
        if (showLimiter != null && showLimiter.isEnabled()
                && ConfigCenter.showLimiter.isLimited(adInfo.getAdKey())
                && !adInfo.isForced()) {
            adInfo.setError(StringDecoder.decodeString(new byte[]{}, 235), "");
            LogUtil.logToFile(StringDecoder.decodeString(new byte[]{}, 174), StringDecoder.decodeString(new byte[]{}, 81));
            adInfo.cancelShow();
            return false;
        }
        final AdData found = getAdById(adInfo.getId());
        if (found != null) {
            HashMap<String, String> params = found.getParams();
            if (!adInfo.getFormat().equals(StringDecoder.decodeString(new byte[]{}, 14))) {
                StoreState.save(params);
            }
            found.update(adInfo);
            String adName = found.getAdSource();
            if (this.adsById.size() > 30) {
                trimAdMap();
            }
            LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 202), StringDecoder.decodeString(new byte[]{}, 213) + found.getSummary());
            scheduleHide(found);
            final AdPlugin plugin = findPlugin(adName);
            String type = found.getType();
            processAdLayout(found);
            if (plugin == null) {
                found.setError("", StringDecoder.decodeString(new byte[]{}, 3) + adName);
                StringBuilder builder = new StringBuilder();
                String message = MessageBuilder.appendDecodedThird(new byte[]{}, 109, builder, adName);
                LogUtil.info(StringDecoder.decodeString(new byte[]{}, 136), message);
                AdRegistry.getInstance().remove(found.getId());
                return false;
            }
            found.markOpening();
            if (!type.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 98))
                    && !type.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 97))) {
                if (getAdObject(adInfo) != null) {
                    String currentType = found.getType();
                    if (TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 75), currentType)) {
                        return AdRegistry.getInstance().showAd(found, listener);
                    }
                }
                found.markOpened();
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            plugin.openAD(found, listener);
                        } else {
                            plugin.openAD(found, AdManager2.this.createListener(found));
                        }
                    }
                });
                return true;
            }
            return AdRegistry.getInstance().showAd(found, listener);
        }
        LogUtil.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 66), StringDecoder.decodeString(new byte[]{}, 249));
        return false;
    }

    public AdPlugin findPlugin(String name) {
        for (AdPlugin plugin : this.plugins) {
            if (plugin != null && plugin.getName().equalsIgnoreCase(name)) {
                return plugin;
            }
        }
        return null;
    }

    public void clearAd(String adDescribe) {
        clearAdCache(adDescribe);
    }

    public int[] probeSdk() {
        int[] result = {0, 0};
        try {
            Class mainClass = Class.forName(NativeStringDecoder.decodeString(new byte[]{}, 194));
            mainClass.getDeclaredMethod(NativeStringDecoder.decodeString(new byte[]{}, 50)).invoke(mainClass.newInstance());
        } catch (ClassNotFoundException classNotFoundException) {
            classNotFoundException.printStackTrace();
        } catch (NoSuchMethodException noSuchMethodException) {
            noSuchMethodException.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Throwable ex2) {
            // errors from the probed class are ignored
        }
        return result;
    }

    public void activateContainers() {
        if (this.loadState == 1) {
            return;
        }
        LogUtil.info(NativeStringDecoder.decodeString(new byte[]{}, 165), StringDecoder.decodeString(new byte[]{}, 2));
        this.loadState = 1;
        UiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FrameLayout interTopLayout = AdManager2.this.getAdContainer(NativeStringDecoder.decodeString(new byte[]{}, 11));
                FrameLayout interLayout = AdManager2.this.getAdContainer(NativeStringDecoder.decodeString(new byte[]{}, 237));
                if (interTopLayout != null && interTopLayout.getChildCount() > 0 || (interLayout != null && interLayout.getChildCount() > 0)) {
                    AdManager2.this.updateContainers();
                    return;
                }
                FrameLayout topLayout = AdManager2.this.getAdContainer(StringDecoder.decodeString(new byte[]{}, 12));
                FrameLayout bottomLayout = AdManager2.this.getAdContainer(StringDecoder.decodeString(new byte[]{}, 112));
                AdManager2.this.showContainer(topLayout);
                AdManager2.this.showContainer(bottomLayout);
            }
        });
    }

    public void loadConfigAd(String config) {
        AdData adInfo;
        List<AdData> list = getInstance().parseAdList(config);
        if (list != null && !list.isEmpty()) {
            adInfo = list.get(0);
            if (list.size() > 1) {
                adInfo.putParam(NativeStringDecoder.decodeString(new byte[]{}, 250), config);
            }
        } else {
            adInfo = null;
        }
        HashMap<String, String> params = ReportHelper.parseJsonMap(config);
        if (adInfo != null) {
            adInfo.mergeParams(params);
            synchronized (this) {
                UiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        AdManager2.this.openAd(adInfo, AdManager2.this.createListener(adInfo));
                    }
                });
            }
        }
    }

    public FrameLayout getAdContainer(String type) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }
        if ((type.equals(StringDecoder.decodeString(new byte[]{}, 11)) || type.equals(NativeStringDecoder.decodeString(new byte[]{}, 116))) && !(activity instanceof IInApp)) {
            return null;
        }
        return getOrCreateContainer(activity, type, null);
    }
}
