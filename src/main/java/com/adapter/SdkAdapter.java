/*
 * Class that cannot be instantiated and whose only member is the public TAG constant.
 */
package com.adapter;

public final class SdkAdapter {
    public static final String TAG = "SdkAdapter";

    private SdkAdapter() {
    }
}
