/*
 * Static entry points that forward page, profile, purchase, item, level and custom-event calls to
 * the AnalyticsManager singleton. Event calls take no Context parameter and instead pass the one
 * held by AdManager's shared instance. The class has logic of its own in two places:
 * trackEventJson turns a JSON string into a string map, and setFirstLaunchEvents turns a map's
 * keys into a list.
 */
package com.daldavel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import analytics.reporting.AdManager;
import analytics.api.AnalyticsManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsFacade {

  public static void trackPageStart(String pageName) {
    AnalyticsManager.getInstance().onPageStart(pageName);
  }

  public static void trackPageEnd(String pageName) {
    AnalyticsManager.getInstance().onPageEnd(pageName);
  }

  public static void trackProfileSignInWithProvider(String provider, String userId) {
    AnalyticsManager.getInstance().profileSignIn(provider, userId);
  }

  public static void trackProfileSignIn(String userId) {
    AnalyticsManager.getInstance().profileSignIn(userId);
  }

  public static void trackProfileSignOff() {
    AnalyticsManager.getInstance().profileSignOff();
  }

  public static void trackPurchase(String productId, int quantity, double price) {
    AnalyticsManager.getInstance().buy(productId, quantity, price);
  }

  public static void trackItemUse(String itemId, int count, double value) {
    AnalyticsManager.getInstance().use(itemId, count, value);
  }

  public static void trackBonusReward(double amount, int source) {
    AnalyticsManager.getInstance().bonus(amount, source);
  }

  public static void trackBonusWithItem(String itemId, int amount,
                                        double cost, int source) {
    AnalyticsManager.getInstance().bonus(itemId, amount, cost, source);
  }

  public static void trackEvent(String eventId) {
    // The Context comes from AdManager.sharedInstance(), so every event method here uses that
    // shared context rather than one supplied by the caller.
    AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(), eventId);
  }

  public static void trackEventKeyValue(String eventKey, String eventValue) {
    AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(), eventKey, eventValue);
  }

  public static void trackEventWithMap(String eventId, HashMap<String, String> properties) {
    AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(), eventId, properties);
  }

  public static void trackEventValue(String eventId, HashMap<String, String> properties, int value) {
    AnalyticsManager.getInstance().eventValue(AdManager.sharedInstance().getContext(), eventId, properties, value);
  }

  public static void trackEventJson(String eventId, String jsonParams) {
    // A null or empty JSON string drops the event entirely; it is not sent without properties.
    if (TextUtils.isEmpty(jsonParams)) {
      return;
    }
    HashMap<String, String> properties = parseJsonMap(jsonParams);
    AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(), eventId, properties);
  }

  /**
   * Maps each top-level key to json.getString of its value, which returns non-string values in
   * string form. Example: {"a":"1","b":2} gives a→"1" and b→"2". A JSONException is printed and
   * the map built so far is returned, so the result is never null.
   */
  private static HashMap<String, String> parseJsonMap(String jsonStr) {
    HashMap<String, String> properties = new HashMap<String, String>();
    try {
      if (!TextUtils.isEmpty(jsonStr)) {
        JSONObject json = new JSONObject(jsonStr);
        // names() is null for an empty object
        JSONArray array = json.names();
        if (array != null) {
          for (int i = 0; i < array.length(); i++) {
            properties.put(array.getString(i), json.getString(array.getString(i)));
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return properties;
  }

  public static void trackPay(double amount, double value, int source) {
    AnalyticsManager.getInstance().pay(amount, value, source);
  }

  public static void trackPayWithCurrency(double amount, String currencyCode, int amountValue,
                                          double unitPrice, int paymentType) {
    AnalyticsManager.getInstance().pay(amount, currencyCode, amountValue, unitPrice, paymentType);
  }

  public static void trackLevelStart(String levelName) {
    AnalyticsManager.getInstance().startLevel(levelName);
  }

  public static void trackLevelFinish(String levelName, String metadata) {
    AnalyticsManager.getInstance().finishLevel(levelName, metadata);
  }

  public static void trackLevelFail(String levelName, String metadata) {
    AnalyticsManager.getInstance().failLevel(levelName, metadata);
  }

  public static void trackPlayerLevel(int playerLevel) {
    AnalyticsManager.getInstance().setPlayerLevel(playerLevel);
  }

  public static void setFirstLaunchEvents(HashMap<String, String> firstLaunchEvent) {
    // Only the keys reach the analytics manager and the values are ignored. The list follows the
    // HashMap's iteration order.
    Set<String> keySet = firstLaunchEvent.keySet();
    ArrayList<String> list = new ArrayList<String>();
    list.addAll(keySet);
    AnalyticsManager.getInstance().setFirstLaunchEvent(AdManager.sharedInstance().getContext(), list);
  }
}
