// Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan.autosize): keeps the activities left unadapted.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public final class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        // Null is ignored here, unlike AndroidAutoSize, which throws.
        if (targetClass != null && !cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }
}
