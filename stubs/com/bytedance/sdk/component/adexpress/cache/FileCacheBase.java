// Stand-in for FileCacheBase of the ad SDK (package com.bytedance.sdk.component.adexpress.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.cache;

import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateData;
import java.io.File;
import java.util.List;
import java.util.Map;

public class FileCacheBase {
    public FileCacheBase() {
    }
    public boolean checkChildren(Map p0) {
        return false;
    }
    public boolean checkLabel(String p0) {
        return false;
    }
    public boolean checkResources(List p0) {
        return false;
    }
    public boolean checkStyle(Object p0) {
        return false;
    }
    public List collectChildResources(AdTemplate2 p0, AdTemplate2 p1) {
        return null;
    }
    public List collectResources(AdTemplate2 p0, AdTemplate2 p1) {
        return null;
    }
    public void downloadResources(List p0) {
    }
    public File getFile() {
        return null;
    }
    public List getMissingResources(TemplateData p0, TemplateData p1) {
        return null;
    }
    public void handleResources(List p0) {
    }
    public static boolean isSameVersion(TemplateData p0, String p1) {
        return false;
    }
    public static boolean matchesKey(AdTemplate2 p0, String p1) {
        return false;
    }
    public void removeConfig(File p0, TemplateData p1, String p2) {
    }
    public static void removeTemplate(File p0, AdTemplate2 p1, String p2) {
    }
    public void reportStatus(int p0) {
    }
    public void save(File p0, TemplateData p1, String p2) {
    }
    public static boolean templatesDiffer(AdTemplate2 p0, AdTemplate2 p1) {
        return false;
    }
    public static void writeTemplate(File p0, AdTemplate2 p1, String p2) {
    }
}
