/*
 * Holds the inputs and outcome of one payment as mutable fields, each starting from a fixed
 * default such as version 1, result status -4, pay attribute -1 and ratio 1. The map constructor
 * parses string pairs into the object: recognised keys go through the typed setters and every
 * other non-null pair is kept in the extras map. toMap goes the other way, building a
 * DeviceInfoMap from the object and then laying the extras over it. applyResult copies the pay
 * type and attribute from a BasePay, and setResultStatus keeps message in step with three error
 * statuses.
 */
package com.payment.params.model;

import com.widget.pay.params.DeviceInfoMap;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.soltefen.OO.pay.BasePay;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util.codec.strings.decoder.StringDecoder;

public class PayParams {
    /**
     * Defaults to 1 and is replaced only by setVersion, which the map constructor calls with an
     * integer parsed from its value.
     */
    private int version = 1;

    private int payType = 0;

    /**
     * Stays at -1 until applyResult or setPayAttribute runs; the map constructor never sets it.
     */
    private int payAttribute = -1;

    private String orderNo = "";

    private int resultCode = 0;

    private String payUrl = "";

    private String payData = "";

    /**
     * The default -4 is outside the -1 to -3 range that setResultStatus maps to messages, so a
     * fresh object keeps an empty message.
     */
    private int resultStatus = -4;

    private String notifyUrl = "";

    private String message = "";

    private String extraData = "";

    /**
     * Whole units as an int; when built from a map, the value must be integer text or
     * Integer.parseInt throws.
     */
    private int amount = 0;

    private float discount = 0;

    /**
     * Ratio starts at 1 and discount at 0; both are parsed with Float.parseFloat when read from a
     * map.
     */
    private float ratio = 1;

    private String returnUrl = "";

    private String payInfo = "";

    /**
     * Collects every pair whose key matches none of the known fields. getExtras returns this same
     * map, so changes made through that reference change this object and what toMap emits.
     */
    private HashMap<String, String> extras = new HashMap<>();

    public PayParams() {
    }

