/*
 * Holds one process-wide flag, which is false until some code sets it.
 */
package ad.baidu.feed;

public class AdState {
    public static boolean initialized;
}
