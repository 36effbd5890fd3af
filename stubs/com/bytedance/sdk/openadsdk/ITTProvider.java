// Stand-in for the Pangle (CSJ) ad SDK's ITTProvider: a table the SDK's content provider serves.
package com.bytedance.sdk.openadsdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public interface ITTProvider {
    void injectContext(Context context);

    String getTableName();

    void init();

    String getType(Uri uri);

    Uri insert(Uri uri, ContentValues values);

    int delete(Uri uri, String selection, String[] selectionArgs);

    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);
}
