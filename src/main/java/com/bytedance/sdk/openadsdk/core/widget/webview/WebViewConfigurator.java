/*
 * Builder-style helper that applies a fixed set of WebSettings to a WebView. create holds the
 * context weakly, and setters change zoom support and hardware acceleration. apply, run directly
 * or posted through NetworkUtils by applyTo, removes three named JavaScript interfaces, enables
 * JavaScript, sets zoom, viewport, DOM storage, file access and image loading, and picks the layer
 * type. buildJsUrl is a separate static helper that puts a parameter into a template URL.
 */
package com.bytedance.sdk.openadsdk.core.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.webview.WebViewHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.lang.ref.WeakReference;

import protect.strings.text.codec.impl.StringDecoder;
import protect.strings.builder.codec.StringBuilderHelper;

public class WebViewConfigurator {
   private boolean enabled = true;
   private boolean supportZoom = true;
   private boolean wideViewPort = true;
   private boolean domStorage = true;
   private boolean unused = true;
   /**
    * Passed negated to setBlockNetworkImage, so true means network images load.
    */
   private boolean allowNetworkImage = true;
   private boolean hardwareAccelerated = true;
   /**
    * Held weakly so the configurator does not keep the context alive; apply does nothing once it
    * has been collected.
    */
   private WeakReference<Context> contextRef;

   private WebViewConfigurator(Context context) {
      this.contextRef = new WeakReference<>(context);
   }

   public static WebViewConfigurator create(Context context) {
      return new WebViewConfigurator(context);
   }

   public WebViewConfigurator setSupportZoom(boolean val) {
      this.supportZoom = val;
      return this;
   }

   /**
    * All three removals share one try, so an exception on the first skips the other two.
    */
   private void removeJsInterfaces(WebView webView) {
      try {
         webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, 104));
         webView.removeJavascriptInterface(NativeStringDecoder.decodeString(new byte[]{}, 138));
         webView.removeJavascriptInterface(NativeStringDecoder.decodeString(new byte[]{}, 142));
      } catch (Throwable e) {
         LogUtils.logMessage(e.toString());
      }

   }

   public WebViewConfigurator setHardwareAccelerated(boolean val) {
      this.hardwareAccelerated = val;
      return this;
   }

   /**
    * The WebView is read from the holder only when the posted runnable runs, not when applyTo is
    * called.
    */
   public void applyTo(final WebViewHolder holder) {
      NetworkUtils.post(new Runnable() {
         @Override
         public void run() {
            WebViewConfigurator.this.apply(holder.getWebView());
         }
      });
   }

   @SuppressLint({"SetJavaScriptEnabled"})
   public void apply(WebView webView) {
      if (webView != null) {
         if (this.contextRef.get() != null) {
            this.removeJsInterfaces(webView);
            WebSettings webSettings = webView.getSettings();
            // Called before the null check on the settings; its own catch absorbs the exception if
            // they are null.
            this.disableMediaGesture(webSettings);
            if (webSettings != null) {
               try {
                  // Each risky setting has its own try so one failure does not skip the rest; the
                  // plain setters below run unguarded.
                  webSettings.setJavaScriptEnabled(true);
               } catch (Exception e) {
                  LogUtils.logThrowable(e);
               }

               try {
                  if (this.supportZoom) {
                     webSettings.setSupportZoom(true);
                     webSettings.setBuiltInZoomControls(true);
                  } else {
                     webSettings.setSupportZoom(false);
                  }
               } catch (Throwable e) {
                  LogUtils.logThrowable(e);
               }

               webSettings.setLoadWithOverviewMode(true);
               webSettings.setUseWideViewPort(this.wideViewPort);
               webSettings.setDomStorageEnabled(this.domStorage);
               webSettings.setAllowFileAccess(false);
               webSettings.setBlockNetworkImage(!this.allowNetworkImage);
               webSettings.setDisplayZoomControls(false);
               // Hardware layers are only used from API 28 on.
               if (Build.VERSION.SDK_INT < 28) {
                  // Overwrites the field itself, so on older systems the instance stays
                  // software-rendered for later apply calls too.
                  this.hardwareAccelerated = false;
               }

               try {
                  if (!this.hardwareAccelerated) {
                     // 0 is View.LAYER_TYPE_NONE and 2 is View.LAYER_TYPE_HARDWARE.
                     webView.setLayerType(0, null);
                  } else if (this.hardwareAccelerated) {
                     webView.setLayerType(2, null);
                  }
               } catch (Throwable e) {
                  LogUtils.logThrowable(e);
               }

            }
         }
      }
   }

   /**
    * Lets media start playing without a user tap; the catch covers null settings and any setter
    * failure.
    */
   private void disableMediaGesture(WebSettings webSettings) {
      try {
         webSettings.setMediaPlaybackRequiresUserGesture(false);
      } catch (Throwable e) {
         LogUtils.logMessage(e.toString());
      }

   }

   /**
    * Returns null unless both strings are non-empty, the parameter is not one reserved value and
    * the base holds a marker. Otherwise the placeholder is replaced with the parameter, a fixed
    * prefix is added and the builder goes to StringBuilderHelper for the final string.
    */
   public static String buildJsUrl(String baseUrl, String param) {
      if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(param) && !StringDecoder.decode(new byte[]{}, 146).equals(param) && baseUrl.contains(StringDecoder.decode(new byte[]{}, 51))) {
         String target = baseUrl.replace(NativeStringDecoder.decodeString(new byte[]{}, 125), param);
         StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 140)).append(target);
         return StringBuilderHelper.buildString(new byte[]{}, 207, builder);
      } else {
         return null;
      }
   }
}
