/*
 * Combines two resource sources behind one Resources object: the inherited state built from the
 * first constructor argument's assets, display metrics and configuration, and a separate
 * baseResources. Most id-based getters first hand the id, a builder seeded with decoded text and a
 * decoded tag to ResourceLogHelper, then ask isExternalResource whether the id's prefixed hex text
 * lacks an expected prefix. Flagged ids are answered by baseResources and the rest by the
 * inherited implementation. Name lookups are routed by shouldDelegateIdentifier instead. Display
 * metrics, attribute arrays, bundle extras and configuration updates only ever reach the inherited
 * side.
 */
package com.kwad.sdk.context;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger;

import java.io.IOException;
import java.io.InputStream;

import support.errors.format.common.text.util.ThrowableUtils;
import support.runtime.logging.helper.ResourceLogHelper;
import support.runtime.strings.codec.impl.StringDecoder;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The class and every override are final, so calls made through this object always reach the
 * routing shown here, including the internal getIdentifier call in getValue(String, ...).
 */
public final class ResourcesWrapper extends Resources {
    /**
     * Second resource source: it answers any id that isExternalResource flags and any name lookup
     * that shouldDelegateIdentifier rejects, and updateConfiguration here never touches it.
     */
    private final Resources baseResources;

    /**
     * The first argument only seeds the inherited state and is not stored. Neither argument is
     * null-checked: a null resources fails at once in the super call, while a null baseResources
     * fails only on the first delegated lookup.
     */
    public ResourcesWrapper(Resources resources, Resources baseResources) {
        // Because super receives the first argument's AssetManager, every id not routed to
        // baseResources is resolved against those assets with these metrics and this
        // configuration.
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.baseResources = baseResources;
    }

    /**
     * Returns false only when name and defPackage are both non-empty, name starts with one decoded
     * prefix and defPackage equals another decoded string. Every other case sends the lookup to
     * baseResources. For example, a null defPackage makes TextUtils.isEmpty true, so the decoded
     * comparison is never reached.
     */
    private static boolean shouldDelegateIdentifier(String name, String defPackage) {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(defPackage) || !name.startsWith(NativeStringDecoder.decode(new byte[]{}, 41)) || !NativeStringDecoder.decode(new byte[]{}, 69).equals(defPackage);
    }

    // True when the prefixed hex form of the id does not start with the expected prefix; such ids are served by baseResources.
    private static boolean isExternalResource(int id) {
        // Integer.toHexString drops leading zeros and renders negative ints as eight unsigned
        // digits, so 0x7f0a0012 gives "7f0a0012" and 0x01020003 gives "1020003". The decoded
        // prefix is prepended before the startsWith test, so the result depends on how the hex
        // text lines up after that prefix.
        return !new StringBuilder(StringDecoder.decode(new byte[]{}, 34)).append(Integer.toHexString(id)).toString().startsWith(StringDecoder.decode(new byte[]{}, 85));
    }

