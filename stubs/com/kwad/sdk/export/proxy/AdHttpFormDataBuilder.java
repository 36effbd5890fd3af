// Stand-in for the ad SDK's form-data builder contract (package com.kwad.sdk.export.proxy), which no registry serves.
package com.kwad.sdk.export.proxy;

public interface AdHttpFormDataBuilder {
    void addFormDataPart(String name, String value);

    void addFormDataPart(String name, String fileName, String contentType, byte[] content);
}
