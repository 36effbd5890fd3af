// Stand-in for the GDT ad SDK's IInApp: an IBase activity inside the app.
package com.qq.e.base;

public interface IInApp extends IBase {
}
