// Stand-in for the GDT ad SDK's IStart: the IBase start activity.
package com.qq.e.base;

public interface IStart extends IBase {
}
