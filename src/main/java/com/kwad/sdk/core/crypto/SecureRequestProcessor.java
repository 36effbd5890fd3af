/*
 * Implements Encryptor for network requests. signRequest delegates to RequestSignUtil.
 * getRequestData gzips, encrypts and Base64-encodes a body, and getResponseData reverses those
 * steps with the same KeyProvider key 0. appendHeaders adds a package and process tag plus a
 * second header with a constant value. Both data methods return their input unchanged when an
 * exception escapes.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.ProcessUtils2;
import com.kwad.sdk.utils.KeyProvider;

import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class SecureRequestProcessor implements Encryptor {

	private static String cachedPackageTag;

	/**
	 * Caches the tag only after a context is found; with a null context it returns "" uncached, so
	 * a later call tries again.
	 */
	private static String getPackageTag() {
		if (!TextUtils.isEmpty(cachedPackageTag)) {
			return cachedPackageTag;
		}
		Context context = ServiceProvider.get(ContextService.class).getContext();
		if (context == null) {
			return "";
		}
		cachedPackageTag = context.getPackageName() + ProcessUtils2.getProcessSuffix(context);
		return cachedPackageTag;
	}

	@Override
	public void signRequest(String url, Map<String, String> headers, String body) {
		RequestSignUtil.addSignHeader(url, headers, body);
	}

	@Override
	public String getRequestData(String request) {
		try {
			String keyEncrypted = KeyProvider.getKey(0);
			byte[] compressed = CipherUtil.gzipCompress(request.getBytes());
			byte[] encrypted = CipherUtil.aesEncrypt(keyEncrypted.getBytes(O.o0oooO(new byte[]{}, 224)), compressed);
			return new String(Base64Codec.getEncoder().encode(encrypted), o0oooO.o0oooO(new byte[]{}, 64));
		} catch (Exception ignored) {
			// 加密失败时返回原始数据
		}
		// aesEncrypt never throws, so a cipher failure yields an empty encoded string rather than
		// this fallback. The catch covers gzip, key and charset errors.
		return request;
	}

	@Override
	public void appendHeaders(@NonNull Map<String, String> extraHeaders) {
		extraHeaders.put(o0oooO.o0oooO(new byte[]{}, 117), getPackageTag());
		extraHeaders.put(o0oooO.o0oooO(new byte[]{}, 27), o0oooO.o0oooO(new byte[]{}, 93));
	}

	@Override
	public String getResponseData(String response) {
		try {
			String keyEncrypted = KeyProvider.getKey(0);
			byte[] decoded = Base64Codec.getDecoder().decode(response.getBytes());
			// A failed decrypt returns byte[0], which makes gzipDecompress throw, so the raw
			// response is returned.
			byte[] decrypted = CipherUtil.aesEncryptWithKey(keyEncrypted, decoded);
			byte[] decompressed = CipherUtil.gzipDecompress(decrypted);
			return new String(decompressed, O.o0oooO(new byte[]{}, 4));
		} catch (Exception ignored) {

		}
		return response;
	}
}
