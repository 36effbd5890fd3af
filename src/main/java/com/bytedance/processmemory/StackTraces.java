/*
 * Turns throwables, single stack frames and the stacks of all live threads into strings or JSON.
 * getStackTraceString uses the standard printStackTrace unless the cause chain contains a
 * StackOverflowError. In that case printThrowable and the recursive printEnclosed write the trace
 * through LinePrinter, with frame caps and an identity set that stops cycles. getThreadDump takes
 * a snapshot of all threads, drops those matched by the KeyRegistry keys or by a name the caller
 * passes in, and records the frames of each remaining thread. isOutOfMemory and isStackOverflow
 * each follow at most 22 links of a cause chain.
 */
package com.bytedance.processmemory;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import guard.runtime.decode.core.impl.StringDecoder;
import guard.runtime.text.helper.BuilderHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 将异常的堆栈转化为字符串
 */
public final class StackTraces {
    /**
     * 判断异常链中是否有栈溢出
     *
     * @param th 异常对象
     * @return 异常链中有StackOverflowError时返回true
     */
    private static boolean isStackOverflow(Throwable th) {
        //纪录循环了多少次（循环次数太多了，就退出）
        int loop = 0;

        while (th != null) {
            //如果是栈溢出
            if (th instanceof StackOverflowError) {
                return true;
            }
            // The type check runs before the depth check and loop counts from 0, so throwables are
            // inspected down to the 22nd one (loop 0 through 21) before giving up; this also stops
            // a cause chain that loops back on itself.
            if (loop > 20) {
                return false;
            }
            th = th.getCause();
            loop++;
        }
        return false;
    }

