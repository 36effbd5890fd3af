/*
 * Filters directory listings down to names that fully match one decoded regular expression,
 * compiled once per filter instance.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class FileNamePatternFilter implements FilenameFilter {
    private Pattern pattern;

    public FileNamePatternFilter() {
        this.pattern = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 210));
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String name) {
        // matches() requires the whole name to match, not just a substring.
        return this.pattern.matcher(name).matches();
    }
}
