/*
 * Coordinates in-app payment channels and app modules for the host app. startServices reads XML
 * configs from assets into the lists of channel and module class names and into channelPriorities,
 * then derives marketType from them; init and loadAppPlugins later create instances of those
 * classes by reflection. So startServices must run first, or both lists are still empty. Lifecycle
 * calls go only to channels whose isInited() is true. Pay results come in through handleOrder and
 * handleOrderResult and are sent to listeners on the main thread. Orders that arrive before any
 * OrderHandler exists wait in pendingOrders until addOrderHandler flushes them.
 */
package com.pay.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orders.sync.OrderManager;
import com.core.pay.task.RunnableDelegate;
import com.core.request.task.PayOrderTask;
import com.payment.params.model.PayParams;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.module.core.base.AppModuleBase;
import com.jalnerex.device.DeviceInfo;
import com.jalnerex.config.SecureConfig;
import com.game.app.R;
import com.daldavel.SdkBridge;
import com.syvolor.QuotaManager;
import com.pay.ui.splash.ActionClickListener;
import com.o.O.ui.action.RunnableClickListener;
import com.pay.flow.exit.ExitTask;
import com.pay.loading.dialog.ProgressDialogTask;
import com.garlaTix.oO.fee.FeeInfo;
import com.soltefen.OO.pay.BasePay;
import com.app.dialog.DismissDialogTask;
import com.app.dialog.pay.DismissClickListener;
import com.quararo.checkout.task.PollTask;
import com.app.files.FilesDirTask;
import com.mapping.order.util.OrderConverter;
import com.qq.e.base.IInApp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.storage.PrefsUtils;
import app.storage.MainThreadHandler;
import app.storage.MmkvStore;
import app.storage.ThreadUtils;
import app.storage.AssetVault;
import app.storage.LogUtils;
import app.storage.DeviceUtils;
import app.task.TaskExecutor;
import app.toast.DensityUtil;
import app.analytics.AnalyticsManager;
import app.core.billing.model.PayRequest;
import app.core.billing.model.PayOrder;
import sdk.adapter.SdkAdapter;
import app.config.remote.NoticeManager;
import analytics.reporting.AdManager;
import app.base3.SingletonBase;
import app.core.base.common.report.ReportSender;
import app.util.codec.text.decoder.StringDecoder;
import app.util.builder.text.StringBuilderHelper;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * A process-wide singleton reached through getInstance. The lifecycle methods below must be called
 * from the matching Application or Activity callbacks, because channels rely on them to track the
 * foreground activity's state.
 */
public class PayManager extends SingletonBase {
    /**
     * Static, so both name lists are shared by every instance. loadPluginConfig clears and refills
     * them without duplicates, keeping the order in which names first appear across the config
     * documents.
     */
    private static final List<String> appPluginClassNames = new ArrayList<>();
    private static final List<String> payPluginClassNames = new ArrayList<>();
    /**
     * Maps each config entry's key text to its priority number. resolveMarketType reads these
     * numbers as pay type codes, so a priority doubles as a channel type.
     */
    private final HashMap<String, Integer> channelPriorities = new HashMap<>();
    /**
     * Filled by init in the order of payPluginClassNames. Type lookups return the first channel
     * with a matching pay type, so an earlier class wins when two report the same type.
     */
    private final List<BasePay> payChannels = new ArrayList<>();
    private final List<AppModuleBase> appPlugins = new ArrayList<>();
    /**
     * Holds orders that handleOrder received while no OrderHandler was registered. addOrderHandler
     * sends them to the handlers and then empties the list.
     */
    private final List<PayParams> pendingOrders = new ArrayList<>();
    /**
     * Zero means no market channel was chosen. getDefaultPayType lets a non-zero value here
     * override any default pay type below 10.
     */
    public int marketType = 0;
    public QuotaManager paymentTracker;
    public List<SubResultCallback> paySubResultListeners;
    public ProgressDialog loadingDialog;
    public CertificationListener certificationListener;
    private Runnable pendingPrivilegeCallback;
    private Runnable certificationCallback;
    private String channelCode;
    private int cachedPayType;
    private int defaultPayType;
    private Runnable exitCallback;
    private GameInfoListener gameInfoListener;
    private int gameState;
    private boolean initialized;
    /**
     * Holds the OrderHandler objects that notifySubResultCallbacks walks through, not
     * SubResultCallback instances, which live in paySubResultListeners.
     */
    private List<OrderHandler> subResultCallbacks;
    private boolean servicesStarted;
    private boolean appPluginsLoaded;
    private PayStatusListener payStatusListener;
    private String logTag;
    private Runnable moreGameCallback;
    private Runnable openExitGameCallback;
    private Runnable payInitCallback;
    private String lastConfigValue;
    private PayResultListener orderListener;
    private Runnable refreshCallback;
    private int requestedPayType;
    private Runnable vivoPrivilegeCallback;

    public PayManager() {
        channelCode = "";
        defaultPayType = 0;
        // Starts at -1 so that the first call to setRequestedPayType with any other value counts
        // as a change and posts a PollTask. getDefaultPayType treats values of 0 or less as
        // "nothing requested".
        requestedPayType = -1;
        lastConfigValue = "";
        initialized = false;
        servicesStarted = false;
        appPluginsLoaded = false;
        payStatusListener = null;
        subResultCallbacks = new ArrayList<>();
        gameState = 0;
        logTag = StringDecoder.decode(new byte[]{}, 129);
        paySubResultListeners = new ArrayList<>();
        cachedPayType = 0;
        // The default order listener retries a result through the channel whose pay type is 13,
        // using the current activity. If that channel is missing or not initialized it does
        // nothing. setOrderListener replaces it.
        orderListener = new PayResultListener() {
            public void onPayResult(final PayParams payParams) {
                final BasePay payChannelByType = PayManager.this.getPayChannelByType(13);
                if (payChannelByType != null && payChannelByType.isInited()) {
                    LogUtils.d(PayManager.this.logTag, StringDecoder.decode(new byte[]{}, 106));
                    payChannelByType.pay(AdManager.sharedInstance().getActivity(), payParams);
                }
            }
        };
        this.paymentTracker = new QuotaManager();
        this.openExitGameCallback = null;
        this.exitCallback = null;
        this.moreGameCallback = null;
        this.certificationCallback = null;
        this.refreshCallback = null;
        this.payInitCallback = null;
        this.vivoPrivilegeCallback = null;
        this.pendingPrivilegeCallback = null;
        this.certificationListener = null;
        this.loadingDialog = null;
    }

