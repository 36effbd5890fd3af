// Stand-in for the SDK's central-directory model of its zip tools, which no registry serves.
package com.bytedance.pangle.util.zip.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ZipEntryDirectory {
    private List<ZipEntry2> entries = new ArrayList<>();

    public List<ZipEntry2> getEntries() {
        return entries;
    }

    public void setEntries(List<ZipEntry2> entries) {
        this.entries = entries;
    }

    public void removeEntries(Set<String> names) {
        for (Iterator<ZipEntry2> it = entries.iterator(); it.hasNext(); ) {
            if (names.contains(it.next().getName())) {
                it.remove();
            }
        }
    }
}
