/*
 * Unpacks every .aar in one folder. Class jars from all AARs are flattened into one shared classes
 * folder, and each AAR's res/ entries and manifest package name go into a folder named after that
 * AAR. Once an AAR's resources are written, forOldAapt rewrites its XML in place into forms the
 * older aapt accepts. writeJar and copy do the file writing, and copy replaces any file already at
 * the target path.
 */
import java.io.*;
import java.nio.file.*;
import java.util.regex.*;
import java.util.zip.*;

/** Writes the classes of every AAR in a folder into one classes folder, and each AAR's res/ and package name
 *  into a folder of its own for aapt. Usage: java ExplodeAars.java AARS_DIR CLASSES_OUT RES_OUT */
public class ExplodeAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), res = Paths.get(args[2]);
        Files.createDirectories(classes);
        // Takes the first package="..." in the manifest text. If the manifest has none, no
        // package.txt is written for that AAR.
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : dir) {
                // Strips only a final ".aar", so "core-1.0.aar" gives the folder name "core-1.0".
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // Both classes.jar and any jar under libs/ land in the same classes
                        // folder. When two jars hold the same path, the one written last wins.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            writeJar(zip.getInputStream(e), classes);
                        } else if (n.startsWith("res/") && !newerThanFramework(n)) {
                            copy(zip.getInputStream(e), res.resolve(name).resolve(n));
                        } else if (n.equals("AndroidManifest.xml")) {
                            Matcher m = pkg.matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                            if (m.find()) {
                                copy(new ByteArrayInputStream(m.group(1).getBytes("UTF-8")), res.resolve(name).resolve("package.txt"));
                            }
                        }
                    }
                }
                // Runs only after all of this AAR's entries are copied, so macros defined in one
                // XML file can be inlined into another.
                if (Files.isDirectory(res.resolve(name).resolve("res"))) forOldAapt(res.resolve(name).resolve("res"));
            }
        }
    }

    /** Resources for platforms newer than Debian's framework-res (Android 10, API 29) name attributes it lacks. */
    static boolean newerThanFramework(String entry) {
        // Matches a version qualifier in the first folder under res/. For example,
        // "res/values-v31/values.xml" gives 31, which is above 29 and is skipped, while
        // "res/values-v21/x.xml" and "res/values/x.xml" are kept.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** Rewrites what only aapt2 accepts into aapt's forms: <id> tags, <macro> values, attributes named twice in one
     *  declare-styleable, and android attributes newer than API 29. */
    static void forOldAapt(Path resDir) throws IOException {
        java.util.List<Path> xml = new java.util.ArrayList<>();
        try (java.util.stream.Stream<Path> s = Files.walk(resDir)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(xml::add);
        }
        // Macros are collected from every file before any file is rewritten. If two files define
        // the same name, the file read later overwrites the earlier value.
        java.util.Map<String, String> macros = new java.util.HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : xml) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern attr = Pattern.compile("\\s*<attr\\b[^>]*?/>|\\s*<attr\\b[^>]*?[^/]>.*?</attr>", Pattern.DOTALL);
        Pattern attrName = Pattern.compile("name=\"([^\"]+)\"");
        for (Path p : xml) {
            String text = Files.readString(p), old = text;
            // Drops the definitions, then inlines each use written as @macro/name directly before
            // a "<" or a closing quote.
            text = macro.matcher(text).replaceAll("");
            for (java.util.Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            }
            // Rewrites id tags as id items, and removes the format given before the name on
            // android: attributes.
            text = text.replaceAll("<id name=", "<item type=\"id\" name=")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            // Only in folders whose names start with "layout", @id references become @+id, so aapt
            // creates ids it has not seen declared.
            if (p.getParent().getFileName().toString().startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
            text = text.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "").replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            Matcher m = styleable.matcher(text);
            StringBuffer out = new StringBuffer();
            // The seen set is fresh for each declare-styleable, so only repeats within one
            // styleable are dropped. With two attrs named "x" in one styleable, the first is kept
            // and the second is removed.
            while (m.find()) {
                java.util.Set<String> seen = new java.util.HashSet<>();
                Matcher a = attr.matcher(m.group(2));
                StringBuffer body = new StringBuffer();
                while (a.find()) {
                    Matcher n = attrName.matcher(a.group());
                    // quoteReplacement keeps any $ or \ in the XML literal instead of treating it
                    // as a group reference.
                    a.appendReplacement(body, n.find() && !seen.add(n.group(1)) ? "" : Matcher.quoteReplacement(a.group()));
                }
                a.appendTail(body);
                m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
            }
            m.appendTail(out);
            text = out.toString();
            // Files are rewritten only when something changed.
            if (!text.equals(old)) Files.writeString(p, text);
        }
    }

    static void writeJar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips the jar manifest and signature files, so signature files from one jar are not
            // copied into the merged classes folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            // copy reads the zip stream only up to the end of the current entry, so the loop can
            // continue with the next entry.
            copy(jar, out.resolve(n));
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }
}
