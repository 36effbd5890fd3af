package com.bytedance.sdk.component.bridge;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.component.sdk.annotation.WorkerThread;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Route rules parsed from a JSON config, with a cache of URL match results.
public class RouteTable {
	
	private final String key;
	// Cache matching results. Evicts least recently used entries automatically.
	private final LruCache<String, RouteResult> matchCache;
	private final Transport.Observer observer;
    // Compiled routes: domain to list of rules.
    private final Map<String, List<Rule>> routes = new ConcurrentHashMap<>();
	// Whether routes have been parsed.
	private volatile boolean loaded = false;
	
	// Thrown when rules are requested before they have been parsed.
	public static class RouteException
			extends IllegalStateException {
		public RouteException(String message) {
			super(message);
		}
	}
	
	// Prefixes the given value with a fixed string.
	private static String buildKey(String host) {
		return NativeStringDecoder.decodeString(new byte[] {}, 148).concat(String.valueOf(host));
	}
	
	// Compiled route rule with policy and params.
	public static final class Rule {
		public Pattern pattern;
		public RoutePolicy policy;
		public List<String> allowedParams;
		public List<String> blockedParams;

		private Rule() {}
	}
	
	// Result of URL matching - the decision bundle.
	public static final class RouteResult {
		public RoutePolicy policy = RoutePolicy.DEFAULT;
		public Set<String> allowedHosts = new HashSet<>();
		public Set<String> blockedHosts = new HashSet<>();
	}
	
	@WorkerThread
	public RouteTable(String key, int cacheSize,
			   Transport.Observer observer, Executor executor, JSONObject json) {
		this.key = key;
		if (cacheSize <= 0) {
            // Fallback match cache size.
			matchCache = new LruCache<>(16);
        } else {
			matchCache = new LruCache<>(cacheSize);
        }
		this.observer = observer;
        if (json == null) {
			buildKey(key);
			new Object() {};
        } else {
			update(json);
        }
    }
	
    // Get rules for a domain, ensuring routes are loaded.
	private List<Rule> getRules(String host)
			throws RouteException {
		if (!loaded) throw new RouteException(StringDecoder.decode(new byte[] {}, 189));
		return routes.get(host);
	}
	
	// Reduce a host to its last two parts.
	private static String extractDomain(String host) {
		if (host == null) {
			return null;
		}
		String[] parts = host.split(StringDecoder.decode(new byte[] {}, 201));
		int length = parts.length;
		if (length < 2) {
			// Fewer than two parts.
			return null;
		} else if (length == 2) {
			// Already two parts.
			return host;
		} else {
        // Join the last two parts.
			return parts[length - 2] + NativeStringDecoder.decodeString(new byte[] 
                        {}, 158) + parts[length - 1];
		}
	}

	public void update(JSONObject json) {
		parseRules(json);
		buildKey(key);
    }
    
	    // Resolve URL to policy - fast path uses the host set and the match cache.
	public RouteResult resolve(String url,
			Set<String> bannedHosts) {
		Uri uri = Uri.parse(url);
		String method = uri.getScheme();
		String host = uri.getAuthority();
		String path = uri.getPath();
		String cacheKey = new Uri.Builder().scheme(method).authority(host)
				.path(path).toString();
		RouteResult result = new RouteResult();
        // Host-level policy (fast path).
		if (TextUtils.isEmpty(host)) {
			result.policy = RoutePolicy.DEFAULT;
			return result;
        }
		for (String cur : bannedHosts) {
			if (host.equals(cur) || host.endsWith(NativeStringDecoder.decodeString(new byte[] 
                                    {}, 35).concat(String.valueOf(cur)))) {
				result.policy = RoutePolicy.HOST_LISTED;
				return result;
			}
		}
		// URL-level policy (slow path).
		// Check cache first.
		RouteResult red = matchCache.get(cacheKey);
		if (red != null) {
			return red;
		}
		return resolveRemote(cacheKey);
    }
    
    // Parse a single rule from JSON.
	@WorkerThread
    private static Rule parseRule(JSONObject json) throws JSONException {
        Rule rule = new Rule();
		String pattern = json.getString(NativeStringDecoder.decodeString(new byte[] 
                                    {}, 174));
        rule.pattern = Pattern.compile(pattern);
		rule.policy = RoutePolicy.fromString(json.getString(StringDecoder.decode(
				new byte[] {}, 154)));
        rule.allowedParams = new ArrayList<>();
		JSONArray allowed = json.optJSONArray(
				StringDecoder.decode(new byte[] {}, 150));
        if (allowed != null) {
            for (int i = 0; i < allowed.length(); i++) {
                String param = allowed.getString(i);
                rule.allowedParams.add(param);
            }
        }
        rule.blockedParams = new ArrayList<>();
		JSONArray blocked = json.optJSONArray(
				NativeStringDecoder.decodeString(new byte[] {}, 232));
        if (blocked != null) {
            for (int i = 0; i < blocked.length(); i++) {
                String param = blocked.getString(i);
                rule.blockedParams.add(param);
            }
        }
        return rule;
    }
    
    // Parse all rules from JSON.
	@WorkerThread
    private void parseRules(JSONObject json) {
        routes.clear();
        try {
			JSONObject rules = json.getJSONObject(
					NativeStringDecoder.decodeString(new byte[] {}, 237));
            Iterator<String> keys = rules.keys();
            while (keys.hasNext()) {
                String host = keys.next();
                JSONArray ruleList = rules.getJSONArray(host);
                List<Rule> hostRules = new LinkedList<>();
                routes.put(host, hostRules);
                for (int i = 0; i < ruleList.length(); i++) {
                    JSONObject ruleObj = ruleList.getJSONObject(i);
                    hostRules.add(parseRule(ruleObj));
                }
            }
        } catch (JSONException e) {
			Logger3.logError(StringDecoder.decode(new byte[] {}, 208) + json.toString(), e);
        }
		loaded = true;
	}
	
    // Full path: parse URL and match against all rules.
	private RouteResult resolveRemote(String url)
			throws RouteException {
		RouteResult result = new RouteResult();
		Uri uri = Uri.parse(url);
		String method = uri.getScheme();
		String host = uri.getAuthority();
		String domain = extractDomain(host);
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(host) ||
				domain == null) {
			result.policy = RoutePolicy.DEFAULT;
			return result;
        }
		// Get domain rules and match.
		List<Rule> rules = getRules(domain);
        if (rules == null) {
			return result;
        }
        for (Rule rule : rules) {
            if (rule.pattern.matcher(url).find()) {
                if (rule.policy.compareTo(result.policy) >= 0) {
					result.policy = rule.policy;
                }
				// Collect allowed/blocked params.
                result.allowedHosts.addAll(rule.allowedParams);
                result.blockedHosts.addAll(rule.blockedParams);
            }
		}
		// Cache the result.
		matchCache.put(url, result);
		return result;
    }
	
}
