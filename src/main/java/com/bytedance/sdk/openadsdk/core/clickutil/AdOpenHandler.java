/*
 * Handles a click on an ad. Construction reports click, render and error events, then a status
 * request. A click installs a preload strategy and checks whether the open must be blocked. It
 * then either opens the ad straight away, by URL intent or app launch in open modes 1 and 2, or
 * runs the preload and landing page path. All host requests go through the requester Function,
 * which takes SparseArray requests built by RequestBuilder, and most helpers return early when it
 * is null. The open mode from setOpenMode picks the branch in tryOpenRemote, and the reported flag
 * links markReported, reportOpenStart and sendAction.
 */
package com.bytedance.sdk.openadsdk.core.clickutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.compat.ItemClickWrapper;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.imagecache.AdHelper;
import com.bytedance.sdk.openadsdk.core.click.callback.ItemClickListener;
import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;
import com.bytedance.sdk.openadsdk.core.click.handler.callback.LandingPageCallback;
import com.bytedance.sdk.openadsdk.core.fc.preload.InteractiveStrategy;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadController;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadTask;
import com.bytedance.sdk.openadsdk.core.fc.preload.StandardStrategy;
import com.bytedance.sdk.openadsdk.core.fc.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.download.status.AdStatusListener;
import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;
import protect.runtime.outline.request.RequestShortcuts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开广告处理器
 * 负责处理广告跳转逻辑和预加载策略
 */
public class AdOpenHandler extends BaseAdHandler {
  private final AdModel adModel;
  /**
   * Held weakly so the handler does not keep the context alive; getContext falls back to the SDK
   * context once it is cleared or collected.
   */
  private WeakReference<Context> contextRef;
  /**
   * Taken once from the SDK manager at construction; when null, status reports, interception
   * checks and actions are all skipped, and interactive mode reads as false.
   */
  private Function<SparseArray<Object>, Object> requester;
  /**
   * Open mode read by tryOpenRemote: 1 opens the link at once, 2 loads the creative in a
   * background task, and any other value lets the click continue to the preload path.
   */
  private int state = 0;
  /**
   * Read only by markReported when it builds the listener; written only by setEnabled.
   */
  private boolean enabled = false;
  private String sessionId;
  private String slotId;
  /**
   * Set to true only by markReported and reset to false by sendAction after a dispatch; while it
   * is true, reportOpenStart sends nothing.
   */
  private volatile boolean reported;
  /**
   * Built lazily by getPreloadController with double-checked locking; volatile so another thread
   * never sees a partly built controller. release sets it back to null.
   */
  private volatile PreloadController controller;

  public AdOpenHandler(
      Context context,
      String sessionId,
      AdModel adModel,
      String slotId,
      boolean isInteractive) {
    // All fields must be assigned before init runs, because init reads sessionId, slotId, adModel
    // and requester.
    this.contextRef = new WeakReference<>(context);
    this.adModel = adModel;
    this.slotId = slotId;
    this.sessionId = sessionId;
    this.requester = AdSdkManager.getInstance().getRequestHandler();
    init(isInteractive);
  }

  // ============ 公共包装方法（供内部类调用） ============

  public static boolean tryOpenRemoteCallback(AdOpenHandler instance) {
    return instance.tryOpenRemote();
  }

  public static boolean tryOpenLinkCallback(AdOpenHandler instance) {
    return instance.tryOpenLink();
  }

  public static AdSlotHolder getAdModel(AdOpenHandler instance) {
    return instance.adModel;
  }

  public static String getSessionId(AdOpenHandler instance) {
    return instance.sessionId;
  }

  public static Context contextOf(AdOpenHandler instance) {
    return instance.getContext();
  }

  public static Function getRequester(AdOpenHandler instance) {
    return instance.requester;
  }

  public static void handleAdResponseOf(AdOpenHandler instance, CreativeInfo info) {
    instance.handleAdResponse(info);
  }

  public static void reportAdInfoOf(AdOpenHandler instance, String deeplink, String openUrl, String packageName) {
    instance.reportAdInfo(deeplink, openUrl, packageName);
  }

  public static void openLandingPageOf(AdOpenHandler instance) {
    instance.openLandingPage();
  }

