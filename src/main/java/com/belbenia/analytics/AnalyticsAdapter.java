/*
 * Adapts the analytics base class to the Umeng agents. init logs a message and hands the context
 * to AnalyticsHelper, the two pay methods pass straight to UMGameAgent, and the lifecycle hooks
 * and the two simpler event overloads do nothing. The map-based event method holds all the logic:
 * it picks an event type by matching the id, copies the caller's map while skipping one key and
 * turning some values into Integers, adds device identifiers, logs the result, and sends it
 * through MobclickAgent under one or two names built from the id and the event type.
 */
package com.belbenia.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalnerex.device.DeviceInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.game.common.AnalyticsHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsSdkBase;
import app.storage.LogUtils;
import app.text.build.impl.StringBuilderHelper;
import app.text.decode.impl.core.StringDecoder;

public class AnalyticsAdapter extends AnalyticsSdkBase
{
	private final static String TAG = NativeStringDecoder.decodeString(new byte[]{}, 137);
	@Override
	public boolean init(Context context)
	{
		
		// A fixed tag and message are logged before setup is handed to AnalyticsHelper, and true
		// is returned whatever that helper does.
		final String tag = StringDecoder.decodeString(new byte[]{}, 82);
		final String msg = StringDecoder.decodeString(new byte[]{}, 174);
		LogUtils.log(tag, msg);
		AnalyticsHelper.initAnalytics(context);
		return true;
	}
	
	/**
	 * The lifecycle hooks are empty, so nothing is tracked per activity here.
	 */
	@Override
	public void onCreate(Activity arg0)
	{
	}
	
	@Override
	public void onResume(Activity arg0)
	{
	}
	
