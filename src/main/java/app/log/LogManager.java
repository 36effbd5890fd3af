/*
 * Process-wide log dispatcher. Each message goes unchanged to an optional custom Printer, then, if
 * non-empty, to an internal DefaultPrinter in chunks of about 3000 characters. It also passes
 * whitelist and enable settings on to the DefaultPrinter.
 */
package app.log;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class LogManager {

    private static volatile LogManager instance = null;
    private static ReentrantLock lock = new ReentrantLock();
    private Printer logger;
    private DefaultPrinter defaultPrinter = new DefaultPrinter();

    private LogManager() {
    }


    /**
     * Double-checked locking over the volatile field creates the instance once, and takes the lock
     * only while the field is still null.
     */
    public static LogManager getInstance() {
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new LogManager();
            }
            lock.unlock();
        }
        return instance;
    }

    public void println(int level, String tag, String msg, Throwable tr) {
        if (logger != null) {
            logger.println(level, tag, msg, tr);
        }
        if (defaultPrinter != null && !TextUtils.isEmpty(msg)) {
            int printLength = 3000;
            // total counts whole 3000-character blocks and the last chunk takes the rest. For
            // example, 7000 chars gives total 2, with chunks 0-2999 and 3000-6999, so a chunk can
            // reach 5999 chars. A message under 3000 chars is printed whole.
            int total = msg.length() / printLength;
            if (total >= 1) {
                for (int i = 0; i < total; i++) {
                    String print;
                    if (i == total - 1) {
                        print = msg.substring(i * printLength);
                    } else {
                        print = msg.substring(i * printLength, printLength * (i + 1));
                    }
                    defaultPrinter.println(level, tag, print, tr);
                }
            } else {
                defaultPrinter.println(level, tag, msg, tr);
            }
        }


    }

    public void setLogger(Printer logger) {
        this.logger = logger;
    }


    /**
     * Returns null for a null array or a size below 1, and the whole array for a size of at least
     * its length. Otherwise it decodes the first realSize bytes in the platform charset and drops
     * the final character.
     */
    public String decodeBytes(byte[] bytes, int realSize) {
        if (bytes == null || realSize < 1) return null;
        if (realSize >= bytes.length) {
            return new String(bytes);
        }
        String tmp = new String(Arrays.copyOf(bytes, realSize));
        return tmp.substring(0, tmp.length() - 1);
    }


    public void addToWhitelist(List<String> tags) {
        DefaultPrinter.addToWhitelist(tags);
    }


    public void setEnabled(boolean enabled) {
        if (defaultPrinter != null)
            defaultPrinter.setEnabled(enabled);
    }
}
