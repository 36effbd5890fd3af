package com.kwad.library.solder.lib;

import com.Oo.oo.OOoO.NativeStringDecoder;

import runtime.logging.core.internal.output.sink.Logger;
import runtime.strings.builder.core.impl.StringBuilderHelper;
import runtime.strings.decode.core.impl.StringDecoder;

/**
 * 插件专用日志输出工具
 */
public final class PluginLogger {

    /**
     * 构建日志消息格式
     * @param moduleName 模块名称
     * @param message 日志内容
     * @return 格式化后的日志消息
     */
    private static String buildMessage(String moduleName, String message) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 40));
        sb.append(moduleName);
        StringBuilderHelper.appendDecoded(new byte[]{}, 207, sb, message);
        sb.append(StringDecoder.decode(new byte[]{}, 189));
        sb.append(emptyString());
        return sb.toString();
    }

    private static String emptyString() {
        return "";
    }

    /**
     * 记录错误日志
     * @param moduleName 模块名称
     * @param message 错误内容
     */
    public static void e(String moduleName, String message) {
        Logger.logError(NativeStringDecoder.decodeString(new byte[]{}, 6), buildMessage(moduleName, message));
    }

    /**
     * 记录异常日志
     * @param moduleName 模块名称
     * @param throwable 异常信息
     */
    public static void e(String moduleName, Throwable throwable) {
        Logger.logThrowable(StringDecoder.decode(new byte[]{}, 173), buildMessage(moduleName, ""), throwable);
    }

    /**
     * 记录带异常信息的错误日志
     * @param moduleName 模块名称
     * @param message 错误内容
     * @param throwable 异常信息
     */
    public static void e(String moduleName, String message, Throwable throwable) {
        Logger.logThrowable(NativeStringDecoder.decodeString(new byte[]{}, 138), buildMessage(moduleName, message), throwable);
    }

}
