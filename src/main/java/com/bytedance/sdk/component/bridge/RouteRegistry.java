/*
 * Hands out one RouteTable per allowed key, creating each lazily with the cache size, observer and
 * executor taken from the Transport. Created tables are kept in a concurrent map for later calls.
 */
package com.bytedance.sdk.component.bridge;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import attachBaseContext.StringDecoder.Builders.BuilderFactory.StringBuilderHelper;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

// Registry of route tables, one per key.
public class RouteRegistry {

    private Transport factory;
    // Keys that may be looked up.
	private Collection<String> allowedKeys;
    // Route table cache.
	private Map<String, RouteTable> cache = new ConcurrentHashMap<>();
	private Set<Listener> listeners = new HashSet<>();

	public RouteRegistry(Transport factory, Collection<String> allowedKeys) {
		this.factory = factory;
		this.allowedKeys = allowedKeys;
	}
	
	/**
	 * A key passes if it is in allowedKeys or equals one fixed decoded key; otherwise the
	 * exception message includes the rejected key.
	 */
	public RouteTable get(String key) {
		if (allowedKeys.contains(key) || TextUtils.equals(key, StringDecoder.decode(
				new byte[] {}, 37))) {
			return getOrCreate(key, null);
		} else throw new IllegalArgumentException(StringBuilderHelper.appendDecodedAndBuild(new byte[] {}, 183,
				new StringBuilder(NativeStringDecoder.decodeString(new byte[] {}, 136)).append(key)));
	}
	
	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}
	
	public void addListener(Listener listener) {
		listeners.add(listener);
	}
    
    /**
     * Calls from get() pass null json, so a new table starts with no parsed rules and an existing
     * one is returned unchanged; only a non-null json refreshes a cached table.
     */
    private RouteTable getOrCreate(String key, JSONObject json) {
        RouteTable table = cache.get(key);
        if (table == null) {
			table = new RouteTable(key, factory.getCacheSize(),
					factory.getObserver(), factory.getExecutor(), json);
			cache.put(key, table);
        } else if (json != null) {
			table.update(json);
        }
        return table;
    }
	
	public interface Listener {
	}
}
