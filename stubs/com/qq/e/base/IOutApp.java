// Stand-in for the GDT ad SDK's IOutApp: an IBase activity outside the app's own flow.
package com.qq.e.base;

public interface IOutApp extends IBase {
}