  public static void sendActionOf(AdOpenHandler instance, int action, Map map) {
    instance.sendAction(action, map);
  }

  public static PreloadTask getStrategy(AdOpenHandler instance) {
    return instance.createStrategy();
  }

  @Override
  public void init(boolean isInteractive) {
    // Four reports are sent in a fixed order: click, render info with the interactive flag, error,
    // then the requester status call.
    AdEventReporter.reportClickEvent(sessionId, slotId, adModel, null, getSource());
    AdEventReporter.reportRenderInfo(adModel, getSource(), isInteractive);
    AdEventReporter.reportError(slotId, getSource());
    reportStatus();
  }

  @Override
  public void onClick(JSONObject object, boolean isForce) {
    // The fetcher is replaced before the checks, so a fresh strategy is in place even when the
    // click is then blocked.
    getPreloadController().setFetcher(createStrategy());
    if (!checkPreconditions()) {
      return;
    }
    // In non-interactive mode, open modes 1 and 2 finish the click here. Interactive mode always
    // goes on to the preload path with no creative.
    if (!isInteractiveMode() && tryOpenRemote()) {
      return;
    }
    handleAdResponse(null);
  }

  @Override
  public void setOpenMode(int status) {
    // Not checked here; any value other than 1 or 2 simply makes tryOpenRemote return false.
    state = status;
  }

  @Override
  public void refreshStatus() {
    reportStatus();
  }

  // ============ 状态上报 ============

  private void reportStatus() {
    // Locks the same monitor as stopRequest and the controller creation, so status calls never
    // overlap them.
    synchronized (this) {
      if (requester == null) {
        return;
      }
      // For fallback-flagged ads, a type 19 query runs first, and the type 14 request is sent only
      // when that query returns Boolean true. Other ads get a single type 5 request.
      if (isSpecialAd()) {
        ParamBuilder builder = new ParamBuilder();
        builder.with(O.o0oooO(new byte[]{}, 50), getSource());
        Object result = requester.apply(RequestBuilder.create().type(19).resultType(Boolean.class).param(0, builder).build());
        if (result == null || !(Boolean) result) {
          return;
        }
        ParamBuilder req = new ParamBuilder().with(O.o0oooO(new byte[]{}, 174), getSource());
        requester.apply(RequestBuilder.create().type(14).resultType(Boolean.class).param(0, req).build());
        return;
      }
      ParamBuilder builder = new ParamBuilder().with(O.o0oooO(new byte[]{}, 121), getSource());
      requester.apply(RequestBuilder.create().type(5).resultType(Void.class).param(0, builder).build());
    }
  }

  private boolean isSpecialAd() {
    // A null model counts as not special, so the null case takes the ordinary request branch.
    return adModel != null && SettingsConfig.isFallbackFlag(adModel);
  }

  // ============ 核心业务方法 ============

  /**
   * 策略工厂：根据是否交互型创建对应的预加载策略
   *
   * @return 交互型返回 InteractiveStrategy，标准型返回 StandardStrategy
   */
  private PreloadTask createStrategy() {
    // Interactive mode is queried through the requester on every call, so the strategy matches the
    // mode at the moment of the call.
    if (isInteractiveMode()) {
      return new InteractiveStrategy();
    }
    return new StandardStrategy();
  }

  /**
   * 按策略执行广告响应处理
   *
   * @param info 创意信息
   */
  private void handleAdResponse(CreativeInfo info) {
    // The open start is reported first. If the preload path does not take the click, the landing
    // page opens as the fallback.
    reportOpenStart();
    if (tryShowAdPage(info)) {
      return;
    }
    openLandingPage();
  }

  /**
   * 交互型且尚未上报时，先上报一次打开开始
   */
  private void reportOpenStart() {
    // Gated on SDK version 5400, like markReported. It also needs interactive mode and the
    // reported flag still false.
    if (SdkVersion.versionCode < 5400) {
      return;
    }
    if (!isInteractiveMode()) {
      return;
    }
    if (reported) {
      return;
    }
    AdEventReporter.reportWithCallback(false, null, getSource());
  }

