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
    }
}
