/*
 * Collects app and device facts and offers small helpers over ad models, intents and URLs.
 * Settings read from AppPrefs and other lazily computed values are kept in volatile static fields,
 * so every caller in the process shares them. The user agent takes this path: getUserAgentOrFetch,
 * then refreshUserAgentCache reading the stored copy, then fetchAndCacheUserAgent when nothing is
 * stored, plus a background refresh once the copy is stale. Intent helpers first pass
 * hasRequiredPermission and then cache whether a URI resolves. An ad handed to another screen goes
 * out through putAdExtra and comes back through getAdFromIntent, and the two must agree on the
 * storage layout.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.Oo.oo.OOoO.O;
import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bytedance.component.sdk.annotation.HungeonFlag;
import com.bytedance.sdk.component.bridge.method.MethodRegistry;
import com.bytedance.sdk.component.panglearmor.ArmorDecryptor;
import com.bytedance.sdk.openadsdk.core.config.AdRequest;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.ActivityLauncher;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.utils.TextCodec;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.live.deeplink.DeepLinkOpener;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdTemplateInfo;
import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.deeplink.ComplianceChecker;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod105;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod111;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod121;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod127;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod130;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod132;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod145;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod149;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod152;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod192;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod211;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod212;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod250;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod27;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod4;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod56;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod70;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod91;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.task.ThreadTask;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.playback.ProcessInfo;
import com.bytedance.sdk.openadsdk.tools.ToolsConfig;

import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppEnvUtils {
	/**
	 * Loaded on first use by getCachedSettingA. Zero or below counts as not loaded yet, so a
	 * stored 0 is read from AppPrefs again on every call.
	 */
	public static volatile long cachedSettingA;

	/**
	 * Starts at -1 and is reloaded while negative. The preference default is also -1, so a missing
	 * entry is looked up again on each call, while a stored 0 is cached.
	 */
	public static volatile int cachedSettingG = -1;

	/**
	 * Starts at -1 and is returned as is by getStartTime.
	 */
	private static long startTime = -1L;

	public static volatile int cachedSettingF;

	/**
	 * Set by the first registerEventHandlers call, which stops any later call from registering the
	 * bridge methods again.
	 */
	private static volatile boolean initialized;

	/**
	 * Reloaded by getCachedSettingH whenever it is empty or equals one specific sentinel string.
	 */
	public static volatile String cachedSettingH;

	public static volatile int cachedSettingD;

	public static volatile long cachedSettingB;

	public static volatile int cachedSettingE;

	public static volatile long cachedSettingC;

	/**
	 * Set by refreshUserAgentCache through compareAndSet when it schedules a background refresh,
	 * and cleared by fetchAndCacheUserAgent after a new value is stored. While it is set, no
	 * further refresh is scheduled.
	 */
	private static final AtomicBoolean userAgentLoading = new AtomicBoolean(false);

	/**
	 * Starts empty. fetchAndCacheUserAgent, refreshUserAgentCache (from the stored JSON) and
	 * setUserAgent each replace it.
	 */
	private static volatile String userAgent = "";

	/**
	 * versionCode and versionName are filled together by whichever of getVersionCode or
	 * getVersionName runs first with a usable context.
	 */
	private static volatile String versionCode = null;

	private static volatile String versionName = null;

	private static volatile String packageName = null;

	/**
	 * Side output of sanitizeUrlPath: the empty-case constant, the raw path, or null, depending on
	 * the branch taken.
	 */
	public static String sanitizedPath = null;

	/**
	 * Side output of sanitizeSource, set the same way as sanitizedPath but from the device id.
	 */
	public static String sanitizedSource = null;

	/**
	 * Reads one string field of the ad's parsed JSON. Returns "" when the JSON or the key is
	 * missing. The ad itself must not be null.
	 */
	public static String getAdExtraString(AdModel ad) {
		JSONObject json = ad.getParsedJson();
		return json != null ? json.optString(O.o0oooO(new byte[]{}, 78), "") : "";
	}


	/**
	 * Unlike the other cached getters, this one accepts 0 as a loaded value, because it tests for
	 * >= 0 rather than > 0.
	 */
	public static int getCachedSettingG() {
		if (cachedSettingG >= 0) {
			return cachedSettingG;
		}
		cachedSettingG = AppPrefs.getInstance().getInt2(O.o0oooO(new byte[]{}, 35), -1);
		return cachedSettingG;
	}

	public static String getUserAgent() {
		return userAgent;
	}

	/**
	 * Measures only inside one named process, which isExpectedProcess checks, and returns 0 in any
	 * other process or on any error. Size is blocks times block size, e.g. 1,000,000 blocks of
	 * 4096 bytes gives 4,096,000,000. Both factors are longs, so the product does not overflow
	 * int.
	 */
	public static long getTotalStorageBytes() {
		try {
			if (isExpectedProcess()) {
				File pluginDir = PluginPrefs.getPluginDir(SdkContext.getContext(), null);
				StatFs fs = new StatFs(pluginDir.getPath());
				long totalBlocks = fs.getBlockCount();
				long blockSize = fs.getBlockSize();
				return blockSize * totalBlocks;
			}
			return 0;
		} catch (Throwable t) {
			LogUtils.w(O.o0oooO(new byte[]{}, 248), t.getMessage());
			return 0;
		}
	}

	/**
	 * True for ad types 1, 2 and 5 as read by getAdType. A null ad gives false.
	 */
	public static boolean isPlayableAd(AdModel ad) {
		if (ad != null) {
			int adType = getAdType(ad);
			return adType == 5 || adType == 1 || adType == 2;
		}
		return false;
	}

	public static String sanitizeText(String text) {
		return escapeNonPrintable(text);
	}

	public static void openPendingLinks() {
		openPendingLinksNow();
	}

	/**
	 * Reads an integer type field from the parsed JSON, or 0 when it is absent. isPlayableAd,
	 * isLandingAd, isRewardVideoAd, isRedirectAd and getAdTypeName all branch on this number.
	 */
	public static int getAdType(AdModel ad) {
		JSONObject json = ad.getParsedJson();
		return json != null ? json.optInt(O.o0oooO(new byte[]{}, 233), 0) : 0;
	}

	/**
	 * Puts the cached package name into a builder and hands it to a helper together with a
	 * constant, which produces the result.
	 */
	public static String buildPackageTag() {
		StringBuilder sb = new StringBuilder();
		sb.append(getPackageName2());
		return o0oooO.o0OoO0(new byte[]{}, 3, sb);
	}

	/**
	 * Queries WebSettings synchronously on the calling thread, then stores and persists the
	 * result.
	 */
	public static void refreshUserAgent() {
		fetchAndCacheUserAgent();
	}

	public static String getAdSourceId(AdModel ad) {
		JSONObject json = ad.getParsedJson();
		return json != null ? json.optString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 240), "") : "";
	}

	/**
	 * Replaces the shared user agent without the escaping that fetchAndCacheUserAgent applies, and
	 * returns the argument unchanged.
	 */
	public static String setUserAgent(String ua) {
		userAgent = ua;
		return ua;
	}

	/**
	 * Wraps refreshUserAgent in a DelayedTask for TaskExecutor. It is the last step of the
	 * background refresh chain that refreshUserAgentCache starts.
	 */
	private static void postUserAgentFetch() {
		TaskExecutor.execute(new DelayedTask(O.o0oooO(new byte[]{}, 76)) {
			@Override
			public void run() {
				AppEnvUtils.refreshUserAgent();
			}
		});
	}

	/**
	 * Binds named bridge handlers in MethodRegistry. The initialized flag limits this to the first
	 * call. BridgeMethod4 is registered twice under two different names, each with its own
	 * instance.
	 */
	public static void registerEventHandlers() {
		if (initialized) {
			return;
		}
		initialized = true;
		MethodRegistry registry = MethodRegistry.getInstance();
		registry.register(O.o0oooO(new byte[]{}, 192), new BridgeMethod192());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 70), new BridgeMethod70());
		registry.register(O.o0oooO(new byte[]{}, 91), new BridgeMethod91());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 212), new BridgeMethod212());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 132), new BridgeMethod132());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 130), new BridgeMethod130());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 145), new BridgeMethod145());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 105), new BridgeMethod105());
		registry.register(O.o0oooO(new byte[]{}, 250), new BridgeMethod250());
		registry.register(O.o0oooO(new byte[]{}, 27), new BridgeMethod27());
		registry.register(O.o0oooO(new byte[]{}, 211), new BridgeMethod211());
		registry.register(O.o0oooO(new byte[]{}, 121), new BridgeMethod121());
		registry.register(O.o0oooO(new byte[]{}, 111), new BridgeMethod111());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 127), new BridgeMethod127());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 4), new BridgeMethod4());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 163), new BridgeMethod4());
		registry.register(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 56), new BridgeMethod56());
		registry.register(O.o0oooO(new byte[]{}, 149), new BridgeMethod149());
		registry.register(O.o0oooO(new byte[]{}, 152), new BridgeMethod152());
	}

	/**
	 * The device id passes through sanitizeSource, whose return value (not the raw id in most
	 * cases) is formatted into a URL template. A query parameter holding the current time,
	 * formatted in the default locale and time zone, is appended. UrlHelper.addUserParam adds the
	 * user parameter last.
	 */
	public static String buildReportUrl() {
		String deviceId = sanitizeSource(SdkContext.getSettings().getDeviceId());
		String template = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 246);
		String reportUrl = String.format(template, deviceId);
		SimpleDateFormat sdf = new SimpleDateFormat(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 242));
		Long timestamp = new Long(System.currentTimeMillis());
		String dateStr = sdf.format(new Date(timestamp));
		Uri uri = Uri.parse(reportUrl);
		Uri.Builder builder = uri.buildUpon();
		builder.appendQueryParameter(O.o0oooO(new byte[]{}, 65), dateStr);
		String urlStr = builder.toString();
		String resultUrl = UrlHelper.addUserParam(urlStr);
		return resultUrl;
	}

	/**
	 * True when either of two fixed paths exists. The second is checked only when the first is
	 * missing. Any exception leaves the result false.
	 */
	public static boolean hasMarkerFiles() {
		boolean exists = false;
		try {
			File markerFile1 = new File(O.o0oooO(new byte[]{}, 142));
			if (!markerFile1.exists()) {
				File markerFile2 = new File(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 26));
				if (!markerFile2.exists()) {
					return false;
				}
				exists = true;
			} else {
				exists = true;
			}
		} catch (Throwable ignore) {
		}
		return exists;
	}

	/**
	 * Reads a stored JSON holding a user agent and the time it was saved, and makes the stored
	 * value current at once. If nothing usable is stored, it fetches synchronously. If the copy is
	 * stale, a refresh is queued and the old value is returned meanwhile. A malformed stored JSON
	 * throws before either branch, so the method returns whatever userAgent already held.
	 */
	private static String refreshUserAgentCache() {
		try {
			AppPrefs prefs = AppPrefs.getInstance();
			String uaJson = prefs.getString2(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 62), "");
			String ua = null;
			long timestamp = 0;

			if (!TextUtils.isEmpty(uaJson)) {
				JSONObject json = new JSONObject(uaJson);
				ua = json.getString(O.o0oooO(new byte[]{}, 183));
				timestamp = json.getLong(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 202));
				userAgent = ua;
			}

			if (TextUtils.isEmpty(ua)) {
				fetchAndCacheUserAgent();
			} else {
				// The stored value is refreshed in the background once it is older than three days.
				long now = System.currentTimeMillis();
				long THREE_DAYS_MS = 259200000;
				// Example: a value saved at T and read at T + 259,200,001 ms queues a refresh.
				// compareAndSet lets only one caller queue it until fetchAndCacheUserAgent clears
				// the flag. The queued ThreadTask calls fetchUserAgentAsync, which posts a second
				// task that does the fetch.
				if (now - timestamp > THREE_DAYS_MS && userAgentLoading.compareAndSet(false, true)) {
					new ThreadTask(O.o0oooO(new byte[]{}, 17)).setPriority(5).execute(new Runnable() {
						@Override
						public void run() {
							AppEnvUtils.fetchUserAgentAsync();
						}
					});
				}
			}
		} catch (Throwable ignore) {
		}
		return userAgent;
	}

	/**
	 * Consumes a pending flag on AdSdkManager first. When that flag is set, the call only clears
	 * it and returns, so the next call does the work. Otherwise, outside default mode, it walks
	 * the configured URLs. Each URL goes to openIntent, which checks the permission, tests whether
	 * an activity can resolve it and records the answer in ValueCache.
	 */
	private static void openPendingLinksNow() {
		AdSettings settings = SdkContext.getSettings();
		AdSdkManager sdkManager = AdSdkManager.getInstance();
		boolean isPending = sdkManager.isPendingLinks();

		if (isPending) {
			sdkManager.setPendingLinks(false);
			return;
		}

		boolean shouldOpen = !settings.isDefaultMode();
		if (!shouldOpen) {
			return;
		}

		List<String> urlList = settings.getPendingUrls();
		if (urlList == null) {
			return;
		}

		// The limit comes from getMinFrames. With a limit of 2 and five URLs only the first two
		// are processed, and a limit of 0 or below processes none.
		int maxCount = settings.getMinFrames();
		int count = 0;

		for (int i = 0; i < urlList.size(); i++) {
			if (count >= maxCount) {
				return;
			}

			String url = urlList.get(i);
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 145));
			intent.setData(uri);
			openIntent(SdkContext.getContext(), intent, true);

			count++;
		}
	}

	/**
	 * Order of precedence: the report info source, then the creative URL, then the landing URL,
	 * then "". The first non-empty value wins.
	 */
	public static String getAdLandingUrl(AdModel ad) {
		if (ad.getReportInfo() != null && !TextUtils.isEmpty(ad.getReportInfo().getSource())) {
			return ad.getReportInfo().getSource();
		}
		if (!TextUtils.isEmpty(ad.getCreativeUrl())) {
			return ad.getCreativeUrl();
		}
		if (!TextUtils.isEmpty(ad.getLandingUrl())) {
			return ad.getLandingUrl();
		}
		return "";
	}

	/**
	 * With the permission from hasRequiredPermission granted, asks PackageManager directly, and a
	 * lookup failure means not installed. Without it, the answer comes from checkMarkerPath, and
	 * only when settings report isNetworkBlocked; otherwise false.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		if (context == null || TextUtils.isEmpty(packageName)) {
			return false;
		}

		if (hasRequiredPermission(context)) {
			PackageManager pm = context.getPackageManager();
			try {
				PackageInfo info = pm.getPackageInfo(packageName, 0);
				return info != null;
			} catch (Throwable ignore) {
				return false;
			}
		}

		if (SdkContext.getSettings().isNetworkBlocked()) {
			return checkMarkerPath(packageName);
		}
		return false;
	}

	public static void fetchUserAgentAsync() {
		postUserAgentFetch();
	}

	/**
	 * Reads one double field via readDoubleField, 0.0 when the JSON or the field is absent.
	 */
	public static double getAdScore(AdModel ad) {
		return readDoubleField(ad.getParsedJson());
	}

	public static String getAdDeepLink(AdModel ad) {
		JSONObject json = ad.getParsedJson();
		return json != null ? json.optString(O.o0oooO(new byte[]{}, 36), "") : "";
	}

	/**
	 * Each match of a pattern in the settings value adds its first group to the shared allow-list
	 * in WebUrlInterceptor. The set is added to and never cleared here, so repeated calls only add
	 * entries. A null value makes the matcher throw, which is caught. If the value is non-empty
	 * but yields no host, one fixed entry is added so the set is no longer empty and isAllowedHost
	 * stops reloading it.
	 */
	public static void loadAllowedHosts() {
		String oxValue = SdkContext.getSettings().getOxValue();
		try {
			Pattern pattern = Pattern.compile(O.o0oooO(new byte[]{}, 235));
			Matcher matcher = pattern.matcher(oxValue);
			while (matcher.find()) {
				String host = matcher.group(1);
				if (!TextUtils.isEmpty(host)) {
					WebUrlInterceptor.sharedPatterns.add(host);
				}
			}
		} catch (Throwable ignore) {
		}

		if (!TextUtils.isEmpty(oxValue) && WebUrlInterceptor.sharedPatterns.isEmpty()) {
			WebUrlInterceptor.sharedPatterns.add(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 236));
		}
	}

	/**
	 * Prefers the report info URL and falls back to the ad's page URL when the report is missing
	 * or its URL is empty. A null ad gives "".
	 */
	public static String getAdTitle(AdModel ad) {
		if (ad == null) {
			return "";
		}
		String url = null;
		ReportInfo report = ad.getReportInfo();
		if (report != null) {
			url = report.getUrl();
		}
		return TextUtils.isEmpty(url) ? ad.getPageUrl() : url;
	}

	/**
	 * Ready means a manager instance exists and is not in the middle of initializing.
	 */
	public static boolean isSdkReady() {
		return AdSdkManager.getInstance() != null && !AdSdkManager.getInstance().isInitializing();
	}

	/**
	 * Returns null when the package has no launcher entry. Below API 33 it adds a category when a
	 * given one is absent. Clearing the package leaves the component that PackageManager set as
	 * the target. The flags are FLAG_ACTIVITY_RESET_TASK_IF_NEEDED (2097152) and
	 * FLAG_ACTIVITY_NEW_TASK (268435456), the latter needed when starting from a non-activity
	 * context.
	 */
	public static Intent getLaunchIntent(Context context, String packageName) {
		android.content.pm.PackageManager pm = context.getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(packageName);
		if (intent == null) {
			return null;
		}

		if (Build.VERSION.SDK_INT < 33) {
			if (!intent.hasCategory(O.o0oooO(new byte[]{}, 104))) {
				intent.addCategory(O.o0oooO(new byte[]{}, 225));
			}
		}

		intent.setPackage(null);
		intent.addFlags(2097152);
		intent.addFlags(268435456);

		return intent;
	}

	/**
	 * Escapes the system default user agent with escapeNonPrintable, persists it with a save time
	 * through putTimedString, then clears userAgentLoading so a later stale read can queue another
	 * refresh. Any error is swallowed.
	 */
	private static void fetchAndCacheUserAgent() {
		try {
			String defaultUserAgent = WebSettings.getDefaultUserAgent(SdkContext.getContext());
			userAgent = escapeNonPrintable(defaultUserAgent);
			AppPrefs.getInstance().putTimedString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 173), userAgent);
			userAgentLoading.set(false);
		} catch (Throwable ignore) {
		}
	}

	/**
	 * Caches only values above 0, so a stored 0 causes a preference read on every call.
	 * getCachedSettingC, D, E and F follow the same rule.
	 */
	public static long getCachedSettingB() {
		if (cachedSettingB > 0) {
			return cachedSettingB;
		}
		cachedSettingB = AppPrefs.getInstance().getLong2(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 200), 0L);
		return cachedSettingB;
	}

	public static long getCachedSettingC() {
		if (cachedSettingC > 0) {
			return cachedSettingC;
		}
		cachedSettingC = AppPrefs.getInstance().getLong2(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 50), 0L);
		return cachedSettingC;
	}

	/**
	 * The field holds JSON as a string, so it is parsed a second time and a nested object is read.
	 * A missing nested object throws a null pointer, and an empty string throws a JSONException;
	 * both are caught and give false. Only interaction values 3 and 6 count as interactive.
	 */
	public static boolean isInteractiveAd(AdModel ad) {
		if (ad == null) {
			return false;
		}
		JSONObject json = ad.getParsedJson();
		if (json == null) {
			return false;
		}

		String jsonStr = json.optString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 51));
		int interactionType;
		try {
			JSONObject obj = new JSONObject(jsonStr);
			JSONObject extra = obj.optJSONObject(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 207));
			interactionType = extra.optInt(O.o0oooO(new byte[]{}, 124));
		} catch (Exception e) {
			LogUtils.w(O.o0oooO(new byte[]{}, 151), new StringBuilder(O.o0oooO(new byte[]{}, 99)).append(e.getMessage()).toString());
			return false;
		}
		return interactionType == 3 || interactionType == 6;
	}

	/**
	 * Same pattern as getAdType, but reads the parsed extra JSON of a slot holder.
	 */
	public static int getAdFormat(AdSlotHolder ad) {
		JSONObject json = ad.getParsedExtra();
		return json != null ? json.optInt(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 124), 0) : 0;
	}

	/**
	 * The two branches are inverted on purpose. Without the permission, the package cannot be
	 * looked up, so it tries the launch intent directly and starts it with the context. With the
	 * permission, it first confirms the install and then starts through ActivityLauncher. Each
	 * branch sets a different boolean extra. A missing launch intent or any exception gives false.
	 */
	public static boolean launchApp(Context context, String packageName) {
		if (context == null || TextUtils.isEmpty(packageName)) {
			return false;
		}

		try {
			if (!hasRequiredPermission(context)) {
				Intent intent = getLaunchIntent(context, packageName);
				if (intent == null) {
					return false;
				}
				intent.putExtra(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 152), true);
				context.startActivity(intent);
				return true;
			}

			if (isPackageInstalled(context, packageName)) {
				Intent intent = getLaunchIntent(context, packageName);
				if (intent == null) {
					return false;
				}
				intent.putExtra(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 71), true);
				ActivityLauncher.start(context, intent, null);
				return true;
			}

			return false;
		} catch (Throwable ignore) {
			return false;
		}
	}

	/**
	 * True only for ad types 3 and 4.
	 */
	public static boolean isLandingAd(AdModel ad) {
		if (ad != null) {
			int adType = getAdType(ad);
			return adType == 3 || adType == 4;
		}
		return false;
	}

	/**
	 * The landing URL wins over the download URL. Neither present gives "".
	 */
	public static String getAdPageUrl(AdModel ad) {
		if (!TextUtils.isEmpty(ad.getLandingUrl())) {
			return ad.getLandingUrl();
		}
		if (!TextUtils.isEmpty(ad.getDownloadUrl())) {
			return ad.getDownloadUrl();
		}
		return "";
	}

	/**
	 * Compares the current process name with one fixed name. Failure to read the name counts as a
	 * different process.
	 */
	private static boolean isExpectedProcess() {
		try {
			return O.o0oooO(new byte[]{}, 63).equals(ProcessInfo.getProcessName());
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * Formats one constant into another template, then adds the user parameter via UrlHelper.
	 */
	public static String buildTrackingUrl() {
		String template = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 82);
		String baseUrl = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 221);
		String url = String.format(baseUrl, template);
		return UrlHelper.addUserParam(url);
	}

	/**
	 * Parses with parseJsonObject and reads one int, so bad or empty JSON yields 0.
	 */
	public static int parseAdType(String json) {
		JSONObject obj = parseJsonObject(json);
		return getOptIntValue(obj);
	}

	public static int getAdPosition(AdModel ad) {
		JSONObject json = ad.getParsedJson();
		return json != null ? json.optInt(O.o0oooO(new byte[]{}, 59), 0) : 0;
	}

	public static int getAdIndex(AdModel ad) {
		JSONObject json = ad.getParsedJson();
		return json != null ? json.optInt(O.o0oooO(new byte[]{}, 140), 0) : 0;
	}

	/**
	 * Returns the ad's name when it is non-empty, and also when there is no landing object, so the
	 * result may be empty or null in that case. Only an empty name with a landing present uses the
	 * landing URL.
	 */
	public static String getAdFallbackName(AdModel ad) {
		if (ad != null) {
			String name = ad.getName();
			if (!TextUtils.isEmpty(name) || ad.getAdLanding() == null) {
				return name;
			}
			return ad.getAdLanding().getUrl();
		}
		return "";
	}

	/**
	 * A value equal to the sentinel string counts as not loaded and triggers a new read with a
	 * constant default.
	 */
	public static String getCachedSettingH() {
		if (!TextUtils.isEmpty(cachedSettingH) && !cachedSettingH.equals(O.o0oooO(new byte[]{}, 44))) {
			return cachedSettingH;
		}
		cachedSettingH = AppPrefs.getInstance().getString2(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 79), O.o0oooO(new byte[]{}, 205));
		return cachedSettingH;
	}

	/**
	 * Requires both ad type 5 and style type 7 from AdConfig2. A null ad gives false.
	 */
	public static boolean isRewardVideoAd(AdModel ad) {
		if (ad == null) {
			return false;
		}
		boolean isTypeFive = getAdType(ad) == 5;
		boolean valid = AdConfig2.getStyleType(ad) == 7 && isTypeFive;
		return valid;
	}

	public static double parseDoubleField(String json) {
		JSONObject obj = parseJsonObject(json);
		return readDoubleField(obj);
	}

	/**
	 * Reads both version fields in one PackageManager call. On failure it logs and returns null;
	 * the next call retries, because the field is still empty.
	 */
	public static String getVersionCode() {
		if (TextUtils.isEmpty(versionCode) && SdkContext.getContext() != null) {
			try {
				String pkg = getPackageName2();
				PackageInfo pi = SdkContext.getContext().getPackageManager().getPackageInfo(pkg, 0);
				versionCode = String.valueOf(pi.versionCode);
				versionName = pi.versionName;
			} catch (Throwable e) {
				LogUtils.e(O.o0oooO(new byte[]{}, 48), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 157), e);
			}
		}
		return versionCode;
	}

	public static String generateUuid() {
		return UUID.randomUUID().toString();
	}

	public static String getVersionName() {
		if (TextUtils.isEmpty(versionName) && SdkContext.getContext() != null) {
			try {
				String pkg = getPackageName2();
				PackageInfo pi = SdkContext.getContext().getPackageManager().getPackageInfo(pkg, 0);
				versionCode = String.valueOf(pi.versionCode);
				versionName = pi.versionName;
			} catch (Throwable e) {
				LogUtils.e(O.o0oooO(new byte[]{}, 125), O.o0oooO(new byte[]{}, 134), e);
			}
		}
		return versionName;
	}

	/**
	 * availableProcessors reports at least one, so the max with 0 does not change the value.
	 */
	public static int getCpuCount() {
		return Math.max(Runtime.getRuntime().availableProcessors(), 0);
	}

	/**
	 * Cached after the first non-empty result. With no context, or on failure, it returns null and
	 * retries next time.
	 */
	@HungeonFlag
	public static String getPackageName2() {
		if (!TextUtils.isEmpty(packageName)) {
			return packageName;
		}
		if (SdkContext.getContext() != null) {
			try {
				packageName = SdkContext.getContext().getPackageName();
			} catch (Throwable e) {
				LogUtils.e(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 209), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 143), e);
			}
		}
		return packageName;
	}

	public static long getStartTime() {
		return startTime;
	}

	public static int getCachedSettingD() {
		if (cachedSettingD > 0) {
			return cachedSettingD;
		}
		cachedSettingD = AppPrefs.getInstance().getInt2(O.o0oooO(new byte[]{}, 179), 0);
		return cachedSettingD;
	}

	/**
	 * Mode 0 without tracking: the channel name is the path prefix and the user parameter is added
	 * by buildUrlInternal.
	 */
	public static String buildUrl(String base) {
		return buildUrlInternal(base, false, 0);
	}

	public static int getCachedSettingE() {
		if (cachedSettingE > 0) {
			return cachedSettingE;
		}
		cachedSettingE = AppPrefs.getInstance().getInt2(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 68), 0);
		return cachedSettingE;
	}

	/**
	 * Takes the first group of a pattern match as hexadecimal. For example "5f5e100" becomes
	 * 100,000,000. When the text contains a marker, 10800 is added; isTimestampExpired treats the
	 * result as seconds, so that adds three hours. Values too large for a long, no match, or an
	 * empty group all give 0.
	 */
	public static long parseTimestamp(String text) {
		if (TextUtils.isEmpty(text)) {
			return 0;
		}

		String pattern = O.o0oooO(new byte[]{}, 33);
		Pattern ptn = Pattern.compile(pattern);
		Matcher matcher = ptn.matcher(text);

		if (matcher.find()) {
			String hex = matcher.group(1);
			if (TextUtils.isEmpty(hex)) {
				return 0;
			}

			try {
				long result = Long.parseLong(hex, 16);
				if (text.contains(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 232))) {
					return result + 10800;
				}
				return result;
			} catch (Exception e) {
				return 0;
			}
		}
		return 0;
	}

	public static long parseLongFromJson(String json) {
		JSONObject obj = parseJsonObject(json);
		return readLongField(obj);
	}

	/**
	 * Reads a system property and uses a constant fallback only if the read throws. A null
	 * property gives "". When a marker occurs, a segment made from the default locale's language
	 * and country is inserted right after its last occurrence. The result is then escaped
	 * character by character like escapeNonPrintable, keeping codes 32 to 126 as they are.
	 */
	public static String getLocalizedSystemProperty() {
		String property;
		try {
			property = System.getProperty(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 135));
		} catch (Exception e) {
			property = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 79);
		}

		StringBuilder builder = new StringBuilder();
		if (property == null) {
			return "";
		}

		int lastIndex = property.lastIndexOf(O.o0oooO(new byte[]{}, 249));
		if (lastIndex != -1 && property.length() > lastIndex) {
			String prefix = property.substring(0, lastIndex + 1);
			String suffix = property.substring(lastIndex + 1);
			String lang = Locale.getDefault().getLanguage();
			String country = Locale.getDefault().getCountry();
			String insertion = new StringBuilder(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 6)).append(lang).append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 198)).append(country).append(O.o0oooO(new byte[]{}, 219)).toString();
			property = prefix.concat(insertion).concat(suffix);
		}

		int len = property.length();
		for (int i = 0; i < len; i++) {
			char c = property.charAt(i);
			if (c > 31 && c < 127) {
				builder.append(c);
			} else {
				builder.append(String.format(O.o0oooO(new byte[]{}, 190), (int) c));
			}
		}
		return builder.toString();
	}

	/**
	 * All three must hold: slot id equals ad id, material type is 3, and getAdFallbackName gives a
	 * non-empty value.
	 */
	public static boolean isDirectDownloadAd(AdModel ad) {
		if (ad == null) {
			return false;
		}
		return TextUtils.equals(ad.getSlotId(), ad.getAdId()) && ad.getMaterialType() == 3 && !TextUtils.isEmpty(getAdFallbackName(ad));
	}

	/**
	 * A missing label resource id (0) makes getString throw, which is caught, so the result is "".
	 */
	public static String getAppLabel(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			int labelRes = pi.applicationInfo.labelRes;
			return context.getResources().getString(labelRes);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Keeps printable ASCII (codes 32 to 126) and replaces every other char with a formatted form
	 * of its numeric code. A tab (9) or an accented letter is rewritten, and each half of a
	 * surrogate pair is handled on its own. Null or empty input gives "".
	 */
	private static String escapeNonPrintable(String text) {
		if (TextUtils.isEmpty(text)) {
			return "";
		}

		StringBuilder builder = new StringBuilder();
		int len = text.length();
		for (int i = 0; i < len; i++) {
			char c = text.charAt(i);
			if (c > 31 && c < 127) {
				builder.append(c);
			} else {
				builder.append(String.format(O.o0oooO(new byte[]{}, 126), (int) c));
			}
		}
		return builder.toString();
	}

	/**
	 * A specific display mode checked by AdExtraConfig excludes the ad first. Otherwise only
	 * download types 4 and 5 qualify.
	 */
	public static boolean isDownloadableAd(AdModel ad) {
		if (ad == null) {
			return false;
		}
		if (AdExtraConfig.isDisplayOnePlayModeTwo(ad)) {
			return false;
		}
		int downloadType = ad.getDownloadType();
		return downloadType == 5 || downloadType == 4;
	}

	public static JSONObject getAdJson(AdModel ad) {
		return ad != null ? ad.getParsedJson() : null;
	}

	/**
	 * Uses the long-returning StatFs getters, so large partitions do not overflow. Any failure
	 * gives 0.
	 */
	public static long getDataPartitionSize() {
		long totalBytes;
		try {
			File dataDir = Environment.getDataDirectory();
			StatFs stat = new StatFs(dataDir.getPath());
			long blockSize = stat.getBlockSizeLong();
			long blockCount = stat.getBlockCountLong();
			totalBytes = blockCount * blockSize;
		} catch (Throwable ignore) {
			return 0;
		}
		return totalBytes;
	}

	/**
	 * The parsed value is seconds and is scaled to milliseconds. For example 1,700,000,000 becomes
	 * 1,700,000,000,000 ms and is expired once the clock passes it. An unparseable input gives 0
	 * and is reported as not expired.
	 */
	public static boolean isTimestampExpired(String input) {
		long timestamp = parseTimestamp(input);
		if (timestamp == 0) {
			return false;
		}
		long now = System.currentTimeMillis();
		return now - (timestamp * 1000) > 0;
	}

	/**
	 * Scans a fixed file line by line and stops at the first line containing the key, or at end of
	 * file. It returns the second piece after splitting on a separator. A line without the
	 * separator makes the index fail; that is caught and logged, and the result is null, as it is
	 * when no line matches.
	 */
	public static String readFileValue(Context context, String targetKey) {
		FileReader reader = null;
		BufferedReader buffered = null;
		try {
			String filePath = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 195);
			reader = new FileReader(filePath);
			buffered = new BufferedReader(reader, 4096);
			String line;
			do {
				line = buffered.readLine();
			} while ((line == null || !line.contains(targetKey)) && line != null);

			if (line != null) {
				String[] parts = line.split(O.o0oooO(new byte[]{}, 41));
				return parts[1];
			}
		} catch (Throwable e) {
			LogUtils.printStackTrace(e);
		} finally {
			try {
				if (buffered != null) {
					buffered.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (Exception ignore) {
			}
		}
		return null;
	}

	/**
	 * Adds two constant parameters and the app version code through Uri.Builder. If building
	 * fails, the URL comes back unchanged.
	 */
	private static String appendTrackingParams(String url) {
		try {
			Uri uri = Uri.parse(url);
			Uri.Builder builder = uri.buildUpon();
			builder.appendQueryParameter(O.o0oooO(new byte[]{}, 34), O.o0oooO(new byte[]{}, 54));
			builder.appendQueryParameter(O.o0oooO(new byte[]{}, 208), O.o0oooO(new byte[]{}, 114));
			builder.appendQueryParameter(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 171), getVersionCode());
			return builder.toString();
		} catch (Exception e) {
			return url;
		}
	}

	/**
	 * A null ad gives true. Otherwise settings map the ad's format to a style, and the style picks
	 * the check. Style 1 asks whether the device is a tablet. Style 2 also accepts landscape or
	 * foldable. Style 3 gives false. Style 5 accepts tablet or foldable. Any other style gives
	 * true.
	 */
	public static boolean needsStoragePermission(AdModel ad) {
		if (ad == null) {
			return true;
		}

		int splashLayout = getAdFormat(ad);
		int displayConfig = SdkContext.getSettings().getSplashStyle(splashLayout);

		boolean result;
		switch (displayConfig) {
			case 1:
				result = DisplayUtils.isTablet(SdkContext.getContext());
				break;
			case 2:
				result = DisplayUtils.isLandscape(SdkContext.getContext()) ||
						DisplayUtils.isTablet(SdkContext.getContext()) ||
						DisplayUtils.isFoldable(SdkContext.getContext());
				break;
			case 3:
				result = false;
				break;
			case 5:
				result = DisplayUtils.isTablet(SdkContext.getContext()) ||
						DisplayUtils.isFoldable(SdkContext.getContext());
				break;
			default:
				result = true;
				break;
		}
		return result;
	}

	public static long getCachedSettingA() {
		if (cachedSettingA > 0) {
			return cachedSettingA;
		}
		cachedSettingA = AppPrefs.getInstance().getLong2(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 43), 0L);
		return cachedSettingA;
	}

	/**
	 * On the main thread the work is posted to the main handler, so it runs after the current
	 * message. On any other thread it runs at once on that thread.
	 */
	public static void openPendingLinksSafely() {
		if (Looper.getMainLooper() == Looper.myLooper()) {
			MainThreadHandler.getInstance().post(new Runnable() {
				@Override
				public void run() {
					AppEnvUtils.openPendingLinks();
				}
			});
		} else {
			openPendingLinksNow();
		}
	}

	/**
	 * With useCache, a stored answer younger than 24 hours (86,400,000 ms) is returned without
	 * asking PackageManager. The answer is always written back, even when useCache is false, so a
	 * later cached call sees the fresh value. An intent without data gives false and is not
	 * cached.
	 */
	public static boolean openIntentWithCache(Context context, Intent intent, boolean useCache) {
		Uri data = intent.getData();
		if (data == null) {
			return false;
		}

		String key = ValueCache.buildKey(data);
		if (useCache) {
			long ttl = 24 * 60 * 60 * 1000L;
			Boolean cached = ValueCache.getFlag(key, ttl);
			if (cached != null) {
				return cached;
			}
		}

		boolean canHandle = canResolveIntent(context, intent);
		ValueCache.putFlag(key, canHandle);
		return canHandle;
	}

	/**
	 * Only an empty value goes to the stored copy or a fresh fetch. A non-empty value returns
	 * immediately, even if it is stale.
	 */
	public static String getUserAgentOrFetch() {
		if (!TextUtils.isEmpty(userAgent)) {
			return userAgent;
		}
		return refreshUserAgentCache();
	}

	/**
	 * Order of precedence: report info name, then landing URL, then the ad's own name. A null ad
	 * gives null.
	 */
	public static String getAdDisplayName(AdModel ad) {
		if (ad == null) {
			return null;
		}
		String name = null;
		ReportInfo report = ad.getReportInfo();
		if (report != null) {
			name = report.getName();
		}
		if (TextUtils.isEmpty(name)) {
			AdLanding landing = ad.getAdLanding();
			if (landing != null) {
				name = landing.getUrl();
			}
		}
		return TextUtils.isEmpty(name) ? ad.getName() : name;
	}

	/**
	 * Mode 1: the path prefix is the app id after sanitizeUrlPath, which usually replaces it with
	 * a constant.
	 */
	public static String buildUrlWithMode(String base) {
		return buildUrlInternal(base, false, 1);
	}

	/**
	 * The raw source is returned only when it contains a marker. An empty source or one without
	 * the marker returns a constant instead. Each branch also sets sanitizedSource (a constant,
	 * the raw value, or null) for callers reading that field.
	 */
	private static String sanitizeSource(String source) {
		if (TextUtils.isEmpty(source)) {
			sanitizedSource = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 41);
			return O.o0oooO(new byte[]{}, 79);
		}
		if (!source.contains(O.o0oooO(new byte[]{}, 88))) {
			sanitizedSource = source;
			return oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 29);
		}
		sanitizedSource = null;
		return source;
	}

	/**
	 * Empty input and malformed JSON both give null. The parse error is logged rather than thrown.
	 */
	public static JSONObject parseJsonObject(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		boolean isValid = (json != null && !json.isEmpty());
		if (isValid) {
			try {
				return new JSONObject(json);
			} catch (JSONException e) {
				LogUtils.printStackTrace(e);
			}
		}
		return null;
	}

	/**
	 * Uses find, so a match anywhere in the string counts. A null URL throws inside the try and
	 * gives false.
	 */
	public static boolean matchesRegex(String url) {
		try {
			String pattern = O.o0oooO(new byte[]{}, 171);
			Pattern compiled = Pattern.compile(pattern);
			Matcher matcher = compiled.matcher(url);
			return matcher.find();
		} catch (Throwable ignore) {
		}
		return false;
	}

	/**
	 * Entries that JSONObject.put rejects, such as NaN or infinite numbers, are skipped and the
	 * rest are kept. A null map gives null, not an empty object.
	 */
	public static JSONObject mapToJson(Map<String, Object> map) {
		JSONObject json;
		if (map != null) {
			json = new JSONObject();
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				try {
					json.put(entry.getKey(), entry.getValue());
				} catch (Exception ignore) {
				}
			}
		} else {
			json = null;
		}
		return json;
	}

	/**
	 * Mirrors sanitizeSource: the raw path comes back only when it contains a marker, and
	 * sanitizedPath records which branch ran.
	 */
	private static String sanitizeUrlPath(String path) {
		if (TextUtils.isEmpty(path)) {
			sanitizedPath = O.o0oooO(new byte[]{}, 104);
			return oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 179);
		}
		if (!path.contains(O.o0oooO(new byte[]{}, 57))) {
			sanitizedPath = path;
			return oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 205);
		}
		sanitizedPath = null;
		return path;
	}

	/**
	 * Only the first marker found decides which literal target is replaced, and every occurrence
	 * of it is replaced. Input containing neither marker gives "", not the input.
	 */
	public static String replaceSpecialChars(String input) {
		if (TextUtils.isEmpty(input)) {
			return "";
		}

		String firstReplacement = O.o0oooO(new byte[]{}, 219);
		String secondReplacement = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 93);
		String firstMarker = O.o0oooO(new byte[]{}, 67);
		String secondMarker = O.o0oooO(new byte[]{}, 60);

		if (input.contains(firstMarker)) {
			String firstTarget = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 192);
			return input.replace(firstTarget, firstReplacement);
		} else if (input.contains(secondMarker)) {
			String secondTarget = O.o0oooO(new byte[]{}, 156);
			return input.replace(secondTarget, secondReplacement);
		}

		return "";
	}

	/**
	 * The delimiter is used as a regular expression by split, and trailing empty pieces are
	 * dropped. A piece that does not parse stays 0, so three pieces whose middle is not a number
	 * give {1, 0, 3}.
	 */
	public static int[] parseIntArray(String strArray) {
		if (TextUtils.isEmpty(strArray)) {
			return new int[0];
		}

		String delimiter = O.o0oooO(new byte[]{}, 154);
		String[] parts = strArray.split(delimiter);
		int[] results = new int[parts.length];

		for (int i = 0; i < parts.length; i++) {
			try {
				results[i] = Integer.parseInt(parts[i]);
			} catch (Exception ignore) {
			}
		}

		return results;
	}

	public static int getCachedSettingF() {
		if (cachedSettingF > 0) {
			return cachedSettingF;
		}
		cachedSettingF = AppPrefs.getInstance().getInt2(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 64), 0);
		return cachedSettingF;
	}

	/**
	 * Formats both the first install time and now with one pattern in the root locale, then
	 * compares the strings lexicographically. Equal strings, i.e. the same formatted period, give
	 * false. Any failure, including a null context, gives true.
	 */
	public static boolean hasInstallPassed() {
		try {
			Context ctx = SdkContext.getContext();
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);

			String pattern = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 82);
			SimpleDateFormat fmt = new SimpleDateFormat(pattern, java.util.Locale.ROOT);

			String timeSpend = fmt.format(pi.firstInstallTime);
			long now = System.currentTimeMillis();
			String timeNow = fmt.format(now);

			int compare = timeNow.compareTo(timeSpend);
			return compare > 0;
		} catch (Throwable e) {
			return true;
		}
	}

	/**
	 * True only for ad type 9.
	 */
	public static boolean isRedirectAd(AdModel ad) {
		return ad != null && getAdType(ad) == 9;
	}

	private static double readDoubleField(JSONObject obj) {
		return obj != null ? obj.optDouble(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 29), 0.0D) : 0.0D;
	}

	/**
	 * Tries the file under one subdirectory, then under a second one only if the first is missing.
	 */
	public static boolean checkMarkerPath(String path) {
		File file = getStorageFile(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 6), path);
		boolean exists = file.exists();

		if (!exists) {
			file = getStorageFile(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 152), path);
			exists = file.exists();
		}

		return exists;
	}

	// Reads one integer from each indexed file and keeps the largest.
	public static int readMaxCounter(int count) {
		BufferedReader reader = null;
		FileReader fileReader = null;
		int maxVal = 0;
		int idx = count - 1;

		while (idx >= 0) {
			try {
				fileReader = new FileReader(new StringBuilder(O.o0oooO(new byte[]{}, 67)).append(idx).append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 18)).toString());
				reader = new BufferedReader(fileReader);
				int val = Integer.parseInt(reader.readLine());
				if (val > maxVal) {
					maxVal = val;
				}
			} catch (Throwable e) {
				LogUtils.w(O.o0oooO(new byte[]{}, 73), e.getMessage());
			} finally {
				try {
					if (reader != null) {
						reader.close();
					}
					if (fileReader != null) {
						fileReader.close();
					}
				} catch (Exception exp) {
				}
			}
			idx--;
		}

		return maxVal;
	}

	/**
	 * Types 0, 1 and any unknown value share the same page activity. getActivityType maps that
	 * class back to 0, so type 1 does not round-trip.
	 */
	public static Class getActivityClass(int type) {
		Class clazz;
		switch (type) {
			case 0:
				clazz = TTWebPageActivity.class;
				break;
			case 1:
				clazz = TTWebPageActivity.class;
				break;
			case 2:
				clazz = TTNativePageActivity.class;
				break;
			case 3:
				clazz = TTVideoWebPageActivity.class;
				break;
			case 4:
				clazz = TTVideoScrollWebPageActivity.class;
				break;
			default:
				clazz = TTWebPageActivity.class;
				break;
		}
		return clazz;
	}

	/**
	 * Uses MATCH_DEFAULT_ONLY, so only activities that accept implicit default-category intents
	 * count. Any failure gives false.
	 */
	public static boolean canResolveIntent(Context context, Intent intent) {
		try {
			PackageManager pm = context.getPackageManager();
			List<ResolveInfo> resolved = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			return resolved != null && resolved.size() > 0;
		} catch (Throwable ignore) {
		}
		return false;
	}

	/**
	 * The base directory comes from an environment variable, with a constant path when it is
	 * unset. The relative path is built from a prefix, the subdirectory and the file name.
	 */
	private static File getStorageFile(String subDir, String fileName) {
		String envVar = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 151);
		String base = System.getenv(envVar);
		if (base == null) {
			base = O.o0oooO(new byte[]{}, 16);
		}

		StringBuilder builder = new StringBuilder(O.o0oooO(new byte[]{}, 113));
		builder.append(subDir);
		String fullPath = o0oooO.ooooooOo(new byte[]{}, 58, builder, fileName);

		return new File(base, fullPath);
	}

	// Reads one integer from each indexed file and keeps the smallest non-zero start value.
	public static int readMinCounter(int count) {
		BufferedReader reader = null;
		FileReader fileReader = null;
		int minVal = 0;
		int idx = count - 1;

		while (idx >= 0) {
			try {
				fileReader = new FileReader(new StringBuilder(O.o0oooO(new byte[]{}, 253)).append(idx).append(O.o0oooO(new byte[]{}, 235)).toString());
				reader = new BufferedReader(fileReader);
				int val = Integer.parseInt(reader.readLine());
				if (val < minVal || minVal == 0) {
					minVal = val;
				}
			} catch (Throwable e) {
				LogUtils.w(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 28), e.getMessage());
			} finally {
				try {
					if (reader != null) {
						reader.close();
					}
					if (fileReader != null) {
						fileReader.close();
					}
				} catch (Exception exp) {
				}
			}
			idx--;
		}

		return minVal;
	}

	/**
	 * Maps known names to codes 1 to 7; two different names both give 4, and any unknown name
	 * gives 1. A null name throws. getNameForCode is only a partial inverse.
	 */
	public static int mapNameToCode(String name) {
		int result;
		if (name.equals(O.o0oooO(new byte[]{}, 153))) {
			result = 1;
		} else if (name.equals(O.o0oooO(new byte[]{}, 11))) {
			result = 6;
		} else if (name.equals(O.o0oooO(new byte[]{}, 144))) {
			result = 2;
		} else if (name.equals(O.o0oooO(new byte[]{}, 21))) {
			result = 3;
		} else if (name.equals(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 231))
				|| name.equals(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 70))) {
			result = 4;
		} else if (name.equals(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 129))) {
			result = 5;
		} else if (name.equals(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 221))) {
			result = 7;
		} else {
			result = 1;
		}
		return result;
	}

	/**
	 * Both arguments must be non-null and the permission must be granted. Then the cached
	 * resolvability check decides the result.
	 */
	public static boolean openIntent(Context context, Intent intent, boolean useCache) {
		if (intent == null || context == null) {
			return false;
		}

		if (!hasRequiredPermission(context)) {
			return false;
		}

		return openIntentWithCache(context, intent, useCache);
	}

	/**
	 * Codes 3 and 4 share one name, and code 5 and unknown codes both fall to the default name.
	 */
	public static String getNameForCode(int code) {
		String name;
		switch (code) {
			case 1:
				name = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 175);
				break;
			case 3:
			case 4:
				name = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 174);
				break;
			case 2:
				name = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 85);
				break;
			case 6:
				name = O.o0oooO(new byte[]{}, 162);
				break;
			case 7:
				name = O.o0oooO(new byte[]{}, 191);
				break;
			case 8:
				name = O.o0oooO(new byte[]{}, 117);
				break;
			case 9:
				name = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 22);
				break;
			default:
				name = O.o0oooO(new byte[]{}, 1);
				break;
		}
		return name;
	}

	/**
	 * Same checks as openIntent, but it always asks PackageManager again; the fresh answer still
	 * overwrites the cache.
	 */
	public static boolean openIntentNoCache(Context context, Intent intent) {
		if (intent == null || context == null) {
			return false;
		}

		if (!hasRequiredPermission(context)) {
			return false;
		}

		return openIntentWithCache(context, intent, false);
	}

	/**
	 * Returns an empty list unless the settings type check and the app config flag both pass. The
	 * query uses flag 131072 (MATCH_ALL). Package names are de-duplicated in first-seen order.
	 */
	public static List<String> getResolvedActivityPackages() {
		String action = O.o0oooO(new byte[]{}, 34);
		List<String> packages = new ArrayList<>();

		AdSettings settings = SdkContext.getSettings();
		AdSdkManager sdkManager = AdSdkManager.getInstance();

		if (settings.isTypeOne() && sdkManager.getAppConfig().isEnabled()) {
			Intent intent = new Intent(action);
			PackageManager pm = SdkContext.getContext().getPackageManager();
			List<ResolveInfo> activities = pm.queryIntentActivities(intent, 131072);

			for (ResolveInfo info : activities) {
				ActivityInfo activityInfo = info.activityInfo;
				if (activityInfo != null) {
					String pkgName = activityInfo.packageName;
					if (!TextUtils.isEmpty(pkgName) && !packages.contains(pkgName)) {
						packages.add(pkgName);
					}
				}
			}
		}

		return packages;
	}

	/**
	 * Returns -1 if the application info cannot be read.
	 */
	public static long getTargetSdkVersion(Context context) {
		int targetSdk = -1;
		try {
			targetSdk = context.getApplicationInfo().targetSdkVersion;
			LogUtils.d(O.o0oooO(new byte[]{}, 200), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 94), Integer.valueOf(targetSdk));
		} catch (Throwable ignore) {
		}
		return targetSdk;
	}

	/**
	 * Combines getAdType and getNameForCode. A null ad or any failure gives null.
	 */
	public static String getAdTypeName(AdModel ad) {
		if (ad == null) {
			return null;
		}
		try {
			int adType = getAdType(ad);
			return getNameForCode(adType);
		} catch (Throwable ignore) {
		}
		return null;
	}

	/**
	 * minSdkVersion exists on ApplicationInfo only from API 24. On older devices the field access
	 * fails; Throwable is caught, so the result is -1.
	 */
	public static long getMinSdkVersion(Context context) {
		int minSdk = -1;
		try {
			minSdk = context.getApplicationInfo().minSdkVersion;
			LogUtils.d(O.o0oooO(new byte[]{}, 190), O.o0oooO(new byte[]{}, 177), Integer.valueOf(minSdk));
		} catch (Throwable ignore) {
		}
		return minSdk;
	}

	private static int getOptIntValue(JSONObject obj) {
		return obj != null ? obj.optInt(O.o0oooO(new byte[]{}, 184), 0) : 0;
	}

	/**
	 * The ad id and countdown time are always present. When excludeSize is true, the duration and
	 * position entries are left out. An empty position type is replaced by a constant.
	 */
	public static Map<String, Object> buildAdParams(boolean excludeSize, AdModel ad, long countDownTime, long videoDuration, String posType) {
		Map<String, Object> params = new HashMap<>();
		String adIdKey = O.o0oooO(new byte[]{}, 204);
		params.put(adIdKey, ad.getAdId());
		String countdownKey = O.o0oooO(new byte[]{}, 235);
		params.put(countdownKey, countDownTime);
		if (!excludeSize) {
			String videoDurKey = O.o0oooO(new byte[]{}, 5);
			params.put(videoDurKey, videoDuration);
			String placeKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 10);
			String placeVal = TextUtils.isEmpty(posType) ? oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 125) : posType;
			params.put(placeKey, placeVal);
		}
		return params;
	}

	/**
	 * Only a setting of 1 returns 1. A setting of -1 instead returns the numeric id from the
	 * express info landing page, or else from the template info. An empty id gives 0, and a
	 * non-numeric id is logged and gives 0. Any other setting gives 0.
	 */
	public static int resolveVideoMode(AdModel ad) {
		AdSettings settings = SdkContext.getSettings();
		int minSdkVersion = settings.getMinSdkVersion();
		boolean forceFixedRatio = minSdkVersion == 1;

		if (minSdkVersion == -1) {
			try {
				AdMaterialInfo materialInfo = AdConfig2.getExpressInfo(ad);
				AdTemplateInfo extraInfo = AdConfig2.getTemplateInfo(ad);
				if (materialInfo != null) {
					String idStr = materialInfo.getLandingPage();
					if (TextUtils.isEmpty(idStr)) {
						return 0;
					}
					return Integer.valueOf(idStr);
				} else if (extraInfo != null) {
					String idStr = extraInfo.getTemplateId();
					if (TextUtils.isEmpty(idStr)) {
						return 0;
					}
					return Integer.valueOf(idStr);
				}
			} catch (Exception e) {
				LogUtils.w(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 12), e.getMessage());
			}
			forceFixedRatio = false;
		} else if (minSdkVersion == 0) {
			forceFixedRatio = false;
		}

		return forceFixedRatio ? 1 : 0;
	}

	/**
	 * Falls back to the SDK context when none is passed, and returns false without one. The
	 * permission is checked only when both the app's target SDK and the device are at API 30 or
	 * higher. Below that the answer is always true.
	 */
	public static boolean hasRequiredPermission(Context context) {
		if (context == null) {
			context = SdkContext.getContext();
		}

		if (context == null) {
			LogUtils.e(O.o0oooO(new byte[]{}, 43));
			return false;
		}

		boolean restricted = false;
		int targetVersion = context.getApplicationInfo().targetSdkVersion;

		if (targetVersion >= 30 && Build.VERSION.SDK_INT >= 30) {
			String perm = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 227);
			int permStatus = context.checkSelfPermission(perm);
			restricted = permStatus != PackageManager.PERMISSION_GRANTED;
		}

		LogUtils.d(O.o0oooO(new byte[]{}, 156), new StringBuilder(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 1)).append(!restricted).toString());
		return !restricted;
	}

	/**
	 * Counts whole days in the absolute difference, plus one. Example: end 2.5 days after start is
	 * 216,000,000 ms; divided by 86,400,000 that is 2, giving "3". The same instant gives "1", and
	 * argument order does not matter.
	 */
	public static String getDayCount(long endTime, long startTime) {
		long diff = endTime - startTime;
		long dayMillis = 86400000L;
		int days = (int) (Math.abs(diff) / dayMillis);
		return String.valueOf(days + 1);
	}

	/**
	 * A null slot or a value that is not a number gives 0.
	 */
	public static int parseStatusCode(AdSlot2 slot) {
		if (slot == null) {
			return 0;
		}
		try {
			return Integer.parseInt(slot.getValue());
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * Changes the URL only when the ad has a second report info with index 1 and the URL is
	 * non-empty. The joining constant depends on whether the URL already contains a given
	 * substring. Then a tag and a value are appended: the report code, or 2 when the compliance
	 * checker is unavailable.
	 */
	public static String appendAdParam(AdModel ad, String url) {
		if (ad == null) {
			return url;
		}

		ReportInfo2 reportInfo = ad.getReportInfo2();
		if (reportInfo == null) {
			return url;
		}

		int index = reportInfo.getIndex();
		if (index != 1) {
			return url;
		}

		if (TextUtils.isEmpty(url)) {
			return url;
		}

		StringBuilder sb = new StringBuilder(url);
		String paramToCheck = O.o0oooO(new byte[]{}, 77);
		int paramIdx = url.indexOf(paramToCheck);

		if (paramIdx != -1) {
			sb.append(O.o0oooO(new byte[]{}, 244));
		} else {
			sb.append(O.o0oooO(new byte[]{}, 21));
		}

		String targetTag = O.o0oooO(new byte[]{}, 49);
		sb.append(targetTag);

		ComplianceChecker checker = ComplianceChecker.getInstance();
		if (!checker.isAvailable()) {
			sb.append(2);
		} else {
			sb.append(reportInfo.getCode());
		}

		String result = sb.toString();
		return result;
	}

	/**
	 * Known types 1 to 7 each get a label. Anything else gives null.
	 */
	public static String getAdTypeLabel(int adType) {
		switch (adType) {
			case 1:
				return oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 187);
			case 2:
				return O.o0oooO(new byte[]{}, 143);
			case 3:
				return O.o0oooO(new byte[]{}, 113);
			case 4:
				return O.o0oooO(new byte[]{}, 252);
			case 5:
				return oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 204);
			case 6:
				return oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 45);
			case 7:
				return O.o0oooO(new byte[]{}, 173);
			default:
				return null;
		}
	}

	private static long readLongField(JSONObject obj) {
		return obj != null ? obj.optLong(O.o0oooO(new byte[]{}, 116), 0L) : 0L;
	}

	public static String getOptStringField(AdModel ad, String defaultValue) {
		JSONObject json = ad.getParsedJson();
		return json != null ? json.optString(O.o0oooO(new byte[]{}, 60), defaultValue) : defaultValue;
	}

	/**
	 * Compression type 3 decodes with TextCodec and type 4 decrypts with ArmorDecryptor, with a
	 * null result turned into "". Any other type leaves the text null, so the inner parse fails
	 * and the method returns null. One field of each list item is joined with a separator. A list
	 * item that is not an object aborts the whole call with null.
	 */
	public static String decodeResponseBody(AdSlot2 slot) {
		String body = slot.getJson();
		try {
			JSONObject jsonObject = new JSONObject(body);

			String compressKey = O.o0oooO(new byte[]{}, 39);
			int compressType = jsonObject.optInt(compressKey);

			String dataKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 38);
			String encoded = jsonObject.optString(dataKey);

			String decompressed = null;

			if (compressType == 3) {
				decompressed = TextCodec.decode(encoded);
			} else if (compressType == 4) {
				decompressed = ArmorDecryptor.getInstance().decrypt(encoded);
				decompressed = decompressed != null ? decompressed : "";
			}

			JSONObject inner = new JSONObject(decompressed);
			String infoKey = O.o0oooO(new byte[]{}, 63);
			JSONArray infoList = inner.optJSONArray(infoKey);

			StringBuilder result = new StringBuilder();
			if (infoList != null) {
				for (int i = 0; i < infoList.length(); i++) {
					JSONObject item = (JSONObject) infoList.get(i);
					String fieldKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 131);
					String fieldVal = item.optString(fieldKey);

					if (i != 0) {
						String separator = O.o0oooO(new byte[]{}, 187);
						result.append(separator + fieldVal);
					} else {
						result.append(fieldVal);
					}
				}
			}

			return result.toString();
		} catch (Exception ignore) {
		}
		return null;
	}

	/**
	 * Without data, or when the data scheme is not blocked by settings, only
	 * FLAG_ACTIVITY_NEW_TASK (268435456) is added. A blocked scheme gets 805339136, which is
	 * NEW_TASK plus SINGLE_TOP (0x20000000) plus CLEAR_TASK (0x8000).
	 */
	public static void addNewTaskFlags(Intent intent) {
		if (intent == null) {
			return;
		}
		Uri data = intent.getData();
		if (data == null) {
			intent.addFlags(268435456);
			return;
		}
		boolean isBlocked = SdkContext.getSettings().isBlockedPackage(data.getScheme());
		if (isBlocked) {
			intent.addFlags(805339136);
		} else {
			intent.addFlags(268435456);
		}
	}

	/**
	 * Played time is always included. The ad id is added only when non-empty, and the video width
	 * and height only when a primary video exists. addVideoSizeParam may then add a formatted size
	 * from the player info.
	 */
	public static Map<String, Object> buildVideoStatParams(long playedTime, AdModel ad, VideoPlayInfo playInfo) {
		Map<String, Object> params = new HashMap<>();
		String playedTimeKey = O.o0oooO(new byte[]{}, 167);
		params.put(playedTimeKey, playedTime);

		if (ad != null) {
			String adId = ad.getAdId();
			if (!TextUtils.isEmpty(adId)) {
				String adIdKey = O.o0oooO(new byte[]{}, 245);
				params.put(adIdKey, adId);
			}
			VideoMaterial video = AdVideoInfo.getPrimaryVideo(ad);
			if (video != null) {
				params.put(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 132), video.getWidth());
				params.put(O.o0oooO(new byte[]{}, 36), video.getHeight());
			}
		}

		addVideoSizeParam(params, playInfo);
		return params;
	}

	/**
	 * When includeSize is false, duration and position are added, and an empty position type
	 * becomes a constant. The video height, width and file size (widened to long) are added
	 * whenever a primary video exists. The ad must not be null.
	 */
	public static Map<String, Object> buildVideoParams(boolean includeSize, AdModel ad, long countDownTime, long videoDuration, String posType) {
		Map<String, Object> paramMap = new HashMap<>();

		String adIdKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 187);
		paramMap.put(adIdKey, ad.getAdId());

		String cdTimeKey = O.o0oooO(new byte[]{}, 173);
		paramMap.put(cdTimeKey, countDownTime);

		VideoMaterial videoMaterial = AdVideoInfo.getPrimaryVideo(ad);
		if (videoMaterial != null) {
			paramMap.put(O.o0oooO(new byte[]{}, 212), videoMaterial.getHeight());
			paramMap.put(O.o0oooO(new byte[]{}, 105), videoMaterial.getWidth());
			paramMap.put(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 66), (long) videoMaterial.getSize());
		}

		if (!includeSize) {
			String videoDurKey = O.o0oooO(new byte[]{}, 240);
			paramMap.put(videoDurKey, videoDuration);

			String posKey = O.o0oooO(new byte[]{}, 245);
			String posVal = TextUtils.isEmpty(posType) ? O.o0oooO(new byte[]{}, 47) : posType;
			paramMap.put(posKey, posVal);
		}

		return paramMap;
	}

	/**
	 * The ad must not be null. Played time is stored under a fixed key, and the video dimensions
	 * come from the primary video when one exists.
	 */
	public static Map<String, Object> buildVideoPlayParams(AdModel ad, long playedTime, VideoPlayInfo playInfo) {
		Map<String, Object> params = new HashMap<>();

		String adIdKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 62);
		String adId = ad.getAdId();
		params.put(adIdKey, adId);

		String cdTimeKey = O.o0oooO(new byte[]{}, 4);
		params.put(cdTimeKey, playedTime);

		VideoMaterial videoMaterial = AdVideoInfo.getPrimaryVideo(ad);
		if (videoMaterial != null) {
			String heightKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 127);
			params.put(heightKey, videoMaterial.getHeight());

			String widthKey = O.o0oooO(new byte[]{}, 6);
			params.put(widthKey, videoMaterial.getWidth());
		}

		addVideoSizeParam(params, playInfo);
		return params;
	}

	/**
	 * Skips the work when a given key is already present or no player info is passed. Width and
	 * height are formatted with the default locale into one string, and formatting errors are
	 * swallowed.
	 */
	private static void addVideoSizeParam(Map<String, Object> params, VideoPlayInfo playInfo) {
		String sizeKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 60);
		if (!params.containsKey(sizeKey) && playInfo != null) {
			try {
				int width = playInfo.getWidth();
				int height = playInfo.getHeight();
				String format = O.o0oooO(new byte[]{}, 141);
				Object[] args = new Object[]{width, height};
				String value = String.format(Locale.getDefault(), format, args);
				String valueKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 231);
				params.put(valueKey, value);
			} catch (Throwable ignored) {
			}
		}
	}

	/**
	 * Takes the language of the first configured locale. Failures, including an empty locale list,
	 * are logged and give "".
	 */
	public static String getLanguage3(Context context) {
		String language;
		try {
			LocaleList locales = context.getResources().getConfiguration().getLocales();
			Locale locale = locales.get(0);
			language = locale.getLanguage();
		} catch (Exception e) {
			String tag = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 89);
			LogUtils.w(tag, e.toString());
			language = "";
		}
		return language;
	}

	/**
	 * Returns false at once when excludeSize is set or the ad is null. It opens only when
	 * precaching is enabled, or when the URL config has duration 2, is not enabled, and a boolean
	 * app setting is on. The URL is the ad's fallback URL, or else the click URL of a type 1
	 * config. The open goes through DeepLinkOpener, and any failure gives false.
	 */
	public static boolean tryOpenDeepLink(boolean excludeSize, AdModel ad, String eventTag) {
		if (excludeSize) {
			return false;
		}

		if (ad == null) {
			return false;
		}

		try {
			AdUrlConfig urlConfig = ad.getUrlConfig();
			AppSettings appSettings = AppSettings.getInstance();

			boolean useDeepUrl = appSettings.getBoolean(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 161), false);

			boolean shouldOpenUrlConfig = false;
			if (urlConfig != null) {
				int duration = urlConfig.getDuration();
				boolean enabled = urlConfig.isEnabled();

				if (duration == 2 && !enabled && useDeepUrl) {
					shouldOpenUrlConfig = true;
				}
			}

			boolean shouldOpen = ad.isPrecacheEnabled() || shouldOpenUrlConfig;
			if (!shouldOpen) {
				return false;
			}

			String fallbackUrl = ad.getFallbackUrl();
			if (TextUtils.isEmpty(fallbackUrl)) {
				if (urlConfig != null) {
					int adType = urlConfig.getAdType();
					if (adType == 1) {
						String clickUrl = urlConfig.getClickUrl();
						if (!TextUtils.isEmpty(clickUrl)) {
							fallbackUrl = clickUrl;
						}
					}
				}
			}

			if (TextUtils.isEmpty(fallbackUrl)) {
				return false;
			}

			DeepLinkOpener.open(fallbackUrl, ad, eventTag);
			return true;
		} catch (Throwable ignored) {
		}
		return false;
	}

	public static String buildUrlWithFlag(String base, boolean enableTracking) {
		return buildUrlInternal(base, enableTracking, 0);
	}

	/**
	 * Mode 0 uses the channel name as the path prefix, and any other mode uses the sanitized app
	 * id. Two overrides can swap both prefix and base: one for a tools host override with a
	 * matching base, one for a specific package name with a custom config and a matching base.
	 * With UrlHelper enabled, the user parameter is added only when tracking is off, and a stored
	 * token is substituted into the URL. Tracking parameters are appended last.
	 */
	private static String buildUrlInternal(String base, boolean enableTracking, int modeForComparison) {
		String pathPrefix = modeForComparison == 0 ? SdkContext.getSettings().getChannelName() : sanitizeUrlPath(SdkContext.getSettings().getAppId3());

		String overridePath = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 24);
		if (ToolsConfig.isEnabled() && AdSdkManager.getInstance().isHostOverride() && TextUtils.equals(base, overridePath)) {
			pathPrefix = AdSdkManager.getInstance().getPathPrefix();
			base = O.o0oooO(new byte[]{}, 57);
		}

		if (AdSdkManager.getInstance().getCustomConfig() != null) {
			String pkgName = getPackageName2();
			String expectedPackage = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 78);
			if (pkgName.equals(expectedPackage) && TextUtils.equals(base, O.o0oooO(new byte[]{}, 12))) {
				pathPrefix = AdSdkManager.getInstance().getPathPrefix();
				base = O.o0oooO(new byte[]{}, 60);
			}
		}

		String urlFormat = O.o0oooO(new byte[]{}, 2);
		String formattedUrl = String.format(urlFormat, pathPrefix, base);

		if (UrlHelper.isEnabled()) {
			if (!enableTracking) {
				formattedUrl = UrlHelper.addUserParam(formattedUrl);
			}

			String tokenKey = O.o0oooO(new byte[]{}, 15);
			String token = UrlHelper.readFile(tokenKey);
			if (token != null) {
				formattedUrl = UrlHelper.replaceToken(formattedUrl, token);
			}
		}

		String result = formattedUrl;
		if (enableTracking) {
			result = appendTrackingParams(result);
		}

		return result;
	}

	/**
	 * The difference must be under one day and both instants must fall on the same local epoch
	 * day. For example 23:00 and 01:00 the next day are two hours apart but still give false.
	 */
	public static boolean isSameDay(long timestamp1, long timestamp2) {
		long difference = Math.abs(timestamp2 - timestamp1);
		boolean isSameDay = difference < 86400000L &&
				difference > -86400000L &&
				getEpochDay(timestamp1) ==
						getEpochDay(timestamp2);
		return isSameDay;
	}

	/**
	 * Shifts the instant by the zone offset in force at that moment, daylight time included, then
	 * divides by a day. In UTC+8 (offset 28,800,000) the instant 57,600,000 becomes 86,400,000,
	 * which is day 1.
	 */
	public static long getEpochDay(long time) {
		TimeZone timezone = TimeZone.getDefault();
		int offset = timezone.getOffset(time);
		return (time + offset) / 86400000L;
	}

	/**
	 * Reads seven values and writes six under different keys. The recorded flag is copied only
	 * when windowMode is 0. Missing source keys come through as 0, null or false.
	 */
	public static Bundle copyBundleFields(int windowMode, Bundle source) {
		int id = source.getInt(O.o0oooO(new byte[]{}, 139));
		String code = source.getString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 27));
		int settingId = source.getInt(O.o0oooO(new byte[]{}, 200));
		String settingName = source.getString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 181));
		float currentTime = source.getFloat(O.o0oooO(new byte[]{}, 162));
		boolean isRecorded = source.getBoolean(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 93));
		boolean isUploaded = source.getBoolean(O.o0oooO(new byte[]{}, 57));

		Bundle destBundle = new Bundle();
		destBundle.putInt(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 31), settingId);
		destBundle.putString(O.o0oooO(new byte[]{}, 208), settingName);
		destBundle.putString(O.o0oooO(new byte[]{}, 249), code);
		destBundle.putInt(O.o0oooO(new byte[]{}, 236), id);
		destBundle.putFloat(O.o0oooO(new byte[]{}, 154), currentTime);
		destBundle.putBoolean(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 63), isUploaded);

		if (windowMode == 0) {
			destBundle.putBoolean(O.o0oooO(new byte[]{}, 111), isRecorded);
		}
		return destBundle;
	}

	/**
	 * Puts the separator between elements but not after the last. An empty array gives "" and so
	 * does null.
	 */
	public static String joinInts(int[] intArray) {
		if (intArray == null) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < intArray.length; i++) {
			if (i < intArray.length - 1) {
				String sep = O.o0oooO(new byte[]{}, 5);
				sb.append(intArray[i] + sep);
			} else {
				sb.append(intArray[i]);
			}
		}
		return sb.toString();
	}

	/**
	 * When the setting is off, the whole ad is serialized into the intent. When it is on, only a
	 * key made from the hash code plus a suffix is sent. The ad is then kept in AdCacheStore in
	 * the main process, or encoded into a preference store in other processes. getAdFromIntent
	 * tries these sources in turn.
	 */
	public static void putAdExtra(Intent intent, AdModel ad) {
		if (ad == null) {
			return;
		}

		if (!SdkContext.getSettings().isDefaultEnabled()) {
			String extraKey = O.o0oooO(new byte[]{}, 202);
			intent.putExtra(extraKey, ad.toJson().toString());
		} else {
			int hash = ad.hashCode();
			String suffix = ad.getCacheSuffix();
			String cacheKey = hash + suffix;

			String extraKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 221);
			intent.putExtra(extraKey, cacheKey);

			if (com.bytedance.sdk.component.utils.AppUtils.isMainProcess(SdkContext.getContext())) {
				AdCacheStore.put(cacheKey, ad, AdModel.class);
			} else {
				AdRequestManager.createRequest(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 231)).put(cacheKey, TextCodec.encode(ad.toJson().toString()));
			}
		}
	}

	/**
	 * Unknown classes, including null, map to 0.
	 */
	public static int getActivityType(Class clazz) {
		if (TTWebPageActivity.class.equals(clazz)) {
			return 0;
		}
		if (TTNativePageActivity.class.equals(clazz)) {
			return 2;
		}
		if (TTVideoWebPageActivity.class.equals(clazz)) {
			return 3;
		}
		if (TTVideoScrollWebPageActivity.class.equals(clazz)) {
			return 4;
		}
		return 0;
	}

	/**
	 * Same two storage strategies as putAdExtra, but the JSON or cache key goes into a map instead
	 * of an intent. A null map or ad does nothing.
	 */
	public static void putAdExtraInto(Map<String, Object> map, AdModel ad) {
		if (ad == null || map == null) {
			return;
		}

		AdSettings settings = SdkContext.getSettings();
		if (!settings.isDefaultEnabled()) {
			String key = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 58);
			map.put(key, ad.toJson().toString());
		} else {
			int adHash = ad.hashCode();
			String suffix = ad.getCacheSuffix();
			String cacheKey = adHash + suffix;

			String keyName = O.o0oooO(new byte[]{}, 201);
			map.put(keyName, cacheKey);

			Context context = SdkContext.getContext();
			boolean isMainProcess = com.bytedance.sdk.component.utils.AppUtils.isMainProcess(context);
			if (isMainProcess) {
				AdCacheStore.put(cacheKey, ad, AdModel.class);
			} else {
				String storeName = O.o0oooO(new byte[]{}, 15);
				AdRequestManager.createRequest(storeName).put(cacheKey, TextCodec.encode(ad.toJson().toString()));
			}
		}
	}

	/**
	 * Tries three sources in order: a JSON extra parsed with AdParser, then the in-process
	 * AdCacheStore by key, then the encoded preference store. The finally block removes the
	 * preference entry whether parsing succeeds or fails, so this path reads each stored entry
	 * only once. An empty decoded value is logged and gives null.
	 */
	public static AdModel getAdFromIntent(Intent intent) {
		if (intent == null) {
			return null;
		}

		AdModel resultAd = null;
		try {
			String jsonKey = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 8);
			String jsonStr = intent.getStringExtra(jsonKey);
			if (!TextUtils.isEmpty(jsonStr)) {
				JSONObject json = new JSONObject(jsonStr);
				resultAd = AdParser.parse(json);
				if (resultAd != null) {
					return resultAd;
				}
			}
		} catch (Exception e) {
			String tag = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 212);
			String message = O.o0oooO(new byte[]{}, 37);
			LogUtils.e(tag, message, e);
		}

		String cacheKeyName = O.o0oooO(new byte[]{}, 10);
		String cacheKey = intent.getStringExtra(cacheKeyName);
		resultAd = AdCacheStore.get(cacheKey, AdModel.class);

		if (resultAd != null) {
			return resultAd;
		}

		String requestType = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 94);
		com.bytedance.sdk.component.storage.prefs.PreferenceStore request = AdRequestManager.createRequest(requestType);
		String encryptedData = request.get(cacheKey, "");
		String compressedJson = TextCodec.decode(encryptedData);

		try {
			if (TextUtils.isEmpty(compressedJson)) {
				String errorTag = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 1);
				String errorMsg = new StringBuilder(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 254)).append(cacheKey).toString();
				LogUtils.w(errorTag, errorMsg);
				return null;
			}
			JSONObject json = new JSONObject(compressedJson);
			resultAd = AdParser.parse(json);
		} catch (Exception e) {
			LogUtils.printStackTrace(e);
			String errorTag = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 78);
			String errorMsg = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 93);
			LogUtils.e(errorTag, errorMsg, e);
		} finally {
			request.remove(cacheKey);
		}

		return resultAd;
	}

	/**
	 * Returns true (allowed) for an empty target or a null flag, and false whenever the flag is 1.
	 * Targets starting with either of two skip prefixes pass. Targets without one of the two
	 * checked prefixes also pass. Checked targets have their host compared with the allow-list,
	 * which is loaded lazily. An unparseable host or an allow-list that is still empty also allows
	 * the target.
	 */
	public static boolean isAllowedHost(String targetHost, AtomicInteger protocolFlag) {
		if (TextUtils.isEmpty(targetHost) || protocolFlag == null) {
			return true;
		}

		boolean isBlockedFlag = protocolFlag.get() == 1;
		if (isBlockedFlag) {
			return false;
		}

		String skipPrefix1 = O.o0oooO(new byte[]{}, 127);
		String skipPrefix2 = O.o0oooO(new byte[]{}, 2);

		if (targetHost.startsWith(skipPrefix1) || targetHost.startsWith(skipPrefix2)) {
			return true;
		}

		String checkedPrefix1 = O.o0oooO(new byte[]{}, 179);
		String checkedPrefix2 = oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 248);
		boolean isChecked = targetHost.startsWith(checkedPrefix1) || targetHost.startsWith(checkedPrefix2);

		if (!isChecked) {
			return true;
		}

		Set<String> allowedHosts = WebUrlInterceptor.sharedPatterns;
		if (allowedHosts.isEmpty()) {
			loadAllowedHosts();
		}

		Uri uri = Uri.parse(targetHost);
		String host = uri.getHost();

		if (TextUtils.isEmpty(host)) {
			return true;
		}

		if (allowedHosts.isEmpty()) {
			return true;
		}

		Iterator iter = allowedHosts.iterator();
		while (iter.hasNext()) {
			String pattern = (String) iter.next();

			if (TextUtils.isEmpty(pattern)) {
				continue;
			}
			if (hostMatchesDomain(host, pattern)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Case-insensitive, and leading dots on the domain are ignored. With domain ".Example.com",
	 * host "a.example.com" matches and "example.com" matches, but "badexample.com" does not,
	 * because a suffix must start at a dot boundary. A domain made only of dots matches nothing.
	 */
	private static boolean hostMatchesDomain(String host, String domain) {
		String h = host.toLowerCase(Locale.ROOT);
		String d = domain.toLowerCase(Locale.ROOT);
		while (d.startsWith(".")) {
			d = d.substring(1);
		}
		if (d.isEmpty()) {
			return false;
		}
		return h.equals(d) || h.endsWith("." + d);
	}

	/**
	 * Types 3, 4, 7 and 8 all give 5. Unlisted types give 3.
	 */
	public static int getAdTypeCode(int adType) {
		int code;
		switch (adType) {
			case 1:
				code = 2;
				break;
			case 2:
				code = 4;
				break;
			case 7:
			case 8:
			case 3:
			case 4:
				code = 5;
				break;
			default:
				code = 3;
				break;
		}
		return code;
	}
    public static Object buildAdInfo(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        return p0 == null ? null : p0.toJson();
    }
    /**
     * Accepts only slot ids of 1 to 9 digits, so the parse cannot overflow int, because
     * 999,999,999 is below Integer.MAX_VALUE. Objects that are not slot holders, longer ids or
     * non-digits give 0.
     */
    public static int ei(Object p0) {
        String slotId = getSlotId(p0);
        return slotId != null && slotId.matches("\\d{1,9}") ? Integer.parseInt(slotId) : 0;
    }
    public static String getAdTag(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return p0 == null ? null : p0.getTag();
    }
    public static String getBuildInfo() {
        return Build.DISPLAY;
    }
    /**
     * Converts the ad's cache time from milliseconds to seconds, e.g. 1500 gives 1.5. A null ad
     * gives 0.
     */
    public static double getCacheTimeSeconds(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return p0 == null ? 0 : p0.getCacheTime() / 1000.0;
    }
    /**
     * Total bytes of the data partition as decimal text, or "0" on failure.
     */
    public static String getDiskInfo() {
        return String.valueOf(getDataPartitionSize());
    }
    public static String getEnvInfo() {
        return Build.VERSION.RELEASE;
    }
    /**
     * Returns the code from mapNameToCode as a boxed Integer, or null for a null name.
     */
    public static Object getSceneByTag(String p0) {
        return p0 == null ? null : mapSettingToCode(p0);
    }
    public static String getSettingName(int p0) {
        return getNameForCode(p0);
    }
    public static String getSlotId(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        return p0 == null ? null : p0.getSlotId();
    }
    /**
     * Only slot holders yield an id. Any other object, including null, gives null.
     */
    public static String getSlotId(Object p0) {
        return p0 instanceof AdSlotHolder ? getSlotId((AdSlotHolder) p0) : null;
    }
    public static String getSlotKey(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p0) {
        return p0 == null ? null : p0.getCodeId();
    }
    /**
     * Only ad models are asked for their type. Everything else gives 0.
     */
    public static int getSlotType(Object p0) {
        return p0 instanceof AdModel ? getAdType((AdModel) p0) : 0;
    }
    /**
     * Returns the cached string from getCachedSettingH.
     */
    public static String getTotalMemoryKb() {
        return getCachedSettingH();
    }
    /**
     * Returns the ad's tag, or the fallback p1 when the tag is empty or the ad is null.
     */
    public static String getVersionCode(com.bytedance.sdk.openadsdk.core.config.AdModel p0, String p1) {
        String tag = getAdTag(p0);
        return TextUtils.isEmpty(tag) ? p1 : tag;
    }
    public static boolean hasRootMarkers() {
        return hasMarkerFiles();
    }
    public static boolean hasStoragePermission(android.content.Context p0) {
        return hasRequiredPermission(p0);
    }
    public static boolean isDownloaded(String p0) {
        return false;
    }
    public static boolean isTypeOne(Object p0) {
        return p0 instanceof AdModel && com.bytedance.sdk.openadsdk.core.config.DisplayConfig.isTypeOne((AdModel) p0);
    }
    public static boolean isVideoPageEnabled(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return AdModel.hasVideo(p0);
    }
    public static boolean isWifiOnly(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return p0 != null && p0.isWifiOnly();
    }
    public static int mapSettingToCode(String p0) {
        return mapNameToCode(p0);
    }
    public static int mapSlotType(int p0) {
        return getAdTypeCode(p0);
    }
    public static boolean needsEventMapping(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return false;
    }
    /**
     * Returns the tag of an ad model, and null for any other object.
     */
    public static String s(Object p0) {
        return p0 instanceof AdModel ? getAdTag((AdModel) p0) : null;
    }
    public static boolean supportsEventMapping(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return false;
    }
    /**
     * Reads the slot type of a slot holder. Other objects give 0.
     */
    public static int v(Object p0) {
        return p0 instanceof AdSlotHolder ? ((AdSlotHolder) p0).getSlotType() : 0;
    }
    /**
     * Casts p1 to AdModel, so a non-null object of another type throws ClassCastException; null
     * passes through to buildVideoStatParams.
     */
    public static java.util.Map vf(long p0, Object p1, com.bykv.vk.openvk.component.video.api.VideoPlayInfo p2) {
        return buildVideoStatParams(p0, (AdModel) p1, p2);
    }
    /**
     * Returns its argument unchanged.
     */
    public static Object wrapAction(Object p0) {
        return p0;
    }
    public static boolean x(Object p0) {
        return false;
    }
}
