/*
 * Keeps one shared set of attribution values and a JSON array of ad entries, and attaches them to
 * a counted event sent through EventTracker. Incoming data maps reach onDataReceived, which stores
 * a user id directly or passes the map to updateFromMap to set one media-source value or add or
 * update an ad entry. Each value is also saved to MmkvStore, and loadFromStorage reads those saved
 * values back. Call loadFromStorage before reportCount so saved values are included. All fields
 * are static, so every caller sees the same state whichever instance it holds.
 */
package analytics.api.device.collector.report;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import analytics.api.device.collector.EventTracker;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.storage.TimeSync;
import app.net.DataStore;
import analytics.strings.codec.util.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared reporter; the constructor is private, so getInstance is the only way to obtain an
 * object.
 */
public class AdError2 {
   private static String userId = "";
   private static String extras = "";
   private static String channel = "";
   private static String referrer = "";
   private static AdError2 instance = null;
   /**
    * Stays null until loadFromStorage parses a saved array or updateFromMap adds the first entry;
    * each element is a JSONObject holding code, channel, ad type and media type.
    */
   private static JSONArray progress = null;

   /**
    * A null or empty value is never written, so a blank value cannot erase a saved one; the
    * in-memory field is still set by the caller.
    */
   private static void saveIfNotEmpty(String key, String value) {
      if(!TextUtils.isEmpty(value)) {
         MmkvStore.putString(key, value);
      }
   }

   /**
    * Created on first call only; because all state is static, the instance itself carries nothing.
    */
   public static AdError2 getInstance() {
      if(instance == null) {
         instance = new AdError2();
      }

      return instance;
   }

   private AdError2() {
   }

   /**
    * Limits pruning to one pass per process.
    */
   private static boolean cleaned = false;
   // Runs once, after the synced time is known, and drops entries whose stored date lies before the current date.
   private static void removeExpired() {
      // A zero time means the clock has not been synced yet; returning before setting cleaned lets
      // a later call try again.
      if(TimeSync.getInstance().getCurrentDate().getTime() == 0L)
         return;

      if(cleaned)
         return;
      // Set before the emptiness check, so if the array is empty on the first synced call, entries
      // added later are not pruned in this process.
      cleaned = true;
      if(progress == null || progress.length() <= 0) {
         return;
      }
      // Elements shift left after a removal, so i is stepped back to recheck the same slot instead
      // of skipping the next entry.
      for(int i = 0; i < progress.length(); ++i) {
         try {
            JSONObject gameObj = (JSONObject) progress.get(i);
            if (!gameObj.has(StringDecoder.decode(new byte[]{}, 90)))
               continue;

            String finishTime = gameObj.getString(NativeStringDecoder.decodeString(new byte[]{}, 9));
            String[] finishTimeArr = finishTime.split(StringDecoder.decode(new byte[]{}, 17));
            Date current = new Date(TimeSync.getInstance().getCurrentDate().getTime());
            SimpleDateFormat fmt = new SimpleDateFormat(NativeStringDecoder.decodeString(new byte[]{}, 6));
            String currentStr = fmt.format(current);
            String[] currentStrArr = currentStr.split(NativeStringDecoder.decodeString(new byte[]{}, 252));
            // Compares the first three numeric fields in order and removes the entry only if the
            // current date is strictly later; for example current [4,7,12] against stored [4,7,11]
            // removes it, while equal fields keep it.
            if ((Integer.parseInt(currentStrArr[0]) > Integer.parseInt(finishTimeArr[0])
                    || Integer.parseInt(currentStrArr[0]) == Integer.parseInt(finishTimeArr[0])
                    && Integer.parseInt(currentStrArr[1]) > Integer.parseInt(finishTimeArr[1]))
                    || Integer.parseInt(currentStrArr[0]) == Integer.parseInt(finishTimeArr[0])
                    && Integer.parseInt(currentStrArr[1]) == Integer.parseInt(finishTimeArr[1])
                    && Integer.parseInt(currentStrArr[2]) > Integer.parseInt(finishTimeArr[2])) {
               progress.remove(i--);
            }
         } catch (Throwable e) {
            // Caught per element, so one malformed entry is kept and the loop goes on to the rest.
            e.printStackTrace();
         }
      }
   }

