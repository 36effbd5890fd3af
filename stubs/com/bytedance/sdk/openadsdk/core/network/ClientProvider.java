// Stand-in for ClientProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.network), which no registry serves: the members its callers use;
// one request configuration from which the SDK's calls are made; nothing is sent by the stand-in itself.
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
    private static final ClientProvider INSTANCE = new ClientProvider();
    private final RequestConfig config = new RequestConfig();
    private final Client client = new Client();
    private final Network network = new Network();
    private final ClientProviderImageLoader imageLoader = new ClientProviderImageLoader();
    private final ClientProviderStats stats = new ClientProviderStats();

    public static ClientProvider getInstance() {
        return INSTANCE;
    }
    public ApiClient getApiClient() {
        return null;
    }
    public Client getClient() {
        return client;
    }
    public Client getHttpClient() {
        return client;
    }
    public Client getNetClient() {
        return client;
    }
    public Network getNetwork() {
        return network;
    }
    public Network getNetApi() {
        return network;
    }
    public Network getNetworkManager() {
        return network;
    }
    public Network getProvider() {
        return network;
    }
    public ClientProviderImageLoader getImageLoader() {
        return imageLoader;
    }
    public ClientProviderStats getStats() {
        return stats;
    }
    public class Client {
        public HttpCall newCall() {
            return new HttpCall(config);
        }
        public CacheFileRequestWrapper newDownloadRequest() {
            return new CacheFileRequestWrapper();
        }
        public CacheFileRequest newFileRequest() {
            return new CacheFileRequest(config);
        }
        public ParamGetRequest newGetRequest() {
            return new ParamGetRequest(config);
        }
        public ParamGetRequest newParamGetRequest() {
            return new ParamGetRequest(config);
        }
        public ParamGetRequest newRequest() {
            return new ParamGetRequest(config);
        }
        public RequestConfig getHttpClient() {
            return config;
        }
        public ByteArrayRequest newByteArrayRequest() {
            return new ByteArrayRequest(config);
        }
    }
    public class Network {
        public RequestConfig getClient() {
            return config;
        }
        public HttpClient getImageClient() {
            return null;
        }
    }
    public static class ClientProviderImageLoader {
        public ClientProviderImageLoader() {
        }
        public void loadImageWithOptions(AdMaterial p0, Object p1, int p2, int p3, String p4, int p5, Listener p6, boolean p7) {
        }
    }
    public static class ClientProviderStats {
        private final LoadTracker tracker = new LoadTracker();
        public LoadTracker getLoadTracker() {
            return tracker;
        }
    }
}
