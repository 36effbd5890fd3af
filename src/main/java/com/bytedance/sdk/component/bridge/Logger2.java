/*
 * Formats bridge log and error text from decoded fragments, using one static debug flag shared by
 * every caller. RequestSender sets that flag from its builder, so the most recently constructed
 * sender decides how formatLog treats later messages.
 */
package com.bytedance.sdk.component.bridge;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.Builders.BuilderFactory.StringBuilderHelper;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

// Logging utility: formats log messages for the bridge.
public class Logger2 {
	private static boolean debug ;

	/**
	 * The code is 0 for any throwable that is not a BridgeError, and the error's own code
	 * otherwise. That number is appended after a decoded prefix and followed by a decoded tail.
	 */
	public static String formatError(Throwable e) {
		int code = 0;
		if (e instanceof BridgeError) {
			code = ((BridgeError) e).code;
        }
		return StringBuilderHelper.appendDecodedAndBuild(new byte[] 
                        {}, 26, new StringBuilder(NativeStringDecoder.decodeString(new byte[] 
                        {}, 141)).append(code));
    }
    
	public static String formatLog(String text) {
        if (TextUtils.isEmpty(text)) {
			return NativeStringDecoder.decodeString(new byte[] 
                                {}, 133);
        }
		// When debug is on, the first and last characters are stripped, so "{a}" gives "a" and
		// "{}" gives an empty body. An empty body, or debug being off, takes the else branch
		// below, which leaves the body out.
		String textBody = "";
        if (debug) {
			textBody = text.substring(1, text.length() - 1);
        }
        // Adding prefix.
		text = new StringBuilder(StringDecoder.decode(new byte[] {}, 108)).append(text).toString();
        if (!textBody.isEmpty()) {
			StringBuilder builder = StringBuilderHelper.newBuilder(text);
			StringBuilderHelper.appendDecodedWith(new byte[] {}, 126, builder, textBody);
			return StringBuilderHelper.appendTailAndBuild(new byte[] {-93}, 207, builder);
        } else {
			return StringBuilderHelper.appendDecodedAndBuild(new byte[] {}, 250,
					StringBuilderHelper.newBuilder(text));
        }
	}
        
        // Bridge-wide debug toggle.
    public static void setDebug(boolean debug) {
		Logger2.debug = debug;
    }
	public static String getPrefix() {
		return "";
    }
}
