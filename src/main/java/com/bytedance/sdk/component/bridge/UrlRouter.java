/*
 * Decides the RoutePolicy for a request URL and task name. Precedence runs from a non-null
 * RouteTable result, to a trusted-host match, to a direct-name match, and finally to the URL
 * filter. Host sets are copied when the router is built, and listener registration goes through
 * the static RequestSender.registry. The resolve methods are synchronized on the router.
 */
package com.bytedance.sdk.component.bridge;

import android.net.Uri;

import com.bytedance.component.sdk.annotation.MainThread;

import java.util.LinkedHashSet;
import java.util.Set;

import guard.strings.runtime.codec.impl.StringDecoder;

public class UrlRouter {
    private final Set<String> directHosts;
    private final RouteTable resolver;

    private final RouteRegistry listenerRegistry;

    private final Set<String> trustedHosts;
    private Transport.UrlFilter urlFilter;

    public UrlRouter(RouteTable resolver, Set<String> trustedHosts, Set<String> directHosts) {
        // Taken from RequestSender.registry, which may be null; addListener and removeListener do
        // nothing in that case.
        this.listenerRegistry = RequestSender.registry;
        this.resolver = resolver;
        // Copies into a LinkedHashSet, so later changes to the caller's set do not affect routing,
        // and iteration keeps insertion order.
        if (trustedHosts == null || trustedHosts.isEmpty()) {
            this.trustedHosts = new LinkedHashSet<>();
        } else {
            this.trustedHosts = new LinkedHashSet<>(trustedHosts);
        }
        if (directHosts == null || directHosts.isEmpty()) {
            this.directHosts = new LinkedHashSet<>();
        } else {
            this.directHosts = new LinkedHashSet<>(directHosts);
        }
    }

    /**
     * Always null, because resolveCached returns immediately when async is false.
     */
    public final synchronized RoutePolicy resolveSync(String url, RequestTask request) {
        return resolveCached(url, request, false);
    }

    @MainThread
    public final synchronized RoutePolicy resolve(boolean enabled, String url, RequestTask request) throws RouteTable.RouteException {
        RoutePolicy policy = null;
        Uri uri = Uri.parse(url);
        String authority = uri.getHost();
        // A URL without a host gets no policy.
        if (authority == null) {
            return null;
        }

        // It is the request name, not the URL host, that is checked against directHosts.
        if (directHosts.contains(request.getName())) {
            policy = RoutePolicy.DIRECT;
        }
        for (String trustedAuth : trustedHosts) {
            String suffixMarker = StringDecoder.decode(new byte[] {}, 225);
            // A host matches when it equals an entry, or when it ends with the decoded suffix
            // marker followed by the entry; the first match sets TRUSTED, overriding DIRECT.
            if (uri.getHost().equals(trustedAuth) || authority.endsWith(suffixMarker.concat(String.valueOf(trustedAuth)))) {
                policy = RoutePolicy.TRUSTED;
                break;
            }
        }

        if (policy == null && urlFilter != null) {
            // no policy from the host lists: let the URL filter decide
            boolean match = urlFilter.matches(url);
            if (match) {
                boolean excluded = urlFilter.isExcluded(url, request.getName());
                if (excluded) {
                    // A matching URL whose name is excluded is refused at once, before the
                    // RouteTable is consulted.
                    return null;
                }
                policy = RoutePolicy.TRUSTED;
            }
        }

        // A non-null table result overrides everything above; when enabled is false, resolveSync
        // yields null, so only the host lists and the filter decide.
        RoutePolicy result = enabled ? resolveAsync(url, request) : resolveSync(url, request);
        if (result != null) {
            return result;
        }
        if (policy != null) {
            return policy;
        }
        return null;
    }

    public void removeListener(RouteRegistry.Listener listener) {
        if (listenerRegistry != null) {
            listenerRegistry.removeListener(listener);
        }
    }

    @MainThread
    public final synchronized RoutePolicy resolveAsync(String url, RequestTask request) throws RouteTable.RouteException {
        return resolveCached(url, request, true);
    }

    public void setUrlFilter(Transport.UrlFilter urlFilter) {
        this.urlFilter = urlFilter;
    }

    public void addListener(RouteRegistry.Listener listener) {
        if (listenerRegistry != null) {
            listenerRegistry.addListener(listener);
        }
    }

    private RoutePolicy resolveCached(String url, RequestTask request, boolean async) {
        // Null is also returned when no RouteTable was supplied.
        if (!async) return null;
        RouteTable m = this.resolver;
        if (m == null) return null;
        RouteTable.RouteResult result = m.resolve(url, this.trustedHosts);
        // The block list is checked first, so a name found in both lists is refused.
        boolean blocked = result.blockedHosts.contains(request.getName());
        if (blocked) return null;
        boolean allowed = result.allowedHosts.contains(request.getName());
        if (allowed) return RoutePolicy.TRUSTED;
        // the table's policy must not be lower than the one the request needs
        boolean gate = result.policy.compareTo(request.getPriority()) < 0;
        if (gate) return null;
        return result.policy;
    }
}
