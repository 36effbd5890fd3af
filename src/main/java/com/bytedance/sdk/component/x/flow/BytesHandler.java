/*
 * Chooses how to handle loaded image bytes from the request's load type, after recording their
 * length as the content length. Type 2 sends decodable bytes to ByteArrayDecodeHandler, and
 * otherwise refetches or fails with code 1001. Type 3 delivers the raw bytes. Any other type
 * delivers bytes already in a native format, decodes those that need a decoder, and delivers the
 * rest unchanged. The boolean handed to ResultHandler is always the native-format check.
 */
package com.bytedance.sdk.component.x.flow;

import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.component.image.core.format.Checker;

import guard.strings.codec.runtime.decode.StringDecoder;

public class BytesHandler implements Step {
    private byte[] bytes;
    private Response2 response;

    public BytesHandler(byte[] bytes, Response2 response) {
        this.bytes = bytes;
        this.response = response;
    }

    @Override
    public void process(Request2 request) {
        Handler2 step;
        int type = request.getLoadType();
        // bytes must be non-null here, since length is read before any step is chosen.
        request.setContentLength(bytes.length);
        boolean valid;
        switch (type) {
            case 2:
                // Bytes that cannot be decoded are refetched when they did not come from the network
                if (Checker.needsDecoder(bytes)) {
                    step = new ByteArrayDecodeHandler(bytes, response);
                } else if (response == null) {
                    step = new NetworkHandler();
                } else {
                    // Bytes that came from the network are not refetched, since another fetch
                    // would bring back the same data.
                    step = new ErrorHandler(1001, StringDecoder.decodeString(new byte[]{}, 206), null);
                }
                break;
            case 3:
                valid = Checker.isNativeFormat(bytes);
                // Type 3 delivers bytes whatever their format; valid only records whether the
                // format was recognised.
                step = new ResultHandler<byte[]>(bytes, bytes, response, valid);
                break;
            default:
                valid = Checker.isNativeFormat(bytes);
                if (valid) {
                    step = new ResultHandler<byte[]>(bytes, bytes, response, valid);
                } else if (Checker.needsDecoder(bytes)) {
                    step = new ByteArrayDecodeHandler(bytes, response);
                } else {
                    // Bytes that are neither native nor decodable are still delivered raw, with
                    // the flag false, instead of being refetched.
                    step = new ResultHandler<byte[]>(bytes, bytes, response, valid);
                }
                break;
        }
        request.setStep(step);
    }

    @Override
    public String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 221);
    }
}
