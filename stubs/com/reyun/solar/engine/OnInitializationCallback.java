// Stand-in for Reyun SolarEngine's initialisation callback (com.reyun.solar.engine), which no registry serves.
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
