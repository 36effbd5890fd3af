/*
 * Holds one process-wide static flag, launched, with no logic here.
 */
package ad.baidu.feed;

public class ActivityLauncher {

    public static boolean launched;

}
