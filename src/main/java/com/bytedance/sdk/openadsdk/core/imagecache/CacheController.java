/*
 * Gates, loads and reports ad images. reportAd and loadAndReportAd each run a chain of checks that
 * returns null to pass or a decoded reason string to reject. On a rejection the method reports
 * through reportEvent and returns false. On a pass it starts an ImageLoader request whose
 * BitmapLoadCallback handles the result. reportAd delays its load on the main-thread handler by
 * the configured retry delay, while loadAndReportAd loads at once. Both chains end in
 * checkFrequency, so the state shared between calls is the timestamp list kept in AppSettings, not
 * fields of this object.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.permission.PermissionChecker;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.settings.global.policy.SdkPolicy;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;

import textguard.runtime.decode.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheController implements AdEventCallback {
   private AdConfig config;

   // 构造函数
   public CacheController(AdConfig config) {
      this.config = config;
   }

   /**
    * Static pass-through to the private loadBitmap, used by the delayed runnable in reportAd.
    */
   public static void sendWithRetry(CacheController controller, String tag, String url, String source, int bitmapWidth, String bitmapHeight, String title, String dest, String virtualBtnText) {
      controller.loadBitmap(tag, url, source, bitmapWidth, bitmapHeight, title, dest, virtualBtnText);
   }

   @Override
   public boolean reportAd(final String tag, final String bitmapUrl, final String clickUrl,
                           final int bitmapWidth, final String bitmapHeight, final String title, final int count, final String dest, final String virtualBtnText) {
      // Validation, including checkFrequency, runs now, so a timestamp is recorded when the
      // request is accepted, not when the delayed load later runs.
      String msg = validateRequest(tag, bitmapUrl, clickUrl, bitmapWidth, bitmapHeight, title, count, dest, virtualBtnText);
      if (TextUtils.isEmpty(msg)) {
         // With the default retry delay the load starts 300,000 ms from now, so returning true
         // means the load was scheduled, not that it was done.
         MainThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
               sendWithRetry(CacheController.this, tag, bitmapUrl, clickUrl, bitmapWidth, bitmapHeight,
                       dest, virtualBtnText, StringDecoder.decode(new byte[]{}, 123)
               );
            }
         }, config.getRetryDelay() * 1000L);
         return true;
      } else {
         // On rejection the event is reported with the reason text and no load is started.
         reportEvent(StringDecoder.decode(new byte[]{}, 111), virtualBtnText, bitmapHeight, StringDecoder.decode(new byte[]{}, 142), clickUrl,
                 StringDecoder.decode(new byte[]{}, 161),
                 msg, NativeStringDecoder.decodeString(new byte[]{}, 148));
         return false;
      }
   }

   @Override
   public boolean loadAndReportAd(String tag, String bitmapUrl, String clickUrl, String bitmapHeight, int bitmapWidth, String title, String dest) {
      String msg = validateRequestSimple(tag, bitmapUrl, clickUrl, bitmapHeight, bitmapWidth, title, dest);
      if (TextUtils.isEmpty(msg)) {
         loadBitmap(tag, bitmapUrl, clickUrl, clickUrl.hashCode(), bitmapHeight, title, dest, NativeStringDecoder.decodeString(new byte[]{}, 157));
         return true;
      } else {
         reportEvent(StringDecoder.decode(new byte[]{}, 72), dest, bitmapHeight,
                 StringDecoder.decode(new byte[]{}, 10), clickUrl, StringDecoder.decode(new byte[]{}, 125), msg,
                 NativeStringDecoder.decodeString(new byte[]{}, 201));
         return false;
      }
   }

   private void loadBitmap(String tag, String bitmapUrl, String clickUrl, int bitmapWidth, String bitmapHeight, String title, String dest, String virtualBtnText) {
      // Asks for the image decoded as ARGB_4444, a 16-bit-per-pixel format that uses half the
      // memory of ARGB_8888 at lower colour depth; mode 2 and the request argument 4 are passed to
      // ImageLoader as they stand.
      ImageLoader.load(bitmapUrl)
              .bitmapConfig(Bitmap.Config.ARGB_4444) //修改配置
              .setMode(2)
              .request(new BitmapLoadCallback(this, clickUrl, dest, bitmapHeight, virtualBtnText, tag, bitmapUrl, bitmapWidth, title), 4);
   }

   /**
    * Sends an event through AdEventReporter2.sendRequest using evtType, msg, tag and bitmapUrl.
    * The callback then adds a nested object holding title and bitmapHeight, plus dest and src only
    * when they are non-empty.
    */
   public static void reportEvent(String evtType, String tag, String bitmapUrl, String title, String bitmapHeight, String msg, String dest, final String src) {
      AdEventReporter2.sendRequest(evtType, msg, tag, bitmapUrl, new JsonCallback() {
         @Override
         public void onResult(JSONObject data) throws JSONException {
            JSONObject param = new JSONObject();
            param.put(NativeStringDecoder.decodeString(new byte[]{}, 210), title);
            param.put(StringDecoder.decode(new byte[]{}, 85), bitmapHeight);
            if (!TextUtils.isEmpty(dest)) {
               param.put(StringDecoder.decode(new byte[]{}, 111), dest);
            }
            if (!TextUtils.isEmpty(src)) {
               param.put(StringDecoder.decode(new byte[]{}, 179), src);
            }
            // When data is null the nested parameters are built but never attached.
            if (data != null) {
               data.put(NativeStringDecoder.decodeString(new byte[]{}, 51), param);
            }
         }
      });
   }

   /**
    * Checks run in a fixed order and the first failure's reason is returned: show switch, SDK
    * policy (a null policy passes), zero count, API 33 permission, then frequency. Frequency comes
    * last because it writes a timestamp on success, so earlier rejections use up no quota.
    */
   private String validateRequest(String tag, String bitmapUrl, String clickUrl, int bitmapWidth, String bitmapHeight, String title, int count, String dest, String virtualBtnText) {
      if (!config.isShowEnabled()) {
         return NativeStringDecoder.decodeString(new byte[]{}, 29);
      }
      SdkPolicy policy = AdSdkManager.getInstance().getPolicy();
      if (policy != null && !policy.isAllowed()) {
         return StringDecoder.decode(new byte[]{}, 71);
      }
      if (count == 0) {
         return NativeStringDecoder.decodeString(new byte[]{}, 221);
      }
      Context context = SdkContext.getContext();
      // A null context or ApplicationInfo skips the permission check; otherwise the check applies
      // only when the app targets API 33 or later and the device also runs API 33 or later.
      if (context != null) {
         ApplicationInfo appInfo = context.getApplicationInfo();
         // On API 33+ a runtime permission has to be granted
         if (appInfo != null && appInfo.targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33 && !PermissionChecker.getInstance().hasPermission(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 64))) {
            return NativeStringDecoder.decodeString(new byte[]{}, 66);
         }
      }
      // 1440 minutes is a 24 h window. With the default limit of 1 and an interval of 1800 s, at
      // most one request is accepted per 24 h.
      if (!checkFrequency(1440L, config.getLimitCount(), config.getIntervalSeconds() * 1000L)) {
         return StringDecoder.decode(new byte[]{}, 161);
      }
      return null;
   }

   /**
    * Same pattern as validateRequest, but keyed on the cache switch and a non-zero bitmapWidth,
    * with no policy or count check; it shares the same frequency store and limits.
    */
   private String validateRequestSimple(String tag, String bitmapUrl, String clickUrl, String bitmapHeight, int bitmapWidth, String title, String dest) {
      if (!config.isCacheEnabled()) {
         return NativeStringDecoder.decodeString(new byte[]{}, 229);
      }
      if (bitmapWidth == 0) {
         return NativeStringDecoder.decodeString(new byte[]{}, 136);
      }
      Context context = SdkContext.getContext();
      if (context != null) {
         ApplicationInfo appInfo = context.getApplicationInfo();
         if (appInfo != null && appInfo.targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33 && !PermissionChecker.getInstance().hasPermission(SdkContext.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 67))) {
            return NativeStringDecoder.decodeString(new byte[]{}, 151);
         }
      }
      if (!checkFrequency(1440L, config.getLimitCount(), config.getIntervalSeconds() * 1000L)) {
         return NativeStringDecoder.decodeString(new byte[]{}, 76);
      }
      return null;
   }

   /**
    * Makes a rounded-corner copy. The output starts fully transparent, and an anti-aliased rounded
    * rectangle is filled on it. SRC_IN then draws the source only where that shape has alpha,
    * which leaves the corners transparent. The output is ARGB_8888 whatever the input config.
    */
   public static Bitmap roundCorners(Bitmap bitmap, float radius) {
      Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(output);
      Paint paint = new Paint();
      Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      RectF rectF = new RectF(rect);
      paint.setAntiAlias(true);
      canvas.drawARGB(0, 0, 0, 0);
      paint.setColor(-12434878);
      canvas.drawRoundRect(rectF, radius, radius, paint);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      canvas.drawBitmap(bitmap, rect, rect, paint);
      return output;
   }


   // Keeps stored send timestamps: allows at most maxCount within the time range, spaced by more than intervalMs.
   public boolean checkFrequency(long timeRangeMinutes, int maxCount, long intervalMs) {
      try {
         Long timeRangeMillis;
         try {
            // Converts minutes to milliseconds: 1440 × 60 × 1000 = 86,400,000.
            timeRangeMinutes *= 60L;
            timeRangeMillis = timeRangeMinutes * 1000L;
         } catch (Exception e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 122), e.getMessage());
            maxCount = -1;
            timeRangeMillis = -1L;
         }
         // A zero or negative window or count refuses the send without touching the store.
         if (timeRangeMillis >= 0 && maxCount >= 0 && timeRangeMillis != 0 && maxCount != 0) {
            String record = getStoredTimestamps();

            StringBuilder newRecord = new StringBuilder();
            long currentTime = System.currentTimeMillis();

            // When nothing is stored yet, the current time is saved as the only entry and the send
            // is allowed.
            if (TextUtils.isEmpty(record)) {
               saveTimestamps(newRecord.append(currentTime).toString());
               return true;
            }

            String[] records = record.split(StringDecoder.decode(new byte[]{}, 228));

            int recordCount = records.length;

            // Below the cap only spacing matters. For example, with maxCount 3, records [t1,t2]
            // and an interval of 1,800,000 ms, a call at t2 + 1,800,001 appends the time and
            // returns true, while a call at t2 + 1,800,000 returns false and stores nothing.
            if (recordCount < maxCount) {
               long lastTime = Long.parseLong(records[recordCount - 1]);
               if (currentTime - lastTime > intervalMs) {
                  for (int i = 0; i < recordCount; i++) {
                     newRecord.append(records[i]).append(StringDecoder.decode(new byte[]{}, 31));
                  }
                  newRecord.append(currentTime);

                  saveTimestamps(newRecord.toString());
                  return true;
               }
            } else {
               // At or above the cap, the oldest of the last maxCount entries must also be older
               // than the whole window. On success that entry and all earlier ones are dropped and
               // the current time is appended, so at most maxCount entries remain.
               int startIndex = recordCount - maxCount;
               Long firstRecord = Long.parseLong(records[startIndex]);
               Long lastRecord = Long.parseLong(records[recordCount - 1]);
               boolean isOverLimit = (currentTime - lastRecord > intervalMs) && (currentTime - firstRecord > timeRangeMillis);

               if (isOverLimit) {
                  for (int i = startIndex; i < records.length; i++) {
                     String timestamp = records[i];

                     // Skipping startIndex drops the entry that just left the window; empty
                     // fragments are skipped as well.
                     if (i == startIndex || TextUtils.isEmpty(timestamp)) {
                        continue;
                     }
                     newRecord.append(timestamp).append(NativeStringDecoder.decodeString(new byte[]{}, 99));
                  }
                  newRecord.append(currentTime);

                  saveTimestamps(newRecord.toString());
                  return true;
               }
            }
            return false;
         }
         return false;
      } catch (Exception e) {
         LogUtils.logException(e);
         LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 62), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 138)).append(e.getMessage()).toString());
      }
      return false;
   }

   /**
    * Reads the persisted timestamp string, or an empty string when none is stored, which sends
    * checkFrequency down its first-send path.
    */
   public static String getStoredTimestamps() {
      return AppSettings.getInstance().getString(StringDecoder.decode(new byte[]{}, 116), "");
   }

   /**
    * checkFrequency rebuilds the whole string and passes it here, so each save overwrites the
    * previous value.
    */
   public static void saveTimestamps(String timestamps) {
      AppSettings.getInstance().putString(StringDecoder.decode(new byte[]{}, 30), timestamps);
   }


}
