/*
 * Loads a block configuration once per process on a background thread and uses it to decide
 * whether a given context should be blocked. loadAppConfig sets an atomic flag so that later calls
 * return at once, publishes an empty BlockConfig, then asks the config service for app config data
 * and parses it into that same object. isBlocked needs both lists to be non-empty, the context's
 * class name to match a classNames entry, and a frame on the current thread's stack to match a
 * stackRules class-and-method pair. The static config field is read by callers while the loader
 * thread may still be filling it.
 */
package com.kwad.sdk.context;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.function.Mapper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.CheckUtils;
import com.kwad.sdk.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.runtime.strings.codec.bytes.StringDecoder;

import org.json.JSONObject;

public final class AppBlockManager {
    private static final AtomicBoolean started = new AtomicBoolean(false);
    private static BlockConfig config;

    public static void loadAppConfig() {
        // getAndSet returns the previous value, so only the first caller goes on; the flag stays
        // true even if loading fails, so a failed load is not retried.
        if (started.getAndSet(true)) {
            return;
        }

        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public void doTask() {
                // Publishing the empty config before the fetch means its lists stay null until
                // parseJson fills them, and isBlocked answers false in the meantime.
                setConfig(new BlockConfig());
                try {
                    JSONObject json = ServiceProvider.get(ConfigService.class).getAppConfigData(null, new Mapper() {
                        @Override
                        public Object apply(Object object) {
                            JSONObject json = (JSONObject) object;
                            if (json != null) {
                                JSONObject appConfigJson = json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 132));
                            }
                            return null;
                        }
                    });

                    // Any Throwable from the fetch or the parse is dropped, which leaves the empty
                    // config in place.
                    getConfig().parseJson(json);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public static BlockConfig getConfig() {
        return config;
    }

    public static BlockConfig setConfig(BlockConfig config) {
        AppBlockManager.config = config;
        return config;
    }

    public static boolean isBlocked(Context activity) {
        // Copies the field into a local so that every check below uses one snapshot, even if
        // setConfig replaces it concurrently.
        BlockConfig config = AppBlockManager.config;
        if (config == null) {
            return false;
        }
        if (CheckUtils.isEmpty(config.classNames) || CheckUtils.isEmpty(config.stackRules)) {
            return false;
        }
        if (!matchesClassName(activity, config)) {
            return false;
        }

        // Walks the caller's own stack, so the result depends on who calls; for example, a rule
        // with class X and method Y blocks only when a frame running X.Y is present.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (matchesStackElement(element, config)) {
                return true;
            }
        }

        return false;
    }

    private static boolean matchesClassName(Context component, BlockConfig config) {
        String fullClassName = component.getClass().getName();
        // Loops over a copy, so concurrent changes to config.classNames cannot disturb the
        // iteration.
        for (String className : new CopyOnWriteArrayList<String>(config.classNames)) {
            if (CheckUtils.matches(className, fullClassName)) {
                Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 243), NativeStringDecoder.decodeString(new byte[]{}, 103));
                return true;
            }
        }

        return false;
    }

    private static boolean matchesStackElement(StackTraceElement element, BlockConfig config) {
        String elementClass = element.getClassName();
        String elementMethod = element.getMethodName();
        for (BlockConfig.BlockRule rule : new CopyOnWriteArrayList<BlockConfig.BlockRule>(config.stackRules)) {
            String className = rule.className;
            String methodName = rule.methodName;
            // The class and the method must both match within the same frame; a class match in one
            // frame and a method match in another does not count.
            if (CheckUtils.matches(className, elementClass) && CheckUtils.matches(methodName, elementMethod)) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 187));
                return true;
            }
        }

        return false;
    }

    @KsJson
    public static class BlockConfig extends JsonParseable {
        public List<String> classNames;
        public List<BlockRule> stackRules;

        @KsJson
        public static class BlockRule extends JsonParseable {
            public String className;
            public String methodName;
        }
    }
}