  /**
   * 检查前置条件是否满足
   *
   * @return true 继续执行，false 中止
   */
  private boolean checkPreconditions() {
    // Returns false, which aborts the click, only when all of these hold: a requester exists, the
    // cache size is not 1, the config is not enabled, and the type 6 check asks to intercept.
    // Example: a cache size of 1 skips the check altogether.
    if (requester == null) {
      return true;
    }
    if (SettingsConfig.getCacheSize(adModel) == 1) {
      return true;
    }
    if (SettingsConfig.isConfigEnabled(adModel)) {
      return true;
    }
    if (checkRequestAllowed()) {
      // The toast is posted rather than shown inline, with duration 0, which is the platform's
      // short length.
      NetworkUtils.post(new Runnable() {
        @Override
        public void run() {
          ToastUtils.show(contextOf(AdOpenHandler.this), O.o0oooO(new byte[]{}, 14), 0);
        }
      });
      return false;
    }
    return true;
  }

  /**
   * 启动预加载流程
   *
   * @param info 创意信息
   * @return true 已处理，false 未处理
   */
  private boolean tryShowAdPage(CreativeInfo info) {
    // Returns false without calling the callback when no preload is needed or the request is
    // intercepted; the caller then opens the landing page. Returns true when a custom click
    // handler takes the click or the load is started.
    PreloadController ctrl = getPreloadController();
    if (!ctrl.preloadIfNeeded(false)) {
      return false;
    }
    if (checkRequestAllowed()) {
      return false;
    }
    if (handleCustomClick(getContext(), adModel, slotId)) {
      return true;
    }
    ctrl.requestLoad(
        info,
        slotId,
        sessionId,
        new LandingPageCallback() {
          // If the preload cannot show the page, this falls back to the landing page and then
          // marks the open as reported.
          @Override
          public void onFallback() {
            openLandingPageOf(AdOpenHandler.this);
            markReported(true);
          }
        });
    return true;
  }

  /**
   * 打开落地页
   */
  private void openLandingPage() {
    Map<String, Object> params = buildParams();
    // Non-interactive mode sends action 16 at once. Interactive mode attaches a confirmation
    // callback and sends action 17 after the storage check.
    if (!isInteractiveMode()) {
      sendAction(16, params);
      return;
    }
    RequestCallback callback =
        new RequestCallback() {
          @Override
          public void onConfirmed() {
            if (params == null) {
              return;
            }
            AdEventReporter.reportDuration(0, getSource());
            getPreloadController().setFetcher(getStrategy(AdOpenHandler.this));
            params.remove(O.o0oooO(new byte[]{}, 215));
            if (tryOpenRemoteCallback(AdOpenHandler.this)) {
              return;
            }
            handleAdResponseOf(AdOpenHandler.this, null);
          }
          @Override
          public void onDismissed(boolean success) {
          }
        };
    AdEventReporter.attachListener(params, callback);
    runOnWorker(params);
  }

  // ============ 辅助方法 ============

  /**
   * 查询当前请求是否需要拦截
   *
   * @return true 时中止当前打开流程
   */
  private boolean checkRequestAllowed() {
    // Despite the name, true means block the open. It is true only when the type 6 request returns
    // Boolean true; a null requester or null result lets the open go on.
    if (requester == null) {
      return false;
    }
    ParamBuilder builder = new ParamBuilder();
    builder.with(O.o0oooO(new byte[]{}, 20), sessionId);
    builder.with(O.o0oooO(new byte[]{}, 28), getSource());
    Object result = requester.apply(
        RequestBuilder.create().type(6).resultType(Boolean.class).param(0, builder).build());
    return result != null && (Boolean) result;
  }

  /**
   * 尝试打开URL
   *
   * @return true 成功，false 失败
   */
  private boolean tryOpenUrl() {
    // Needs a non-empty deep link URL on the model, or the method returns false.
    if (adModel == null || adModel.getDeepLinkInfo() == null) {
      return false;
    }
    String url = adModel.getDeepLinkInfo().getUrl();
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    AdUrlConfig.setBaseUrl(null);
    Uri uri = Uri.parse(url);
    Intent intent = new Intent(o0oooO.o0oooO(new byte[]{}, 6));
    intent.setData(uri);
    // The resolve check keeps an intent that no activity can handle from being started.
    if (!AppEnvUtils.canResolveIntent(getContext(), intent)) {
      return false;
    }
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
    // (268435456); without it the platform throws.
    if (!(getContext() instanceof Activity)) {
      intent.addFlags(268435456);
    }
    // Any failure to start returns false, so tryOpenLink can fall through to the app launch.
    try {
      getContext().startActivity(intent);
      return true;
    } catch (Throwable ignored) {
      return false;
    }
  }

