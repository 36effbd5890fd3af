/*
 * Defines the contract for signing outgoing requests, transforming request and response bodies,
 * and adding extra headers.
 */
package com.kwad.sdk.core.crypto;

import androidx.annotation.NonNull;

import java.util.Map;

public interface Encryptor {
    void signRequest(String url, Map<String, String> headers, String body);

    String getRequestData(String request);

    /**
     * Callers must pass a non-null map.
     */
    void appendHeaders(@NonNull Map<String, String> extraHeaders);

    String getResponseData(String response);
}
