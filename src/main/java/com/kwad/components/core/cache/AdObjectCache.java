/*
 * Tracks live ad objects by position and ad id without keeping them alive. add stores a weak
 * reference under a key built from the object's template, and remove drops it by template.
 * contains rebuilds the key from a CacheEntry and answers true only while the referenced object
 * has not been collected.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import guard.strings.decoder.core.impl.StringDecoder;
import guard.strings.text.builder.StringBuilderHelper;

public class AdObjectCache {
    private static volatile AdObjectCache sInstance;
    /**
     * Weak values let the garbage collector reclaim ads nobody else holds. A key can then remain
     * with a cleared reference, which contains treats as absent.
     */
    private ConcurrentHashMap<String, WeakReference<Object>> adObjects
            = new ConcurrentHashMap<>();

    @NonNull
    public static AdObjectCache getInstance() {
        if (sInstance == null) {
            synchronized (AdObjectCache.class) {
                if (sInstance == null) {
                    sInstance = new AdObjectCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Key from the template's position id and ad id. It must give the same string as
     * buildKeyFromEntry for the same pair, or contains will never find what add stored.
     */
    private static String buildKey(AdTemplate adTemplate) {
        long posId = AdTemplateHelper.getPosId(adTemplate);
        long adId = AdTemplateHelper.getAdId(adTemplate);
        StringBuilder builder = new StringBuilder().append(posId);
        return StringBuilderHelper.joinWithLong(new byte[]{}, 126, builder, adId);
    }

    private static String buildKeyFromEntry(CacheEntry entry) {
        String posId = entry.getPosId();
        String adId = entry.getAdId();
        StringBuilder builder = StringBuilderHelper.builderOf(posId);
        return StringBuilderHelper.joinWithString(new byte[]{-67}, 114, builder, adId);
    }

    public boolean contains(CacheEntry entry) {
        final String key = buildKeyFromEntry(entry);
        String tag = NativeStringDecoder.decode(new byte[]{}, 253);
        StringBuilderHelper.appendAndLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 213)), key, tag);
        // Both the key check and the reference check are needed: a present key may map to an
        // object that has already been collected.
        boolean contains = adObjects.containsKey(key);
        if (!contains) {
            return false;
        }
        WeakReference<Object> ref = adObjects.get(key);
        boolean inMemory = ref != null && ref.get() != null;
        if (inMemory) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, 81), NativeStringDecoder.decode(new byte[]{}, 202) + ref.get());
        }
        return inMemory;
    }

    public void add(Object ad) {
        // Objects that cannot supply an AdTemplate have no key and are silently ignored.
        if (!(ad instanceof AdTemplateProvider)) {
            return;
        }
        final String key = buildKey(((AdTemplateProvider) ad).getAdTemplate());
        // A second add for the same position and ad id replaces the earlier reference.
        adObjects.put(key, new WeakReference<>(ad));
    }

    public void remove(AdTemplate adTemplate) {
        final String key = buildKey(adTemplate);
        adObjects.remove(key);
    }
}
