package com.qq.e.comm.managers.plugin;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Method;

import stringguard.runtime.decoder.impl.StringDecoder;

/**
 * Forwards exceptions to a static reporting method that is looked up once by reflection.
 * After the first failure, reporting is switched off.
 */
public class ExceptionReporter {
  public static Method reporterMethod;
  public static boolean disabled;

  public static void report(Throwable th, String message) {
    try {
      invokeReporter(new Exception(NativeStringDecoder.decodeString(new byte[]{}, 11)
          + message, th));
    } catch (Throwable ignored) {
      disabled = true;
    }
  }

  public static void invokeReporter(Throwable th) throws Throwable {
    if (disabled) {
      return;
    }
    if (reporterMethod == null) {
      Class<?> reporterClass = Class
          .forName(StringDecoder.decode(new byte[]{}, 149));
      Class<?>[] parameterTypes = new Class<?>[]{Throwable.class};
      reporterMethod = reporterClass
          .getDeclaredMethod(StringDecoder.decode(new byte[]{}, 163), parameterTypes);
      reporterMethod.setAccessible(true);
    }
    reporterMethod.invoke(null, new Object[]{th});
  }
}
