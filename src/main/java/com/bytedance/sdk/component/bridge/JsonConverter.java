package com.bytedance.sdk.component.bridge;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Type;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Wrapper around the pluggable JSON adapter to guard against protocol mistakes.
public class JsonConverter {
	// Adapter that performs the actual conversions.
	private JsonAdapter converter;
	
	public static JsonConverter wrap(
			JsonAdapter converter) {
		return new JsonConverter(converter);
	}
	
	private JsonConverter(JsonAdapter converter) {
		this.converter = converter;
	}

	// Convert JSON back into a specific type.
	public <T> T fromJson(String json,
			Type type) throws JSONException {
		checkJson(json);
        // Special case for JSONObject only.
		if (type.equals(JSONObject.class) || (type instanceof Class &&
				JSONObject.class.isAssignableFrom((Class<?>) type))) {
        // Skip adapter overhead when callers ask for JSONObject directly.
			return (T) new JSONObject(json);
        }
		return converter.fromJson(json, type);
    }
    
    // Serialize an object into a JSON string (checked).
	public <T> String toJson(T obj) {
        // Handle the trivial case up front.
        if (obj == null) {
			return StringDecoder.decode(new byte[] {}, 30);
        }
        String json;
        // Delegate to JSONObject/JSONArray serialization when needed,
        // otherwise call out to the adapter.
		if ((obj instanceof JSONObject) || (obj instanceof JSONArray)) {
			json = obj.toString();
        } else {
			json = converter.toJson(obj);
        }
		checkJson(json);
        return json;
    }
    
    private static void checkJson(String json) {
        // Basic smoke test on the first and last characters. Let JSON do real parsing.
		if (!json.startsWith(NativeStringDecoder.decodeString(new byte[] {}, 186)) ||
				!json.endsWith(StringDecoder.decode(new byte[] {}, 205))) {
            // Recognise malformed payloads early to simplify debugging.
			Logger3.rethrowIfEnabled(new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[] 
                    {}, 247).concat(json)));
        }
    }
}
