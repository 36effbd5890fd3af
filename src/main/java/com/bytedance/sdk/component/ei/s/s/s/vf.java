/*
 * Carries the same URI-as-message command protocol across a ContentResolver. The static senders
 * get a resolver from the config's Context and call getType with the built URI. The instance side,
 * created with a key, decodes commands arriving at its getType. Compared with the in-process
 * variant, the base URI gets a config-dependent suffix and the list command also carries a JSON
 * object. The handler and config are fetched from vf_2 when the object is built and fetched again
 * later if either one was null.
 */
package com.bytedance.sdk.component.ei.s.s.s;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.ei.report.m;
import com.bytedance.sdk.component.ei.event.storage.qv;
import com.bytedance.sdk.component.ei.session.vf_2;
import com.bytedance.sdk.component.ei.vf.cy;
import com.bytedance.sdk.component.ei.vf.uv;
import com.bytedance.sdk.component.ei.vf.v;

import java.util.ArrayList;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class vf {
    private Context s;
    private String vf_4;
    private cy m_3;
    private v qv_3;

    /**
     * Fetches the holder for this key once and reads both config and handler from it eagerly.
     */
    public vf(String key) {
        this.vf_4 = key;
        uv holder = vf_2.m(this.vf_4);
        this.m_3 = holder.m();
        this.qv_3 = holder.qv();
    }

    /**
     * Retries the vf_2 lookup only while the cached handler is still null.
     */
    private v m() {
        if (this.qv_3 == null) {
            this.qv_3 = vf_2.m(this.vf_4).qv();
        }

        return this.qv_3;
    }

    /**
     * Config getter with the same retry-on-null behaviour as the handler getter.
     */
    private cy s() {
        if (this.m_3 == null) {
            this.m_3 = vf_2.m(this.vf_4).m();
        }

        return this.m_3;
    }

    /**
     * Sends a command with no payload; a null config, a missing resolver or any exception means
     * nothing is sent.
     */
    public static void vf(cy config) {
        if (config != null) {
            try {
                ContentResolver resolver = s(config);
                if (resolver != null) {
                    resolver.getType(Uri.parse(m(config) + o0oooO.o0oooO(new byte[]{}, 81)));
                }
            } catch (Throwable e) {
            }

        }
    }

    public int delete(Uri uri, String s, String[] sstr) {
        return 0;
    }

    // Dispatches on the third path segment of the URI.
    public String getType(Uri uri) {
        this.s();
        v handler = this.m();
        if (handler == null) {
            // With no handler registered, the miss is logged against the config and the command is
            // dropped.
            m.qv(o0oooO.o0oooO(new byte[]{}, 60), this.s());
            return null;
        } else {
            // The command name is the element at index 2 of the split path, so the path needs at
            // least three parts.
            String segment = uri.getPath().split(o0oooO.o0oooO(new byte[]{}, 197))[2];
            int action = -1;
            // Hash-then-equals dispatch: only an exact match sets action, and anything else leaves
            // -1 and returns null.
            switch(segment.hashCode()) {
                case -482705237:
                    if (segment.equals(o0oooO.o0oooO(new byte[]{}, 22))) {
                        action = 4;
                    }
                    break;
                case -171493183:
                    if (segment.equals(o0oooO.o0oooO(new byte[]{}, 8))) {
                        action = 0;
                    }
                    break;
                case 964299715:
                    if (segment.equals(o0oooO.o0oooO(new byte[]{}, 34))) {
                        action = 1;
                    }
                    break;
                case 1025736635:
                    if (segment.equals(o0oooO.o0oooO(new byte[]{}, 84))) {
                        action = 2;
                    }
                    break;
                case 1131732929:
                    if (segment.equals(O.o0oooO(new byte[]{}, 169))) {
                        action = 3;
                    }
            }

            String queryParameter;
            switch(action) {
                case 0:
                    this.s();
                    // The config is resolved before the handler's no-argument vf() is called.
                    handler.vf();
                    return null;
                case 1:
                    this.s();
                    return null;
                case 2:
                    this.s();
                    queryParameter = uri.getQueryParameter(O.o0oooO(new byte[]{}, 16));
                    // Unlike the in-process variant, an empty parameter is not skipped here; only
                    // a null conversion result stops dispatch.
                    com.bytedance.sdk.component.ei.vf.s event = com.bytedance.sdk.component.ei.s.qv.vf.vf.qv(com.bytedance.sdk.component.ei.s.vf.vf.m.s(queryParameter));
                    if (event != null) {
                        handler.vf(event);
                    }

                    return null;
                case 3:
                    try {
                        queryParameter = uri.getQueryParameter(O.o0oooO(new byte[]{}, 225));
                        boolean flag = Boolean.valueOf(uri.getQueryParameter(O.o0oooO(new byte[]{}, 67)));
                        String encodedList = uri.getQueryParameter(o0oooO.o0oooO(new byte[]{}, 157));
                        String encodedJson = uri.getQueryParameter(o0oooO.o0oooO(new byte[]{}, 197));
                        JSONObject params = null;

                        // If the JSON parameter is missing or does not parse, params stays null
                        // and null is forwarded as the fifth argument.
                        try {
                            String json = com.bytedance.sdk.component.ei.s.vf.vf.m.s(encodedJson);
                            params = new JSONObject(json);
                        } catch (Exception e) {
                        }

                        String decodedList = com.bytedance.sdk.component.ei.s.vf.vf.m.s(encodedList);
                        // Two decode layers mirror the sender: first the whole joined list, then
                        // each split part. A trailing separator yields no extra part, because
                        // split drops trailing empty strings.
                        String[] parts = decodedList.split(o0oooO.o0oooO(new byte[]{}, 246));
                        if (parts.length > 0) {
                            ArrayList<String> list = new ArrayList<>();
                            int length = parts.length;

                            for(int index = 0; index < length; ++index) {
                                String part = parts[index];
                                String item = com.bytedance.sdk.component.ei.s.vf.vf.m.s(part);
                                // Parts that decode to empty are left out of the forwarded list.
                                if (!TextUtils.isEmpty(item)) {
                                    list.add(item);
                                }
                            }

                            com.bytedance.sdk.component.ei.s.x.vf.vf(this.s()).vf(queryParameter, list, flag, null, params);
                        }

                        return null;
                    } catch (Throwable e) {
                        return null;
                    }
                case 4:
                    // The parameter is forwarded raw, matching vf(String, cy), which appends its
                    // text without a transform.
                    queryParameter = uri.getQueryParameter(O.o0oooO(new byte[]{}, 241));
                    com.bytedance.sdk.component.ei.s.x.vf.vf(this.s()).vf(queryParameter);
                    return null;
            }

            return null;
        }
    }

    public Uri insert(Uri uri, ContentValues contentvalues) {
        return null;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /**
     * Base URI: qv.vf(config), then a fixed piece, then one of two suffixes chosen by whether
     * config.cy() equals a fixed value, so two configs can address different endpoints.
     */
    private static String m(cy config) {
        StringBuilder builder = oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.O00O0OO0(qv.vf(config));
        builder.append(o0oooO.o0oooO(new byte[]{}, 86));
        builder.append(O.o0oooO(new byte[]{}, 30).equals(config.cy()) ? O.o0oooO(new byte[]{}, 247) : O.o0oooO(new byte[]{}, 34));
        return oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.OooO0OO(new byte[]{-97}, 38, builder);
    }

    /**
     * Returns null when the config has no Context or when any call throws, for example with a null
     * config; every sender treats null as nothing to send.
     */
    private static ContentResolver s(cy config) {
        try {
            if (config.getContext() != null) {
                return config.getContext().getContentResolver();
            }
        } catch (Throwable e) {
        }

        return null;
    }

    /**
     * The event text from event.x() is transformed and appended; a failure is logged along with
     * the exception text instead of being thrown.
     */
    public static void vf(com.bytedance.sdk.component.ei.vf.s event, cy config) {
        if (event != null) {
            try {
                ContentResolver resolver = s(config);
                if (resolver != null) {
                    String encoded = com.bytedance.sdk.component.ei.s.vf.vf.m.vf(event.x());
                    Uri target = Uri.parse(m(config) + o0oooO.o0oooO(new byte[]{}, 20) + encoded);
                    resolver.getType(target);
                    return;
                }
            } catch (Throwable e) {
                StringBuilder message = new StringBuilder();
                message.append(o0oooO.o0oooO(new byte[]{}, 89));
                message.append(e.toString());
                m.m(message.toString(), config);
            }

        }
    }

    /**
     * Requires a non-empty name and a non-empty list; a null jsonobject throws at toString, and
     * the catch below swallows it, so nothing is sent.
     */
    public static void vf(String s, List<String> list, boolean flag, cy config, JSONObject jsonobject) {
        if (!TextUtils.isEmpty(s) && list != null && !list.isEmpty()) {
            try {
                StringBuilder builder = new StringBuilder();

                // Per-item transform, then a second transform of the joined text, so the receiver
                // can undo the layers in reverse order.
                for (String item : list) {
                    String encodedItem = com.bytedance.sdk.component.ei.s.vf.vf.m.vf(item);
                    builder.append(encodedItem);
                    builder.append(o0oooO.o0oooO(new byte[]{}, 50));
                }

                String joined = builder.toString();
                String encodedList = com.bytedance.sdk.component.ei.s.vf.vf.m.vf(joined);
                String encodedJson = com.bytedance.sdk.component.ei.s.vf.vf.m.vf(jsonobject.toString());
                // Query order is name, list, flag, then JSON; the receiver reads each by parameter
                // name.
                StringBuilder query = new StringBuilder();
                query.append(o0oooO.o0oooO(new byte[]{}, 48));
                query.append(String.valueOf(s));
                query.append(o0oooO.o0oooO(new byte[]{}, 40));
                query.append(String.valueOf(encodedList));
                query.append(o0oooO.o0oooO(new byte[]{}, 186));
                query.append(String.valueOf(flag));
                query.append(O.o0oooO(new byte[]{}, 68));
                query.append(encodedJson);
                String queryString = query.toString();
                ContentResolver resolver = s(config);
                if (resolver != null) {
                    resolver.getType(Uri.parse(m(config) + o0oooO.o0oooO(new byte[]{}, 48) + queryString));
                }
            } catch (Throwable e) {
            }

        }
    }

    /**
     * The string is appended as it is to the base URI and its suffix, with no transform.
     */
    public static void vf(String s, cy config) {
        if (!TextUtils.isEmpty(s)) {
            try {
                ContentResolver resolver = s(config);
                if (resolver != null) {
                    resolver.getType(Uri.parse(m(config) + O.o0oooO(new byte[]{}, 46) + s));
                }
            } catch (Throwable e) {
            }

        }
    }

    /**
     * Stores the given Context; this Context is separate from the config's Context that the static
     * senders use.
     */
    public void vf(Context context) {
        this.s = context;
    }

    /**
     * Returns one of two fixed strings depending on whether this instance's key equals a fixed
     * value.
     */
    public String vf() {
        return o0oooO.o0oooO(new byte[]{}, 139).equals(this.vf_4) ? o0oooO.o0oooO(new byte[]{}, 145) : o0oooO.o0oooO(new byte[]{}, 242);
    }

    public int update(Uri uri, ContentValues contentvalues, String s, String[] sstr) {
        return 0;
    }
    /**
     * Delegates to the same event converter that getType uses for incoming event payloads.
     */
    public static com.bytedance.sdk.component.ei.vf.s qv(String p0) {
        return com.bytedance.sdk.component.ei.s.qv.vf.vf.qv(p0);
    }
}
