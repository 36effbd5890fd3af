/*
 * Adapts a ProviderDelegate to one of two calling styles. createProvider returns a
 * ProviderDispatcher when the attributes Bundle carries the flag; the dispatcher receives provider
 * operations as keyed value sets with an action code. It returns a ProviderWrapper, which
 * implements ITTProvider through direct calls, when the class name matches the decoded one, and
 * null otherwise. Both adapters forward to the delegate. When the delegate is null they answer
 * with null, or with 0 for delete and update.
 */
package com.bytedance.sdk.openadsdk.core.dispatch.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.encoded.strings.table.StringTable;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ITTProvider;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class ProviderBridge {

    /**
     * The Bundle flag is tested first, so the dispatcher form wins when both the flag and the
     * class name match. Example: null attributes with a matching className gives a
     * ProviderWrapper.
     */
    public static Object createProvider(ProviderDelegate provider, Class className, Bundle attributes) {
        if (hasProviderFlag(attributes)) {
            return new ProviderDispatcher(provider);
        } else if (isProviderClass(className)) {
            return new ProviderWrapper(provider);
        }
        return null;
    }

    /**
     * A null className gives false even when the Bundle flag is set, although createProvider would
     * still return a dispatcher for that flag.
     */
    public static boolean isProviderRequested(Class className, Bundle attributes) {
        if (className == null) {
            return false;
        }
        return isProviderClass(className) || hasProviderFlag(attributes);
    }

    private static boolean isProviderClass(Class className) {
        // Compares the full class name exactly, so a subclass or another class with the same
        // simple name does not match.
        return className != null && StringTable.decodeString(new byte[]{}, 9).equals(className.getName());
    }

    private static boolean hasProviderFlag(Bundle attributes) {
        // getBoolean yields false when the key is absent.
        return attributes != null && attributes.getBoolean(StringDecoder.decodeString(new byte[]{}, 3));
    }

    /**
     * Direct-call adapter that passes each ITTProvider method to the delegate unchanged. A null
     * delegate turns every call into a no-op with a null or 0 result.
     */
    public static class ProviderWrapper implements ITTProvider, ProviderDelegate {

        private ProviderDelegate provider;

        public ProviderWrapper(ProviderDelegate provider) {
            this.provider = provider;
        }

        @Override
        public void injectContext(Context context) {
            if (provider != null) {
                provider.injectContext(context);
            }
        }

        @Override
        public String getTableName() {
            if (provider != null) {
                return provider.getTableName();
            }
            return null;
        }

        @Override
        public void init() {
            if (provider != null) {
                provider.init();
            }
        }

        @Override
        public String getType(Uri uri) {
            if (provider != null) {
                return provider.getType(uri);
            }
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues contentValues) {
            if (provider != null) {
                return provider.insert(uri, contentValues);
            }
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] strings) {
            if (provider != null) {
                return provider.delete(uri, s, strings);
            }
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            if (provider != null) {
                return provider.update(uri, values, selection, selectionArgs);
            }
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
            if (provider != null) {
                return provider.query(uri, strings, s, strings1, s1);
            }
            return null;
        }

    }


    /**
     * Message-style adapter. The caller sends an action code and arguments through
     * PluginFunction.apply, and applyFunction picks the delegate method and reads each argument
     * from a fixed key of the value set.
     */
    public static class ProviderDispatcher extends com.bytedance.sdk.openadsdk.core.dispatch.PluginFunction
        implements ProviderDelegate {

        private ProviderDelegate provider;

        public ProviderDispatcher(ProviderDelegate provider) {
            this.provider = provider;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T applyFunction(int loadType, PluginValueSet valueSet, Class<T> cls) {
            switch (loadType) {
                case -7999900:
                    if (provider != null) {
                        injectContext(valueSet.objectValue(-7999920, Context.class));
                    }
                    break;
                // getTableName and init run without a provider check here because those methods do
                // their own null check.
                case -7999901:
                    return (T) getTableName();
                case -7999902:
                    init();
                    break;
                case -7999903:
                    if (provider != null) {
                        return (T) getType(valueSet.objectValue(-7999921, Uri.class));
                    }
                    break;
                case -7999905:
                    if (provider != null) {
                        return (T) insert(
                            valueSet.objectValue(-7999921, Uri.class),
                            valueSet.objectValue(-7999922, ContentValues.class)
                        );
                    }
                    break;
                case -7999906:
                    if (provider != null) {
                        return (T) (Integer) delete(
                            valueSet.objectValue(-7999921, Uri.class),
                            valueSet.stringValue(-7999923, null),
                            valueSet.objectValue(-7999924, String[].class)
                        );
                    }
                    // Without a delegate, delete and update still return a boxed 0 instead of
                    // null, matching the int these methods return when called directly.
                    return (T) Integer.valueOf(0);
                case -7999907:
                    if (provider != null) {
                        return (T) (Integer) update(
                            valueSet.objectValue(-7999921, Uri.class),
                            valueSet.objectValue(-7999922, ContentValues.class),
                            valueSet.stringValue(-7999923, null),
                            valueSet.objectValue(-7999924, String[].class)
                        );
                    }
                    return (T) Integer.valueOf(0);
                // Query reads its projection from key -7999922, which the insert and update cases
                // use for ContentValues.
                case -7999904:
                    if (provider != null) {
                        return (T) query(
                            valueSet.objectValue(-7999921, Uri.class),
                            valueSet.objectValue(-7999922, String[].class),
                            valueSet.stringValue(-7999923, null),
                            valueSet.objectValue(-7999924, String[].class),
                            valueSet.stringValue(-7999925, null)
                        );
                    }
                    break;
            }
            return null;
        }

        @Override
        public void injectContext(Context context) {
            if (provider != null) {
                provider.injectContext(context);
            }
        }

        @Override
        public String getTableName() {
            if (provider != null) {
                return provider.getTableName();
            }
            return null;
        }

        @Override
        public void init() {
            if (provider != null) {
                provider.init();
            }
        }

        @Override
        public String getType(Uri uri) {
            if (provider != null) {
                return provider.getType(uri);
            }
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues contentValues) {
            if (provider != null) {
                return provider.insert(uri, contentValues);
            }
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] strings) {
            if (provider != null) {
                return provider.delete(uri, s, strings);
            }
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            if (provider != null) {
                return provider.update(uri, values, selection, selectionArgs);
            }
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
            if (provider != null) {
                return provider.query(uri, strings, s, strings1, s1);
            }
            return null;
        }
    }

    /**
     * Contract that both adapters forward to: the ContentProvider-style type, insert, delete,
     * update and query operations, plus injectContext, getTableName and init.
     */
    public interface ProviderDelegate {

        void injectContext(Context context);

        String getTableName();

        void init();

        String getType(Uri uri);

        Uri insert(Uri uri, ContentValues contentValues);

        int delete(Uri uri, String where, String[] whereArgs);

        int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

        Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder);
    }
}