    /**
     * The order is log first, then route. The logging call runs before the id test, so it happens
     * whichever source ends up answering. The id-based getters below repeat this shape, except the
     * getColorStateList overloads, which log through Logger instead.
     */
    @Override
    @NonNull
    public final XmlResourceParser getAnimation(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 70);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 0)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getAnimation(id);
        }
        return super.getAnimation(id);
    }

    /**
     * Nothing here catches lookup failures, so an unknown id surfaces as whatever exception the
     * chosen Resources throws.
     */
    @Override
    public final boolean getBoolean(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 131);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 202)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getBoolean(id);
        }
        return super.getBoolean(id);
    }

    /**
     * Deprecated theme-less color lookup, split between the two sources by the same id test as the
     * themed overload.
     */
    @Deprecated
    @Override
    public final int getColor(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 128);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 180)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getColor(id);
        }
        return super.getColor(id);
    }

    /**
     * Logs through Logger with the id's hex text appended. The try/catch means a failure while
     * building or writing that message is passed to Logger.e and never blocks the lookup that
     * follows.
     */
    @RequiresApi(api = 23)
    @Override
    @NonNull
    public final ColorStateList getColorStateList(int id, @Nullable Resources.Theme theme) {
        try {
            Logger.d(StringDecoder.decode(new byte[]{}, 122), new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 186)).append(Integer.toHexString(id)).toString());
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(new byte[]{}, 49), ThrowableUtils.getStackTraceString(e));
        }
        // The theme is forwarded unchanged to whichever source answers.
        if (isExternalResource(id)) {
            return this.baseResources.getColorStateList(id, theme);
        }
        return super.getColorStateList(id, theme);
    }

    /**
     * Each source converts the dimension with its own DisplayMetrics, so an external id is scaled
     * by baseResources' metrics rather than those given to super.
     */
    @Override
    public final float getDimension(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 40);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 128)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getDimension(id);
        }
        return super.getDimension(id);
    }

    /**
     * Integer offset form of a dimension. Truncation is done by the source that answers.
     */
    @Override
    public final int getDimensionPixelOffset(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 218);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 135)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getDimensionPixelOffset(id);
        }
        return super.getDimensionPixelOffset(id);
    }

    /**
     * Pixel-size form. The rounding, which keeps a non-zero dimension at least one pixel, belongs
     * to the Resources that answers.
     */
    @Override
    public final int getDimensionPixelSize(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 91);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 131)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getDimensionPixelSize(id);
        }
        return super.getDimensionPixelSize(id);
    }

    /**
     * Returns the metrics handed to super in the constructor, never those of baseResources, even
     * though external dimensions are computed with the latter.
     */
    @Override
    public final DisplayMetrics getDisplayMetrics() {
        return super.getDisplayMetrics();
    }

    /**
     * Deprecated theme-less drawable lookup, routed by id like the others.
     */
    @Deprecated
    @Override
    public final Drawable getDrawable(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 126);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 18)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getDrawable(id);
        }
        return super.getDrawable(id);
    }

    /**
     * May return null per its contract. The density argument goes untouched to the chosen source.
     */
    @Deprecated
    @Override
    @Nullable
    public final Drawable getDrawableForDensity(int id, int density) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 33);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 118)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getDrawableForDensity(id, density);
        }
        return super.getDrawableForDensity(id, density);
    }

    /**
     * Marked for API 29 and up. Nothing here checks the device level, so callers must guard the
     * call themselves.
     */
    @Override
    @RequiresApi(api = 29)
    public final float getFloat(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 251);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 230)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getFloat(id);
        }
        return super.getFloat(id);
    }

    /**
     * Font lookup for API 26 and up. The Typeface comes from whichever source owns the id.
     */
    @Override
    @RequiresApi(api = 26)
    @NonNull
    public final Typeface getFont(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 42);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 127)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getFont(id);
        }
        return super.getFont(id);
    }

    /**
     * base and pbase are the bases for plain and parent-relative fractions, and both pass through
     * unchanged.
     */
    @Override
    public final float getFraction(int id, int base, int pbase) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 178);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 140)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getFraction(id, base, pbase);
        }
        return super.getFraction(id, base, pbase);
    }

    /**
     * Name-to-id lookup. It is routed by shouldDelegateIdentifier on the name and package, not by
     * the hex prefix test used for ids.
     */
    @Override
    public final int getIdentifier(String name, String defType, String defPackage) {
        // StringBuilder appends a null name or package as the text "null", so building this
        // message does not fail on null inputs.
        Logger.d(NativeStringDecoder.decode(new byte[]{}, 150), new StringBuilder(StringDecoder.decode(new byte[]{}, 208)).append(name).append(StringDecoder.decode(new byte[]{}, 186)).append(defPackage).toString());
        // Only a name passing every check in shouldDelegateIdentifier is resolved against the
        // inherited assets, and defType plays no part in that choice.
        if (shouldDelegateIdentifier(name, defPackage)) {
            return this.baseResources.getIdentifier(name, defType, defPackage);
        }
        return super.getIdentifier(name, defType, defPackage);
    }

    /**
     * The array is routed as a whole, so all elements come from the same source as its id.
     */
    @Override
    @NonNull
    public final int[] getIntArray(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 13);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 210)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getIntArray(id);
        }
        return super.getIntArray(id);
    }

    @Override
    public final int getInteger(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 119);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 150)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getInteger(id);
        }
        return super.getInteger(id);
    }

    /**
     * The layout XML is opened from the source chosen by the id test.
     */
    @Override
    @NonNull
    public final XmlResourceParser getLayout(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 88);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 229)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getLayout(id);
        }
        return super.getLayout(id);
    }

    @Deprecated
    @Override
    public final Movie getMovie(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 51);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 93)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getMovie(id);
        }
        return super.getMovie(id);
    }

    /**
     * The plural form is picked inside the chosen source, so that source's configured locale
     * decides the plural category for quantity.
     */
    @Override
    @NonNull
    public final String getQuantityString(int id, int quantity) {
        String tag = StringDecoder.decode(new byte[]{}, 227);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 100)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getQuantityString(id, quantity);
        }
        return super.getQuantityString(id, quantity);
    }

    @Override
    @NonNull
    public final CharSequence getQuantityText(int id, int quantity) {
        String tag = StringDecoder.decode(new byte[]{}, 58);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 36)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getQuantityText(id, quantity);
        }
        return super.getQuantityText(id, quantity);
    }

    /**
     * Name queries about an id are answered by the source that owns it. For an external id, its
     * entry, full, package and type names all come from baseResources.
     */
    @Override
    public final String getResourceEntryName(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 254);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 201)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getResourceEntryName(id);
        }
        return super.getResourceEntryName(id);
    }

    @Override
    public final String getResourceName(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 54);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 78)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getResourceName(id);
        }
        return super.getResourceName(id);
    }

    @Override
    public final String getResourcePackageName(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 125);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 35)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getResourcePackageName(id);
        }
        return super.getResourcePackageName(id);
    }

    @Override
    public final String getResourceTypeName(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 19);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 226)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getResourceTypeName(id);
        }
        return super.getResourceTypeName(id);
    }

    /**
     * Plain string lookup. The formatted overload further down routes the same way.
     */
    @Override
    @NonNull
    public final String getString(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 23);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 87)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getString(id);
        }
        return super.getString(id);
    }

    /**
     * String arrays come whole from one source.
     */
    @Override
    @NonNull
    public final String[] getStringArray(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 60);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 155)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getStringArray(id);
        }
        return super.getStringArray(id);
    }

    @Override
    @NonNull
    public final CharSequence getText(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 217);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 233)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getText(id);
        }
        return super.getText(id);
    }

    @Override
    @NonNull
    public final CharSequence[] getTextArray(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 204);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 58)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getTextArray(id);
        }
        return super.getTextArray(id);
    }

    /**
     * Fills the caller's outValue instead of returning a value. The early return after delegating
     * keeps super from running for the same id.
     */
    @Override
    public final void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        String tag = StringDecoder.decode(new byte[]{}, 144);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 182)), tag);
        if (isExternalResource(id)) {
            this.baseResources.getValue(id, outValue, resolveRefs);
            return;
        }
        super.getValue(id, outValue, resolveRefs);
    }

    /**
     * Same fill-then-return pattern, with an explicit density passed through.
     */
    @Override
    public final void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 84);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 60)), tag);
        if (isExternalResource(id)) {
            this.baseResources.getValueForDensity(id, density, outValue, resolveRefs);
            return;
        }
        super.getValueForDensity(id, density, outValue, resolveRefs);
    }

    @Override
    @NonNull
    public final XmlResourceParser getXml(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 245);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 83)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getXml(id);
        }
        return super.getXml(id);
    }

    /**
     * Pure pass-through to the inherited implementation, with no logging and no id test.
     */
    @Override
    public final TypedArray obtainAttributes(AttributeSet attributeSet, int[] attrs) {
        return super.obtainAttributes(attributeSet, attrs);
    }

    /**
     * The typed array is routed by the array's own id, and its values are then read from whichever
     * source created it.
     */
    @Override
    @NonNull
    public final TypedArray obtainTypedArray(int id) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 188);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 223)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.obtainTypedArray(id);
        }
        return super.obtainTypedArray(id);
    }

    /**
     * The caller owns the returned stream and must close it, whichever source opened it.
     */
    @Override
    @NonNull
    public final InputStream openRawResource(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 245);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 222)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.openRawResource(id);
        }
        return super.openRawResource(id);
    }

    /**
     * The returned descriptor is likewise the caller's to close.
     */
    @Override
    public final AssetFileDescriptor openRawResourceFd(int id) {
        String tag = StringDecoder.decode(new byte[]{}, 2);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 169)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.openRawResourceFd(id);
        }
        return super.openRawResourceFd(id);
    }

    /**
     * Bundle parsing is neither logged nor routed and goes only to the inherited implementation.
     */
    @Override
    public final void parseBundleExtra(String tagName, AttributeSet attributeSet, Bundle bundle) throws XmlPullParserException {
        super.parseBundleExtra(tagName, attributeSet, bundle);
    }

    @Override
    public final void parseBundleExtras(XmlResourceParser xmlResourceParser, Bundle bundle) throws IOException, XmlPullParserException {
        super.parseBundleExtras(xmlResourceParser, bundle);
    }

    /**
     * Updates only the inherited configuration and metrics. baseResources keeps its own, so the
     * two sources can differ after a change.
     */
    @Override
    public final void updateConfiguration(Configuration configuration, DisplayMetrics displayMetrics) {
        super.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Themed color lookup for API 23 and up, with the theme forwarded to the chosen source.
     */
    @RequiresApi(api = 23)
    @Override
    public final int getColor(int id, @Nullable Resources.Theme theme) {
        String tag = StringDecoder.decode(new byte[]{}, 71);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 15)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getColor(id, theme);
        }
        return super.getColor(id, theme);
    }

    @Override
    public final Drawable getDrawable(int id, @Nullable Resources.Theme theme) {
        String tag = StringDecoder.decode(new byte[]{}, 81);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 240)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getDrawable(id);
        }
        return super.getDrawable(id, theme);
    }

    /**
     * Id, density and theme all reach the chosen source unchanged.
     */
    @RequiresApi(api = 21)
    @Override
    @Nullable
    public final Drawable getDrawableForDensity(int id, int density, @Nullable Resources.Theme theme) {
        String tag = StringDecoder.decode(new byte[]{}, 4);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 148)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getDrawableForDensity(id, density, theme);
        }
        return super.getDrawableForDensity(id, density, theme);
    }

    /**
     * The chosen source picks the plural form first and then applies formatArgs to it.
     */
    @Override
    @NonNull
    public final String getQuantityString(int id, int quantity, Object ... formatArgs) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 203);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 177)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getQuantityString(id, quantity, formatArgs);
        }
        return super.getQuantityString(id, quantity, formatArgs);
    }

    /**
     * Formatting happens inside the chosen source, using its own configuration.
     */
    @Override
    @NonNull
    public final String getString(int id, Object ... formatArgs) {
        String tag = StringDecoder.decode(new byte[]{}, 234);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 192)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getString(id, formatArgs);
        }
        return super.getString(id, formatArgs);
    }

    /**
     * When the id has no text, defaultText is returned, and that fallback is applied by whichever
     * source answers.
     */
    @Override
    public final CharSequence getText(int id, CharSequence defaultText) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 81);
        ResourceLogHelper.logResourceId(id, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 126)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.getText(id, defaultText);
        }
        return super.getText(id, defaultText);
    }

    /**
     * Turns the name into an id first, so the same hex prefix test used elsewhere can pick the
     * source.
     */
    @Override
    public final void getValue(String name, TypedValue outValue, boolean resolveRefs) {
        // Because defPackage is null, shouldDelegateIdentifier returns true here, so the id always
        // comes from baseResources.getIdentifier with a decoded defType. An unknown name yields 0,
        // whose hex text is "0", and the prefix test then decides the source.
        int identifier = this.getIdentifier(name, NativeStringDecoder.decode(new byte[]{}, 120), null);
        String tag = NativeStringDecoder.decode(new byte[]{}, 231);
        ResourceLogHelper.logResourceId(identifier, new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 219)), tag);
        // The name, not the resolved id, is passed on, so the chosen source repeats its own lookup
        // by name.
        if (isExternalResource(identifier)) {
            this.baseResources.getValue(name, outValue, resolveRefs);
            return;
        }
        super.getValue(name, outValue, resolveRefs);
    }

    /**
     * Also fills outValue with the resource's value data, and both the stream and that data come
     * from the same source.
     */
    @Override
    @NonNull
    public final InputStream openRawResource(int id, TypedValue outValue) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 79);
        ResourceLogHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[]{}, 71)), tag);
        if (isExternalResource(id)) {
            return this.baseResources.openRawResource(id, outValue);
        }
        return super.openRawResource(id, outValue);
    }

    /**
     * Theme-less color state list. It uses the same guarded Logger call as the themed overload,
     * then applies the id test.
     */
    @Override
    @NonNull
    public final ColorStateList getColorStateList(int id) {
        try {
            Logger.d(StringDecoder.decode(new byte[]{}, 165), new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 115)).append(Integer.toHexString(id)).toString());
        } catch (Exception e) {
            Logger.e(NativeStringDecoder.decode(new byte[]{}, 130), ThrowableUtils.getStackTraceString(e));
        }
        if (isExternalResource(id)) {
            return this.baseResources.getColorStateList(id);
        }
        return super.getColorStateList(id);
    }
}
