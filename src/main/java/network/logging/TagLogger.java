/*
 * LogSink that logs through LoggerFactory under a fixed prefix plus the given tag, at info level
 * for type 4 and at warning level for any other type.
 */
package network.logging;

import app.StringDecoder.StringDecryptor.StringCrypt.core.StringDecoder;

import network.logger.LoggerFactory;

public class TagLogger implements LogSink {
  @Override
  public void log(int type, String tag, String msg) {
    LoggerFactory.TaggedLogger log = LoggerFactory.getLogger(StringDecoder.decode(new byte[]{}, 71) + tag);
    if (type != 4) {
      log.warn(msg);
    } else {
      log.info(msg);
    }
  }
}
