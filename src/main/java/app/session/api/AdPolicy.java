/*
 * Declares the policy checks an implementation answers for event ids and slot ids, including a
 * per-slot cache flag and a default policy. The cache flag is an input to both the params builder
 * and policy resolution.
 */
package app.session.api;

import org.json.JSONObject;

public interface AdPolicy {
    boolean isAllowed(String eventId);

    boolean report(boolean allowed, String eventId, String value);

    boolean isCacheEnabled(String slotId);

    JSONObject buildPolicyParams(String param, boolean cacheEnabled);

    boolean resolvePolicy(boolean cacheEnabled, String slotId, String param);

    boolean getDefaultPolicy();
}
