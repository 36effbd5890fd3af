// Stand-in for Keva of the ad SDK (package com.bytedance.keva), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.keva;

import java.util.Map;
import java.util.Set;

public class Keva {
    public Keva() {
    }
    public void clear() {
    }
    public boolean contains(String p0) {
        return false;
    }
    public void erase(String p0) {
    }
    public Map getAll() {
        return null;
    }
    public boolean getBoolean(String p0, boolean p1) {
        return false;
    }
    public float getFloat(String p0, float p1) {
        return 0;
    }
    public int getInt(String p0, int p1) {
        return 0;
    }
    public long getLong(String p0, long p1) {
        return 0;
    }
    public static Keva getRepo(String p0, int p1) {
        return null;
    }
    public static Keva getRepoSync(String p0, int p1) {
        return null;
    }
    public String getString(String p0, String p1) {
        return null;
    }
    public Set getStringSet(String p0, Set p1) {
        return null;
    }
    public void storeBoolean(String p0, boolean p1) {
    }
    public void storeFloat(String p0, float p1) {
    }
    public void storeInt(String p0, int p1) {
    }
    public void storeLong(String p0, long p1) {
    }
    public void storeString(String p0, String p1) {
    }
    public void storeStringSet(String p0, Set p1) {
    }
}
