/*
 * Sends commands to an in-process provider object by encoding them as URIs and passing them to
 * getType, and also decodes and runs such commands when this class's own getType is called. The
 * static senders each build a URI from the base text that m(cy) returns, plus a fixed suffix and
 * any query data, then call getType on the cached m_2 instance. On the receiving side, getType
 * picks an action from one path segment and hands the decoded payload to the v handler or to the
 * config-bound object that com.bytedance.sdk.component.ei.s.x.vf.vf returns. Both handler and
 * config are looked up lazily from vf_2 under the key held in field s.
 */
package com.bytedance.sdk.component.ei.s.s.s;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.ei.event.storage.m;
import com.bytedance.sdk.component.ei.event.storage.qv;
import com.bytedance.sdk.component.ei.session.m_2;
import com.bytedance.sdk.component.ei.session.vf_2;
import com.bytedance.sdk.component.ei.vf.cy;
import com.bytedance.sdk.component.ei.vf.v;

import java.util.ArrayList;
import java.util.List;

import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO;

import org.json.JSONObject;

public class s {
    /**
     * Process-wide cache shared by every static sender; it is filled once from the first config
     * whose lookup succeeds, and later configs reuse it.
     */
    public static m_2 vf_4;
    private cy m_3;
    private v qv_3;
    private String s;

    /**
     * Builds the base URI text from qv.vf(config); each sender appends its own command suffix and
     * query to this.
     */
    private static String m(cy config) {
        StringBuilder builder = o0oooO.O00O0OO0(qv.vf(config));
        return o0oooO.OooO0OO(new byte[]{}, 166, builder);
    }

    /**
     * Looks the handler up from vf_2 on first use and keeps it; a null result is not cached, so
     * the next call tries again.
     */
    private v s() {
        if (this.qv_3 == null) {
            this.qv_3 = vf_2.m(this.s).qv();
        }

        return this.qv_3;
    }

    /**
     * Lazy config lookup under the same key and with the same retry-on-null rule as the handler
     * getter.
     */
    private cy vf() {
        if (this.m_3 == null) {
            this.m_3 = vf_2.m(this.s).m();
        }

        return this.m_3;
    }

    /**
     * Returns 0 without touching any data; commands arrive only through getType.
     */
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    // Dispatches on the third path segment of the URI.
    public String getType(Uri uri) {
        vf();
        v handler = this.s();
        if (handler == null) {
            return null;
        } else {
            // The path must split into at least three parts, because index 2 selects the command;
            // nothing here catches a shorter path.
            String segment = uri.getPath().split(O.o0oooO(new byte[]{47}, 32))[2];
            int action = -1;
            // Compares hashCode first and then equals, so a different string with a colliding hash
            // still leaves action at -1.
            switch(segment.hashCode()) {
                case -482705237:
                    if (segment.equals(O.o0oooO(new byte[]{}, 101))) {
                        action = 4;
                    }
                    break;
                case -171493183:
                    if (segment.equals(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 117))) {
                        action = 0;
                    }
                    break;
                case 964299715:
                    if (segment.equals(O.o0oooO(new byte[]{}, 187))) {
                        action = 1;
                    }
                    break;
                case 1025736635:
                    if (segment.equals(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 155))) {
                        action = 2;
                    }
                    break;
                case 1131732929:
                    if (segment.equals(O.o0oooO(new byte[]{}, 208))) {
                        action = 3;
                    }
            }

            String queryParameter;
            // Every branch returns null, so callers learn nothing from the result; the URI acts
            // purely as a one-way message.
            switch(action) {
                case 0:
                    // The config is resolved before handler.vf() runs, so later config-dependent
                    // calls do not repeat the lookup.
                    this.vf();
                    handler.vf();
                    return null;
                case 1:
                    this.vf();
                    return null;
                case 2:
                    this.vf();
                    queryParameter = uri.getQueryParameter(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 14));
                    // An empty or missing payload is skipped, so no event conversion is attempted.
                    if (!TextUtils.isEmpty(queryParameter)) {
                        com.bytedance.sdk.component.ei.vf.s event = com.bytedance.sdk.component.ei.s.qv.vf.vf.qv(m.s(queryParameter));
                        if (event != null) {
                            this.s().vf(event);
                        }
                    }

                    return null;
                case 3:
                    this.vf();

