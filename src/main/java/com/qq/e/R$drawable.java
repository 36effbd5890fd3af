/*
 * Holds integer resource IDs for the express pause and play drawables.
 */
package com.qq.e;

final class drawable {
    public static final int gdt_ic_express_pause = 0x7f080132;
    public static final int gdt_ic_express_play = 0x7f080133;
}