  /**
   * 先尝试打开链接，失败再尝试启动应用
   *
   * @return true 成功，false 失败
   */
  private boolean tryOpenLink() {
    // Short-circuits, so the app launch is tried only when the URL could not be opened.
    return tryOpenUrl() || tryOpenAppLink();
  }

  /**
   * 尝试打开应用链接
   *
   * @return true 成功，false 失败
   */
  private boolean tryOpenAppLink() {
    AdLanding landing = adModel != null ? adModel.getLanding() : null;
    String packageName = landing != null ? landing.getPackageName() : "";
    // An empty or missing package name gives a null intent, which returns false without querying
    // the package manager.
    Intent launchIntent = TextUtils.isEmpty(packageName)
            ? null
            : AppEnvUtils.getLaunchIntent(getContext(), packageName);
    // A launch intent is used only when the package is also reported as installed.
    if (launchIntent != null
            && AppEnvUtils.isPackageInstalled(getContext(), packageName)) {
      try {
        getContext().startActivity(launchIntent);
        return true;
      } catch (Throwable ignored) {
        return false;
      }
    }
    return false;
  }

  /**
   * 按打开模式处理：1 直接尝试跳转，2 异步拉取创意后再跳转
   *
   * @return true 已处理，false 未处理
   */
  private boolean tryOpenRemote() {
    // Mode 1 returns true even when no link opened, after posting through AdUtils, so onClick
    // stops either way. Mode 2 returns true as soon as the task is queued. Any other mode returns
    // false.
    final boolean isCacheParse = state == 2;
    if (state == 1) {
      if (!tryOpenLink()) {
        AdUtils.postOnMainThread(SdkContext.getContext());
      }
      return true;
    }
    if (!isCacheParse) {
      return false;
    }
    DelayedTask task =
        new DelayedTask(o0oooO.o0oooO(new byte[]{}, 37)) {
          @Override
          public void run() {
            // This runs on the task executor. A missing or invalid creative posts through AdUtils
            // and ends the task.
            CreativeInfo info =
                SdkContext.getCreativeLoader().loadCreative(getAdModel(AdOpenHandler.this), getSessionId(AdOpenHandler.this));
            if (info == null || !info.isValid()) {
              AdUtils.postOnMainThread(SdkContext.getContext());
              return;
            }
            String landingJson = info.getLandingJson();
            // Malformed landing JSON is ignored, leaving an empty object, so parseLanding still
            // receives a JSONObject.
            JSONObject landingObject = new JSONObject();
            try {
              landingObject = new JSONObject(landingJson);
            } catch (JSONException ignored) {
            }
            AdLanding parsedLanding = AdParser.parseLanding(landingObject);
            AdLanding model = getAdModel(AdOpenHandler.this).getLanding();
            AdLanding primaryLanding;
            // With no existing landing, the parsed one is installed as is. Otherwise ten fields
            // are copied into the existing object, which keeps its identity and any fields not
            // listed.
            if (model == null) {
              getAdModel(AdOpenHandler.this).setLanding(parsedLanding);
              primaryLanding = parsedLanding;
            } else {
              model.setOpenUrl(parsedLanding.getOpenUrl());
              model.setAppName(parsedLanding.getAppName());
              model.setIconUrl(parsedLanding.getIconUrl());
              model.setAppSize(parsedLanding.getAppSize());
              model.setScore(parsedLanding.getScore());
              model.setPackageName(parsedLanding.getPackageName());
              model.setDeepLink(parsedLanding.getDeepLink());
              model.setCommentCount(parsedLanding.getCommentCount());
              model.setAppVersion(parsedLanding.getAppVersion());
              model.setDeveloperName(parsedLanding.getDeveloperName());
              primaryLanding = model;
            }
            // The link is retried with the updated landing. Only when it fails are the landing
            // values reported and the preload path run with the loaded creative.
            if (tryOpenLinkCallback(AdOpenHandler.this)) {
              return;
            }
            String deeplink = primaryLanding.getDeepLink();
            String openUrl = primaryLanding.getOpenUrl();
            String packageName = primaryLanding.getPackageName();
            reportAdInfoOf(AdOpenHandler.this, deeplink, openUrl, packageName);
            handleAdResponseOf(AdOpenHandler.this, info);
          }
        };
    TaskExecutor.execute(task);
    return true;
  }

