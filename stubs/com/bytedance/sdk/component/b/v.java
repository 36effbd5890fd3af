// Stand-in for v of the ad SDK (package com.bytedance.sdk.component.b), which no registry serves: a named task.
package com.bytedance.sdk.component.b;

public abstract class v implements Runnable {
    private final String name;
    public v(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