   /**
    * Handles three independent key groups in one map; a map may update the user id, a media-source
    * value and an ad entry at once.
    */
   private static void updateFromMap(Map<String, Object> params) {
      try {
         if(params.containsKey(StringDecoder.decode(new byte[]{}, 102))) {
            userId = ((String)params.get(NativeStringDecoder.decodeString(new byte[]{}, 13)));
            saveIfNotEmpty(StringDecoder.decode(new byte[]{}, 185), userId);
         }

         if(params.containsKey(StringDecoder.decode(new byte[]{}, 218))) {
            String mediaSource = (String)params.get(StringDecoder.decode(new byte[]{}, 241));
            String value = (String)params.get(StringDecoder.decode(new byte[]{}, 130));
            // The media-source value picks which of the three fields receives the value; any other
            // source is ignored.
            if(TextUtils.equals(StringDecoder.decode(new byte[]{}, 250), mediaSource)) {
               extras = value;
               saveIfNotEmpty(NativeStringDecoder.decodeString(new byte[]{}, 187), extras);
            } else if(TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 120), mediaSource)) {
               channel = value;
               saveIfNotEmpty(NativeStringDecoder.decodeString(new byte[]{}, 30), channel);
            } else if(TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 53), mediaSource)) {
               referrer = value;
               saveIfNotEmpty(NativeStringDecoder.decodeString(new byte[]{}, 181), referrer);
            }
         }

         if(params.containsKey(StringDecoder.decode(new byte[]{}, 209))) {
            String AdCode = (String)params.get(StringDecoder.decode(new byte[]{}, 30));
            // This local shadows the static channel field, so the ad entry's channel never changes
            // the media-source channel.
            String channel = "";
            String mediaType = "";
            String adType = "";
            // Optional keys that are absent leave the matching entry field as an empty string.
            if(params.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 26))) {
               channel = (String)params.get(NativeStringDecoder.decodeString(new byte[]{}, 58));
            }

            if(params.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 121))) {
               adType = (String)params.get(NativeStringDecoder.decodeString(new byte[]{}, 68));
            }

            if(params.containsKey(StringDecoder.decode(new byte[]{}, 69))) {
               mediaType = (String)params.get(StringDecoder.decode(new byte[]{}, 34));
            }

            // Update the entry with the same code if there is one, otherwise append a new entry
            boolean add = true;
            // Upserts by code: the first entry with the same code is overwritten in place and the
            // loop stops, so duplicates are never created by this path.
            if(progress != null && progress.length() > 0) {
               for(int i = 0; i < progress.length(); ++i) {
                  JSONObject gameObj = (JSONObject) progress.get(i);
                  if (gameObj.has(StringDecoder.decode(new byte[]{}, 69)) && TextUtils.equals(gameObj.getString(StringDecoder.decode(new byte[]{}, 158)), AdCode)) {
                     gameObj.put(NativeStringDecoder.decodeString(new byte[]{}, 150), AdCode);
                     gameObj.put(NativeStringDecoder.decodeString(new byte[]{}, 206), channel);
                     gameObj.put(NativeStringDecoder.decodeString(new byte[]{}, 5), adType);
                     gameObj.put(NativeStringDecoder.decodeString(new byte[]{}, 32), mediaType);
                     add = false;
                     break;
                  }
               }
            } else {
               // An existing empty array is reused; a new one is made only when none exists.
               if(progress == null) {
                  progress = new JSONArray();
               }
            }

            if(add) {
               JSONObject gameObj = new JSONObject();
               gameObj.put(StringDecoder.decode(new byte[]{}, 201), AdCode);
               gameObj.put(NativeStringDecoder.decodeString(new byte[]{}, 21), channel);
               gameObj.put(NativeStringDecoder.decodeString(new byte[]{}, 72), adType);
               gameObj.put(StringDecoder.decode(new byte[]{}, 138), mediaType);
               progress.put(gameObj);
            }
            // The whole array is saved as one JSON string after every change.
            saveIfNotEmpty(NativeStringDecoder.decodeString(new byte[]{}, 112), progress.toString());
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   /**
    * Builds the event from the count and whichever shared values are non-empty, then sends it.
    */
   public void reportCount(int count) {
      LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 157), NativeStringDecoder.decodeString(new byte[]{}, 8));

      HashMap<String, Object> eventParams = new HashMap<String, Object>();
      // The count is sent as a string, not a number.
      eventParams.put(NativeStringDecoder.decodeString(new byte[]{}, 222), "" + count);
      if (!TextUtils.isEmpty(userId)) {
         eventParams.put(StringDecoder.decode(new byte[]{}, 159), userId);
      }
      if (!TextUtils.isEmpty(extras)) {
         eventParams.put(NativeStringDecoder.decodeString(new byte[]{}, 63), extras);
      }
      if (!TextUtils.isEmpty(channel)) {
         eventParams.put(StringDecoder.decode(new byte[]{}, 47), channel);
      }
      if (!TextUtils.isEmpty(referrer)) {
         eventParams.put(StringDecoder.decode(new byte[]{}, 94), referrer);
      }
      if (progress != null && progress.length() > 0) {
         removeExpired();
         // Checked again because pruning may have removed every entry.
         if (progress.length() > 0) {
            eventParams.put(NativeStringDecoder.decodeString(new byte[]{}, 64), progress.toString());
         }
      }
      HashMap<String, Object> dataMap = DataStore.getInstance().dataMap;
      if (dataMap != null && dataMap.size() > 0) {
         // Added last, so any dataMap key that matches an earlier key replaces that value.
         eventParams.putAll(dataMap);
         LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 46), StringDecoder.decode(new byte[]{}, 196) + dataMap.size());
      }
      EventTracker.getInstance().track(NativeStringDecoder.decodeString(new byte[]{}, 158), eventParams);
   }

   /**
    * The first type only sets the user id; the other two types pass the whole map to
    * updateFromMap.
    */
   public void onDataReceived(String type, Map<String, Object> params) {
      if(TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 126), type)) {
         if (params.containsKey(StringDecoder.decode(new byte[]{}, 238))) {
            userId = (String) params.get(StringDecoder.decode(new byte[]{}, 152));
            saveIfNotEmpty(StringDecoder.decode(new byte[]{}, 200), userId);
         }
      }

      if(TextUtils.equals(StringDecoder.decode(new byte[]{}, 252), type)
              || TextUtils.equals(StringDecoder.decode(new byte[]{}, 226), type)) {
         updateFromMap(params);
      }
   }

   /**
    * Returns a new map with the int boxed as Integer; shared state is not read or changed.
    */
   public HashMap<String, Object> buildEventParams(int adType, String adCode, String type) {
      HashMap<String, Object> params = new HashMap<String, Object>();
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 64), adType);
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 92), adCode);
      params.put(StringDecoder.decode(new byte[]{}, 35), type);
      return params;
   }

   public void loadFromStorage() {
      // Every field is overwritten, falling back to an empty string when nothing was saved.
      userId = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 90), "");
      extras = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 18), "");
      channel = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 185), "");
      referrer = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 245), "");

      String progressStr = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 89), "");
      // The array is replaced only when a saved string exists and parses; on a parse error the
      // previous array, possibly null, is kept.
      if(progressStr.length() > 0) {
         try {
            progress = new JSONArray(progressStr);
         } catch(JSONException e) {
            e.printStackTrace();
         }
      }
   }
}
