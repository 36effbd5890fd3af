/*
 * Contract for supplying a map from a class to a SparseArray of objects.
 */
package core.sdk.framework.service.registry;

import android.util.SparseArray;

import java.util.HashMap;

public interface ServiceMapProvider {
    HashMap<Class, SparseArray<Object>> getMap();
}
