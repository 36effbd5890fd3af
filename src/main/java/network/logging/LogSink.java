/*
 * Logging callback taking a priority, tag and message; DEFAULT passes only the message and
 * priority to AdInfo2.INSTANCE and drops the tag.
 */
package network.logging;

import useDefault.logging.core.AdInfo2;

public interface LogSink {

  LogSink DEFAULT = new LogSink() {
    @Override
    public void log(int priority, String tag, String message) {
      AdInfo2.INSTANCE.log(message, priority, null);
    }
  };

  void log(int priority, String tag, String message);
}
