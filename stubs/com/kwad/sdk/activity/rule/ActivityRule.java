// Stand-in for ActivityRule of the ad SDK (package com.kwad.sdk.activity.rule), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.activity.rule;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class ActivityRule extends JsonParseable {
    public Object className;
    public Object fieldName;
    public String ruleContent;
    public String ruleName;
    public ActivityRule() {
    }
    public static class RuleContent {
        public RuleContent() {
        }
    }
    public static class RuleName {
        public RuleName() {
        }
    }
}
