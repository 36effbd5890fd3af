// Stand-in for AdConfigEntry of the ad SDK (package com.kwad.sdk.monitor.rule), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.monitor.rule;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class AdConfigEntry extends JsonParseable {
    public List<java.lang.String> classNames;
    public List<java.lang.String> fieldNames;
    public int id;
    public List<java.lang.String> methodNames;
    public ReflectInfo reflectInfo;
    public List stackKeywords;
    public List textKeywords;
    public int type;
    public String valueSource;
    public AdConfigEntry() {
    }
    public static class ClassNames {
        public ClassNames() {
        }
    }
    public static class FieldNames {
        public FieldNames() {
        }
    }
    public static class MethodNames {
        public MethodNames() {
        }
    }
}
