// Stand-in for a keyed function of the SDK's expression language, which no registry serves: its body is not
// known, so it yields no value.
package com.bytedance.adsdk.script;

import org.json.JSONObject;

public class KeyedFunction515198113 implements ScriptFunction {
    @Override
    public Object apply(JSONObject rootObject, Object[] args) {
        return null;
    }
}
