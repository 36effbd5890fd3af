/*
 * WebChromeClient for ad pages that passes page-side signals to the SDK. A console message that
 * parses as a URI with one expected scheme is dispatched to WebUtils together with the ad session.
 * Alert, confirm, prompt and before-unload dialogs are reported to WebUrlInterceptor with type
 * codes 1, 2, 3 and 4; when it returns true the dialog is confirmed without being shown. Progress
 * updates go to an optional WebPageStats listener.
 */
package com.bytedance.sdk.openadsdk.core.widget.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.device2.WebUtils;
import com.bytedance.sdk.openadsdk.core.event.WebPageStats;

public class AdWebChromeClient extends WebChromeClient {
   private static final String TAG = WebChromeClient.class.getSimpleName();
   private final AdSession ad;
   /**
    * Null when the one-argument constructor is used; every use checks for null first.
    */
   private WebPageStats progressListener;

   public AdWebChromeClient(AdSession a) {
      this.ad = a;
   }

   public AdWebChromeClient(AdSession a, WebPageStats progress) {
      this.ad = a;
      this.progressListener = progress;
   }

   // Dispatches the message as a URI when its scheme matches the expected one.
   private boolean handleSchemeUrl(String url) {
      // checkInit runs before any parsing, even for messages that turn out not to be URIs.
      AdSdkManager.get().checkInit();

      try {
         Uri uri = Uri.parse(url);
         // getScheme returns null for text without a scheme; the resulting NullPointerException is
         // swallowed below and the method returns false.
         String scheme = uri.getScheme().toLowerCase();
         if (NativeStringDecoder.decodeString(new byte[]{}, 47).equals(scheme)) {
            WebUtils.dispatchUri(uri, this.ad);
            return true;
         }
      } catch (Exception e) {
      }

      return false;
   }

   @Override
   public Bitmap getDefaultVideoPoster() {
      // Returns a 10×10 ARGB bitmap whose pixels start fully transparent, so a video element
      // without a poster shows an empty image.
      return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
   }

   @Override
   public void onConsoleMessage(String message, int lineNumber, String sourceID) {
      if (!TextUtils.isEmpty(message)) {
         // The dispatch result is ignored here, so super is called even for a handled message.
         this.handleSchemeUrl(message);
      }

      super.onConsoleMessage(message, lineNumber, sourceID);
   }

   @Override
   public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      // The message counts as consumed only when it was dispatched as a URI; anything else goes to
      // the default handling.
      if (consoleMessage != null && !TextUtils.isEmpty(consoleMessage.message()) && this.handleSchemeUrl(consoleMessage.message())) {
         return true;
      } else {
         return super.onConsoleMessage(consoleMessage);
      }
   }

   @Override
   public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      // Returning false leaves the dialog to the WebView's default handling; true means it was
      // confirmed silently.
      boolean allow = WebUrlInterceptor.reportVisit(this.ad, 1, message);
      if (allow) {
         result.confirm();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
      boolean allow = WebUrlInterceptor.reportVisit(this.ad, 4, message);
      if (allow) {
         result.confirm();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      boolean allow = WebUrlInterceptor.reportVisit(this.ad, 2, message);
      if (allow) {
         result.confirm();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      boolean allow = WebUrlInterceptor.reportVisit(this.ad, 3, message);
      if (allow) {
         result.confirm();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      if (this.progressListener != null) {
         this.progressListener.onProgressChanged(view, newProgress);
      }

      // Fires on every update above 90, so one load can call onPageFinished several times, for
      // example at 95 and again at 100.
      if (newProgress > 90) {
         if (this.progressListener != null) {
            this.progressListener.onPageFinished(view);
         }
      }
   }

   @Override
   public void onShowCustomView(View view, CustomViewCallback callback) {
      super.onShowCustomView(view, callback);
   }
}
