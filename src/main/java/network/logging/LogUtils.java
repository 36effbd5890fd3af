package network.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/** 根据日志类型，输出日志。 */
public class LogUtils {

    public LogUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * 根据日志类型，输出日志。
     *
     * @param type 日志类型
     * @param tag 日志输出tag
     * @param msg 日志内容
     */
    public static void log(int type, String tag, String msg) {
        Logger log = Logger.getLogger(tag);
        // type 4 is logged as info, every other type as a warning
        if (type != 4) {
            log.log(Level.WARNING, msg);
        } else {
            log.log(Level.INFO, msg);
        }
    }
}
