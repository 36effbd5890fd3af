/*
 * Implements the AnalyticsPlugin callbacks on top of the Umeng SDK, forwarding page, profile,
 * game-economy and level calls to MobclickAgent or UMGameAgent. applicationOnCreate
 * pre-initializes Umeng, and init runs the AnalyticsHelper setup once; the activity pause, resume
 * and destroy hooks do nothing until init has run. All custom events funnel into the map-based
 * event method. That method builds base parameters, may rewrite one entry, sanitizes the event
 * name, and then sends the event with or without a map. Payment sources are remapped into the
 * range 1–99 before sending.
 */
package com.daldavel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.game.common.AnalyticsHelper;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import app.text.decode.core.impl.StringDecoder;
import app.text.builder.core.StringBuilderHelper;
import app.storage.DeviceUtils;
import app.storage.LogUtils;
import analytics.api.AnalyticsPlugin;

public class UmengAdapter extends AnalyticsPlugin {

  public static final String TAG = NativeStringDecoder.decodeString(new byte[]{}, 111);
  // 是否已调用初始化方法
  private boolean inited = false;

  /**
   * Returns a two-element array holding the Umeng device id and the MAC address. A null context,
   * or an exception from either lookup, leaves the entries not yet filled as null.
   */
  public static String[] getTestDeviceInfo(Context context) {
    String[] result = new String[2];
    if (context != null) {
      try {
        result[0] = DeviceConfig.getDeviceIdForGeneral(context);
        result[1] = DeviceConfig.getMac(context);
      } catch (Exception e) {
      }
    }
    return result;
  }

  @Override
  public boolean init(Context context) {
    if (!inited) {
      AnalyticsHelper.initAnalytics(context);
    }
    // The flag is set after the check, so repeated init calls skip the helper setup. The method
    // reports success every time.
    inited = true;
    return true;
  }

  @Override
  public void applicationOnCreate(Application application) {
    // Passes the value found in the application's manifest meta-data under a decoded key, together
    // with the DeviceInfo device id.
    UMConfigure.preInit(application, DeviceUtils.getMetaDataValue(application,
            StringDecoder.decode(new byte[]{}, 67)), DeviceInfo.getDeviceId());
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

  }

  @Override
  public void onPause(Activity activity) {
    // Only these lifecycle hooks wait for init. Page, event, profile and game calls below forward
    // whether or not init has run.
    if (!inited) {
      return;
    }
    MobclickAgent.onPause(activity);
  }

  @Override
  public void onResume(Activity activity) {
    if (!inited) {
      return;
    }
    MobclickAgent.onResume(activity);
  }

  @Override
  public void onDestroy(Activity activity) {
    if (!inited) {
      return;
    }
    // onKillProcess is reported on every activity destroy, not only for the last activity.
    MobclickAgent.onKillProcess(activity);
  }

  @Override
  public void applicationAttachBaseContext(Application application) {

  }

  @Override
  public void onPageStart(String pageName) {
    MobclickAgent.onPageStart(pageName);
  }

  @Override
  public void onPageEnd(String pageName) {
    MobclickAgent.onPageEnd(pageName);
  }

  @Override
  public void onCreate(Activity activity) {

  }

  @Override
  public void buy(String item, int amount, double price) {
    UMGameAgent.buy(item, amount, price);
  }

  @Override
  public void use(String item, int amount, double price) {
    UMGameAgent.use(item, amount, price);
  }

  @Override
  public void bonus(double coin, int source) {
    UMGameAgent.bonus(coin, source);
  }

  @Override
  public void bonus(String item, int amount, double price, int source) {
    UMGameAgent.bonus(item, amount, price, source);
  }

  @Override
  public void event(Context context, String event) {
    // This overload and the key/value one both end in the map-based event method. Here a null map
    // is handed to buildBaseParams.
    event(context, event, (HashMap<String, String>) null);
  }

