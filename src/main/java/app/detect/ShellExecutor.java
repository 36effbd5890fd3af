package app.detect;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import app.common.text.codec.strings.StringDecoder;

public class ShellExecutor {


    public static String execute(String[] cmd) throws IOException, ShellException {
        StringBuilder stringBuilder;
        Process process = Runtime.getRuntime().exec(cmd);

        BufferedReader stderrReader = new BufferedReader(
                new InputStreamReader(process.getErrorStream(), Charset.forName(StringDecoder.decode(new byte[]{}, 21))));
        stringBuilder = new StringBuilder();

        String line;
        while ((line = stderrReader.readLine()) != null) {
            stringBuilder.append(line);
            stringBuilder.append(NativeStringDecoder.decodeString(new byte[]{-60}, 183));
        }

        if (stringBuilder.length() > 0) {
            throw new ShellException(stringBuilder.toString());
        }

        BufferedReader stdoutReader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), Charset.forName(StringDecoder.decode(new byte[]{}, 51))));
        stringBuilder = new StringBuilder();
        while ((line = stdoutReader.readLine()) != null) {
            stringBuilder.append(line);
            if (line.isEmpty()) {
                continue;
            }
            stringBuilder.append(NativeStringDecoder.decodeString(new byte[]{90}, 154));
        }

        return stringBuilder.toString();
    }

    public static String runShell(String command) throws IOException, ShellException {
        return execute(new String[]{});
    }
}
