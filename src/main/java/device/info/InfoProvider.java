/*
 * Sets the two-name contract each device provider fulfils. forCurrentBrand picks the provider
 * whose brand list contains the current device brand.
 */
package device.info;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.util.text.codec.strings.StringDecoder;

public abstract class InfoProvider {

    private final String className = this.getClass().getSimpleName();

    public abstract String getPrimaryName();

    public abstract String getSecondaryName();

    /**
     * Compares the lowercased Build.BRAND with decoded brand texts in order, and the first match
     * decides the provider. A brand matching none of them falls through to BuildBrandInfo. Because
     * of the lowercasing, a decoded text with capitals can never match.
     */
    public static InfoProvider forCurrentBrand() {
        // 根据品牌返回相应的InfoProvider实现
        String brand = Build.BRAND.toLowerCase();
        if (TextUtils.equals(brand, NativeStringDecoder.decode(new byte[]{}, 37))) {
            return new VersionNameInfo();
        } else if (TextUtils.equals(brand, StringDecoder.decode(new byte[]{}, 141))
                || TextUtils.equals(brand, StringDecoder.decode(new byte[]{}, 166))) {
            return new ComposedNameInfo();
        } else if (TextUtils.equals(brand, NativeStringDecoder.decode(new byte[]{}, 67))
                || TextUtils.equals(brand, NativeStringDecoder.decode(new byte[]{}, 209))) {
            return new FallbackNameInfo();
        } else if (TextUtils.equals(brand, StringDecoder.decode(new byte[]{}, 195))
                || TextUtils.equals(brand, NativeStringDecoder.decode(new byte[]{}, 157))
                || TextUtils.equals(brand, NativeStringDecoder.decode(new byte[]{}, 97))) {
            return new TrimmedNameInfo();
        } else if (TextUtils.equals(brand, NativeStringDecoder.decode(new byte[]{}, 134))) {
            return new FixedNameInfo();
        } else {
            return new BuildBrandInfo();
        }
    }
}
