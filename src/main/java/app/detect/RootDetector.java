package app.detect;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.util.helper.CommonUtils;
import app.common.text.codec.strings.StringDecoder;

public class RootDetector {

    private static boolean checkSuCommand() {
        try {
            String suCommandOutput = ShellExecutor.runShell(StringDecoder.decode(new byte[]{}, 215));
            if (TextUtils.isEmpty(suCommandOutput)) {
                return false;
            } else {
                DetectLog.logInfo(StringDecoder.decode(new byte[]{}, 45) + suCommandOutput);
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    private static boolean checkSuPaths() {
        List<String> pathList = getSuPaths();
        for (String path : pathList) {
            if (CommonUtils.exists(path)) {
                DetectLog.logInfo(StringDecoder.decode(new byte[]{}, 129) + path);
                return true;
            }
        }

        return false;
    }

    public static boolean isRooted() {
        return checkSuFiles() || checkSuPaths() || checkSuCommand();
    }

    private static boolean checkWhichSu() {
        try {
            String suOutput = ShellExecutor.runShell(NativeStringDecoder.decodeString(new byte[]{}, 69));
            if (TextUtils.isEmpty(suOutput)) {
                return false;
            } else {
                DetectLog.logInfo(StringDecoder.decode(new byte[]{}, 141) + suOutput);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static boolean checkSuFiles() {
        return checkWhichSu() || checkBinaryDirectory();
    }

    private static List<String> getSuPaths() {
        List<String> paths = new ArrayList<>();
        paths.add(NativeStringDecoder.decodeString(new byte[]{}, 251));
        paths.add(StringDecoder.decode(new byte[]{}, 127));
        paths.add(NativeStringDecoder.decodeString(new byte[]{}, 73));
        paths.add(StringDecoder.decode(new byte[]{}, 239));
        paths.add(StringDecoder.decode(new byte[]{}, 73));
        paths.add(StringDecoder.decode(new byte[]{}, 80));
        paths.add(StringDecoder.decode(new byte[]{}, 229));
        paths.add(NativeStringDecoder.decodeString(new byte[]{}, 247));
        paths.add(StringDecoder.decode(new byte[]{}, 20));

        return paths;
    }

    private static boolean checkBinaryDirectory() {
        File systemBinDir = new File(NativeStringDecoder.decodeString(new byte[]{}, 195));
        if (systemBinDir.exists() && systemBinDir.isDirectory()) {
            File[] files = systemBinDir.listFiles();
            if (files == null) {
                return false;
            }

            for (File binFile : files) {
                if (binFile.getName().contains(StringDecoder.decode(new byte[]{}, 134))) {
                    DetectLog.logInfo(NativeStringDecoder.decodeString(new byte[]{}, 45) + binFile.getName());
                    return true;
                }
            }
        }
        return false;
    }
}
