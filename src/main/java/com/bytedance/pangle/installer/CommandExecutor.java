/*
 * Runs an external command as a child process and reports whether it ended with exit status zero.
 * execCommand starts the process and hands its error and output streams to drainStream, which
 * reads each on a background task while the caller blocks in waitFor. A nonzero exit is logged
 * together with the command array. Start failures and interruption are reported and turn into
 * false.
 */
package com.bytedance.pangle.installer;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.extract.AsyncTasks;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileDeleter;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import encrypted.strings.decoding.runtime.core.StringDecoder;

public class CommandExecutor {

    public static boolean execCommand(String[] cmd) {
        // An empty array returns false before any process is started, since Runtime.exec rejects
        // an empty command.
        if (cmd.length <= 0) {
            return false;
        }
        try {
            final Process process = Runtime.getRuntime().exec(cmd);

            final InputStream errIs = process.getErrorStream();
            final InputStream inIs = process.getInputStream();
            // Both streams are drained before waitFor so that a child filling its pipe buffer
            // cannot stall, which would leave waitFor blocked for good.
            drainStream(errIs);
            drainStream(inIs);

            int ret = process.waitFor();
            if (ret != 0) {
                ZeusLogger.errReport(NativeStringDecoder.decodeString(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 195) + Arrays.toString(cmd));
                return false;
            }
        } catch (IOException e) {
            ExceptionReporter.report(e);
            return false;
        } catch (InterruptedException e) {
            ExceptionReporter.report(e);
            return false;
        }
        return true;
    }

    private static void drainStream(final InputStream stream) {
        AsyncTasks.execute(new Runnable() {
            @Override
            public void run() {
                // Reads until end of stream, which comes when the child closes it, and sends each
                // line to the debug log; the reader is closed whether reading ends normally or by
                // an IOException.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        ZeusLogger.d(StringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 63) + line);
                    }
                } catch (IOException e) {
                    ZeusLogger.errReport(NativeStringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 217) + String.valueOf(e));
                } finally {
                    FileDeleter.closeQuietly(reader);
                }
            }
        });
    }
}
