/*
 * Holds one ad error report and turns it into a JSON string. The four descriptive strings are set
 * by the constructor. Tag, type, source and status are set later through setFields. toJson writes
 * all eight values under keys produced by decoder calls.
 */
package ad.core.container;

import com.Oo.oo.OOoO.NativeStringDecoder;
import ad.util.text.codec.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError2 {

    private String tag,type,source;
    private int status;
    public String errorMessage,errorCode,detail,extra;

    /**
     * Only the four descriptive strings are set here. Tag, type and source stay null and status
     * stays 0 until setFields is called.
     */
    public AdError2(String _errorCode,String _errorMessage,String _detail,String _extra){
        errorCode = _errorCode;
        errorMessage = _errorMessage;
        detail = _detail;
        extra = _extra;
    }

    /**
     * The floor argument is stored as source, which toJson writes under its fourth key.
     */
    public void setFields(String tag, String type, String floor, int status ){
        this.tag = tag;
        this.type = type;
        this.source = floor;
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExtra() {
        return extra;
    }

    public String getErrorType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * With org.json, putting a null value removes the key, so fields that were never set are left
     * out of the JSON. On JSONException the stack trace is printed and the empty string is
     * returned rather than a partial object.
     */
    public String toJson(){
        JSONObject json = new JSONObject();
        try {
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 67),status);
            json.put(StringDecoder.decode(new byte[]{}, 153),tag);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 150),type);
            json.put(StringDecoder.decode(new byte[]{}, 203),source);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 185),errorCode);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 183),errorMessage);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 85),detail);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 62),extra);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getDetail() {
        return detail;
    }
}
