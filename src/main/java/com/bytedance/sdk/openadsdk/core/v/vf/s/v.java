/*
 * Drives a web-based end card inside a video ad activity, from setup through lifecycle to
 * teardown. Fields tagged with keys such as "web_view", "material_meta" and "show_type" hold the
 * inputs that the entry method vf(Map, Map, callback) reads. When action_type is zero, the entry
 * method does the full setup in a fixed order: size observer, reporters and the k_2 bridge, then
 * the clients, then the end-card hook; otherwise it only reveals the view. After that, numbered
 * messages to the Handler call single actions such as loading the URL, pausing, hiding or
 * destroying. Load status is shared through the fields n_3, fc, p, v_3, b_3 and s_3, which the web
 * clients write and other code reads.
 */
package com.bytedance.sdk.openadsdk.core.v.vf.s;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.config.hp;
import com.bytedance.sdk.openadsdk.core.config.yr;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.device2.hs;
import com.bytedance.sdk.openadsdk.core.device2.sf;
import com.bytedance.sdk.openadsdk.core.device2.tt;
import com.bytedance.sdk.openadsdk.core.k_2;
import com.bytedance.sdk.openadsdk.core.mp_2;
import com.bytedance.sdk.openadsdk.core.ym;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.StringAppender.AppendCrypt.AppendDecoder.StringBuilderDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@com.bytedance.sdk.component.fc.s.s
public class v implements com.bytedance.sdk.component.fc.vf.vf.m {

    /**
     * Used for fallback sizes, the isFinishing guards on every bridge call, and the af() check
     * that picks sliding over hiding.
     */
    @com.bytedance.sdk.component.fc.s.vf(vf = "activity")
    public TTBaseVideoActivity vf_4;

    /**
     * When 1, bz() adds one more fragment to the URL before the size parameters.
     */
    @com.bytedance.sdk.component.fc.s.vf(vf = "orientation")
    private int f;

    /**
     * Appended to the URL by bz() after the height value.
     */
    @com.bytedance.sdk.component.fc.s.vf(vf = "end_card_width")
    private int i;

    @com.bytedance.sdk.component.fc.s.vf(vf = "end_card_height")
    private int pa;

    /**
     * Read only by x(): 1 passes 0.0F to sf.vf on the view, 2 starts the slide-in animation.
     */
    @com.bytedance.sdk.component.fc.s.vf(vf = "show_type")
    private int ia;

    /**
     * Nonzero makes the entry method skip setup and call x() directly.
     */
    @com.bytedance.sdk.component.fc.s.vf(vf = "action_type")
    private int dj;

    @com.bytedance.sdk.component.fc.s.vf(vf = "download_listener")
    private DownloadListener if__3;

    @com.bytedance.sdk.component.fc.s.vf(vf = "close_button")
    private View be;

    @com.bytedance.sdk.component.fc.s.vf(vf = "is_reward")
    private boolean tt_3;

    /**
     * Held weakly, so every method calls get() and returns or skips when the view is gone.
     */
    @com.bytedance.sdk.component.fc.s.vf(vf = "web_view")
    private WeakReference<SSWebView> kk;

    @com.bytedance.sdk.component.fc.s.vf(vf = "event_tag")
    private String u;

    @com.bytedance.sdk.component.fc.s.vf(vf = "end_card_param")
    private com.bytedance.sdk.openadsdk.core.v.vf.m.vf yq;

    @com.bytedance.sdk.component.fc.s.vf(vf = "material_meta")
    private yr xg;

    /**
     * Passed unchanged into the k_2 bridge chain in s().
     */
    @com.bytedance.sdk.component.fc.s.vf(vf = "extra_map")
    private Map<String, Object> bz;

    /**
     * Built in s(); stays null until then, which is why each handler method checks it.
     */
    public com.bytedance.sdk.openadsdk.core.p.qv ei;

    /**
     * Bridge created in s(); all visibility, click and size events go through it.
     */
    public k_2 qv;

