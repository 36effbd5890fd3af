/*
 * Records ad events and buffers them for later saving. recordEvent runs on a new thread. It
 * fetches the event URL through extractParam, cuts a host-like fragment out with extractHost,
 * builds a property map and an AdInfo2 record, and appends the record to the shared entries list.
 * It reports the map through ReportSender's analytics service only when isEnabled reads a flag of
 * 1 from SecureConfig. scheduleFlush later runs on the main thread, copies the fields of entries
 * whose priority matches the given AdData into a map saved to preferences, and trims the list when
 * it grows large. Because entries and seenKeys are static, every caller shares them.
 */
package app.ad.banner;

import android.text.TextUtils;

import com.jalnerex.config.SecureConfig;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.render.AdInfo2;
import ad.core.container.AdData;
import analytics.reporting.AdManager;
import app.net.http.HttpClientManager;
import app.sdk.core.common.session.ReportSender;
import app.session.api.AnalyticsService;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.storage.PrefsMapWriter;
import app.util.text.codec.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequest {
    /**
     * Maps each host fragment extracted by recordEvent to itself. A key is written only the first
     * time it appears, so the map works as a set of the distinct hosts seen across all calls.
     */
    public static Map<String,String> seenKeys = Collections.synchronizedMap(new HashMap<>());

    /**
     * Makes a blocking HTTP GET on the given URL and cuts one value out of the response message.
     * It takes the text from the first start marker, truncates it at the first end marker, and
     * keeps everything after the first separator. Because the request is synchronous, this must
     * not run on the main thread.
     */
    public static String extractParam(String imageUrl) {
        StringBuilder response = new StringBuilder(HttpClientManager.getInstance().getSync(imageUrl).getMessage());
        String string = response.toString();
        String res = "";
        try {
            // If the start marker is absent, indexOf gives -1 and substring throws, so the catch
            // leaves res as the empty string.
            int start_index = string.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 113));
            string = string.substring(start_index);
            int end_index =  string.indexOf(StringDecoder.decodeString(new byte[]{}, 180));
            string = string.substring(0,end_index);


            // A missing separator gives -1, so substring(0) returns the whole cut segment instead
            // of failing.
            int valued_index =  string.indexOf(StringDecoder.decodeString(new byte[]{}, 31));
            res  = string.substring(valued_index+1);

        } catch (Exception d) {

            d.printStackTrace();
        }
        return res;
    }
    /**
     * Buffer of records that recordEvent appends from worker threads and that scheduleFlush reads
     * and trims on the main thread.
     */
    private static List<AdInfo2> entries = Collections.synchronizedList(new ArrayList<>());
    /**
     * Returns the buffer itself as a raw List, which is why scheduleFlush casts each element to
     * AdInfo2.
     */
    public static List getEntries() {
        return entries;
    }
    /**
     * Posts a task that runs on the main thread after 100 ms. For each entry whose priority equals
     * data's, the six fields are put into one map that is reused across matches. The map is logged
     * and saved to preferences after each match, so later matches overwrite earlier values. With
     * two matching entries, the saved map ends up holding the second entry's fields.
     */
    public static void scheduleFlush(AdData data) {
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    HashMap<String,Object> map = new HashMap<>();
                   for(int i = 0 ; i<getEntries().size();i++){
                      // Null entries and entries with another priority only log the map as filled
                      // so far, which may still be empty.
                      if(getEntries().get(i)!=null && data.getPriority() == ((AdInfo2) getEntries().get(i)).priority){
                          // The fields hold what recordEvent put in them: iconUrl holds the host
                          // fragment, title the extracted parameter, label the ad type, and
                          // imageUrl the channel id.
                          map.put(NativeStringDecoder.decodeString(new byte[]{}, 62), ((AdInfo2) getEntries().get(i)).iconUrl);
                          map.put(StringDecoder.decodeString(new byte[]{}, 50), ((AdInfo2) getEntries().get(i)).title);
                          map.put(StringDecoder.decodeString(new byte[]{}, 150), ((AdInfo2) getEntries().get(i)).label);
                          map.put(NativeStringDecoder.decodeString(new byte[]{}, 85), ((AdInfo2) getEntries().get(i)).description);
                          map.put(NativeStringDecoder.decodeString(new byte[]{}, 141), ((AdInfo2) getEntries().get(i)).imageUrl);
                          map.put(StringDecoder.decodeString(new byte[]{}, 58), ((AdInfo2) getEntries().get(i)).clickUrl);
                          LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 137),StringDecoder.decodeString(new byte[]{}, 188)+map);
                          PrefsMapWriter.saveMap(AdManager.sharedInstance().getApplication(),StringDecoder.decodeString(new byte[]{}, 255),map);
                      }else{
                          LogUtils.log(StringDecoder.decodeString(new byte[]{}, 152),NativeStringDecoder.decodeString(new byte[]{}, 170)+map);


                      }

                   }
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 144),NativeStringDecoder.decodeString(new byte[]{}, 121)+getEntries().size());
                    // Trim the buffer once it grows past 500 entries
                    if(getEntries().size()>500){
                        // The bound is recomputed from the shrinking size on each pass, and each
                        // removal shifts later items forward. With 501 entries the loop stops
                        // after 125 removals, leaving 376.
                        for(int i = 0 ; i<getEntries().size()/3;i++){
                            getEntries().remove(i);
                        }
                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 194),NativeStringDecoder.decodeString(new byte[]{}, 150)+getEntries().size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100L);
    }
    /**
     * Runs on a new thread because extractParam makes a blocking network call. With a non-empty
     * event URL, the record and properties carry the extracted host and parameter. With an empty
     * one, those slots are empty strings and different constant keys and values are used.
     */
    public static void recordEvent(AdData  data,String event,String clickUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> props = new HashMap<String, String>();

                AdInfo2 info2 = new AdInfo2();

                if (!TextUtils.isEmpty(event)) {
                    String simpleHost = extractHost(event);
                    props.put(StringDecoder.decodeString(new byte[]{}, 150), simpleHost);

                    String code = extractParam(event);
                    props.put(NativeStringDecoder.decodeString(new byte[]{}, 53), code);

                    String source = data.getType();
                    props.put(StringDecoder.decodeString(new byte[]{}, 38), source);

                    String dailyNotification = StringDecoder.decodeString(new byte[]{}, 58);
                    props.put(NativeStringDecoder.decodeString(new byte[]{}, 199), dailyNotification);

                    String channel = data.getChannelId();
                    props.put(NativeStringDecoder.decodeString(new byte[]{}, 225), channel);

                    props.put(StringDecoder.decodeString(new byte[]{}, 25), clickUrl);

                    info2.iconUrl = simpleHost;
                    // Calls extractParam a second time, so the event URL is requested twice on
                    // this path.
                    info2.title = extractParam(event);
                    info2.label = data.getType();
                    info2.description = StringDecoder.decodeString(new byte[]{}, 103);
                    info2.imageUrl = data.getChannelId();
                    info2.clickUrl =  clickUrl;
                    info2.priority = data.getPriority();
                    if (!seenKeys.containsKey(simpleHost)) {

                        seenKeys.put(simpleHost,simpleHost);
                    }
                } else {
                    props.put(StringDecoder.decodeString(new byte[]{}, 37), "");
                    props.put(StringDecoder.decodeString(new byte[]{}, 133), "");

                    String source = data.getType();
                    props.put(NativeStringDecoder.decodeString(new byte[]{}, 14), source);

                    String dailyNotification = NativeStringDecoder.decodeString(new byte[]{}, 172);
                    props.put(NativeStringDecoder.decodeString(new byte[]{}, 16), dailyNotification);

                    String channel =  data.getChannelId();
                    props.put(StringDecoder.decodeString(new byte[]{}, 164), channel);

                    props.put(NativeStringDecoder.decodeString(new byte[]{}, 106), clickUrl);

                    info2.iconUrl ="";
                    info2.title = "";
                    info2.label = data.getType();
                    info2.description = StringDecoder.decodeString(new byte[]{}, 237);
                    info2.imageUrl = data.getChannelId();
                    info2.clickUrl =  clickUrl;
                    info2.priority = data.getPriority();
                }
                // The record is appended before the enable check, so records build up for
                // scheduleFlush even when reporting is off.
                getEntries().add(info2);



                if(isEnabled()){
                    AnalyticsService analyticsService = ReportSender.analyticsService;
                    // If no analytics service has been set, nothing is sent and the properties are
                    // dropped.
                    if (analyticsService != null) {
                        analyticsService.report(AdManager.sharedInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 16), props);
                    }
                }

            }

        }).start();


    }


    /**
     * Despite the parameter name, it receives the event URL from recordEvent. It returns the empty
     * string for null or empty input, or when a marker lookup throws. Otherwise it cuts the text
     * from a start marker and returns what follows one of two separators, depending on whether a
     * further marker is present.
     */
    public static String extractHost(String imageUrl) {
        String res = "";
        if (TextUtils.isEmpty(imageUrl)) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 10), StringDecoder.decodeString(new byte[]{}, 35));
            return "";
        }


        try {
            int start_index =  imageUrl.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 20));
            imageUrl = imageUrl.substring(start_index);



            if(imageUrl.contains(StringDecoder.decodeString(new byte[]{}, 144))){
                int end_index =  imageUrl.indexOf(StringDecoder.decodeString(new byte[]{}, 202));
                imageUrl = imageUrl.substring(0,end_index);
                int valued_index =  imageUrl.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 19));
                res  = imageUrl.substring(valued_index+1);
            }else{
                // A missing separator yields -1 + 1 = 0, so the whole text from the start marker
                // is returned.
                int phind_index = imageUrl.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 38));
                res  = imageUrl.substring(phind_index+1);

            }

        } catch (Exception i) {

            i.printStackTrace();
        }

        return res;
    }

    /**
     * Reads a JSON string through SecureConfig and returns true only when the object has the
     * checked key and the integer read is exactly 1. An empty config, unparsable JSON, a missing
     * key, or a value getInt cannot read as a number all give false.
     */
    public static boolean isEnabled() {
        String json = SecureConfig.resolveValue(StringDecoder.decodeString(new byte[]{}, 181));
        if (!TextUtils.isEmpty(json)) {

            try {
                JSONObject config = new JSONObject(json);

                if (config.has(StringDecoder.decodeString(new byte[]{}, 232))) {

                    int rip = config.getInt(NativeStringDecoder.decodeString(new byte[]{}, 192));
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 231),NativeStringDecoder.decodeString(new byte[]{}, 198)+rip);
                    return rip == 1;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 187), NativeStringDecoder.decodeString(new byte[]{}, 0));
        }
        return false;
    }
}
