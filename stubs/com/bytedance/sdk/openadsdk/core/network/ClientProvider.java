// Stand-in for ClientProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.network;

import com.bytedance.sdk.component.cache.disk.ByteArrayRequest;
import com.bytedance.sdk.component.cache.disk.CacheFileRequest;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.net.download.CacheFileRequestWrapper;
import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.openadsdk.core.config.LoadTracker;
import com.bytedance.sdk.openadsdk.model.AdMaterial;

public class ClientProvider {
    public ClientProvider() {
    }
    public static ApiClient getApiClient() {
        return null;
    }
    public static ClientProvider.ClientProviderClient getClient() {
        return null;
    }
    public static ClientProvider.ClientProviderHttpClient getHttpClient() {
        return null;
    }
    public static ClientProvider.ClientProviderImageLoader getImageLoader() {
        return null;
    }
    public static ClientProvider getInstance() {
        return null;
    }
    public static ClientProvider.ClientProviderNetApi getNetApi() {
        return null;
    }
    public static ClientProvider.ClientProviderNetClient getNetClient() {
        return null;
    }
    public static ClientProvider.ClientProviderNetwork getNetwork() {
        return null;
    }
    public static ClientProvider.ClientProviderNetworkManager getNetworkManager() {
        return null;
    }
    public static ClientProvider.ClientProviderProvider getProvider() {
        return null;
    }
    public static ClientProvider.ClientProviderStats getStats() {
        return null;
    }
    public static class ClientProviderClient {
        public ClientProviderClient() {
        }
        public static HttpCall newCall() {
            return null;
        }
        public static CacheFileRequestWrapper newDownloadRequest() {
            return null;
        }
        public static CacheFileRequest newFileRequest() {
            return null;
        }
        public static ParamGetRequest newGetRequest() {
            return null;
        }
        public static ParamGetRequest newParamGetRequest() {
            return null;
        }
        public static ParamGetRequest newRequest() {
            return null;
        }
    }
    public static class ClientProviderHttpClient {
        public ClientProviderHttpClient() {
        }
        public static ParamGetRequest newGetRequest() {
            return null;
        }
    }
    public static class ClientProviderImageLoader {
        public ClientProviderImageLoader() {
        }
        public static void loadImageWithOptions(AdMaterial p0, Object p1, int p2, int p3, String p4, int p5, Listener p6, boolean p7) {
        }
    }
    public static class ClientProviderNetApi {
        public ClientProviderNetApi() {
        }
        public static RequestConfig getClient() {
            return null;
        }
    }
    public static class ClientProviderNetClient {
        public ClientProviderNetClient() {
        }
        public static Object getHttpClient() {
            return null;
        }
        public static ByteArrayRequest newByteArrayRequest() {
            return null;
        }
    }
    public static class ClientProviderNetwork {
        public ClientProviderNetwork() {
        }
        public static Object getClient() {
            return null;
        }
        public static HttpClient getImageClient() {
            return null;
        }
    }
    public static class ClientProviderNetworkManager {
        public ClientProviderNetworkManager() {
        }
        public static RequestConfig getClient() {
            return null;
        }
    }
    public static class ClientProviderProvider {
        public ClientProviderProvider() {
        }
        public static Object getClient() {
            return null;
        }
    }
    public static class ClientProviderStats {
        public ClientProviderStats() {
        }
        public static LoadTracker getLoadTracker() {
            return null;
        }
    }
}
