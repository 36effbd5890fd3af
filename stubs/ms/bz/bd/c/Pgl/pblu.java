// Stand-in for ByteDance MSSDK's configuration (ms.bz.bd.c.Pgl), which no registry serves: holds what the
// builder is given.
package ms.bz.bd.c.Pgl;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.Map;

public class pblu {

    public abstract static class pgla<T extends pgla<T>> extends pblu {
        protected final String appSecret;
        protected final String appHash;
        protected final String channel;
        protected final int appId;
        protected int o0OO0O00;
        protected String oooO0oo0;
        protected String o0oOooo;
        protected final Map<String, String> o00OO0OO = new HashMap<>();
        protected PglITokenObserver tokenObserver;

        protected pgla(String appSecret, String appHash, String channel, int appId) {
            this.appSecret = appSecret;
            this.appHash = appHash;
            this.channel = channel;
            this.appId = appId;
        }

        @SuppressWarnings("unchecked")
        public T setTokenObserver(PglITokenObserver observer) {
            this.tokenObserver = observer;
            return (T) this;
        }
    }
}
