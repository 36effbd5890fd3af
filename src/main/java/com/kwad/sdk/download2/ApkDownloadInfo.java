/*
 * Describes an APK download parsed from JSON, with identity defined by app id, package name and
 * version. equals compares those three, and hashCode hashes the same three joined with separators.
 * isValid() requires an id, URL, version and name, and toString() prints every field.
 */
package com.kwad.sdk.download2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.O;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.utils.StringUtils;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;
import oooO0oo0.ooO0Oo00.text.builder.StringBuilderHelper;

@KsJson
public class ApkDownloadInfo extends JsonParseable {
    public String appId;
    public String appMd5;
    public String appName;
    public long fileSize;
    public String packageName;
    public boolean resumable;
    public String packageUrl;
    public String version;
    public int loadType;
    public int packageType;

    public final long getFileSize() {
        return this.fileSize;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a base-class one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApkDownloadInfo other = (ApkDownloadInfo) obj;
        return StringUtils.isEquals(this.appId, other.appId) && StringUtils.isEquals(this.packageName, other.packageName) && StringUtils.isEquals(this.version, other.version);
    }

    @Override // java.lang.Object
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        // StringBuilder appends a null field as the text "null", so null fields still contribute
        // to the hash.
        sb.append(this.appId);
        sb.append(o0oooO.o0oooO(new byte[]{}, 6));
        sb.append(this.packageName);
        sb.append(o0oooO.o0oooO(new byte[]{}, 13));
        sb.append(this.version);
        String joined = sb.toString();
        return TextUtils.isEmpty(joined) ? super.hashCode() : joined.hashCode();
    }

    /**
     * Package name, MD5, size, the type fields and resumable are not required; a null or empty
     * value in any of the four checked fields makes the info invalid.
     */
    public final boolean isValid() {
        return (TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.packageUrl) || TextUtils.isEmpty(this.version) || TextUtils.isEmpty(this.appName)) ? false : true;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        // resumable and the closing brace are added by StringBuilderHelper.appendAndBuild rather
        // than chained here.
        return StringBuilderHelper.appendAndBuild(new StringBuilder(O.o0oooO(new byte[]{}, 189)).append(this.appId).append('\'').append(O.o0oooO(new byte[]{}, 99)).append(this.appName).append('\'').append(O.o0oooO(new byte[]{}, 218)).append(this.appMd5).append('\'').append(o0oooO.o0oooO(new byte[]{}, 226)).append(this.fileSize).append(o0oooO.o0oooO(new byte[]{}, 57)).append(this.packageUrl).append('\'').append(o0oooO.o0oooO(new byte[]{}, 184)).append(this.version).append('\'').append(o0oooO.o0oooO(new byte[]{}, 195)).append(this.packageName).append('\'').append(o0oooO.o0oooO(new byte[]{}, 163)).append(this.loadType).append(O.o0oooO(new byte[]{}, 74)).append(this.packageType).append(o0oooO.o0oooO(new byte[]{}, 208)), this.resumable, '}');
    }
}