    /**
     * These static accessors hand out the live fields, not copies, so a caller that changes a
     * returned list changes this manager's own state.
     */
    public static List getPendingOrders(final PayManager payManager) {
        return payManager.pendingOrders;
    }

    /**
     * Renders a drawable that is not a bitmap at its intrinsic size. This needs a positive
     * intrinsic width and height, because Bitmap.createBitmap rejects sizes of zero or less.
     */
    private Bitmap drawableToBitmap(final Drawable drawable) {
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Reads plugin class names and channel priorities from the XML configs listed by the adapter.
    private void loadPluginConfig(final Context context) {
        // Clearing first means a repeated call rebuilds the lists from the current configs instead
        // of adding to the old results.
        PayManager.appPluginClassNames.clear();
        PayManager.payPluginClassNames.clear();
        this.channelPriorities.clear();
        try {
            // Each string in the returned list is parsed as the XML text itself, not as a file
            // path. The adapter value selects which asset entries are loaded.
            final List<String> xmlsInAssetList = AssetVault.loadAssetList(context, SdkAdapter.getAdapterInstance().getValue(NativeStringDecoder.decodeString(new byte[]{}, 9)));
            // A null or empty list logs and returns early, which skips logChannelNames.
            if (xmlsInAssetList != null && xmlsInAssetList.size() != 0) {
                LogUtils.d(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 131) + xmlsInAssetList.size());
                for (final String s : xmlsInAssetList) {
                    // The try block wraps the whole loop. One entry that fails to parse jumps to
                    // the catch blocks and stops all entries after it, but names gathered from
                    // earlier entries stay in place.
                    final Element documentElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes())).getDocumentElement();
                    if (documentElement == null) {
                        continue;
                    }
                    // Only the first element with this tag counts. A class name already in the
                    // list is not added again.
                    final Element element = (Element) documentElement.getElementsByTagName(StringDecoder.decode(new byte[]{}, 196)).item(0);
                    if (element != null && !PayManager.payPluginClassNames.contains(element.getTextContent())) {
                        PayManager.payPluginClassNames.add(element.getTextContent());
                    }
                    final Element element2 = (Element) documentElement.getElementsByTagName(NativeStringDecoder.decodeString(new byte[]{}, 111)).item(0);
                    if (element2 != null && !PayManager.appPluginClassNames.contains(element2.getTextContent())) {
                        PayManager.appPluginClassNames.add(element2.getTextContent());
                    }
                    final Element element3 = (Element) documentElement.getElementsByTagName(StringDecoder.decode(new byte[]{}, 124)).item(0);
                    String textContent;
                    if (element3 != null) {
                        textContent = element3.getTextContent();
                    } else {
                        textContent = "";
                    }
                    final Element element4 = (Element) documentElement.getElementsByTagName(StringDecoder.decode(new byte[]{}, 152)).item(0);
                    // A priority tag that is missing or empty leaves the default of 1. Text that
                    // is not numeric makes Integer.parseInt throw NumberFormatException, which
                    // none of the catch blocks below handle.
                    int priority = 1;
                    if (element4 != null && element4.getTextContent() != null && element4.getTextContent().length() > 0) {
                        priority = Integer.parseInt(element4.getTextContent());
                    }
                    // Entries with an empty key are not stored. A later entry with the same key
                    // replaces the earlier priority.
                    if (textContent.length() <= 0) {
                        continue;
                    }
                    this.channelPriorities.put(textContent, priority);
                }
            } else {
                LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 113));
                return;
            }
        } catch (IOException ex) {
            LogUtils.e(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 44) + ex.getMessage());
        } catch (ParserConfigurationException ex2) {
            LogUtils.e(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 217) + ex2.getMessage());
        } catch (SAXException ex3) {
            LogUtils.e(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 118) + ex3.getMessage());
        }
        // Runs after a normal finish or after one of the caught exceptions, but not after the
        // early return for an empty asset list.
        this.logChannelNames();
    }

    /**
     * Shows the extra action only when the device id contains one marker and lacks the other. In
     * every other case the view keeps its layout visibility.
     */
    private static void setupExtraAction(final LinearLayout linearLayout) {
        final TextView textView = (TextView) linearLayout.findViewById(R.id.tv_extra_action);
        if (textView != null && !DeviceInfo.getDeviceId().contains(StringDecoder.decode(new byte[]{}, 159))
                && DeviceInfo.getDeviceId().contains(NativeStringDecoder.decodeString(new byte[]{}, 34))) {
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(new ActionClickListener());
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other icon type is drawn into a new
     * bitmap by drawableToBitmap.
     */
    private Bitmap getAppIconBitmap() {
        final Drawable applicationIcon = this.getApplication().getPackageManager().getApplicationIcon(this.getApplication().getApplicationInfo());
        LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 24) + applicationIcon.getClass().getName());
        if (applicationIcon instanceof BitmapDrawable) {
            return ((BitmapDrawable) applicationIcon).getBitmap();
        }
        return this.drawableToBitmap(applicationIcon);
    }

    /**
     * Picks the market channel type from the priority values. The first value found that is not
     * 10, 11 or 13 wins, in HashMap iteration order, which is unspecified. Otherwise: 13 if both
     * 10 and 11 are present, then 11, then 10, else 0. For example, {a:10, b:11} gives 13, {a:10,
     * b:5} gives 5, and {a:13} alone gives 0.
     */
    private void resolveMarketType() {
        if (this.channelPriorities.isEmpty()) {
            this.marketType = 0;
            return;
        }
        final Iterator<String> iterator = this.channelPriorities.keySet().iterator();
        boolean b = false;
        while (iterator.hasNext()) {
            // The values are Integer objects, and the != comparisons below unbox them, so they
            // compare numbers, not references.
            final Integer n = this.channelPriorities.get(iterator.next());
            if (n != 13 && n != 11 && n != 10) {
                this.marketType = n;
                return;
            }
        }
        if (this.channelPriorities.containsValue(10) && this.channelPriorities.containsValue(11)) {
            b = true;
        }
        if (b) {
            this.marketType = 13;
            return;
        }
        if (this.channelPriorities.containsValue(11)) {
            this.marketType = 11;
            return;
        }
        if (this.channelPriorities.containsValue(10)) {
            this.marketType = 10;
            return;
        }
        this.marketType = 0;
    }

    public static String getLogTag(final PayManager payManager) {
        return payManager.logTag;
    }

    public static PayResultListener getOrderListener(final PayManager payManager) {
        return payManager.orderListener;
    }

    public static PayStatusListener getPayStatusListener(final PayManager payManager) {
        return payManager.payStatusListener;
    }

    public static Runnable getOpenExitGameCallback(final PayManager payManager) {
        return payManager.openExitGameCallback;
    }

    public static Runnable getExitCallback(final PayManager payManager) {
        return payManager.exitCallback;
    }

    public static Runnable getMoreGameCallback(final PayManager payManager) {
        return payManager.moreGameCallback;
    }

    public static Runnable getCertificationCallback(final PayManager payManager) {
        return payManager.certificationCallback;
    }

    public static Runnable getRefreshCallback(final PayManager payManager) {
        return payManager.refreshCallback;
    }

    public static Runnable getPayInitCallback(final PayManager payManager) {
        return payManager.payInitCallback;
    }

    /**
     * Returns marketType only when a channel of that type exists and initializes. This call may
     * start initializing that channel as a side effect.
     */
    private int getAvailableMarketType() {
        if (this.tryPayType(this.marketType)) {
            return this.marketType;
        }
        return 0;
    }

    public static List getSubResultCallbacks(final PayManager payManager) {
        return payManager.subResultCallbacks;
    }

    /**
     * SingletonBase keeps one instance per class, so every caller shares this manager and its
     * channel lists.
     */
    public static PayManager getInstance() {
        return (PayManager) SingletonBase.getInstance(PayManager.class);
    }

    public static PayManager getInstance3() {
        return getInstance();
    }

    public static GameInfoListener getGameInfoListener(final PayManager payManager) {
        return payManager.gameInfoListener;
    }

    public static void dispatchOrderResult(final PayManager payManager, final PayParams payParams) {
        payManager.notifySubResultCallbacks(payParams);
    }

    private void logChannelNames() {
        if (!PayManager.payPluginClassNames.isEmpty()) {
            for (final String s : PayManager.payPluginClassNames) {
                LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 16) + s);
            }
        } else {
            LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 252));
        }
        if (!PayManager.appPluginClassNames.isEmpty()) {
            for (final String s2 : PayManager.appPluginClassNames) {
                LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 6) + s2);
            }
        } else {
            LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 188));
        }
    }

    /**
     * Calls the handlers in the order they were registered and skips null entries.
     */
    private void notifySubResultCallbacks(PayParams payParams) {
        if (subResultCallbacks.isEmpty()) return;
        for (OrderHandler callback : subResultCallbacks) {
            if (callback == null) continue;
            callback.onOrder(payParams);
        }
    }

    /**
     * Returns the first channel with the given pay type, or null if none has it.
     */
    public BasePay getPayChannelByType(final int n) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.getPayType() == n) {
                return basePay;
            }
        }
        return null;
    }

    /**
     * For a channel that is already initialized, this tells SdkBridge the type, with its fee info
     * once init has finished and with an empty string before that, and returns true. Otherwise it
     * drops app plugins that are already initialized. An uninitialized plugin whose version equals
     * this pay type postpones the channel: the method returns false and calls no init. Only when
     * no plugin blocks it does the channel's own init decide the result.
     */
    private boolean initChannel(final BasePay basePay) {
        if (basePay.isInited()) {
            if (basePay.isInitFinished()) {
                SdkBridge.onPayTypeInited(basePay.getPayType(), basePay.getFeeInfoString());
            } else {
                SdkBridge.onPayTypeInited(basePay.getPayType(), "");
            }
            return true;
        }
        final Iterator<AppModuleBase> iterator = this.appPlugins.iterator();
        while (iterator.hasNext()) {
            final AppModuleBase appModuleBase = iterator.next();
            if (appModuleBase.isInitialized()) {
                iterator.remove();
            } else if (appModuleBase.getVersion() == basePay.getPayType()) {
                return false;
            }
        }
        return basePay.init(AdManager.sharedInstance().getContext());
    }

    /**
     * Codes 104, 106, 107 and 113 count as privilege channels. A null or empty list gives false.
     */
    private boolean hasPrivilegeChannel(List<BasePay> channels) {
        if (channels == null || channels.size() == 0) return false;
        for (int i = 0; i < channels.size(); i++) {
            int subType = channels.get(i).getPayType();
            if (subType == 104 || subType == 106 || subType == 107 || subType == 113)
                return true;
        }
        return false;
    }

    // Maps a requested pay type to the pay type of a usable channel, 0 if none.
    public int mapSpecialPayType(int n) {
        // Requested codes map to channel types: 0 and 1 go to the available market type, 2→1, 3→3,
        // 4→5, 5→6, 6→7, 8→2, 10→10, 11→11, and 14→10 without checking the channel. Any other code
        // gives 0. Each mapped type counts only if tryPayType succeeds. For example, n=4 returns 5
        // when a type-5 channel initializes, and 0 when it does not.
        int n2 = 0;
        if (n != 0 && 1 != n) {
            if (2 == n) {
                if (this.tryPayType(1)) n2 = 1;
            } else if (3 == n) {
                if (this.tryPayType(3)) n2 = 3;
            } else if (4 == n) {
                if (this.tryPayType(5)) n2 = 5;
            } else if (5 == n) {
                if (this.tryPayType(6)) n2 = 6;
            } else if (6 == n) {
                if (this.tryPayType(7)) n2 = 7;
            } else if (8 == n) {
                if (this.tryPayType(2)) n2 = 2;
            } else if (10 == n) {
                if (!this.tryPayType(10)) {
                    n2 = 0;
                } else {
                    n2 = 10;
                }
            } else if (11 == n) {
                if (this.tryPayType(11)) n2 = 11;
            } else if (12 == n) {
                // If the first check fails, getAvailableMarketType runs the same check again on
                // marketType, so the fallback gives 0 unless the second init attempt succeeds.
                if (this.tryPayType(this.marketType)) n2 = this.marketType;
                else n2 = this.getAvailableMarketType();
            } else if (13 == n) {
                // Falls back to the market channel when no type-13 channel can be initialized.
                if (this.tryPayType(13)) n2 = 13;
                else n2 = this.getAvailableMarketType();
            } else if (14 == n) n2 = 10;
        } else {
            n2 = this.getAvailableMarketType();
        }
        return n2;
    }

    /**
     * Initialization is lazy. Only the first channel with this type is tried, and a later channel
     * of the same type is never reached.
     */
    public boolean tryPayType(int n) {
        for (final BasePay basePay : payChannels) {
            if (basePay.getPayType() == n) {
                return initChannel(basePay);
            }
        }
        return false;
    }

    public void setDefaultPayType(final int defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public boolean hasGameState() {
        return gameState > 0;
    }

    public void setGameState(final int gameState) {
        // Once the state is 2 it is final, and later calls cannot change it.
        if (this.gameState != 2) {
            this.gameState = gameState;
        }
    }

    /**
     * When no default has been set, a positive requested pay type is mapped and stored as the
     * default. A non-zero market type then overrides any default below 10. For example, marketType
     * 13 with default 3 returns 13, while default 11 returns 11.
     */
    public int getDefaultPayType() {
        if (this.defaultPayType == 0 && this.requestedPayType > 0) {
            this.setDefaultPayType(this.mapSpecialPayType(this.requestedPayType));
        }
        int n;
        if (this.getMarketType() != 0 && this.defaultPayType < 10) {
            n = this.getMarketType();
        } else {
            n = this.defaultPayType;
        }
        return n;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(final String s) {
        channelCode = s;
    }

    public void setPendingPrivilegeCallback(Runnable runnable) {
        this.pendingPrivilegeCallback = runnable;
    }

    public int getMarketType() {
        return this.marketType;
    }

    public void setCertificationCallback(final Runnable certificationCallback) {
        this.certificationCallback = certificationCallback;
    }

    public void setMoreGameCallback(final Runnable moreGameCallback) {
        this.moreGameCallback = moreGameCallback;
    }

    public boolean hasExitCallback() {
        return this.exitCallback != null;
    }

    public int getPaymentTrackerId() {
        return this.paymentTracker.getStoredMonthly();
    }

    public int getTrackerValue() {
        return this.paymentTracker.getStoredTotal();
    }

    public void init(final Context context) {
        // The synchronized flag check makes init run at most once, even when activityOnCreate and
        // other callers race.
        synchronized (this) {
            if (this.initialized) {
                return;
            }
            this.initialized = true;
            // The tracker's preference store is opened before any channel exists, so it is ready
            // when handleOrderResult hands results to it.
            this.paymentTracker.openPreferences(StringDecoder.decode(new byte[]{122, 75, 88, 65, 114, 77, 109, 83, 51, 119, 82, 70, 85, 68, 51, 87, 43, 57, 76, 102, 79, 116, 52, 61, 10}, 37));
            boolean b = false;
            // Classes that fail to load, are not BasePay subclasses, or throw during construction
            // are skipped without notice. Only the ones that pass end up in payChannels.
            for (final String s : PayManager.payPluginClassNames) {
                final ClassLoader classLoader = this.getClass().getClassLoader();
                try {
                    final Class<BasePay> clazz = BasePay.class;
                    final Class<?> loadClass = classLoader.loadClass(s);
                    if (!clazz.isAssignableFrom(loadClass)) {
                        continue;
                    }
                    this.payChannels.add((BasePay) loadClass.newInstance());
                } catch (Exception ex) {
                }
            }
            // Channels whose attribute is 1 are not initialized here. They start only when
            // tryPayType, or mapSpecialPayType through it, selects their type.
            for (final BasePay basePay : this.payChannels) {
                if (basePay.getPayAttribute() != 1) {
                    this.initChannel(basePay);
                } else {
                    if (b) {
                        continue;
                    }
                    b = true;
                }
            }
            OrderManager.getInstance().init(context);
            PrefsUtils.init(this.getContext());
            // The privilege report is sent only if a listener is already set at this moment. A
            // listener set later does not get this result from init.
            if (ReportSender.listener != null) {
                final boolean hasPrivilegeChannel = hasPrivilegeChannel(payChannels);
                ReportSender.listener.onPrivilegeChannel(hasPrivilegeChannel);
            }
        }
    }

    /**
     * Certification counts as done exactly when no certification callback is set.
     */
    public boolean isCertificationed() {
        return this.certificationCallback == null;
    }

    /**
     * True when the device id contains the marker, or when an exit callback or an open-exit
     * callback is set. The nested checks come down to "either callback is not null".
     */
    public boolean isExitGame() {
        if (DeviceInfo.getDeviceId().contains(StringDecoder.decode(new byte[]{}, 122))) {
            return true;
        }
        if (this.openExitGameCallback == null) {
            if (this.exitCallback == null && this.openExitGameCallback == null) {
                return false;
            }
        }
        return true;
    }

    public boolean isMoreGame() {
        return this.moreGameCallback != null;
    }

    /**
     * Works like init's class loading, but for app modules, and is guarded by its own flag so it
     * runs once.
     */
    public void loadAppPlugins() {
        synchronized (this) {
            if (this.appPluginsLoaded) {
                return;
            }
            this.appPluginsLoaded = true;
            for (final String s : PayManager.appPluginClassNames) {
                final ClassLoader classLoader = this.getClass().getClassLoader();
                try {
                    final Class<AppModuleBase> clazz = AppModuleBase.class;
                    final Class<?> loadClass = classLoader.loadClass(s);
                    if (!clazz.isAssignableFrom(loadClass)) {
                        continue;
                    }
                    this.appPlugins.add((AppModuleBase) loadClass.newInstance());
                } catch (Exception ex) {
                }
            }
        }
    }

    public void setOrderListener(final PayResultListener orderListener) {
        this.orderListener = orderListener;
    }

    public int getCachedPayType() {
        // Zero means "not loaded yet", so a stored value of 0 is read from storage again on every
        // call.
        if (this.cachedPayType == 0) {
            this.cachedPayType = MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 180), 0);
        }
        return this.cachedPayType;
    }

    public void setCachedPayType(final int n) {
        // Storage is written only when the stored value is 0 or differs from n. The field is
        // always updated. Types 10 and 11 also raise the order manager's retry count.
        final int storedPayType = MmkvStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 132), 0);
        if (storedPayType == 0 || storedPayType != n) {
            MmkvStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 214), n);
        }
        this.cachedPayType = n;
        if (11 == n || 10 == n) {
            OrderManager.getInstance().incrementRetryCount();
        }
    }

    public void startServices(final Context context) {
        synchronized (this) {
            // Guarded so that config parsing and market type resolution happen once per process.
            if (this.servicesStarted) {
                return;
            }
            this.servicesStarted = true;
            this.loadPluginConfig(context);
            this.resolveMarketType();
            LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 179) + this.marketType);
        }
    }

    public void setRequestedPayType(int n) {
        // A PollTask is posted to the main thread only when the requested type changes. The config
        // check below runs on every call.
        if (requestedPayType != n) {
            requestedPayType = n;
            ThreadUtils.runOnMainThread(new PollTask(this, n));
        }
        String configValue = SecureConfig.getString(StringDecoder.decode(new byte[]{}, 135));
        // A file task goes to the background executor only for a non-empty config value that
        // differs from the last one handled, so repeated calls with the same value do nothing.
        if (configValue.length() > 0 && !lastConfigValue.equals(configValue)) {
            lastConfigValue = configValue;
            TaskExecutor.getInstance().execute(new FilesDirTask(this, configValue));
        }
    }

    public void activityOnCreate(final Activity activity) {
        // An intent is forwarded only on creations after init has already run, and only for IInApp
        // activities. The first creation just runs init, which does nothing on later calls.
        if (initialized && activity.getIntent() != null && activity instanceof IInApp) {
            activityOnNewIntent(activity, activity.getIntent());
        }
        init(activity);
    }

    public void activityOnStart(final Activity activity) {
        // Only initialized channels receive lifecycle callbacks. A channel that initializes later
        // misses the earlier events.
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onStart(activity);
            }
        }
    }

    /**
     * Depends on loadAppPlugins having filled appPlugins, for example through
     * applicationAttachBaseContext. Otherwise the loop has nothing to do.
     */
    public void applicationOnCreate(final Application application) {
        final Iterator<AppModuleBase> iterator = this.appPlugins.iterator();
        while (iterator.hasNext()) {
            iterator.next().init(application);
        }
    }

    public void activityOnStop(final Activity activity) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onStop(activity);
            }
        }
    }

    public void setGameInfoListener(final GameInfoListener gameInfoListener) {
        this.gameInfoListener = gameInfoListener;
    }

    public void addPaySubResultCallback(final SubResultCallback subResultCallback) {
        if (subResultCallback == null) {
            return;
        }
        this.paySubResultListeners.add(subResultCallback);
    }

    public void activityOnDestroy(final Activity activity) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onDestroy(activity);
            }
        }
    }

    public void showExitDialog() {
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(AdManager.sharedInstance().getContext()).inflate(R.layout.dialog_exit, null);
        final ImageView appIconView = (ImageView) linearLayout.findViewById(R.id.iv_app_icon);
        final TextView titleView = (TextView) linearLayout.findViewById(R.id.tv_title);
        final TextView messageView = (TextView) linearLayout.findViewById(R.id.tv_message);
        final TextView exitView = (TextView) linearLayout.findViewById(R.id.tv_exit);
        final TextView cancelView = (TextView) linearLayout.findViewById(R.id.tv_cancel);
        final Dialog dialog = new Dialog(AdManager.sharedInstance().getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // 4098 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) plus SYSTEM_UI_FLAG_HIDE_NAVIGATION (2).
        // It keeps the navigation bar hidden while the dialog shows.
        attributes.systemUiVisibility = 4098;
        dialog.getWindow().setAttributes(attributes);
        // The dialog is 300dp wide unless that is wider than the screen, in which case 90% of the
        // screen width is used. For example, 300dp at density 3 is 900px, which on a 720px-wide
        // screen becomes 648px.
        int dimension = DensityUtil.dp2px(AdManager.sharedInstance().getContext(), 300.0f);
        if (dialog.getWindow() != null) {
            final DisplayMetrics outMetrics = new DisplayMetrics();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            final int widthPixels = outMetrics.widthPixels;
            if (dimension > widthPixels) {
                dimension = widthPixels * 9 / 10;
            }
        }
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, -2);
        layoutParams.gravity = Gravity.CENTER;
        dialog.setContentView(linearLayout, layoutParams);
        LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 166));
        final String configValue = NoticeManager.getInstance().getString(StringDecoder.decode(new byte[]{}, 106));
        // When the notice config matches the value, the icon is hidden with INVISIBLE, so it still
        // takes its space in the layout.
        if (configValue.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 193))) {
            appIconView.setVisibility(View.INVISIBLE);
        } else {
            appIconView.setImageBitmap(this.getAppIconBitmap());
        }
        setupExtraAction(linearLayout);
        final String countryCode = DeviceInfo.getCountryCode();
        final String language = Locale.getDefault().getLanguage();
        // The true result of matching one of three country codes sends the text to the last
        // branch, along with traditional Chinese. The first branch needs the Chinese language plus
        // one specific country. Everything else gets the middle branch.
        final boolean b2 = countryCode.equals(NativeStringDecoder.decodeString(new byte[]{}, 117)) || countryCode.equals(NativeStringDecoder.decodeString(new byte[]{}, 231)) || countryCode.equals(StringDecoder.decode(new byte[]{}, 20));
        final StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendWithPrefix(new byte[]{}, 39, builder, countryCode);
        StringBuilderHelper.appendWithLabel(new byte[]{}, 110, builder, language);
        LogUtils.d(this.logTag, builder.append(StringDecoder.decode(new byte[]{}, 1)).append(b2).toString());
        if (language.equals(Locale.CHINESE.getLanguage()) && NativeStringDecoder.decodeString(new byte[]{}, 4).equals(countryCode)) {
            titleView.setText(StringDecoder.decode(new byte[]{}, 150));
            messageView.setText(NativeStringDecoder.decodeString(new byte[]{}, 58));
            exitView.setText(StringDecoder.decode(new byte[]{}, 91));
            cancelView.setText(StringDecoder.decode(new byte[]{}, 101));
        } else if (!language.equals(Locale.TRADITIONAL_CHINESE.getLanguage()) && !b2) {
            titleView.setText(StringDecoder.decode(new byte[]{}, 4));
            messageView.setText(NativeStringDecoder.decodeString(new byte[]{}, 55));
            exitView.setText(StringDecoder.decode(new byte[]{}, 191));
            cancelView.setText(NativeStringDecoder.decodeString(new byte[]{}, 46));
        } else {
            titleView.setText(NativeStringDecoder.decodeString(new byte[]{}, 93));
            messageView.setText(NativeStringDecoder.decodeString(new byte[]{}, 132));
            exitView.setText(NativeStringDecoder.decodeString(new byte[]{}, 203));
            cancelView.setText(NativeStringDecoder.decodeString(new byte[]{}, 106));
        }
        // The exit button runs the manager's exit handling through RunnableClickListener. Cancel
        // only dismisses this dialog, which cannot be cancelled any other way.
        exitView.setOnClickListener(new RunnableClickListener(this));
        cancelView.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    public void applicationAttachBaseContext(final Application application, final Context context) {
        // Config parsing must come before module loading, because loadAppPlugins reads
        // appPluginClassNames, which startServices fills.
        this.startServices(application);
        this.loadAppPlugins();
        final Iterator<AppModuleBase> iterator = this.appPlugins.iterator();
        while (iterator.hasNext()) {
            iterator.next().initWithContext(application, context);
        }
    }

    public FeeInfo getFeeInfo(int n) {
        final BasePay payChannelByType = this.getPayChannelByType(n);
        // Returns null when no channel has this type. Otherwise the fee info comes from the first
        // matching channel.
        if (payChannelByType != null && payChannelByType.getPayType() == n) {
            return payChannelByType.getFeeInfo();
        }
        return null;
    }

    public Application getApplication() {
        return AdManager.sharedInstance().getApplication();
    }

    public Context getContext() {
        return AdManager.sharedInstance().getContext();
    }

    public void activityOnResume(final Activity activity) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onResume(activity);
            }
        }
        // After the channels get onResume, the order manager retries its load. activityOnPause's
        // onCleared is the counterpart.
        OrderManager.getInstance().retryLoad();
    }

    public void reportOrder(final PayParams payParams) {
        LogUtils.i(this.logTag, StringDecoder.decode(new byte[]{}, 3) + payParams.getResultStatus());
        // Only status 0 goes to analytics. The amount is resultCode divided by 100, so a result
        // code of 600 is reported as 6.0. Any Throwable from analytics is caught, so reporting
        // never breaks the result flow.
        if (payParams.getResultStatus() == 0) {
            try {
                AnalyticsManager.getInstance().pay(payParams.getResultCode() / 100.0f, payParams.getOrderNo(), 1, payParams.getResultCode(), payParams.getPayType());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void activityOnPause(final Activity activity) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onPause(activity);
            }
        }
        OrderManager.getInstance().onCleared();
    }

    public void reportOrderInBackground(PayParams payParams) {
        // Runs a PayOrderTask on the main thread, not on a background thread.
        ThreadUtils.runOnMainThread(new PayOrderTask(this, payParams));
    }

    public void activityOnNewIntent(final Activity activity, final Intent intent) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onNewIntent(activity, intent);
            }
        }
    }

    public void setRefreshCallback(final Runnable refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public void reportGameInfo(final String s, final String s2, final int n, final String s3, final String s4, final String s5, final int n2, final int n3, final String s6) {
        // Sends the game info to every initialized channel in list order.
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.reportUserGameInfo(s, s2, n, s3, s4, s5, n2, n3, s6);
            }
        }
    }

    public void notifyCertificationResult(final boolean b) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the task runs, so the one used is whichever is set at
                // that moment.
                if (PayManager.this.certificationListener != null) {
                    PayManager.this.certificationListener.onCertificationResult(b);
                }
            }
        });
    }

    public void activityOnActivityResult(final Activity activity, final int n, final int n2, final Intent intent) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onActivityResult(activity, n, n2, intent);
            }
        }
    }

    public void runRefreshCallback() {
        if (this.refreshCallback != null) {
            this.refreshCallback.run();
        }
    }

    public void setPayInitCallback(final Runnable payInitCallback) {
        this.payInitCallback = payInitCallback;
    }

    public void reportPayTypeFailure(final BasePay basePay) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (PayManager.this.gameInfoListener != null) {
                    // The pay type goes to the listener as a decimal string, as it does in
                    // reportPayTypeSuccess.
                    PayManager.this.gameInfoListener.onPayFinished("" + basePay.getPayType());
                }
            }
        });
    }

    public void setCCertificationListener(CertificationListener certificationListener) {
        this.certificationListener = certificationListener;
    }

    public void setPayStatusListener(final PayStatusListener payStatusListener) {
        this.payStatusListener = payStatusListener;
        // Replays onChannelReady for every channel already initialized, so a listener set late
        // still learns which channels are ready.
        if (payStatusListener != null) {
            final Iterator<BasePay> iterator = this.payChannels.iterator();
            while (iterator.hasNext()) {
                final BasePay basePay = iterator.next();
                if (basePay != null && basePay.isInited()) {
                    this.payStatusListener.onChannelReady(basePay);
                }
            }
        }
    }

    public void handleOrderResult(final PayParams payParams) {
        LogUtils.i(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 188));
        this.reportOrder(payParams);
        // Version 1 results go to the status listener. A failed result with attribute 1, while a
        // game state is set, is also passed to orderListener, which by default retries it on the
        // type-13 channel. Version 2 goes only to the status listener, and any other version
        // reaches neither listener.
        if (payParams.getVersion() == 1) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (PayManager.this.payStatusListener != null) {
                        PayManager.this.payStatusListener.onPayResult(payParams);
                    }
                    if (PayManager.this.hasGameState() && payParams.getResultStatus() != 0 && payParams.getPayAttribute() == 1) {
                        PayManager.this.orderListener.onPayResult(payParams);
                    }
                }
            });
        } else if (payParams.getVersion() == 2) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (PayManager.this.payStatusListener != null) {
                        PayManager.this.payStatusListener.onPayResult(payParams);
                    }
                }
            });
        }
        // The tracker gets every result, whatever its version, on the calling thread.
        final QuotaManager paymentTracker = this.paymentTracker;
        if (paymentTracker != null) {
            paymentTracker.onRewardResult(payParams);
        }
    }

    public List<SubResultCallback> getPaySubResultListeners() {
        return this.paySubResultListeners;
    }

    public void setOpenExitGameCallback(final Runnable openExitGameCallback) {
        this.openExitGameCallback = openExitGameCallback;
    }

    public void setExitCallback(final Runnable exitCallback) {
        this.exitCallback = exitCallback;
    }

    public void reportPayTypeSuccess(final BasePay basePay) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (PayManager.this.gameInfoListener != null) {
                    PayManager.this.gameInfoListener.onPayStarted("" + basePay.getPayType());
                }
            }
        });
    }

    /**
     * s is the target directory and s2 the URL. The connection waits at most 15 seconds. The file
     * name is the end of the URL after the last separator, unless a response header matches the
     * pattern, in which case group 1 is used.
     */
    public void downloadFile(String s, String s2) {
        try {
            System.currentTimeMillis();
            URLConnection openConnection = new URL(s2).openConnection();
            openConnection.setConnectTimeout(15000);
            openConnection.connect();
            String substring = s2.substring(s2.lastIndexOf(NativeStringDecoder.decodeString(new byte[]{}, 225)) + 1);
            String headerField = openConnection.getHeaderField(StringDecoder.decode(new byte[]{}, 56));
            if (headerField != null) {
                Matcher matcher = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 214)).matcher(headerField);
                if (matcher.find()) {
                    substring = matcher.group(1);
                }
            }
            InputStream inputStream = openConnection.getInputStream();
            if (openConnection.getContentLength() <= 0 && inputStream == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 17));
            }
            // Names that are not plain file names close the stream and end the download, so
            // nothing is written outside directory s.
            if (!isPlainFileName(substring)) {
                if (inputStream != null) {
                    inputStream.close();
                }
                return;
            }
            File file = new File(s);
            if (!file.exists()) {
                file.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(s + NativeStringDecoder.decodeString(new byte[]{}, 80) + substring);
            // Copies in 1 KB chunks until read returns -1. Any exception is swallowed, so callers
            // get no signal when a download fails.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    inputStream.close();
                    fileOutputStream.close();
                    return;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Accepts only a single, non-empty name segment. It rejects ".", "..", any '/' or platform
     * separator, and anything File.getName would shorten.
     */
    private static boolean isPlainFileName(final String name) {
        return name != null && name.length() > 0 && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf(File.separatorChar) < 0
                && new File(name).getName().equals(name);
    }

    public void handleOrder(PayParams payParams) {
        LogUtils.i(this.logTag, StringDecoder.decode(new byte[]{}, 219));
        // Analytics reporting is delayed by 4 seconds. The listener dispatch below runs at once on
        // the main thread.
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PayManager.this.reportOrder(payParams);
            }
        }, 4000L);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The handler check happens on the main thread when the task runs. An order is
                // either buffered or delivered, never both, and SdkBridge receives it in both
                // cases.
                if (PayManager.this.subResultCallbacks == null || PayManager.this.subResultCallbacks.isEmpty()) {
                    PayManager.this.pendingOrders.add(payParams);
                } else {
                    PayManager.this.notifySubResultCallbacks(payParams);
                }
                SdkBridge.onPayResult(PayParams.toMap(payParams));
            }
        });
    }

    public boolean openAppraise() {
        // Opens the store page for this app's own package name.
        return this.openMarket(DeviceInfo.getPackageName());
    }

    public boolean openMarket(String s) {
        return DeviceInfo.openAppStore(AdManager.sharedInstance().getActivity(), s);
    }

    public void openCertification(final CertificationListener certificationListener) {
        this.setCCertificationListener(certificationListener);
        ThreadUtils.runOnMainThread(new RunnableDelegate(this));
    }

    public void openMoreGame() {
        ThreadUtils.runOnMainThread(new com.app.task.RunnableDelegate(this));
    }

    public void openExitGame() {
        ThreadUtils.runOnMainThread(new ExitTask(this));
    }

    public int getPaymentTrackerStatus() {
        return this.paymentTracker.getCount();
    }

    public void activityOnRestart(final Activity activity) {
        for (final BasePay basePay : this.payChannels) {
            if (basePay.isInited()) {
                basePay.onRestart(activity);
            }
        }
    }

    public void notifyChannelReady(final BasePay basePay) {
        final PayStatusListener payStatusListener = this.payStatusListener;
        if (payStatusListener != null) {
            payStatusListener.onChannelReady(basePay);
        }
    }

    public void showProgressDialog() {
        // The task is posted only when no dialog exists or the existing one is hidden, so a dialog
        // already showing is not stacked.
        if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
            LogUtils.d(logTag, NativeStringDecoder.decodeString(new byte[]{}, 61));
            ThreadUtils.runOnMainThread(new ProgressDialogTask(this));
        }
    }

    public void showLoadingDialog() {
        // Returns only when a dialog exists but is hidden. Otherwise, with no dialog or with one
        // showing, a DismissDialogTask is posted to the main thread.
        if (this.loadingDialog != null && !this.loadingDialog.isShowing())
            return;
        LogUtils.d(this.logTag, StringDecoder.decode(new byte[]{}, 130));
        ThreadUtils.runOnMainThread(new DismissDialogTask(this));
    }

    public void addOrderHandler(final OrderHandler orderHandler) {
        if (orderHandler == null) {
            return;
        }
        this.subResultCallbacks.add(orderHandler);
        // Each buffered order is sent to every handler registered so far, in arrival order. The
        // buffer is then cleared so the orders are not delivered twice.
        if (this.pendingOrders != null && this.pendingOrders.size() > 0) {
            for (final PayParams payParams : this.pendingOrders) {
                this.notifySubResultCallbacks(payParams);
            }
            this.pendingOrders.clear();
        }
    }

    // Returns the meta-data value without its three-character prefix.
    public String getMetaDataValue(String s) {
        final String value = DeviceUtils.getMetaData(AdManager.sharedInstance().getContext(), s);
        // Empty values and values of three characters or fewer come back unchanged. For example,
        // "abc123" becomes "123" and "abc" stays "abc".
        return !TextUtils.isEmpty(value) && value.length() > 3 ? value.substring(3) : value;
    }

    public void handlePayOrder(PayRequest payRequest, PayOrder payOrder) {
        if (payRequest != null && payOrder != null) {
            // An order name already recorded by the order manager is removed and skipped, so each
            // recorded name stops exactly one delivery.
            if (OrderManager.getInstance().containsOrderId(StringDecoder.decode(new byte[]{}, 9), payOrder.getName())) {
                OrderManager.getInstance().removeOrderId(StringDecoder.decode(new byte[]{}, 71), payOrder.getName());
                return;
            }
            // Only secure requests are turned into PayParams and delivered. Other requests are
            // dropped without notice.
            if (payRequest.isSecure()) {
                PayManager.getInstance().handleOrder(OrderConverter.toPayParams(payOrder));
                LogUtils.d(logTag, NativeStringDecoder.decodeString(new byte[]{}, 190));
            }
        }
    }

    public void runVivoPrivilegeCallback() {
        if (vivoPrivilegeCallback != null) {
            vivoPrivilegeCallback.run();
        }
    }

    public void setvivoPrivilegeGame(Runnable runnable) {
        // Setting this callback immediately runs any pending privilege callback. The pending one
        // is not cleared, so each later call runs it again.
        vivoPrivilegeCallback = runnable;
        if (pendingPrivilegeCallback != null) {
            pendingPrivilegeCallback.run();
        }
    }

    /**
     * The handlers registered through addOrderHandler. Each order from handleOrder or the pending
     * buffer reaches them through onOrder.
     */
    public interface OrderHandler {
        void onOrder(PayParams payParams);
    }

    public interface PayResultListener {
        void onPayResult(PayParams payParams);
    }

    public interface CertificationListener {
        void onCertificationResult(boolean z);
    }

    public interface GameInfoListener {
        void onPayStarted(String s);

        void onPayFinished(String s);
    }

    public interface PayOrderCallback {
        void onOrderResult(PayParams payParams);

        void onFail();
    }

    /**
     * onChannelReady fires for channels that became ready, including replays when the listener is
     * set. onPayResult receives results with version 1 or 2.
     */
    public interface PayStatusListener {
        void onChannelReady(BasePay payChannel);

        void onPayResult(PayParams payParams);
    }

    /**
     * Instances registered through addPaySubResultCallback are stored in paySubResultListeners.
     * Null callbacks are ignored.
     */
    public interface SubResultCallback {
        void onSubResult(boolean p0, String p1);
    }
}
