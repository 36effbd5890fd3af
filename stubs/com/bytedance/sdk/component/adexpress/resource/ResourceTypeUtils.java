// Stand-in for ResourceTypeUtils of the ad SDK (package com.bytedance.sdk.component.adexpress.resource), which no registry serves:
// tells from a url's extension (through the platform's MIME map) whether a web resource is an image.
package com.bytedance.sdk.component.adexpress.resource;

import android.webkit.MimeTypeMap;

public class ResourceTypeUtils {
    public ResourceTypeUtils() {
    }
    public static ResourceTypeUtils.ResourceType getResourceType(String p0) {
        if (p0 == null) {
            return ResourceType.OTHER;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(p0));
        return mime != null && mime.startsWith("image/") ? ResourceType.IMAGE : ResourceType.OTHER;
    }
    public enum ResourceType {
        IMAGE("image/*"),
        OTHER(null);

        private final String type;

        ResourceType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
    }
    public static class ResourceTypeUtilsIMAGE {
        public ResourceTypeUtilsIMAGE() {
        }
    }
}
