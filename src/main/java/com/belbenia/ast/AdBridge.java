/*
 * Static entry points that relay calls into AdManager2 and AdManager3, with AdManager supplying
 * the current context and top activity. Most methods pass one argument straight to a manager. The
 * ones with logic clean and parse load results, collect the screen size, refuse to open an ad
 * without an activity, and schedule work on the main thread through MainThreadHandler. The class
 * keeps no state of its own; openAdSafely needs AdManager3 to hold an activity, and
 * checkPolicyEvent only reports when ReportSender.policy is set.
 */
package com.belbenia.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixletro.TransparentAdActivity;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.List;

import ad.core.container.AdManager2;
import ad.core.container.AdData;
import ad.core.container.AdManager3;
import ad.core.container.PayloadStore;
import analytics.reporting.AdManager;
import app.core.sdk.base.session.ReportSender;
import app.session.api.AdPolicy;
import app.storage.EventReporter;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.storage.MmkvStore;
import app.storage.DeviceInfo;
import app.storage.ScreenSize;
import app.text.build.impl.StringBuilderHelper;
import app.text.decode.impl.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdBridge
{
	public static void initSdk()
	{
		AdManager3.getInstance().init();
	}
	public static void reportAdClick(String msg)
	{
		AdManager2.getInstance().checkAd(msg);
	}
	public static void handleLoadEnd(int retCode, String jsonData)
	{
		// replaceAll treats both strings as regular expressions and strips every match before the
		// text is logged and parsed.
		jsonData = jsonData.replaceAll(StringDecoder.decodeString(new byte[]{}, 93), "")
				.replaceAll(NativeStringDecoder.decodeString(new byte[]{}, 117), "");
		StringBuilder sbLoadEnd = new StringBuilder();
		StringBuilderHelper.appendInt(new byte[]{}, 84, sbLoadEnd, retCode);
		String message = StringBuilderHelper.transformString(new byte[]{}, 254, sbLoadEnd, jsonData);
		LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 42), message);
		AdData adData = null;
		try
		{
			// A JSONException leaves adData null and the cleaned text is passed on as the payload;
			// a non-numeric content id makes Integer.valueOf throw NumberFormatException, which
			// this catch does not cover.
			JSONObject root = new JSONObject(jsonData);
			if (root.has(NativeStringDecoder.decodeString(new byte[]{}, 73)))
			{
				String contentId = root.getString(StringDecoder.decodeString(new byte[]{}, 54));
				adData = AdManager2.getInstance().getAdById(Integer.valueOf(contentId));
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		// When a stored ad is found, its own payload replaces the incoming JSON.
		String jsonPayload = adData != null ? adData.getPayload() : jsonData;
		AdManager3.getInstance().onLoadEnd(retCode, jsonPayload, adData);
	}
	public static void notifyAdError(String contentId, int code)
	{
		AdManager2.getInstance().onAdError(contentId, code);
	}
	public static void cancelAdRequest(String code)
	{
		AdManager2.getInstance().addAd(code);
	}
	public static void startSdk()
	{
		AdManager2.getInstance().initSdk(true);
	}
	public static void ignoreEvent(String adCode, String result)
	{
	}
	/**
	 * Width and height are stored as decimal strings under two keys, so a 1080 by 1920 screen
	 * gives "1080" and "1920".
	 */
	public static HashMap<String, String> collectDeviceInfo()
	{
		Context curContext = AdManager.sharedInstance().getContext();
		ScreenSize size = DeviceInfo.getScreenSize(curContext);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		String value = String.valueOf(size.getWidth());
		String key = StringDecoder.decodeString(new byte[]{}, 44);
		hashMap.put(key, value);
		key = NativeStringDecoder.decodeString(new byte[]{}, 144);
		value = String.valueOf(size.getHeight());
		hashMap.put(key, value);
		return hashMap;
	}
	/**
	 * Returns 1 only when the JSON parses and AdManager2 accepts the source, otherwise 0.
	 */
	public static int requestAd(String jsonConfig)
	{
		PayloadStore adConfig = new PayloadStore();
		if (adConfig.loadFromJson(jsonConfig))
		{
			if (AdManager2.getInstance().loadAdSource(adConfig))
			{
				return 1;
			}
		}
		return 0;
	}
	public static void onAdLoaded(String payload)
	{
		AdManager2.getInstance().onAdEvent(payload);
	}
	public static void onAdError(String contentId)
	{
		AdManager2.getInstance().discardAd(contentId);
	}
	public static int getAdStatus(int contentId)
	{
		return AdManager2.getInstance().getAdStatus(contentId);
	}
	public static void openAdSafely(final String s)
	{
		// Without a current activity a warning is logged and nothing is opened.
		if (AdManager3.getInstance().getActivity() == null)
		{
			StringBuilder sb = new StringBuilder();
			StringBuilderHelper.appendString(new byte[]{}, 251, sb, s);
			String warning = StringBuilderHelper.buildString(new byte[]{}, 145, sb);
			
			LogUtils.logWarning(StringDecoder.decodeString(new byte[]{}, 241), warning);
			return;
		}
		// openAD runs later on the main thread, so the file log below may be written before the ad
		// opens.
		MainThreadHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				AdManager3.getInstance().openAD(s);
			}
		});
		StringBuilder sb = new StringBuilder();
		String text = StringBuilderHelper.transformString(new byte[]{}, 240, sb, s);
		LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 115), text);
	}
	public static void showAd(String s, boolean showing, int pos)
	{
		AdManager2.getInstance().updateAdState(s, showing, pos);
	}
	public static void onAdCode(int param)
	{
	}
	public static void closeAd(String s)
	{
		AdManager2.getInstance().updateAd(AdManager2.getInstance().getAdByKey(s));
	}
	public static void openDetailActivity(String contentId)
	{
		StringBuilder sb = new StringBuilder();
		String text = StringBuilderHelper.transformToString(new byte[]{}, 101, sb, contentId);
		String msg = StringDecoder.decodeString(new byte[]{}, 93);
		LogUtils.logToFile(msg, text);
		
		// NEW_TASK is added to the intent, and the content id travels as an extra; a null top
		// activity would throw here.
		Context context = AdManager.sharedInstance().getContext();
		Intent intent = new Intent(context, TransparentAdActivity.class);
		String key = StringDecoder.decodeString(new byte[]{}, 108);
		intent.putExtra(key, contentId);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Activity activity = AdManager.sharedInstance().getTopActivity();
		activity.startActivity(intent);
	}
	public static void showAdWithFlag(String s, boolean bShow)
	{
		AdManager2.getInstance().updateAdState(s, bShow, 0);
	}
	public static boolean isMainThread()
	{
		// Compares thread identity, so the result is true only on the main looper's thread.
		Looper mainLooper = Looper.getMainLooper();
		Thread mainThread = mainLooper.getThread();
		Thread currentThread = Thread.currentThread();
		return mainThread == currentThread;
	}
	public static void clearAdCache()
	{
		AdManager2.getInstance().activateContainers();
	}
	public static int getAdCount()
	{
		return AdManager2.getInstance().getLoadState();
	}
	public static int getConfigInt()
	{
		String key = NativeStringDecoder.decodeString(new byte[]{}, 254);
		// Falls back to 0 when the store has no value under this key.
		int output = MmkvStore.getInt(key, 0);
		return output;
	}
	public static int getAdInfoType(int contentId)
	{
		// The lookup result is used directly, so this assumes AdManager2 returns an ad for
		// contentId.
		return AdManager2.getInstance().getAdById(contentId).getInfoType(contentId);
	}
	public static void showAdDelayed(final String adKey)
	{
		// Keys containing this substring wait 100 ms; others are still posted with zero delay, so
		// the work never runs inline.
		int delayMs = 0;
		if (adKey.contains(NativeStringDecoder.decodeString(new byte[]{}, 9)))
		{
			delayMs = 100;
		}
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				// Only the first parsed ad's slot id is reported, and loadConfigAd runs whether or
				// not the list was empty.
				List<AdData> adList = AdManager2.getInstance().parseAdList(adKey);
				if (adList != null && adList.size() > 0)
				{
					Context context = AdManager.sharedInstance().getContext();
					AdData adData = adList.get(0);
					String flag = adData.getSlotId();
					EventReporter.reportFlag(context, flag);
				}
				AdManager2.getInstance().loadConfigAd(adKey);
			}
		};
		MainThreadHandler.postDelayed(runnable, delayMs);
	}
	public static int checkPolicyEvent(String eventId, String arg2)
	{
		// Without a policy nothing is reported and 0 is returned; otherwise the result of
		// isAllowed is handed to report, and its success becomes 1.
		AdPolicy reporter = ReportSender.policy;
		if (reporter != null)
		{
			boolean isAllowed = reporter.isAllowed(eventId);
			return ReportSender.policy.report(isAllowed, eventId, arg2) ? 1 : 0;
		}
		return 0;
	}
	public static void reportColdSplashResult(int arg0, int arg1)
	{
		// Both values are passed on unchanged to AdManager3.
		AdManager3.getInstance().coldSplashOpenResult(arg0, arg1);
	}
}
