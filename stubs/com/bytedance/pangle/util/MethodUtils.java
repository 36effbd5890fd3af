// Stand-in for MethodUtils of the ad SDK (package com.bytedance.pangle.util), which no registry serves: calls a
// static method by name through reflection.
package com.bytedance.pangle.util;

import java.lang.reflect.Method;

public class MethodUtils {
    public static Object invokeStaticMethod(Class<?> cls, String name, Object... args) {
        try {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                        m.setAccessible(true);
                        return m.invoke(null, args);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException(new NoSuchMethodException(name));
    }
}