    /**
     * Each entry with a null key or null value is skipped. Entries are read in HashMap order,
     * which is unspecified, so the result of two keys writing the same field depends on that
     * order. For example, the message key and a status of -1, -2 or -3 both set message, and
     * whichever is read last decides the final text.
     */
    public PayParams(HashMap<String, String> data) {
        Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String extraName = next.getKey();
            String extraValue = next.getValue();
            if (extraName != null && extraValue != null) {
                // Keys are matched by hash code first, then against the decoded key.
                int field = 5;
                // String.hashCode can collide, so each case also compares the full key; a
                // different key with the same hash gets -1 and ends up in extras instead of
                // overwriting a field.
                switch (extraName.hashCode()) {
                    case -1349088399:
                        if (!extraName.equals(NativeStringDecoder.decode(new byte[] {}, 174))) {
                            field = -1;
                            break;
                        }
                        field = 0;
                        break;
                    case -1067372129:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 234))) {
                            field = -1;
                            break;
                        }
                        field = 1;
                        break;
                    case -934964668:
                        if (!extraName.equals(NativeStringDecoder.decode(new byte[] {}, 23))) {
                            field = -1;
                            break;
                        }
                        field = 2;
                        break;
                    case -859355419:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 26))) {
                            field = -1;
                            break;
                        }
                        field = 3;
                        break;
                    case -787923275:
                        if (!extraName.equals(NativeStringDecoder.decode(new byte[] {}, 66))) {
                            field = -1;
                            break;
                        }
                        field = 4;
                        break;
                    case -787902631:
                        if (!extraName.equals(NativeStringDecoder.decode(new byte[] {}, 181))) {
                            field = -1;
                        }
                        break;
                    case -787406846:
                        if (!extraName.equals(NativeStringDecoder.decode(new byte[] {}, 25))) {
                            field = -1;
                            break;
                        }
                        field = 6;
                        break;
                    case -619304987:
                        if (!extraName.equals(NativeStringDecoder.decode(new byte[] {}, 71))) {
                            field = -1;
                            break;
                        }
                        field = 7;
                        break;
                    case -516318940:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 41))) {
                            field = -1;
                            break;
                        }
                        field = 8;
                        break;
                    case -266011147:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 75))) {
                            field = -1;
                            break;
                        }
                        field = 9;
                        break;
                    case 106442723:
                        if (!extraName.equals(NativeStringDecoder.decode(new byte[] {}, 139))) {
                            field = -1;
                            break;
                        }
                        field = 10;
                        break;
                    case 273184065:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 106))) {
                            field = -1;
                            break;
                        }
                        field = 11;
                        break;
                    case 722137681:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 252))) {
                            field = -1;
                            break;
                        }
                        field = 12;
                        break;
                    case 1356282241:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 39))) {
                            field = -1;
                            break;
                        }
                        field = 13;
                        break;
                    case 1359712126:
                        if (!extraName.equals(StringDecoder.decode(new byte[] {}, 234))) {
                            field = -1;
                            break;
                        }
                        field = 14;
                        break;
                    // Any key whose hash matches no case is treated as unknown and stored in
                    // extras.
                    default:
                        field = -1;
                        break;
                }
                switch (field) {
                    case 0:
                        setPayInfo(extraValue);
                        break;
                    case 1:
                        setNotifyUrl(extraValue);
                        break;
                    case 2:
                        setMessage(extraValue);
                        break;
                    case 3:
                        // Integer.parseInt and Float.parseFloat throw NumberFormatException on
                        // text that is not a number. The exception leaves the constructor, so no
                        // object is returned even if earlier entries parsed. The same applies to
                        // cases 6, 7, 8, 11, 13 and 14.
                        setResultStatus(Integer.parseInt(extraValue));
                        break;
                    case 4:
                        setPayUrl(extraValue);
                        break;
                    case 5:
                        setPayData(extraValue);
                        break;
                    case 6:
                        setPayType(Integer.parseInt(extraValue));
                        break;
                    case 7:
                        setAmount(Integer.parseInt(extraValue));
                        break;
                    case 8:
                        setDiscount(Float.parseFloat(extraValue));
                        break;
                    case 9:
                        setReturnUrl(extraValue);
                        break;
                    case 10:
                        setOrderNo(extraValue);
                        break;
                    case 11:
                        setRatio(Float.parseFloat(extraValue));
                        break;
                    case 12:
                        setExtraData(extraValue);
                        break;
                    case 13:
                        setResultCode(Integer.parseInt(extraValue));
                        break;
                    case 14:
                        setVersion(Integer.parseInt(extraValue));
                        break;
                    default:
                        // The key is stored exactly as given, with no case folding, so keys that
                        // differ only in case stay separate extras.
                        putExtra(extraName, extraValue);
                        break;
                }
            }
        }
    }

    /**
     * DeviceInfoMap supplies the base entries built from payParams. Each extra is then added on
     * top with HashMap.put, so an extra whose key matches an existing entry replaces that entry's
     * value.
     */
    public static HashMap<String, String> toMap(PayParams payParams) {
        HashMap<String, String> infoData = new DeviceInfoMap(payParams);
        HashMap<String, String> extras = payParams.getExtras();
        Iterator<Map.Entry<String, String>> iterator = extras.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String key = next.getKey();
            String value = next.getValue();
            // Extras with a null or empty key or a null value are dropped here. putExtra accepts
            // such pairs without checking, so this is the point where they are filtered out.
            if (key != null && !key.equals("") && value != null)
                infoData.put(key, value);
        }
        return infoData;
    }

    public float getRatio() {
        return ratio;
    }

    public float getDiscount() {
        return this.discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Only payType and payAttribute are copied from the BasePay. Amount, order number and the
     * other fields are left as they were.
     */
    public void applyResult(BasePay pay) {
        this.payType = pay.getPayType();
        this.payAttribute = pay.getPayAttribute();
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // Null is turned into an empty string so getMessage never returns null after this setter.
        // setNotifyUrl and setExtraData do the same, while setPayUrl, setReturnUrl, setOrderNo and
        // setPayData store null as given.
        if (message == null) message = "";
        this.message = message;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        if (notifyUrl == null) notifyUrl = "";
        this.notifyUrl = notifyUrl;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getAmount() {
        return amount;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * The status is stored first and then checked. For example, setResultStatus(-2) replaces
     * message with its decoded text, while setResultStatus(0) or -4 leaves the current message
     * unchanged.
     */
    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
        if (this.resultStatus == -1) {
            this.message = StringDecoder.decode(new byte[] {}, 119);
        } else if (this.resultStatus == -2) {
            this.message = NativeStringDecoder.decode(new byte[] {}, 59);
        } else if (this.resultStatus == -3) {
            this.message = NativeStringDecoder.decode(new byte[] {}, 105);
        }
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        if (extraData == null) extraData = "";
        this.extraData = extraData;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    /**
     * Writes straight into the live extras map with no null check. A second call with the same key
     * replaces the earlier value.
     */
    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public int getPayAttribute() {
        return payAttribute;
    }

    public void setPayAttribute(int payAttribute) {
        this.payAttribute = payAttribute;
    }

    public String getPayData() {
        return payData;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
