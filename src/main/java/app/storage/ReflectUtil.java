/*
 * Wraps reflective field access and method calls so that failures are logged through
 * LogUtils.logError and become a null return or a no-op instead of an exception. Lookups use
 * getDeclaredField or findMethod on the runtime class of the object passed, so only members
 * declared on that exact class are found, not inherited ones, and setAccessible opens private
 * members. Argument types for method lookup come from the arguments' runtime classes. The On and
 * From variants find a member on one object's class and apply it to a second object.
 */
package app.storage;

import app.text.builder.StringBuilderHelper;
import app.text.decode.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类，封装所有反射操作
 */
public class ReflectUtil {

    // 普通字段操作
    public static void setField(Object target, String fieldName, Object value) {
        try {
            // A null target throws here and then again at getClass in the handler, so that
            // exception reaches the caller.
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            // A missing field or a value of the wrong type ends in the catch block, so the call
            // just returns after logging.
            field.set(target, value);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 40));
            builder.append(target.getClass().getName());
            StringBuilderHelper.appendLabel(new byte[]{}, 34, builder, fieldName);
            String message = StringBuilderHelper.buildMessage(new byte[]{}, 147, builder);
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 75), message, e);
        }
    }

    public static Object getField(Object target, String fieldName) {
        try {
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null return can mean the lookup failed or the field really holds null.
            return field.get(target);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 134));
            builder.append(target.getClass().getName());
            StringBuilderHelper.appendLabel(new byte[]{}, 137, builder, fieldName);
            String message = StringBuilderHelper.buildMessage(new byte[]{}, 193, builder);
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 100), message, e);
        }
        return null;
    }


    /**
     * 调用实例方法（根据参数类型）
     * @param target 实例对象
     * @param methodName 方法名
     * @param args 方法参数
     * @return 方法返回值
     */
    public static Object invokeMethod(Object target, String methodName, Object... args) {
        try {
            // 获取参数类型
            Class<?>[] paramTypes = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                // A null argument has no class and fails the call here; an argument whose
                // parameter is declared as a supertype also fails, because findMethod compares
                // classes exactly.
                paramTypes[i] = args[i].getClass();
            }

            // 查找方法
            Method method = findMethod(target.getClass(), methodName, paramTypes);
            method.setAccessible(true);
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException
            // and are caught below, giving null, the same result a void method gives.
            return method.invoke(target, args);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 103));
            builder.append(target.getClass().getName());
            StringBuilderHelper.appendLabel(new byte[]{}, 241, builder, methodName);
            String message = StringBuilderHelper.buildMessage(new byte[]{}, 193, builder);
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 241), message, e);
        }
        return null;
    }

    /**
     * 调用静态方法
     * @param className 类名
     * @param methodName 方法名
     * @param args 方法参数
     * @return 方法返回值
     */
    public static Object invokeStatic(String className, String methodName, Object... args) {
        try {
            // Class.forName resolves the name with this class's loader and initializes the class.
            Class<?> clazz = Class.forName(className);

            // 获取参数类型
            Class<?>[] paramTypes = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                paramTypes[i] = args[i].getClass();
            }

            // 查找方法
            Method method = findMethod(clazz, methodName, paramTypes);
            method.setAccessible(true);
            // For a static method the receiver is ignored, so passing clazz here has no effect on
            // the call.
            return method.invoke(clazz, args);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendLabel(new byte[]{}, 198, builder, className);
            StringBuilderHelper.appendValue(new byte[]{}, 227, builder, methodName);
            String message = StringBuilderHelper.buildTag(new byte[]{}, 72, builder);
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 104), message, e);
        }
        return null;
    }

    /**
     * 获取其他对象的字段值
     */
    public static Object getFieldFrom(Object targetObject, Object sourceObject, String fieldName) {
        try {
            Field field = targetObject.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            // The field is looked up on targetObject's class but read from sourceObject, which
            // must be an instance of that class; otherwise Field.get throws and null is returned.
            return field.get(sourceObject);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decodeString(new byte[]{}, 188));
            builder.append(targetObject.getClass().getName());
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 110));
            builder.append(sourceObject.getClass().getName());
            StringBuilderHelper.appendLabel(new byte[]{}, 22, builder, fieldName);
            String message = StringBuilderHelper.buildTag(new byte[]{}, 40, builder);
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 115), message, e);
        }
        return null;
    }

    /**
     * 设置其他对象的字段值
     */
    public static void setFieldOn(Object targetObject, Object sourceObject, String fieldName, Object value) {
        try {
            Field field = targetObject.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            // As in getFieldFrom, sourceObject must be an instance of targetObject's class, or set
            // throws and the call only logs.
            field.set(sourceObject, value);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decodeString(new byte[]{}, 177));
            builder.append(targetObject.getClass().getName());
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 52));
            builder.append(sourceObject.getClass().getName());
            StringBuilderHelper.appendLabel(new byte[]{}, 15, builder, fieldName);
            String message = StringBuilderHelper.buildTag(new byte[]{}, 137, builder);
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 77), message, e);
        }
    }

    public static Object invokeMethodOn(Object targetObject, Object sourceObject, String methodName, Object... args) {
        try {
            Class<?>[] paramTypes = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                paramTypes[i] = args[i].getClass();
            }

            Method method = findMethod(targetObject.getClass(), methodName, paramTypes);
            method.setAccessible(true);
            // The method is found on targetObject's class but invoked on sourceObject, which must
            // be an instance of that class.
            return method.invoke(sourceObject, args);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 147));
            builder.append(targetObject.getClass().getName());
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 194));
            builder.append(sourceObject.getClass().getName());
            StringBuilderHelper.appendValue(new byte[]{}, 191, builder, methodName);
            String message = StringBuilderHelper.buildTag(new byte[]{}, 166, builder);
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 197), message, e);
        }
        return null;
    }

    /**
     * Tries an exact match first, then scans the declared methods for the same name and arity.
     * Example: foo(int, String) called with (5, "x") gives Integer and String; the exact lookup
     * fails, and the scan matches int to Integer and String to String.
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes) throws NoSuchMethodException {
        try {
            return clazz.getDeclaredMethod(methodName, paramTypes);
        } catch (NoSuchMethodException e) {
            for (Method method : clazz.getDeclaredMethods()) {
                Class<?>[] types = method.getParameterTypes();
                boolean match = method.getName().equals(methodName) && types.length == paramTypes.length;
                for (int i = 0; match && i < types.length; i++) {
                    // For a primitive type, a one-element array of it is made and its element read
                    // back boxed (int gives Integer 0), so the wrapper class is compared; other
                    // types must be equal exactly.
                    match = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() == paramTypes[i] : types[i] == paramTypes[i];
                }
                if (match) {
                    // The first match in getDeclaredMethods order wins, and that order isn't
                    // specified, so two overloads that both fit may resolve either way.
                    return method;
                }
            }
            // Rethrows the original NoSuchMethodException when nothing matches, and the public
            // callers catch and log it.
            throw e;
        }
    }
}