	@Override
	public void onPause(Activity context)
	{
	}
	
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
	}
	
	/**
	 * This overload and the next are empty, so only the HashMap overload sends anything to
	 * MobclickAgent.
	 */
	@Override
	public void event(Context context, String event)
	{
	}
	
	@Override
	public void event(Context context, String event, String label)
	{
	}
	
	@Override
	public void event(Context context, String id, HashMap<String, String> map)
	{
		// Values are typed Object so that numeric strings can be stored as Integer instead of
		// String.
		HashMap<String, Object> keyValMap = new HashMap<String, Object>();
		// eventType stays empty when id matches none of the six strings, and the event is then
		// sent under the raw id.
		String eventType = "";
		
		// Only the first matching branch sets eventType; a null id throws NullPointerException
		// here, before the map is read.
		if (id.equals(NativeStringDecoder.decodeString(new byte[]{}, 217)))
		{
			eventType = NativeStringDecoder.decodeString(new byte[]{}, 16);
		}
		else if (id.equals(NativeStringDecoder.decodeString(new byte[]{}, 230)))
		{
			eventType = NativeStringDecoder.decodeString(new byte[]{}, 233);
		}
		else if (id.equals(NativeStringDecoder.decodeString(new byte[]{}, 37)))
		{
			eventType = StringDecoder.decodeString(new byte[]{}, 13);
		}
		else if (id.equals(NativeStringDecoder.decodeString(new byte[]{}, 190)))
		{
			eventType = NativeStringDecoder.decodeString(new byte[]{}, 118);
		}
		else if (id.equals(NativeStringDecoder.decodeString(new byte[]{}, 140)))
		{
			eventType = StringDecoder.decodeString(new byte[]{}, 209);
		}
		else if (id.equals(StringDecoder.decodeString(new byte[]{}, 50)))
		{
			eventType = NativeStringDecoder.decodeString(new byte[]{}, 199);
		}
		
		// map must be non-null, since its key set is iterated directly.
		for (String key : map.keySet())
		{
			// Entries under this one key are left out of the forwarded parameters entirely.
			if (NativeStringDecoder.decodeString(new byte[]{}, 51).equals(key))
			{
				continue;
			}
			String value = map.get(key);
			
			// Non-empty values whose key contains a given substring are tried as integers: "42"
			// becomes Integer 42, while "4.5" or "abc" fails and is kept as the original string.
			if (key.contains(StringDecoder.decodeString(new byte[]{}, 98)) && !TextUtils.isEmpty(value))
			{
				try
				{
					// Integer.valueOf also throws for values outside int range, so "3000000000" is
					// stored as a string.
					int number = Integer.valueOf(value);
					keyValMap.put(key, number);
				} catch (Exception e)
				{
					keyValMap.put(key, value);
				}
			}
			else
			{
				keyValMap.put(key, value);
			}
		}
		
		// These three identifiers are always added and replace any caller entry under the same
		// keys.
		String idMd5 = DeviceInfo.getAdFingerprint();
		keyValMap.put(StringDecoder.decodeString(new byte[]{}, 187), idMd5);
		keyValMap.put(NativeStringDecoder.decodeString(new byte[]{}, 25), com.jalnerex.device.DeviceInfo.getAppInstanceId());
		keyValMap.put(NativeStringDecoder.decodeString(new byte[]{}, 112), com.jalnerex.device.DeviceInfo.getHashedUuidId());
		
		// The ad ID and the network name are added only when non-empty, so the sent map may have
		// either, both or neither.
		if (!TextUtils.isEmpty(DeviceInfo.getAdIdWithPermission()))
			keyValMap.put(StringDecoder.decodeString(new byte[]{}, 25), DeviceInfo.getAdIdWithPermission());
		
		if (!TextUtils.isEmpty(DeviceInfo.getStoredNetworkName()))
			keyValMap.put(NativeStringDecoder.decodeString(new byte[]{}, 88), DeviceInfo.getStoredNetworkName());
		
		StringBuilder sb = new StringBuilder();
		StringBuilderHelper.appendToBuilder(new byte[]{}, 93, sb, id);
		StringBuilderHelper.appendToBuilder(new byte[]{}, 40, sb, eventType);
		sb.append(StringDecoder.decodeString(new byte[]{}, 125)).append(keyValMap);
		String message = sb.toString();
		LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 178), message);
		// The same eventMap is passed to every MobclickAgent call below.
		Map<String, Object> eventMap = AnalyticsHelper.buildEventParams(keyValMap);
		
		// With a known type, three ids also send a slot-based event first, and then one event
		// named from a map value, the ad unit and the type is always sent.
		if (eventType.length() > 0)
		{
			if (id.equals(StringDecoder.decodeString(new byte[]{}, 35)) || id.equals(StringDecoder.decodeString(new byte[]{}, 3)) ||
					id.equals(StringDecoder.decodeString(new byte[]{}, 4)))
			{
				// map.get can return null, and string concatenation then writes "null" into the
				// event name.
				String slotID = map.get(StringDecoder.decodeString(new byte[]{}, 184)) + StringDecoder.decodeString(new byte[]{}, 137) + eventType;
				slotID = NativeStringDecoder.decodeString(new byte[]{}, 252) + slotID;
				MobclickAgent.onEventObject(context, slotID, eventMap);
			}
			
			String adunitID = map.get(NativeStringDecoder.decodeString(new byte[]{}, 27));
			// When eventType contains this substring, the ad unit taken from the map is replaced
			// by a fixed string.
			if (eventType.contains(StringDecoder.decodeString(new byte[]{}, 194)))
			{
				adunitID = StringDecoder.decodeString(new byte[]{}, 131);
			}
			StringBuilder sb2 = new StringBuilder();
			sb2.append(NativeStringDecoder.decodeString(new byte[]{}, 52));
			sb2.append(map.get(NativeStringDecoder.decodeString(new byte[]{}, 49)));
			StringBuilderHelper.appendString(new byte[]{}, 4, sb2, adunitID);
			sb2.append(StringDecoder.decodeString(new byte[]{}, 68));
			sb2.append(eventType);
			String eventlb = sb2.toString();
			MobclickAgent.onEventObject(context, eventlb, eventMap);
		}
		else
		{
			MobclickAgent.onEventObject(context, id, eventMap);
		}
	}
	
	@Override
	public void onDestroy(Activity activity)
	{
	}
	
	/**
	 * Both pay overloads forward their arguments unchanged to UMGameAgent.
	 */
	@Override
	public void pay(double rmb, double coins, int source)
	{
		UMGameAgent.pay(rmb, coins, source);
	}
	
	@Override
	public void pay(double rmb, String item, int amount, double perPrice, int source)
	{
		UMGameAgent.pay(rmb, item, amount, perPrice, source);
	}
}