  /**
   * 上报广告信息
   *
   * @param deeplink     深度链接
   * @param openUrl      打开链接
   * @param packageName  应用包名
   */
  private void reportAdInfo(String deeplink, String openUrl, String packageName) {
    // Sends a type 24 request with the deep link, open URL, source and package name; nothing is
    // sent when the requester is null.
    if (requester == null) {
      return;
    }
    ParamBuilder req = new ParamBuilder();
    req.with(o0oooO.o0oooO(new byte[]{}, 226), deeplink);
    req.with(O.o0oooO(new byte[]{}, 147), openUrl);
    req.with(o0oooO.o0oooO(new byte[]{}, 165), getSource());
    req.with(O.o0oooO(new byte[]{}, 194), packageName);
    requester.apply(
        RequestBuilder.create().type(24).resultType(Boolean.class).param(0, req).build());
  }

  /**
   * 构建参数
   *
   * @return 参数映射
   */
  private Map<String, Object> buildParams() {
    // Any fractional part of the timestamp is dropped; for example, 12.7 becomes 12.
    long ts = Double.valueOf(adModel.getTimestamp()).longValue();
    boolean isForce = isSpecialAd();
    // Fallback-flagged ads get six entries, including two null values, a true flag and the
    // constant 2. Other ads get four: session id, source, timestamp and 2.
    if (isForce) {
      return new ParamBuilder()
          .with(O.o0oooO(new byte[]{}, 71), null)
              .with(O.o0oooO(new byte[]{}, 120), true)
              .with(O.o0oooO(new byte[]{}, 167), null)
              .with(o0oooO.o0oooO(new byte[]{}, 210), 2)
              .with(O.o0oooO(new byte[]{}, 10), ts)
              .with(o0oooO.o0oooO(new byte[]{}, 100), getSource());
    }
    return new ParamBuilder()
            .with(O.o0oooO(new byte[]{}, 221), sessionId)
            .with(O.o0oooO(new byte[]{}, 163), getSource())
            .with(o0oooO.o0oooO(new byte[]{}, 200), ts)
            .with(O.o0oooO(new byte[]{}, 136), 2);
  }

  /**
   * 经 AdHelper 调度后发送 17 号动作
   *
   * @param params 参数
   */
  private void runOnWorker(Map<String, Object> params) {
    // Action 17 is sent only when AdHelper runs the runnable after its storage check.
    AdHelper.runAfterStorageCheck(
            new Runnable() {
              @Override
              public void run() {
                sendActionOf(AdOpenHandler.this, 17, params);
              }
            },
            adModel);
  }

  /**
   * 发送行动事件
   *
   * @param action 动作ID
   * @param params 参数
   */
  private void sendAction(int action, Map<String, Object> params) {
    try {
      if (requester == null) {
        return;
      }
      // Fallback-flagged ads always send a type 13 request, whatever the action argument, with no
      // click listener attached.
      if (isSpecialAd()) {
        requester.apply(RequestBuilder.create().type(13).resultType(Void.class).param(0, params).build());
        reported = false;
        return;
      }
      // On an item click the listener reports play progress, removes one entry from params and
      // resends the same action with that map.
      ItemClickListener listener = new ItemClickListener() {
        @Override
        public void onItemClick() {
          AdEventReporter.reportPlayProgress(1, getSource());
          params.remove(O.o0oooO(new byte[]{}, 32));
          getRequester(AdOpenHandler.this).apply(
                  RequestBuilder.create().type(action).resultType(Void.class).param(0, params).build());
        }
      };
      params.put(O.o0oooO(new byte[]{}, 91), ItemClickWrapper.wrap(listener));
      requester.apply(RequestBuilder.create().type(action).resultType(Void.class).param(0, params).build());
      // Any exception is swallowed before this point, leaving the reported flag unchanged.
      reported = false;
    } catch (Throwable ignored) {
    }
  }

