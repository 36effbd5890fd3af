/*
 * Decides whether a WebView request URL can be answered from offline data instead of the network,
 * and returns a ResourceLoadResult that wraps a WebResourceResponse. intercept first classifies
 * the URL by resource type. Image URLs are served through buildImageResult, using a path looked up
 * from the ad model. Other URLs are compared against the ad's extra items, and anything unmatched
 * goes to the optional ResourceProvider. buildImageResult opens the stream through ImageLoader and
 * adds one header; it yields null on failure, so a returned result may hold a null response.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.intercept;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.resource.ResourceTypeUtils;
import com.bytedance.sdk.component.adexpress.cache.ResourceLoadResult;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import strings.protect.codec.runtime.decoder.StringDecoder;

/**
 * WebView 资源拦截器。
 */
public final class WebResourceInterceptor {

    // ========== Provider 接口 ==========

    /**
     * 通过预加载池加载离线资源的提供者。
     */
    public interface ResourceProvider {
        /**
         * 预加载池是否可用。
         */
        boolean isEnabled();

        /**
         * 从预加载池加载资源。
         *
         * @return 已加载的资源，未命中返回 {@code null}
         */
        ResourceLoadResult loadResource(String url, ResourceTypeUtils.ResourceType fileType, String templateId);
    }

    // ========== 拦截 ==========

    /**
     * 尝试将请求拦截为离线资源。
     * <p>
     * 拦截顺序：
     * <ol>
     *   <li>若 URL 为图片类型，从广告素材中加载</li>
     *   <li>检查 {@code adMaterial} 中是否有匹配 URL 的本地资源</li>
     *   <li>检查 {@code resourceProvider} 中是否已预加载</li>
     * </ol>
     *
     * @param webView          当前 WebView 实例（可为 {@code null}）
     * @param adMaterial       用于查找本地资源的广告素材
     * @param url              待拦截的 URL
     * @param resourceProvider 可选提供者（为空则跳过第 3 步）
     * @return 拦截结果；没有需要拦截的内容则返回 {@code null}
     */
    public static ResourceLoadResult intercept(
            WebView webView,
            AdModel adMaterial,
            String url,
            ResourceProvider resourceProvider) {

        // An empty or null URL is never intercepted, and null tells the caller nothing was found.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        ResourceTypeUtils.ResourceType fileType = ResourceTypeUtils.getResourceType(url);
        // A null provider counts as disabled; this flag gates only the extra-item scan below, not
        // the provider call at the end.
        boolean isPoolEnabled = resourceProvider != null && resourceProvider.isEnabled();

        // 检查本地资源
        AdExtraItem imageItem = null;
        // The scan runs only for non-image URLs with an enabled provider and a non-null ad model;
        // the first matching item wins and ends the loop.
        if (fileType != ResourceTypeUtils.ResourceType.IMAGE &&
                isPoolEnabled &&
                adMaterial != null
        ) {
            for (AdExtraItem extraItem : adMaterial.getExtraItems()) {
                if (TextUtils.isEmpty(extraItem.getUrl()) || TextUtils.isEmpty(url)) {
                    continue;
                }

                String tempUrl = extraItem.getUrl();

                // The item URL and the request URL each have a leading prefix rewritten when
                // present, and only the rewritten forms are compared for exact equality.
                if (tempUrl.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 82))) {
                    tempUrl = tempUrl.replaceFirst(NativeStringDecoder.decodeString(new byte[]{}, 215), NativeStringDecoder.decodeString(new byte[]{}, 177));
                }

                String compareUrl = url;
                if (url.startsWith(StringDecoder.decodeString(new byte[]{}, 123))) {
                    compareUrl = url.replaceFirst(StringDecoder.decodeString(new byte[]{}, 188), StringDecoder.decodeString(new byte[]{}, 226));
                }

                if (compareUrl.equals(tempUrl)) {
                    imageItem = extraItem;
                    break;
                }
            }
        }


        // Image URLs get a result with load type 5 whether or not a path was found; the response
        // inside it is null whenever buildImageResult cannot open a stream.
        if (fileType == ResourceTypeUtils.ResourceType.IMAGE) {
            ResourceLoadResult loadResult = new ResourceLoadResult();
            loadResult.setLoadType(5);
            loadResult.setResponse(buildImageResult(url, NativeAdJsonHelper.getParamValue(adMaterial, url)));
            return loadResult;
        }

        // A matched extra item is served from its own file path, with the same load type as
        // images.
        if (imageItem != null) {
            ResourceLoadResult loadResult = new ResourceLoadResult();
            loadResult.setResponse(buildImageResult(url, imageItem.getFilePath()));
            loadResult.setLoadType(5);
            return loadResult;
        }

        // 检查预加载池
        if (resourceProvider == null) {
            // Without a provider there is no third step, so null means nothing was intercepted.
            return null;
        }

        // The provider is asked even when isEnabled returned false, and it receives an empty
        // template id.
        return resourceProvider.loadResource(url, fileType, "");
    }

    /**
     * 从离线缓存构建图片 {@link WebResourceResponse}。
     */
    private static WebResourceResponse buildImageResult(String url, String filePath) {
        // An empty URL yields no response, so the result built by the caller carries null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        WebResourceResponse response = null;

        try {
            // A response is built only when ImageLoader returns a stream; otherwise response stays
            // null.
            InputStream inputStream = ImageLoader.openStream(url, filePath);
            if (inputStream != null) {
                response = new WebResourceResponse(
                        ResourceTypeUtils.ResourceType.IMAGE.getType(),
                        NativeStringDecoder.decodeString(new byte[]{}, 255),
                        inputStream
                );
                // A response built with the three-argument constructor may report null headers, so
                // a new map is created before the single header is added.
                Map<String, String> headers = response.getResponseHeaders();
                if (headers == null) {
                    headers = new HashMap<>();
                }
                headers.put(NativeStringDecoder.decodeString(new byte[]{}, 1), NativeStringDecoder.decodeString(new byte[]{}, 222));
                response.setResponseHeaders(headers);
            }
        } catch (Throwable e) {
            // Any failure while opening or wrapping the stream is logged and swallowed, and null
            // is returned.
            LogUtils.logException(StringDecoder.decodeString(new byte[]{}, 154), StringDecoder.decodeString(new byte[]{}, 119), e);
        }

        return response;
    }
}