    /**
     * 检测当前线程是否忽略
     */
    private static boolean isIgnoredThread(String str) {
        Set<String> list = KeyRegistry.getKeys();
        // An exact match on a registry key skips the thread at once. Otherwise any key that is a
        // prefix of the name skips it, and the prefix loop does nothing for an empty or null name.
        boolean ign = list.contains(str);
        if (ign == true) {
            return true;
        }

        //如果当前线程名以忽略列表中的某项开头，就跳过
        for (String name : list) {
            if (!TextUtils.isEmpty(str) && str.startsWith(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 格式化栈信息
     */
    public static String formatElements(StackTraceElement[] stackTraces) {

        StringBuilder stringBuilder = new StringBuilder();
        // Frames are joined in array order, with nothing between them except what appendElement
        // adds; an empty array gives an empty string.
        for (StackTraceElement stackTraceElement : stackTraces) {
            appendElement(stackTraceElement, stringBuilder);
        }
        return stringBuilder.toString();
    }

    /**
     * 判断是否OOM异常
     */
    public static boolean isOutOfMemory(Throwable th) {
        if (th == null) {
            return false;
        }

        int loop = 0;
        while (th != null) {
            if (th instanceof OutOfMemoryError) {
                return true;
            }

            // 超过20层就不继续判断外层是否OOM
            if (loop++ > 20) {
                return false;
            }

            try {
                // If a getCause override throws, the walk ends with false instead of passing the
                // error on.
                th = th.getCause();
            } catch (Throwable ignored) {
                break;
            }
        }
        return false;
    }

    /**
     * 添加一个栈帧到builder
     * @param traceElement 要添加的栈帧
     * @param stringBuilder 添加的地方
     * @return 传入的stringBuilder
     */
    public static StringBuilder appendElement(final StackTraceElement traceElement, StringBuilder stringBuilder) {
        //类名
        String className = traceElement.getClassName();
        // Pieces are appended in the order class, method, file name, line number, each followed by
        // a fixed piece from the decoders. StringBuilder.append writes null as the text null, so a
        // frame without a file name still formats, and a native or unknown line shows as a
        // negative number.
        BuilderHelper.appendString(new byte[]{}, 206, stringBuilder, className);

        stringBuilder.append(StringDecoder.decode(new byte[]{}, 89));

        stringBuilder.append(traceElement.getMethodName());

        stringBuilder.append(StringDecoder.decode(new byte[]{}, 50));

        stringBuilder.append(traceElement.getFileName());

        stringBuilder.append(NativeStringDecoder.decodeString(new byte[]{}, 237));

        stringBuilder.append(traceElement.getLineNumber());

        stringBuilder.append(NativeStringDecoder.decodeString(new byte[]{}, 152));

        return stringBuilder;
    }

    /**
     * 将throwable转化成String
     */
    @NonNull
    public static String getStackTraceString(@NonNull Throwable th) {
        final StringWriter stringWriter = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(stringWriter);

        try {
            // 处理一下 StackOverflowError
            if (isStackOverflow(th)) {
                // Chains with a stack overflow take the custom path because it limits how many
                // frames are printed, and StackOverflowError traces are usually very deep.
                printThrowable(th, printWriter);
            } else {
                th.printStackTrace(printWriter);
            }

            // toString runs before the finally block closes the writer, so the returned text is
            // complete; any Exception while printing gives an empty string.
            return stringWriter.toString();
        } catch (Exception e) {
            return "";
        } finally {
            printWriter.close();
        }
    }

    /**
     * 获取json格式的所有线程信息
     * @param excepName 排除的线程名字
     * @return 所有线程信息，失败时返回null
     */
    @Nullable
    public static JSONObject getThreadDump(String excepName) {
        try {
            //获取所有的线程信息
            Map<Thread, StackTraceElement[]> threadMap = Thread.getAllStackTraces();
            JSONObject threadResult = new JSONObject();
            if (threadMap == null) {
                //没有获取到就直接返回嘛
                return null;
            }
            //线程数量
            threadResult.put(StringDecoder.decode(new byte[]{}, 11), threadMap.size());
            JSONArray threadArr = new JSONArray();
            //对每个线程进行处理
            for (Map.Entry<Thread, StackTraceElement[]> entry : threadMap.entrySet()) {
                JSONObject threadJson = new JSONObject();
                Thread thread = entry.getKey();

                String threadName = thread.getName();
                //检测线程名是否在忽略列表中
                if (isIgnoredThread(threadName)) {
                    continue;
                }

                //如果排除线程名字和当前线程的相同，跳过
                if (excepName != null && (excepName.equals(threadName) || threadName.startsWith(excepName) || threadName.endsWith(excepName))) {
                    continue;
                }

                //记录栈信息
                //线程名字
                threadJson.put(StringDecoder.decode(new byte[]{}, 196), thread.getName() + StringDecoder.decode(new byte[]{}, 217) + thread.getId() + StringDecoder.decode(new byte[]{}, 33));

                boolean hasStackTrace = true;
                //取出所有栈信息
                StackTraceElement[] stackTraceElements = entry.getValue();
                // hasStackTrace starts true, so a thread whose frame array is null is still
                // listed, just without a stack field; a non-null but empty array leaves it false
                // and the thread is dropped.
                if (stackTraceElements != null) {
                    hasStackTrace = false;
                    // Each frame becomes one string of class, method and line number joined by
                    // fixed pieces; unlike appendElement, the file name is left out.
                    JSONArray threadStack = new JSONArray();

                    //遍历这个栈信息，将每个栈帧的数据记录下来
                    for (StackTraceElement stackTraceElement : stackTraceElements) {
                        //记录栈帧信息
                        threadStack.put(stackTraceElement.getClassName() + NativeStringDecoder.decodeString(new byte[]{}, 131) + stackTraceElement.getMethodName() + StringDecoder.decode(new byte[]{}, 166) + stackTraceElement.getLineNumber() + StringDecoder.decode(new byte[]{}, 52));
                    }
                    //将栈帧数组添加到json线程信息中
                    threadJson.put(StringDecoder.decode(new byte[]{}, 81), threadStack);
                    //长度大于0，说明有栈帧，需要保存这个线程信息
                    if (threadStack.length() > 0) {
                        hasStackTrace = true;
                    }
                }
                if (hasStackTrace) {
                    //将一个线程加入到json线程链表中
                    threadArr.put(threadJson);
                }
            }
            //将线程链表加入到栈信息中
            threadResult.put(NativeStringDecoder.decodeString(new byte[]{}, 145), threadArr);
            // Any Throwable, including a JSONException from put, throws away the partial result
            // and returns null.
            return threadResult;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 记录异常栈信息
     * @param th 异常
     * @param writer 输出
     */
    private static void printThrowable(Throwable th, PrintWriter writer) {
        if (th == null || writer == null) {
            //参数不合法，直接返回
            return;
        }
        //建立一个本地的对象
        LinePrinter printer = new LinePrinter(writer);
        // Identity, not equals, decides which throwables were already printed, so a cause or
        // suppressed chain that points back to an earlier throwable is cut off instead of
        // recursing forever.
        Set<Throwable> seen = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        seen.add(th);
        // Locking the writer that LinePrinter returns keeps the lines of one trace together when
        // other threads print to the same writer.
        synchronized (printer.getWriter()) {
            printer.println(th);
            //这个异常的堆栈
            StackTraceElement[] trace = th.getStackTrace();
            int count = 0;

            //将栈信息打印到printer中
            for (StackTraceElement traceElement : trace) {
                // count reaches 257 only after 257 frames have been printed, so a 1000-frame trace
                // prints 257 frames and then one line reporting the remaining 743.
                if (count > 256) {
                    printer.println(new StringBuilder(StringDecoder.decode(new byte[]{}, 153)).append(trace.length - count).append(NativeStringDecoder.decodeString(new byte[]{}, 68)).toString());
                    break;
                }
                printer.println(new StringBuilder(StringDecoder.decode(new byte[]{}, 254)).append(traceElement).toString());
                count++;
            }
            //被抑制的异常(Suppressed)
            Throwable[] suppressedExceptions = th.getSuppressed();
            // Print suppressed exceptions indented one level deeper.
            for (Throwable suppressed : suppressedExceptions) {
                // Suppressed throwables are printed before the cause, and each is compared against
                // the top-level trace so that shared frames are folded.
                printEnclosed(suppressed, printer, trace, StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 215), seen);
            }
            Throwable cause = th.getCause();
            if (cause != null) {
                printEnclosed(cause, printer, trace, NativeStringDecoder.decodeString(new byte[]{}, 110), "", seen);
            }
        }
    }

    /**
     * 打印出压缩的堆栈
     * @param th 异常
     * @param printer 打印对象
     * @param enclosingTrace 外层异常的栈帧
     * @param caption 输出在异常内容前面的标题
     * @param prefix 每行的前缀
     * @param seen 已经输出过的异常
     */
    private static void printEnclosed(Throwable th, LinePrinter printer, StackTraceElement[] enclosingTrace, String caption,
                                      String prefix, Set<Throwable> seen) {
        // A throwable already in seen is printed on one line, with no frames, and is not descended
        // into.
        if (seen.contains(th)) {
            printer.println(new StringBuilder(StringDecoder.decode(new byte[]{}, 239)).append(th).append(NativeStringDecoder.decodeString(new byte[]{}, 132)).toString());
            return;
        }

        seen.add(th);

        //记录异常过程的栈帧
        final StackTraceElement[] trace = th.getStackTrace();

        // Both traces are cut to their first 256 frames, and matching starts from the end of those
        // cut arrays.
        final int MAx = 256;
        //最大记录条数
        int m = Math.min(trace.length, MAx);
        //封装刚才那个栈帧的栈信息
        int mEnclosingTrace = Math.min(enclosingTrace.length, MAx);
        //最后一条记录的下标(从0开始)
        int framesInCommon = m - 1;
        //被封装栈的栈最后一条记录?
        int framesInEnclosing = mEnclosingTrace - 1;

        //从末尾开始跳过与外层栈相同的栈帧
        while (framesInCommon >= 0 && framesInEnclosing >= 0
                //封装的异常
                && trace[framesInCommon].equals(enclosingTrace[framesInEnclosing])) {
            framesInCommon--;
            framesInEnclosing--;
        }
        // After the loop, framesInCommon is the index of the last frame that differs from the
        // enclosing trace. Example: 10 frames against an 8-frame enclosing trace whose last 3
        // frames match gives framesInCommon 6, so frames 0 to 6 are printed and framesInS is 10 -
        // 1 - 6 = 3 for the summary line.
        int framesInS = m - 1 - framesInCommon;
        printer.println(prefix + caption + th);
        for (int i = 0; i <= framesInCommon; ++i) {
            printer.println(BuilderHelper.builderOf(prefix).append(NativeStringDecoder.decodeString(new byte[]{}, 149)).append(trace[i]).toString());
        }
        // Frames beyond the 256 kept are reported only as a count; for example, 300 frames gives a
        // line with 44.
        if (m < trace.length) {
            printer.println(new StringBuilder(StringDecoder.decode(new byte[]{}, 62)).append(trace.length - m).append(StringDecoder.decode(new byte[]{}, 100)).toString());
        }
        // The shared-frames line is written only when at least one trailing frame matched the
        // enclosing trace.
        if (framesInS != 0) {
            StringBuilder builder = BuilderHelper.builderOf(prefix);
            BuilderHelper.appendInt(new byte[]{}, 87, builder, framesInS);
            printer.println(builder.append(StringDecoder.decode(new byte[]{}, 142)).toString());
        }

        Throwable[] suppressed = th.getSuppressed();
        for (Throwable throwable : suppressed) {
            // Suppressed throwables of this one get a prefix built from the current one by
            // BuilderHelper.appendToString, while the cause below keeps the same prefix; both are
            // compared against this throwable's trace.
            printEnclosed(throwable, printer, trace, StringDecoder.decode(new byte[]{}, 15), BuilderHelper.appendToString(new byte[]{}, 60, BuilderHelper.builderOf(prefix)), seen);
        }
        Throwable ourCause = th.getCause();
        if (ourCause != null) {
            printEnclosed(ourCause, printer, trace, StringDecoder.decode(new byte[]{}, 210), prefix, seen);
        }
    }

    /**
     * A thin wrapper that gives printThrowable and printEnclosed one println target and exposes
     * the underlying writer as the lock object.
     */
    public static class LinePrinter {
        private final PrintWriter writer;

        public LinePrinter(PrintWriter writer) {
            this.writer = writer;
        }

        public Object getWriter() {
            return writer;
        }

        public void println(Object obj) {
            writer.println(obj);
        }
    }
}
