/*
 * Copies a zip archive entry by entry and, in each .class entry, swaps byte runs that encode one
 * given name as a complete class-file UTF8 constant for the encoding of its paired name. main
 * streams the entries, utf8 builds the tagged and length-prefixed pattern for each name, replace
 * rewrites every occurrence of one pattern, and matches tests a single position.
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** Copies a jar, renaming in its class files' constant pools the support-library class names given as pairs to
 *  their AndroidX names, as Android's jetifier does for libraries built before AndroidX.
 *  Args: in.jar out.jar old1 new1 [old2 new2 ...] */
public class Jetify {
    public static void main(String[] args) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Pairs start at args[2], and a trailing name with no partner is skipped by
                    // the i + 1 check. Pairs apply in order, so a later pair sees the bytes the
                    // earlier pairs produced.
                    for (int i = 2; i + 1 < args.length; i += 2) data = replace(data, utf8(args[i]), utf8(args[i + 1]));
                }
                // The new entry carries only the name, so its size and CRC come from the rewritten
                // bytes rather than from the entry as read.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    private static byte[] utf8(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // The pattern is tag 1, a two-byte big-endian length, then the bytes. For example, "a/B"
        // gives 01 00 03 61 2F 42. Because the length is part of the match, a longer constant that
        // merely starts with the name is left alone.
        byte[] r = new byte[b.length + 3];
        r[0] = 1;
        r[1] = (byte) (b.length >> 8);
        r[2] = (byte) b.length;
        System.arraycopy(b, 0, r, 3, b.length);
        return r;
    }

    private static byte[] replace(byte[] data, byte[] from, byte[] to) {
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        // Scans left to right without overlap. After a match it jumps past the whole pattern, so
        // the inserted bytes are never rescanned.
        for (int i = 0; i < data.length; ) {
            if (matches(data, i, from)) {
                r.write(to, 0, to.length);
                i += from.length;
            } else {
                r.write(data[i++]);
            }
        }
        return r.toByteArray();
    }

    private static boolean matches(byte[] data, int at, byte[] p) {
        if (at + p.length > data.length) return false;
        for (int j = 0; j < p.length; j++) if (data[at + j] != p[j]) return false;
        return true;
    }
}
