/*
 * Declares access to a map from classes to sparse arrays of objects keyed by int.
 */
package app.core.base.service.module;

import android.util.SparseArray;

import java.util.HashMap;

public interface ModuleMap {
    HashMap<Class, SparseArray<Object>> getMap();
}