  @Override
  public void event(Context context, String key, String value) {
    // The key doubles as the event name: event(ctx, "k", "v") sends event "k" with params {k=v}.
    HashMap<String, String> params = new HashMap<String, String>();
    params.put(key, value);
    event(context, key, params);
  }

  @Override
  public void event(Context context, String event, HashMap<String, String> params) {
    // buildBaseParams returns an Object-valued map, which lets the entry below hold an Integer.
    HashMap<String, Object> map = AnalyticsHelper.buildBaseParams(params);

    String logTag = StringDecoder.decode(new byte[]{}, 243);
    StringBuilder builder = new StringBuilder();
    StringBuilderHelper.appendDecoded(new byte[]{}, 138, builder, event);
    LogUtils.log(logTag,
            builder.append(StringDecoder.decode(new byte[]{}, 244)).append(map).toString());
    // For one particular event name, and only when a particular key is present, a string value is
    // read, one key is removed, and an int parsed from that value is stored. A cast or parse
    // failure is caught and printed, and the event is still sent with the map as changed up to
    // that point.
    if (TextUtils.equals(event, NativeStringDecoder.decodeString(new byte[]{}, 214)) &&
            map.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 252))) {
      try {
        String uaValue = (String) map.get(StringDecoder.decode(new byte[]{}, 162));
        map.remove(NativeStringDecoder.decodeString(new byte[]{}, 51));
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 204), Integer.parseInt(uaValue));
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }

    // Umeng receives the sanitized name. The raw name is used only in the first log line and the
    // special-case match above.
    String eventId = AnalyticsHelper.sanitize(event);

    LogUtils.log(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 234)
            + eventId);
    // An empty map goes through plain onEvent rather than as an empty object map.
    if (map.size() == 0) {
      MobclickAgent.onEvent(context, eventId);
    } else {
      MobclickAgent.onEventObject(context, eventId, map);
    }
  }

  @Override
  public void eventValue(Context context, String eventId, HashMap<String, String> params, int value) {
    // Unlike event, this sends the raw id and params without building base parameters or
    // sanitizing.
    MobclickAgent.onEventValue(context, eventId, params, value);
  }

  @Override
  public void profileSignIn(String userId) {
    MobclickAgent.onProfileSignIn(userId);
  }

  @Override
  public void profileSignIn(String provider, String userId) {
    MobclickAgent.onProfileSignIn(provider, userId);
  }

  @Override
  public void profileSignOff() {
    MobclickAgent.onProfileSignOff();
  }

  @Override
  public void setDebugMode(boolean isDebug) {

  }

  @Override
  public void setOpenGLContext(GL10 gl) {

  }

  @Override
  public void pay(double money, double coin, int source) {
    UMGameAgent.pay(money, coin, convertPayType(source));
  }

  @Override
  public void pay(double money, String item, int amount, double price, int source) {
    UMGameAgent.pay(money, item, amount, price, convertPayType(source));
  }

  @Override
  public void startLevel(String level) {
    UMGameAgent.startLevel(level);
  }

  @Override
  public void finishLevel(String level, String duration) {
    UMGameAgent.finishLevel(level);
  }

  @Override
  public void failLevel(String level, String duration) {
    UMGameAgent.failLevel(level);
  }

  @Override
  public void setPlayerLevel(int level) {
    UMGameAgent.setPlayerLevel(level);
  }

  @Override
  public void setFirstLaunchEvent(Context context, List<String> events) {
    MobclickAgent.setFirstLaunchEvent(context, events);
  }

  /**
   * Maps sources 1–29 to 21–49 and 100–149 to 50–99; every other source becomes 1. Example: 5→25,
   * 120→70, 0 or 200→1. The final check keeps the result between 1 and 99.
   */
  private static int convertPayType(int source) {
    int result = 1;
    if (source >= 1 && source <= 29) {
      result = source + 20;
    } else if (source >= 100 && source < 150) {
      result = source - 100 + 50;
    }
    if (result <= 0 || result >= 100) {
      result = 1;
    }
    return result;
  }

}
