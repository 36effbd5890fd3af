// Stand-in for the GDT ad SDK's AdErrorConvertor: turns an error code into an AdError.
package com.qq.e.comm.util;

public class AdErrorConvertor {
    public static AdError formatErrorCode(int errorCode) {
        return new AdError(errorCode, String.valueOf(errorCode));
    }
}
