// Stand-in for the GDT ad SDK's IBase: marks an activity that the SDK and the app track as an ad-aware activity.
package com.qq.e.base;

public interface IBase {
}
