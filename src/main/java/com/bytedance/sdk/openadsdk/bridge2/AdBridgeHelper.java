/*
 * Routes request URL rewriting and log and event reporting through bridges that LogDispatcher
 * looks up by decoded name. resolveSetting asks a bridge for a replacement URL and extra headers
 * and applies both to the request. reportJsonLog and reportEvent encode a JSON payload with
 * PayloadEncoder and send it, with a priority, in a map to a bridge. Each operation does nothing
 * when its bridge is absent. The two reporting methods swallow every exception, so callers never
 * see a failure.
 */
package com.bytedance.sdk.openadsdk.bridge2;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.utils.PayloadEncoder;
import com.bytedance.sdk.openadsdk.core.dispatch.bridge.LogDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import shield.runtime.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdBridgeHelper extends BaseBridge {

    public static Bridge bridge;

    @Override
    public String getBridgeName() {
        // BaseBridge.call uses this name as the log tag when a method id is unregistered or its
        // invocation fails.
        return StringDecoder.decode(new byte[]{}, 80);
    }

    /**
     * 通过桥接获取替换的 URL，并把返回的请求头写入请求
     *
     */
    public static String  resolveSetting(BaseRequest baseRequest,String url) {
        // With no bridge registered under the decoded name, the original URL comes back unchanged
        // and no headers are added.
        Bridge bridge = LogDispatcher.getLogger(NativeStringDecoder.decodeString(new byte[]{},234));
        if(bridge==null){
            return url;
        }
        // Method id 1 asks the bridge for an override, and a null result map means there is none.
        Map<String,Object> map= bridge.call(1, url);
        if(map==null){
            return url;
        }
        // A null or empty value keeps the caller's URL, and any other string replaces it.
        String newUrl =(String) map.get(NativeStringDecoder.decodeString(new byte[]{},37));
        if(!TextUtils.isEmpty(newUrl)){
            url = newUrl;
        }
        // Headers are applied even when the URL was kept. The cast expects a String-to-String map,
        // and this method has no catch for a different value type.
        Map<String,String> headers =(Map<String,String>) map.get(NativeStringDecoder.decodeString(new byte[]{},158));
        if(headers!=null){
            Set<String> keys= headers.keySet();
            for(String key:keys){
                baseRequest.addHeader(key,headers.get(key));
            }
        }
        return url;
    }

    /**
     * 上报日志
     */
    public static void reportJsonLog(JSONObject json, int priority){
       try{
           // The bridge lookup runs before the null check on json, and both cases return without
           // sending anything.
           Bridge bridge=LogDispatcher.getLogger(StringDecoder.decode(new byte[]{},219));
           if(bridge==null){
               return;
           }
           if(json==null){
               return;
           }
           // The JSON text goes through PayloadEncoder, is stored under one decoded key with the
           // priority under another, and is sent with method id 3.
           String jsonValue= PayloadEncoder.encode(json.toString()).toString();
           Map<String,Object> map=new HashMap<>();
           map.put(StringDecoder.decode(new byte[]{},190),jsonValue);
           map.put(StringDecoder.decode(new byte[]{},89),priority);
           bridge.call(3,map);
       }catch (Throwable throwable){

       }
    }

    /**
     * 上报事件
     */
    public static void reportEvent(JSONObject json, int priority){
        try{
            Bridge bridge=LogDispatcher.getLogger(NativeStringDecoder.decodeString(new byte[]{},154));
            if(bridge==null){
                return;
            }
            // The same payload shape as reportJsonLog is used, but it goes to a different bridge
            // with method id 2.
            String jsonValue= PayloadEncoder.encode(json.toString()).toString();
            Map<String,Object> map=new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{},202),jsonValue);
            map.put(NativeStringDecoder.decodeString(new byte[]{},168),priority);
            bridge.call(2,map);
        }catch (Throwable throwable){

        }
    }



    /**
     * Delegates straight to reportEvent, so success reports travel the event path with the same
     * priority.
     */
    public static void reportSuccess(org.json.JSONObject p0, int p1) {
        reportEvent(p0, p1);
    }
}
