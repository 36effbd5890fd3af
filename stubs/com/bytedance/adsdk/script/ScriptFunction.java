// Stand-in for the SDK's script function type, which no registry serves: a named function of the expression
// language applied to the template data and its argument values.
package com.bytedance.adsdk.script;

import org.json.JSONObject;

public interface ScriptFunction {
    Object apply(JSONObject rootObject, Object[] args);
}