  /**
   * 获取上下文
   *
   * @return 上下文
   */
  public Context getContext() {
    try {
      // contextRef is null after release, and then the SDK context is returned.
      if (contextRef == null) {
        return SdkContext.getContext();
      }
      Context ctx = contextRef.get();
      return ctx != null ? ctx : SdkContext.getContext();
    } catch (Throwable ignored) {
      return SdkContext.getContext();
    }
  }

  @Override
  public boolean isInteractiveMode() {
    // Interactive only when the integer query for this source returns 2.
    return requester != null
            && AdEventReporter.queryIntValue(requester, getSource()) == 2;
  }

  @Override
  public PreloadController getPreloadController() {
    if (controller == null) {
      synchronized (this) {
        if (controller == null) {
          controller = new PreloadController(getContext(), adModel);
        }
      }
    }
    return controller;
  }

  @Override
  public void markReported(boolean reported) {
    // Only a true value is stored, so a false argument never clears the flag. Only sendAction
    // resets it.
    if (SdkVersion.versionCode < 5400) {
      return;
    }
    if (!reported) {
      return;
    }
    this.reported = reported;
    if (!isInteractiveMode()) {
      return;
    }
    // The report goes out only in interactive mode, with a listener built from the model and the
    // enabled flag.
    AdEventReporter.reportWithCallback(true, AdEventReporter.createListener(adModel, enabled), getSource());
  }

  @Override
  public void release() {
    // Stop requests go out first. Clearing the reference then makes getContext fall back, and the
    // controller is rebuilt on next use.
    stopRequest();
    if (contextRef != null) {
      contextRef.clear();
      contextRef = null;
    }
    controller = null;
  }

  /**
   * 停止请求
   */
  private synchronized void stopRequest() {
    if (requester == null) {
      return;
    }
    // The callback report is sent only from SDK version 6400 onward and outside legacy mode.
    if (SdkVersion.versionCode >= 6400 && !SdkVersion.isLegacyMode()) {
      AdEventReporter.reportCallback(null, getSource());
    }
    // Fallback-flagged ads send a type 2 request and stop; other ads send a type 4 request.
    if (isSpecialAd()) {
      ParamBuilder timeout = new ParamBuilder();
      timeout.with(O.o0oooO(new byte[]{}, 219), getSource());
      requester.apply(
              RequestBuilder.create().type(2).resultType(Boolean.class).param(0, timeout).build());
      return;
    }
    ParamBuilder builder = new ParamBuilder().with(o0oooO.o0oooO(new byte[]{}, 35), getSource());
    requester.apply(
            RequestBuilder.create().type(4).resultType(Void.class).param(0, builder).build());
  }

  // No-op overrides
  @Override public void setDownloadCallback(int downloadStatus, DownloadCallback downloadCallback) {}
  @Override public void setStatusListener(AdStatusListener l, boolean shouldNotify) {}
  @Override public void addStatusListener(AdStatusListener l) {}
  @Override public void attachActivity(Activity activity) {}
  @Override public void updateAd(AdSlotHolder data, boolean isMuted) {}
  /**
   * Only markReported reads this flag.
   */
  @Override public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
  /**
   * Sends a type 8 request with a true flag and the source; nothing is sent when the requester is
   * null.
   */
  @Override public void sendShowRequest() {
    Function<SparseArray<Object>, Object> req = getRequester(AdOpenHandler.this);
    if (req != null) {
      req.apply(RequestShortcuts.newRequest(8, Void.class)
              .param(0, new ParamBuilder()
                      .with(O.o0oooO(new byte[]{}, 166), true)
                      .with(o0oooO.o0oooO(new byte[]{}, 6), getSource()))
              .build());
    }
  }
  /**
   * A new empty map is returned on each call, so changes a caller makes to it go nowhere.
   */
  @Override public Map<String, Object> getExtraParams() {
    return new HashMap<>();
  }
}
