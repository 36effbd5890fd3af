import java.io.*;
import java.nio.file.*;
import java.util.*;

/** Links the app's res/ with the AARs' res/ by aapt: R.java for the app's package, its other R packages and each
 *  AAR's package (same ids), and the resource package Robolectric loads.
 *  Usage: java LinkResources.java MANIFEST RES ASSETS AAR_RES GEN_OUT APK_OUT EXTRA_PACKAGES(colon-separated) */
public class LinkResources {
    public static void main(String[] args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", args[0], "-S", args[1], "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", args[4], "-F", args[5]));
        if (Files.isDirectory(Paths.get(args[2]))) cmd.addAll(List.of("-A", args[2]));
        Set<String> packages = new TreeSet<>(Arrays.asList(args[6].split(":")));
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(Paths.get(args[3]))) {
            dir.forEach(aars::add);
        }
        Collections.sort(aars);
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("res"))) cmd.addAll(List.of("-S", aar.resolve("res").toString()));
            if (Files.exists(aar.resolve("package.txt"))) packages.add(Files.readString(aar.resolve("package.txt")).trim());
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(Paths.get(args[4]));
        Files.createDirectories(Paths.get(args[5]).getParent());
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
        try (java.util.stream.Stream<Path> files = Files.walk(Paths.get(args[4]))) {
            for (Path r : (Iterable<Path>) files.filter(p -> p.endsWith("R.java"))::iterator) aliasNewerFrameworkAttrs(r);
        }
    }

    /** androidx.core reads ColorStateListItem_android_lStar (API 31), which Android 10's framework lacks: the
     *  library's own lStar attribute of the same styleable stands in for it. */
    static void aliasNewerFrameworkAttrs(Path r) throws IOException {
        String text = Files.readString(r);
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("public static (final )?int ColorStateListItem_lStar\\s*=\\s*(\\d+);").matcher(text);
        if (m.find() && !text.contains("ColorStateListItem_android_lStar")) {
            Files.writeString(r, text.replace(m.group(), m.group()
                    + "\n        public static " + (m.group(1) == null ? "" : "final ") + "int ColorStateListItem_android_lStar = " + m.group(2) + ";"));
        }
    }
}
