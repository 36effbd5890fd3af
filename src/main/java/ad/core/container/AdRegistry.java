/*
 * Process-wide registry mapping integer ids to AdActionType objects in a ConcurrentHashMap, so
 * threads can add, look up and remove entries concurrently. remove and clear destroy the objects
 * they drop; stop and dismiss only close an object and leave it registered. showAd looks an object
 * up by its AdData id.
 */
package ad.core.container;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();
    private final ConcurrentHashMap<Integer, AdActionType> objects = new ConcurrentHashMap<>();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(int id) {
        return objects.get(id);
    }

    public Object fetchValue(int id) {
        return get(id);
    }

    public void stop(int id) {
        dismiss(id);
    }

    /**
     * A null object is ignored rather than stored. Reusing an id replaces the old object without
     * destroying it.
     */
    public void put(int id, AdActionType object) {
        if (object != null) {
            objects.put(id, object);
        }
    }

    public void remove(int id) {
        AdActionType object = objects.remove(id);
        if (object != null) {
            object.destroy();
        }
    }

    /**
     * A null or empty target destroys and drops every entry. Otherwise only entries whose AdData
     * slot equals the target are removed. Removing through the iterator is allowed on a
     * ConcurrentHashMap during traversal.
     */
    public void clear(String target) {
        Iterator<Map.Entry<Integer, AdActionType>> it = objects.entrySet().iterator();
        while (it.hasNext()) {
            AdActionType object = it.next().getValue();
            AdData info = object.getAdInfo();
            if (TextUtils.isEmpty(target) || (info != null && TextUtils.equals(target, info.getSlot()))) {
                object.destroy();
                it.remove();
            }
        }
    }

    /**
     * Checks only that an object is registered under the id, not its state.
     */
    public boolean canShow(AdData adData) {
        return adData != null && objects.containsKey(adData.getId());
    }

    /**
     * The entry stays registered, so canShow still returns true afterwards.
     */
    public void dismiss(int id) {
        AdActionType object = objects.get(id);
        if (object != null) {
            object.close();
        }
    }

    public boolean show(AdActionType object, ActivityHost host) {
        return object != null && object.show(host);
    }

    public boolean showAd(AdData adData, ActivityHost host) {
        if (adData == null) {
            return false;
        }
        return show(objects.get(adData.getId()), host);
    }
}