    /**
     * WebViewClient created in m(); m() must run after s() because it needs qv and ei.
     */
    public com.bytedance.sdk.openadsdk.core.widget.vf.qv uv;

    /**
     * Reporter built in s(); cleared by v(), after which every report is skipped.
     */
    public com.bytedance.sdk.openadsdk.core.p.ei cy;

    /**
     * End-card URL built by bz() and loaded once by cy().
     */
    public String x;
    /**
     * fb, bj, j, k and hs_3 hold one click received before the page finished loading; sf_2 marks
     * that one is waiting.
     */
    private double fb;
    private double bj;
    private double j;
    private double k;
    private String hs_3;
    private boolean sf_2;

    /**
     * Bitmaps keyed by source string, served to the web view by vf(String) and cleared in p().
     */
    private final Map<String, Bitmap> mp = new HashMap<>();

    /**
     * Counts intercepted requests not served from the cache, and only while xg.pf() is non-empty.
     */
    public int s_3 = 0;

    /**
     * fc is set once the URL has been handed to loadUrl; n_3 is set once the load callback reports
     * success.
     */
    public boolean fc = false;
    public boolean n_3 = false;
    public int m = 0;
    /**
     * Last load error code and description, written by the error callbacks of the client.
     */
    public int v_3 = 0;
    public String b_3 = "";
    /**
     * Starts true and is cleared when a main-frame load fails.
     */
    public final AtomicBoolean p = new AtomicBoolean(true);

