/*
 * Immutable request value with two ways to create it: of() fills only body and typeCode, and the
 * builder fills the remaining string fields and fixes typeCode to 1. isInvalid is the gate callers
 * use to reject incomplete values.
 */
package com.bytedance.sdk.component.bridge;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.Builders.BuilderFactory.StringBuilderHelper;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

// Immutable request info, created directly or through its builder.
public class RequestInfo {
	public final String scheme;
	public final String host;
	public final String path;
	public final String query;
	public final String body;
	public final String headers;
	public final int typeCode;
	public final String fallbackUrl;

	private RequestInfo(String text, int typeCode) {
		this.scheme = null;
		this.host = null;
		this.path = null;
		this.query = null;
		this.body = text;
		this.headers = null;
		this.typeCode = typeCode;
		this.fallbackUrl = null;
	}

	private RequestInfo(RequestInfoBuilder builder) {
		this.scheme = builder.name;
		this.host = builder.scheme;
		this.path = builder.host;
		this.query = builder.path;
		this.body = builder.query;
		this.headers = builder.body;
		// Builder-made instances always get typeCode 1, the only value isInvalid accepts.
		this.typeCode = 1;
		this.fallbackUrl = builder.headers;
	}

	/**
	 * Every other field stays null, so an instance made here is always invalid by isInvalid, even
	 * with typeCode 1, because path is null.
	 */
	public static RequestInfo of(String text, int typeCode) {
		return new RequestInfo(text, typeCode);
	}
	
	/**
	 * Rejects null, any typeCode other than 1, and an empty or null path or query. For example,
	 * typeCode 1 with path "a" and query "" is invalid.
	 */
	public static boolean isInvalid(RequestInfo info) {
		return info == null || info.typeCode != 1 ||
				TextUtils.isEmpty(info.path) || TextUtils.isEmpty(info.query);
	}

	@Override
	public String toString() {
		// Joins path, query, body, host and scheme in that order between decoded separators; null
		// fields appear as "null".
		StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[] {}, 223)).append(path)
				.append(StringDecoder.decode(new byte[] {}, 43)).append(query)
				.append(StringDecoder.decode(new byte[] {}, 142)).append(body)
				.append(NativeStringDecoder.decodeString(new byte[] {}, 182)).append(host)
				.append(StringDecoder.decode(new byte[] {}, 196)).append(scheme);
		return StringBuilderHelper.appendDecodedAndBuild(new byte[] {}, 148, builder);
	}
	
	public static RequestInfoBuilder builder() {
		return new RequestInfoBuilder();
	}
	
	/**
	 * Its fields start null, and any setter left uncalled keeps its field null in the built value.
	 */
	public static final class RequestInfoBuilder {
		private String query;
		private String host;
		private String path;
		private String scheme;
		private String headers;
		private String name;
		private String body;
		
		private RequestInfoBuilder() {
			this.query = null;
			this.host = null;
			this.path = null;
			this.scheme = null;
			this.headers = null;
			this.name = null;
			this.body = null;
		}
		
		public RequestInfoBuilder setQuery(String query) {
			this.query = query;
			return this;
		}
		
		public RequestInfoBuilder setHost(String host) {
			this.host = host;
			return this;
		}
		
		public RequestInfoBuilder setPath(String path) {
			this.path = path;
			return this;
		}
		
		public RequestInfoBuilder setScheme(String scheme) {
			this.scheme = scheme;
			return this;
		}
		
		public RequestInfoBuilder setHeaders(String headers) {
			this.headers = headers;
			return this;
		}
		
		public RequestInfoBuilder setName(String name) {
			this.name = name;
			return this;
		}
		
		public RequestInfoBuilder setBody(String body) {
			this.body = body;
			return this;
		}
		
		public RequestInfo build() {
			return new RequestInfo(this);
		}
	}
	
}