                    try {
                        String eventName = uri.getQueryParameter(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 38));
                        // Boolean.valueOf yields true only for "true" in any letter case; a
                        // missing parameter gives false.
                        boolean flag = Boolean.valueOf(uri.getQueryParameter(O.o0oooO(new byte[]{}, 22)));
                        String decoded = m.s(uri.getQueryParameter(O.o0oooO(new byte[]{}, 19)));
                        // The payload was transformed twice by the sender, so it is decoded once
                        // here, split, and each part decoded again. For example, two items give
                        // two separated parts plus a trailing empty string, which split discards.
                        String[] parts = decoded.split(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 255));
                        if (parts.length > 0) {
                            ArrayList<String> list = new ArrayList<>();
                            int length = parts.length;

                            for(int index = 0; index < length; ++index) {
                                String part = parts[index];
                                String item = m.s(part);
                                // Items that decode to empty are dropped instead of being
                                // forwarded as blanks.
                                if (!TextUtils.isEmpty(item)) {
                                    list.add(item);
                                }
                            }

                            // Sends the rebuilt list with a null fourth argument and a fresh empty
                            // JSONObject, because this URI format carries no JSON.
                            com.bytedance.sdk.component.ei.s.x.vf.vf(this.vf()).vf(eventName, list, flag, null, new JSONObject());
                        }

                        return null;
                    } catch (Throwable e) {
                        return null;
                    }
                case 4:
                    // The parameter is forwarded as it is, with no decode step, to match the raw
                    // string that vf(String, cy) appends.
                    queryParameter = uri.getQueryParameter(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 150));
                    com.bytedance.sdk.component.ei.s.x.vf.vf(this.vf()).vf(queryParameter);
                    return null;
            }

            // Reached only when the segment matched none of the known commands.
            return null;
        }
    }

    /**
     * insert, query and update ignore their arguments; only getType does any work.
     */
    public Uri insert(Uri uri, ContentValues contentvalues) {
        return null;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /**
     * Sends a command that has no payload; a null config, a missing provider or any exception
     * means nothing is sent.
     */
    public static void s(cy config) {
        if (config != null) {
            try {
                m_2 provider = vf(config);
                if (provider != null) {
                    provider.getType(Uri.parse(m(config) + O.o0oooO(new byte[]{}, 54)));
                }
            } catch (Throwable e) {
            }

        }
    }

    /**
     * On an exception the cache stays null and the next call retries; with a null config the call
     * throws inside the try and the current cache is returned.
     */
    public static m_2 vf(cy config) {
        try {
            if (vf_4 == null) {
                vf_4 = config.qv().p();
            }
        } catch (Exception e) {
        }

        return vf_4;
    }

    /**
     * The event is passed through event.x() and m.vf and appended to the URI; the receiving
     * getType applies m.s and then the qv converter to rebuild it.
     */
    public static void vf(com.bytedance.sdk.component.ei.vf.s event, cy config) {
        if (event != null && config != null) {
            try {
                m_2 provider = vf(config);
                if (provider != null) {
                    String encoded = m.vf(event.x());
                    Uri target = Uri.parse(m(config) + O.o0oooO(new byte[]{}, 221) + encoded);
                    provider.getType(target);
                    return;
                }
            } catch (Throwable e) {
                // Failures are reported through the logger along with the exception text, instead
                // of being rethrown to the caller.
                StringBuilder message = new StringBuilder();
                message.append(O.o0oooO(new byte[]{}, 226));
                message.append(e.toString());
                com.bytedance.sdk.component.ei.s.m.m.m(message.toString(), config);
            }

        }
    }

    /**
     * Requires a non-empty list and a config; a null s becomes the text "null" through
     * String.valueOf.
     */
    public static void vf(String s, List<String> list, boolean flag, cy config) {
        if (list != null && !list.isEmpty() && config != null) {
            try {
                StringBuilder builder = new StringBuilder();

                // Each item is transformed on its own before the separator is added, and the
                // joined text is then transformed again, matching the two decode layers in
                // getType.
                for (String item : list) {
                    String encodedItem = m.vf(item);
                    builder.append(encodedItem);
                    builder.append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 43));
                }

                String joined = builder.toString();
                String encodedList = m.vf(joined);
                // Query order is name, list, then flag; the receiver reads each value by parameter
                // name.
                StringBuilder query = new StringBuilder();
                query.append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 174));
                query.append(String.valueOf(s));
                query.append(O.o0oooO(new byte[]{}, 197));
                query.append(String.valueOf(encodedList));
                query.append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 166));
                query.append(String.valueOf(flag));
                String queryString = query.toString();
                m_2 provider = vf(config);
                if (provider != null) {
                    provider.getType(Uri.parse(m(config) + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 184) + queryString));
                    return;
                }
            } catch (Throwable e) {
            }

        }
    }

    /**
     * Unlike the event and list senders, s is appended to the URI without any transform.
     */
    public static void vf(String s, cy config) {
        if (!TextUtils.isEmpty(s)) {
            if (config != null) {
                try {
                    m_2 provider = vf(config);
                    if (provider != null) {
                        provider.getType(Uri.parse(m(config) + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 180) + s));
                    }
                } catch (Throwable e) {
                }

            }
        }
    }

    public int update(Uri uri, ContentValues contentvalues, String s, String[] sstr) {
        return 0;
    }
}
