/*
 * Both methods hand the price unchanged to ReportHelper: the loss price goes to randomDelayLong
 * and the win price to randomDelayShort.
 */
package ad.core.host.price;

import app.ad.box.util.ReportHelper;

public class AdPriceHelper {
    public static int lossPrice(int price) {
        return ReportHelper.randomDelayLong(price);
    }

    public static int winPrice(int price) {
        return ReportHelper.randomDelayShort(price);
    }
}
