/*
 * Read-only payment record with getters only. There are no setters and no constructor that takes
 * values, so a new instance holds null strings and a zero amount until its fields are set
 * reflectively.
 */
package app.sdk.pay.model;

public class PayInfo {
    private String payId;
    private String phone;
    private String sign;
    private String config;
    private int amount;
    private String productName;

    public String getPayId() {
        return payId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public String getConfig() {
        return config;
    }

    public int getAmount() {
        return amount;
    }

    public String getProductName() {
        return productName;
    }
}
