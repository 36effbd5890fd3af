package app.storage;

public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String msg) {
        LogUtils.debug(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        LogUtils.verbose(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LogUtils.warn(tag, msg);
    }
}
