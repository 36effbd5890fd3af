/*
 * Reads stored event rows from a database table in batches, turns each row's data into event
 * objects, and updates or deletes rows by id. The read method caps the row limit, decompresses
 * rows whose compress type is 1, and gathers the ids of rows with empty data in the shared list m;
 * once the cursor closes, it hands those ids to m(List). delete and qv build statements whose id
 * condition comes from the private vf(String, List, int, boolean) helper, which splits ids into
 * groups of at most 1000. The table name comes from vf(), which subclasses override, and s_4 is
 * passed to every storage call.
 */
package com.bytedance.sdk.component.ei.s.vf.vf.s;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.component.eventlog.core.queue.vf_2;
import com.bytedance.sdk.component.ei.event.storage.s_2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.concat.chain.StringChain;

import org.json.JSONObject;

public class uv extends s {
    /**
     * Supplies the table name through s().qv(), the decompressor through qv().vf(), and the
     * context passed to each s_2 storage call.
     */
    public com.bytedance.sdk.component.ei.vf.cy s_4 ;
    private com.bytedance.sdk.component.ei.s.qv.s.vf qv;

    public uv(Context context, com.bytedance.sdk.component.ei.s.qv.s.vf retryPolicy, com.bytedance.sdk.component.ei.vf.cy sdkContext) {
        // A null retry policy is replaced by vf.m() both here and in qv, so qv is never null once
        // construction finishes.
        super(context, sdkContext,retryPolicy==null?com.bytedance.sdk.component.ei.s.qv.s.vf.m():retryPolicy);
        this.qv = retryPolicy;
        this.s_4 = sdkContext;
        if(this.qv==null){
            this.qv= com.bytedance.sdk.component.ei.s.qv.s.vf.m();
        }
    }
  /**
   * Cleared at the start of each read and after its ids are handed to m(List).
   */
  public   List<String> m = new ArrayList<>();
  public static String cy(String tableName) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 4)).append(tableName);
        return StringChain.appendAndBuild(new byte[]{}, 48, builder);
    }

    public static String qv(String tableName) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 74)).append(tableName);
        return StringChain.appendAndBuild(new byte[]{}, 136, builder);
    }

    @Override
    public String vf() {
        return s_4.s().qv();
    }

    @Override
    public boolean vf(com.bytedance.sdk.component.ei.vf.s event) {
        return com.bytedance.sdk.component.ei.s.m.vf.qv(event);
    }

    @Override
    public List<com.bytedance.sdk.component.ei.vf.s> vf(String s, int count, boolean mergeTypeList) {
        if (qv == null) {
            return new ArrayList<>();
        }
        return vf(qv.s(), s, count, mergeTypeList);
    }
    /**
     * The byte codes from s() and m() are stamped on every event the read builds; the subclass vf
     * changes m() to 3.
     */
    public byte s() {
        return (byte) 1;
    }
    public byte m() {
        return (byte) 2;
    }

    @Override
    public com.bytedance.sdk.component.ei.vf.cy qv() {
        return s_4;
    }

    @Override
    public List<com.bytedance.sdk.component.ei.vf.s> vf(int limit, String category, int logType, boolean mergeTypeList) {
        // Clamps the limit to 1..100: a result of 0 or -5 becomes 1, 250 becomes 100, and 40 stays
        // 40.
        long processLimit = vf_2.vf(limit, getContext(), s_4);
        if (processLimit > 0) {
            if (processLimit > 100) {
                processLimit = 100;
            }
        }else{
            processLimit=1;
        }

        // The limit clause is the category, then a fixed fragment, then the clamped number.
        String limitCase = StringChain.startWith(category).append(NativeStringDecoder.decode(new byte[]{}, 96)).append(processLimit).toString();
        List<com.bytedance.sdk.component.ei.vf.s> events = new ArrayList<>();
        m .clear();
        Cursor cursor = s_2.query(getContext(), vf(), new String[]{},  null, null,
                null, null, limitCase, s_4);
        if (cursor != null) {
            // Rows without data are collected in m and handed to m(List) once the cursor is closed.
            try {
                while (cursor.moveToNext()) {
                    try {
                        String id = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 79)));
                        String dataStr = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 234)));
                        int compressType = cursor.getInt(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 101)));
                        if (compressType == 1) {
                            dataStr = s_4.qv().vf(dataStr);
                        }
                        if (TextUtils.isEmpty(dataStr)) {
                            m.add(id);
                            continue;
                        }
                        // The check runs before the add, so a read can return 101 events: at size
                        // 100 the test is false and a 101st is added, and only the next row with
                        // data breaks. Empty rows found after the break are not gathered in m.
                        if (events.size()> 100) {
                            break;
                        }
                        // A parse failure here is caught per row, so that row is skipped and its
                        // id is neither returned nor put in m.
                        JSONObject data = new JSONObject(dataStr);
                        com.bytedance.sdk.component.ei.s.qv.vf.vf adResponse = new com.bytedance.sdk.component.ei.s.qv.vf.vf(id, data);
                        adResponse.s(m());
                        adResponse.vf(s());
                        events.add(adResponse);
                    } catch (Throwable ignored) {
                    }
                }
            } catch(Throwable e){
                throw e;
            }finally {
                try {
                    cursor.close();
                    if(!m.isEmpty()){
                        m(m);
                        m.clear();
                    }
                    // For matching log types outside merge mode, the returned events are passed to
                    // vf(List, int, long) with type 5 and a 604800000 ms (7 day) ttl; exceptions
                    // in this cleanup are swallowed.
                    if(com.bytedance.sdk.component.ei.s.m.vf.vf(logType) && !mergeTypeList){
                        vf(events, 5, 604800000L);
                    }
                } catch (Exception e) {
                }
            }
        }
        return events;
    }

    /**
     * Runs an update built from the id condition, reports ids.size() with a fixed code, then
     * passes the ids to the inherited vf(List).
     */
    public void m(List<String> ids){
        int maxSize=1000;
        String desc=this.vf();
        int total=ids.size();
        String markSendSql = StringDecoder.decode(new byte[]{}, 199) + vf() + NativeStringDecoder.decode(new byte[]{}, 192) + vf(NativeStringDecoder.decode(new byte[]{}, 155), ids, maxSize, true);

        s_2.vf(getContext(), markSendSql, s_4);
        com.bytedance.sdk.component.ei.s.m.s.vf(com.bytedance.sdk.component.ei.s.s.s_2.vf.d(), ids.size(), s_4);
        vf(ids);
    }

    @Override
    public String delete(List<com.bytedance.sdk.component.ei.vf.s> sentEvents) {
        // Null or empty input returns a fixed string and makes no storage call.
        if (sentEvents == null || sentEvents.size() == 0) {
            return StringDecoder.decode(new byte[]{}, 114);
        }
        List<String> sentEventsId = new LinkedList<>();

        for (com.bytedance.sdk.component.ei.vf.s adAutoDisplayModel : sentEvents) {
            sentEventsId.add(adAutoDisplayModel.m());
        }
        // The sent events are reported before the delete statement runs.
        com.bytedance.sdk.component.ei.s.m.vf.vf(sentEvents, s_4, vf());

        StringBuilder deleteSql = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 237));
        deleteSql.append(this.vf())
                .append(NativeStringDecoder.decode(new byte[]{}, 62))
                .append(vf(StringDecoder.decode(new byte[]{}, 255), sentEventsId, 1000, true));
        String delete = s_2.vf(getContext(), deleteSql.toString(), s_4);
        vf(sentEventsId);
        return delete;
    }

    // Builds one condition per batch of at most 1000 values.
    private static String vf(String column, List<?> values, int batchSize, boolean trimEdges) {
        String prefix = trimEdges ? StringDecoder.decode(new byte[]{}, 196) : NativeStringDecoder.decode(new byte[]{}, 254);
        String suffix = trimEdges ? StringDecoder.decode(new byte[]{}, 169) : NativeStringDecoder.decode(new byte[]{}, 161);
        // batchSize is capped at 1000, so a larger argument still yields groups of 1000.
        int size = Math.min(batchSize, 1000);
        int total = values.size();
        // Ceiling division: 2500 ids give 3 groups covering 0-1000, 1000-2000 and 2000-2500.
        int groups = total % size == 0 ? total / size : total / size + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < groups; i++) {
            int start = i * size;
            int end = Math.min(start + size, total);
            List<?> valuesInOne = values.subList(start, end);
            String oneList = vf(TextUtils.join(NativeStringDecoder.decode(new byte[]{}, 220), valuesInOne), "");
            // The suffix joins groups, so it goes only between them and never before the first.
            if (i != 0) {
                sb.append(suffix);
            }
            sb.append(column);
            sb.append(prefix);
            StringChain.appendWithDecoded(new byte[]{}, 250, sb, oneList);
            sb.append(NativeStringDecoder.decode(new byte[]{}, 133));
        }
        String multipleIn = sb.toString();
        StringBuilder singleIn = StringChain.startWithBoth(column, prefix);
        // With no ids, groups is 0 and multipleIn is empty, so the fallback of column, prefix and
        // a fixed ending is returned instead.
        return vf(multipleIn, StringChain.appendAndFinish(new byte[]{}, 12, singleIn));
    }
    private static String vf(String actual, String replaceIfEmpty) {
        return !TextUtils.isEmpty(actual) ? actual : replaceIfEmpty;
    }


    /**
     * Updates the rows of the given events by id without deleting them.
     */
    private void qv(List<com.bytedance.sdk.component.ei.vf.s> invalidEvents) {
        List<String> invalidEventsId = new LinkedList<>();

        for (com.bytedance.sdk.component.ei.vf.s adAutoDisplayModel : invalidEvents) {
            invalidEventsId.add(adAutoDisplayModel.m());
        }

        StringBuilder markInvalidSql = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 38));
        markInvalidSql.append(vf())
                .append(NativeStringDecoder.decode(new byte[]{}, 63))
                .append(vf(StringDecoder.decode(new byte[]{}, 67), invalidEventsId, 1000, true));
        s_2.vf(getContext(), markInvalidSql.toString(), s_4);
    }

    private void vf(int logType, long ttl) {
        // The cutoff is now minus ttl; with a ttl of 604800000 the cutoff is one week back, and it
        // is bound with logType into the delete's selection.
        long validDuration = System.currentTimeMillis() - ttl;
        s_2.delete(
                getContext(), vf(), NativeStringDecoder.decode(new byte[]{}, 25), new String[]{validDuration + "", logType + ""}, s_4);
    }

    /**
     * Does nothing for null or empty input, and swallows exceptions so a failure here does not
     * reach the read that called it.
     */
    public void vf(List<com.bytedance.sdk.component.ei.vf.s> invalidEvents, int logType, long ttl) {
        if (invalidEvents == null || invalidEvents.size() == 0) {
            return;
        }
        try {
            qv(invalidEvents);
            vf(logType, ttl);
        } catch(Exception exception){
        }
    }
}