    // 按消息编号分发到对应操作
    private Handler ym_2 = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    p();
                    break;
                case 2:
                    cy();
                    break;
                case 3:
                    uv();
                    break;
                case 4:
                    ei();
                    break;
                case 5:
                    v();
                    break;
                case 6:
                    b();
                    break;
                case 7:
                    fc();
                    break;
                case 8:
                    n();
                    break;
                case 9:
                    g();
                    break;
                case 10:
                    d();
                    break;
                case 11:
                    q();
                    break;
                case 12:
                    kk();
                    break;
                case 13:
                    xg();
                    break;
                case 14:
                    u();
                    break;
            }
        }
    };

    /**
     * Guards the slide animations: set when one starts, cleared when it ends, so a second request
     * during an animation is ignored.
     */
    public AtomicBoolean g = new AtomicBoolean(false);

    /**
     * Reports the view size to its callers; before layout the measured size is 0, so it falls back
     * to sf.qv/sf.cy for the activity.
     */
    public com.bytedance.sdk.openadsdk.core.xg.vf d = new com.bytedance.sdk.openadsdk.core.xg.vf() {

        @Override
        public int s() {
            FrameLayout temp = kk != null ? kk.get() : null;
            int width = temp != null ? temp.getMeasuredWidth() : -1;
            return width > 0 ? width : sf.qv(vf_4);
        }

        @Override
        public int vf() {
            FrameLayout temp = kk != null ? kk.get() : null;
            int height = temp != null ? temp.getMeasuredHeight() : -1;
            return height > 0 ? height : sf.cy(vf_4);
        }
    };


    /**
     * Lets outside code pause the view's JavaScript timers (s) or the view itself (vf).
     */
    public com.bytedance.sdk.openadsdk.core.xg.x q = new com.bytedance.sdk.openadsdk.core.xg.x() {
        @Override
        public void s() {
            SSWebView temp = kk != null ? kk.get() : null;
            if (temp == null) return;
            temp.pauseTimers();
        }

        @Override
        public void vf() {
            SSWebView temp = kk != null ? kk.get() : null;
            if (temp == null) return;
            temp.onPause();
        }
    };

    private final com.bytedance.sdk.openadsdk.core.xg.s mh = new com.bytedance.sdk.openadsdk.core.xg.s() {
        @Override
        public void vf(boolean success, int errorCode, String errorMsg) {
            // 处理页面加载完成
            if (success) {
                n_3 = true;
                if (sf_2) {
                    v.this.vf(fb, bj, k, j, hs_3);
                    sf_2 = false;
                }
            }
            // Load results reach the reporter only when hp.b(xg) is true; the buffered click is
            // replayed either way.
            if (hp.b(xg)) {
                v.this.vf(success, errorCode, errorMsg);
            }
        }
    };

    private final com.bytedance.sdk.openadsdk.fc.vf yr_2 = new com.bytedance.sdk.openadsdk.fc.vf() {
        @Override
        public void vf() {
            // Callback given to the bridge; it only forwards 1 to the activity.
            vf_4.ei(1);
        }
    };


    @Override
    public boolean vf(Map<String, Object> params, Map<String, Object> extras, com.bytedance.sdk.component.fc.vf.vf_2 callback) {
        if (dj != 0) {
            x();
        } else {
            // 设置 web 组件宽高观察
            vf();

            // 初始化webview
            s();

            // 设置 web 组件 web view client 和 web chrome client
            m();

            // endCardParam
            tt();
        }
        return true;
    }


    public void vf() {
        SSWebView webView = kk != null ? kk.get() : null;
        if (webView == null) return;

        // Registered before loading so the first layout after attach can send the real size.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器防止重复触发
                if (webView == null || webView.getViewTreeObserver() == null) return;
                // Removes itself on the first callback, so the size is sent at most once.
                webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = webView.getMeasuredWidth();
                int height = webView.getMeasuredHeight();

                //回传双wxh前，需要判断当前容器是否显示
                if (webView.getVisibility() == View.VISIBLE) {
                    v.this.vf(width, height);
                }
            }
        });
    }


    /**
     * web初始化
     */
    public void s() {
        SSWebView ssWebView = kk != null ? kk.get() : null;
        if (ssWebView == null) return;
        //web事件上报
        JSONObject object = new JSONObject();
        // The reporter and its JSON object are created before the bridge, which receives cy in the
        // chain below.
        cy = new com.bytedance.sdk.openadsdk.core.p.ei(u, xg, object);
        cy.vf(object, StringDecoder.decode(new byte[]{}, 133), 2);
        //web统计监听
        ei = new com.bytedance.sdk.openadsdk.core.p.qv(xg, ssWebView).s(true);
        ei.vf(true);

        //动态拼接尺寸参数
        bz();

        // Three path choices: a default, one used when the URL has a given query parameter, and
        // one used for non-reward ads when it does not.
        String path = NativeStringDecoder.decodeString(new byte[]{}, 125);
        if (qv()) {
            path = NativeStringDecoder.decodeString(new byte[]{}, 199);
        } else if (!tt_3) {
            path = StringDecoder.decode(new byte[]{}, 185);
        }
        ei.vf(path);

        // Anonymous subclass of k_2 with no overrides.
        qv = new k_2(vf_4) {
        };

        // The reward flag picks 7 over 5; the chain also passes the size provider d, the pause
        // callbacks q, the close button and yr_2.
        qv.s(ssWebView).vf(xg).s(xg.ic()).m(xg.xw()).m(tt_3 ? 7 : 5).vf(d).qv(hs.q(xg)).vf(ssWebView).s(com.bytedance.sdk.openadsdk.core.fc.m.b.vf(xg)).vf(cy).vf(u).vf(bz).vf(q).vf(be).vf(yr_2);
        // Registers the load callback that sets n_3 and replays a buffered click.
        qv.vf(mh);
    }


    /**
     * 插入宽/高参数
     */
    private void bz() {
        // An empty value leaves x unchanged and adds no parameters, and qv() then finds no
        // parameter.
        x = hp.ei(xg);
        float density = xg.rb();
        if (!TextUtils.isEmpty(x)) {
            // For orientation 1, the fragment is appended one of two ways, depending on whether x
            // already contains a given marker.
            if (f == 1) {
                if (x.contains(StringDecoder.decode(new byte[]{}, 229))) {
                    x = StringBuilderDecoder.appendDecoded(new byte[]{}, 167, new StringBuilder().append(x));
                } else {
                    x = StringBuilderDecoder.concatDecoded(new byte[]{}, 167, new StringBuilder().append(x));
                }
            }
            // The leading separator depends on whether x already contains a given fragment; height
            // pa comes first, then width i, then density.
            if (x.contains(NativeStringDecoder.decodeString(new byte[]{}, 80))) {
                x += (NativeStringDecoder.decodeString(new byte[]{}, 240) + pa + StringDecoder.decode(new byte[]{}, 174) + i + StringDecoder.decode(new byte[]{}, 221) + density);
            } else {
                x += (NativeStringDecoder.decodeString(new byte[]{}, 80) + pa + StringDecoder.decode(new byte[]{}, 99) + i + NativeStringDecoder.decodeString(new byte[]{}, 177) + density);
            }
            // The final URL is passed once more through cy.vf.vf before it is stored.
            x = com.bytedance.sdk.openadsdk.core.component.reward.cy.vf.vf(x);
        }
    }


    // 给结束页参数设置回调
    private void tt() {
        com.bytedance.sdk.openadsdk.core.v.vf.m.vf temp = yq;
        if (temp == null) return;
        // Registers an empty anonymous instance on the end-card parameter object, if one was
        // supplied.
        temp.vf(new com.bytedance.sdk.openadsdk.core.v.vf.m.vf() {
        });
    }


    /**
     * 设置 web 组件 web view client 和 web chrome client
     */
    public void m() {
        SSWebView webView = kk != null ? kk.get() : null;
        if (webView == null) return;

        uv = new com.bytedance.sdk.openadsdk.core.widget.vf.qv(vf_4, qv, xg.ic(), ei) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Reporter hooks run before super, so page start and finish are recorded even if
                // the base client fails.
                com.bytedance.sdk.openadsdk.core.p.ei temp = v.this.cy;
                if (temp != null) {
                    temp.uv();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                com.bytedance.sdk.openadsdk.core.p.ei temp = v.this.cy;
                if (temp != null) {
                    temp.x();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Unlike the API 23 overload, this one clears p without checking for the main
                // frame.
                v.this.p.set(false);
                v.this.v_3 = errorCode;
                v.this.b_3 = description;

                if (v.this.cy != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put(NativeStringDecoder.decodeString(new byte[]{}, 11), errorCode);
                        object.put(NativeStringDecoder.decodeString(new byte[]{}, 171), description);
                        v.this.cy.s(object);
                    } catch (JSONException ignored) {
                    }
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (v.this.cy != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(new byte[]{}, 173), errorResponse.getStatusCode());
                        object.put(StringDecoder.decode(new byte[]{}, 63), errorResponse.getReasonPhrase());
                        v.this.cy.s(object);
                    } catch (JSONException ignored) {
                    }
                }
                // State changes only when the failing URL exactly matches x; the error is reported
                // whatever the URL.
                if (v.this.x.equals(String.valueOf(request.getUrl()))) {
                    if (request.isForMainFrame()) {
                        v.this.p.set(false);
                    }
                    if (errorResponse != null) {
                        v.this.v_3 = errorResponse.getStatusCode();
                        // The description is set to a fixed string instead of the reason phrase.
                        v.this.b_3 = StringDecoder.decode(new byte[]{}, 102);
                    }
                }
                super.onReceivedHttpError(view, request, errorResponse);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //本地替换
                WebResourceResponse response = v.this.vf(url);
                return response != null ? response : super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    // Without material data, the cache and counter are skipped.
                    if (v.this.xg == null) return super.shouldInterceptRequest(view, url);

                    WebResourceResponse response = v.this.vf(url);
                    if (response != null) {
                        return response;
                    }
                    if (!TextUtils.isEmpty(v.this.xg.pf())) {
                        v.this.s_3++;
                    }
                    return super.shouldInterceptRequest(view, url);
                } catch (Throwable e) {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures clear p, but every failure overwrites v_3 and b_3.
                if (request.isForMainFrame()) {
                    v.this.p.set(false);
                }

                if (v.this.cy != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(new byte[]{}, 243), error.getErrorCode());
                        object.put(StringDecoder.decode(new byte[]{}, 10), error.getDescription());
                        v.this.cy.s(object);
                    } catch (JSONException ignored) {
                    }
                }
                v.this.v_3 = error.getErrorCode();
                v.this.b_3 = String.valueOf(error.getDescription());

                super.onReceivedError(view, request, error);
            }
        };
        // The client is set before the settings and chrome client below.
        webView.setWebViewClient(uv);

        vf(webView);

        webView.setBackgroundColor(Color.WHITE);
        webView.setDisplayZoomControls(false);
        webView.setWebChromeClient(new com.bytedance.sdk.openadsdk.core.widget.vf.m(qv, ei) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only calls the base behaviour.
                super.onProgressChanged(view, progress);
            }
        });
        // The listener comes from the "download_listener" field and is passed through as given.
        webView.setDownloadListener(if__3);
    }


    /**
     * Resumes the view and bridge, then sends visibility by the container state: visible gives
     * x(true), vf(true), vf(false, true); hidden gives x(false), vf(false), vf(true, false).
     */
    public void b() {
        SSWebView temp = kk != null ? kk.get() : null;
        if (temp != null) {
            temp.onResume();
        }
        if (qv != null) {
            qv.f();
            if (temp != null) {
                if (temp.getVisibility() == View.VISIBLE) {
                    qv.x(true);
                    vf(true);
                    vf(false, true);
                } else {
                    qv.x(false);
                    vf(false);
                    vf(true, false);
                }
            }
        }
        if (ei != null) {
            ei.qv();
        }
        if (uv != null) {
            uv.s(false);
        }
    }

    public void d() {
        com.bytedance.sdk.openadsdk.core.p.ei temp = cy;
        if (temp != null) {
            temp.v();
        }
    }

    /**
     * Pause mirror of b(), always sending the hidden set of visibility events.
     */
    public void fc() {
        SSWebView temp = kk != null ? kk.get() : null;
        if (temp != null) {
            temp.onPause();
        }
        if (qv != null) {
            qv.i();
            qv.x(false);
            vf(false);
            vf(true, false);
        }
        if (uv != null) {
            uv.m();
        }
    }

    public void g() {
        SSWebView temp = kk != null ? kk.get() : null;
        if (temp == null) return;

        temp.onResume();
        temp.resumeTimers();
        // Passes 1f to sf.vf, the counterpart of the 0.0F that x() uses for show_type 1.
        sf.vf(temp, 1f);
        // Scroll forwarding is registered here, after the view has resumed.
        ia();
    }

    public void kk() {
        com.bytedance.sdk.openadsdk.core.p.ei temp = cy;
        if (temp != null) {
            temp.n();
        }
    }

    public void n() {
        com.bytedance.sdk.openadsdk.core.p.qv temp = ei;
        if (temp != null) {
            temp.cy();
        }
    }

    /**
     * Teardown: the view is destroyed and the weak reference cleared, so later handler messages
     * find no view and return.
     */
    public void p() {
        SSWebView temp = kk != null ? kk.get() : null;
        if (temp != null) {
            ym.vf(vf_4, temp);
            ym.vf(temp);
            temp.destroy();
        }
        if (kk != null) {
            kk.clear();
        }
        if (qv != null) {
            qv.pa();
        }
        if (cy != null) {
            // cy.vf(true) is called before cy.q().
            cy.vf(true);
            cy.q();
        }
        if (ei != null) {
            ei.x();
        }
        mp.clear();
    }

    public void q() {
        com.bytedance.sdk.openadsdk.core.p.ei temp = cy;
        if (temp != null) {
            temp.fc();
        }
    }

    public void u() {
        SSWebView temp = kk != null ? kk.get() : null;
        if (temp == null) return;
        // Loads a fixed string into the view instead of x.
        temp.loadUrl(StringDecoder.decode(new byte[]{}, 248));
    }

    public void v() {
        cy = null;
    }

    public void xg() {
        com.bytedance.sdk.openadsdk.core.p.ei temp = cy;
        if (temp == null) return;
        temp.m();
        temp.qv();
    }

    /**
     * fc guards against a second load; if the view is already gone, fc stays false and a later
     * message can retry.
     */
    public void cy() {
        SSWebView temp = kk != null ? kk.get() : null;
        if (temp == null) return;
        if (!fc) {
            temp.loadUrl(x);
            fc = true;
        }
    }

    public void ei() {
        // For the activity type checked here the view slides down; otherwise it gets 8, the value
        // of View.GONE, at once.
        if (vf_4.af() instanceof com.bytedance.sdk.openadsdk.core.component.reward.qv.v) {
            if__3();
            return;
        }
        WeakReference<SSWebView> temp = kk;
        if (temp == null) return;

        sf.vf(temp.get(), 8);
    }




    // 向下滑出后隐藏 web 组件
    private void if__3() {
        // getAndSet both checks and claims the guard in one step.
        if (g.getAndSet(true)) {
            return;
        }

        WeakReference<SSWebView> temp = kk;
        if (temp == null) return;

        SSWebView webView = temp.get();
        if (webView == null) {
            return;
        }
        // Moves the view from 0 down to sf.cy(vf_4) over 1000 ms; when done it is set to 8 and the
        // guard released.
        ObjectAnimator slide = ObjectAnimator.ofFloat(webView, NativeStringDecoder.decodeString(new byte[]{}, 238), 0, sf.cy(vf_4));
        slide.setInterpolator(new AccelerateDecelerateInterpolator());
        slide.setDuration(1000);
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                sf.vf(webView, 8);
                g.set(false);
            }
        });
        slide.start();
    }

    // 从底部滑入 web 组件
    private void be() {
        if (g.getAndSet(true)) return;
        WeakReference<SSWebView> temp = kk;
        if (temp == null) return;

        SSWebView webView = temp.get();
        try {
            // Reverse of the hide animation: from sf.cy(vf_4) back to 0; failures are logged and
            // not thrown.
            ObjectAnimator slide = ObjectAnimator.ofFloat(webView, StringDecoder.decode(new byte[]{}, 249), sf.cy(vf_4), 0);
            slide.setInterpolator(new AccelerateDecelerateInterpolator());
            slide.setDuration(1000);
            slide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    g.set(false);
                }
            });
            slide.start();
        } catch (Throwable e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }




    private void ia() {
        if (qv == null) {
            return;
        }
        // The listener reads qv when each event arrives, so events stop once qv is null.
        qv.vf(new SSWebView.s() {
            @Override
            public void vf(int scrollY) {
                k_2 temp = v.this.qv;
                if (temp != null) {
                    temp.vf(scrollY);
                }
            }
        });
    }



    /**
     * vf 回调

     * @param success
     * @param errorCode
     * @param errorMsg
     */
    public void vf(boolean success, int errorCode, String errorMsg) {
        // Success calls s() on the reporter, failure passes the code and message; nothing happens
        // when cy has been cleared by v().
        com.bytedance.sdk.openadsdk.core.p.ei tmp = cy;
        if (tmp == null) return;

        if (success) {
            tmp.s();
        } else {
            tmp.vf(errorCode, errorMsg);
        }
    }


    public void uv() {
        com.bytedance.sdk.openadsdk.core.p.qv tmp = ei;
        if (tmp == null) return;

        // Records the current wall-clock time in milliseconds with the page reporter.
        tmp.vf(System.currentTimeMillis());
    }

    public void x() {
        SSWebView tmp = kk != null ? kk.get() : null;
        if (tmp == null) return;

        // Passes 0, the value of View.VISIBLE, before the show-type step, so the slide-in moves a
        // visible view.
        sf.vf(tmp, 0);
        if (ia == 1) {
            sf.vf(tmp, 0.0F);
        }
        if (ia == 2) {
            be();
        }
        if (qv != null) {
            qv.vf(hs.q(xg), false);
        }

        // s(true) repeats the bridge x(true) call, then vf(false, true) is sent as in b() for a
        // visible view.
        vf(true);
        s(true);
        vf(false, true);
    }


    public void vf(SSWebView webView) {
        if (webView == null) return;

        // Applies the shared settings builder, then the user-agent helper, the sf.vf helper and
        // mixed-content compatibility mode.
        com.bytedance.sdk.openadsdk.core.widget.vf.s.vf(vf_4).vf(false).s(false).vf(webView);

        tt.vf(webView, mp_2.s, yr.qv(xg));
        sf.vf((com.bytedance.sdk.component.p.m) webView);
        webView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public void s(boolean isVisible) {
        // Skipped when the bridge is missing or the activity is finishing; bridge exceptions are
        // logged.
        if (qv == null || vf_4.isFinishing()) {
            return;
        }
        try {
            k_2 mRenderer = qv;
            mRenderer.x(isVisible);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    public void vf(boolean isVisible) {
        if (qv == null || vf_4.isFinishing()) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            // Sends the flag as 1 or 0, unlike vf(boolean, boolean), which sends booleans.
            data.put(StringDecoder.decode(new byte[]{}, 225), isVisible ? 1 : 0);
            k_2 mRenderer = qv;
            mRenderer.vf(StringDecoder.decode(new byte[]{}, 62), data);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    public void vf(boolean isVisible, boolean isVisibleAppFlag) {
        if (qv == null || vf_4.isFinishing()) return;

        try {
            JSONObject data = new JSONObject();
            data.put(NativeStringDecoder.decodeString(new byte[]{}, 240), isVisible);
            data.put(NativeStringDecoder.decodeString(new byte[]{}, 244), isVisibleAppFlag);
            k_2 mRenderer = qv;
            mRenderer.vf(StringDecoder.decode(new byte[]{}, 57), data);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    public void vf(double downX, double downY, double upY, double upX, String extra) {
        if (qv == null || vf_4.isFinishing()) {
            return;
        }

        //解决没回调就点击场景
        if (!n_3) {
            this.fb = downX;
            this.bj = downY;
            this.j = upX;
            this.k = upY;
            this.hs_3 = extra;
            sf_2 = true;
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, 34), downX);
            data.put(StringDecoder.decode(new byte[]{}, 183), downY);
            data.put(StringDecoder.decode(new byte[]{}, 153), upY);
            data.put(StringDecoder.decode(new byte[]{}, 150), upX);
            data.put(StringDecoder.decode(new byte[]{}, 45), extra);
            k_2 tmp = qv;
            tmp.vf(NativeStringDecoder.decodeString(new byte[]{}, 208), data);
        } catch (JSONException ignored) {
        }
    }

    private void vf(int width, int height) {
        if (qv == null || vf_4.isFinishing()) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            // Called from the one-shot layout listener with the measured width and height.
            data.put(StringDecoder.decode(new byte[]{}, 66), width);
            data.put(NativeStringDecoder.decodeString(new byte[]{}, 73), height);
            k_2 temp = qv;
            temp.vf(StringDecoder.decode(new byte[]{}, 10), data);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }

    }

    // 用缓存的图片响应匹配的请求
    private WebResourceResponse vf(String url) {
        // Only URLs with a given prefix are looked up; a fixed fragment is removed to form the
        // cache key.
        if (url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 34))) {
            String src = url.replace(StringDecoder.decode(new byte[]{}, 176), "");
            Bitmap bmp = mp.get(src);
            if (bmp != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Each hit re-encodes the bitmap to PNG bytes, so repeated requests cost a full
                // compression each time.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();

                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                return new WebResourceResponse(NativeStringDecoder.decodeString(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 152), bais);
            }
        }
        return null;
    }

    // 判断 url 中是否带有指定查询参数
    public boolean qv() {
        // False when x is null or fails to parse; otherwise true only if the query parameter names
        // include a given key.
        if (x == null) return false;
        try {
            Uri uri = Uri.parse(x);
            return uri.getQueryParameterNames().contains(StringDecoder.decode(new byte[]{}, 57));
        } catch (Exception e) {
            return false;
        }
    }
}
