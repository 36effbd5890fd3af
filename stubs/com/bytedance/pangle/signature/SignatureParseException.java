// Stand-in for SignatureParseException of the ad SDK (package com.bytedance.pangle.signature), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.signature;

public class SignatureParseException extends java.lang.RuntimeException {
    public SignatureParseException() {
    }
}
