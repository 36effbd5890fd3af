/*
 * Holds a snapshot of device and OS attributes as a Gson-serializable record, with keys taken from
 * the RemoteKey alias of SerializedName. Many fields default to android.os.Build values read when
 * the constructor runs. The rest start empty, false or -1 and stay that way unless they are passed
 * in or set through setSys and setOsVersion. getSystemProperty resolves a static method by
 * reflection and returns its string, or "" on any failure. equals and hashCode walk the same full
 * set of fields in declared order, so equal records hash alike.
 */
package app.camera.characteristics

import android.os.Build
import android.text.TextUtils
import com.google.gson.annotations.SerializedName as RemoteKey
import app.support.lang.builders.StringBuilders
import app.support.text.codec.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.reflect.Method

class DeviceInfo2 constructor(

    @field:RemoteKey("manufacture")
    private var manufacturer: String = Build.MANUFACTURER,
    @field:RemoteKey("model")
    private var model: String = Build.MODEL,
    @field:RemoteKey("brand")
    private var brand: String = Build.BRAND,
    @field:RemoteKey("release")
    private var release: String = Build.VERSION.RELEASE,
    @field:RemoteKey("api")
    private var api: String = Build.VERSION.SDK_INT.toString(),
    @field:RemoteKey("density")
    private var density: String = "",
    @field:RemoteKey("screenPixels")
    private var screenPixels: String = "",
    @field:RemoteKey("rate")
    private var rate: String = "",
    @field:RemoteKey("device")
    private var device: String = Build.DEVICE,
    @field:RemoteKey("product")
    private var product: String = Build.PRODUCT,
    @field:RemoteKey("board")
    private var board: String = Build.BOARD,
    @field:RemoteKey("platform")
    private var platform: String = "",
    @field:RemoteKey("build")
    private var build: String = Build.ID,
    @field:RemoteKey("baseBand")
    private var baseBand: String,
    @field:RemoteKey("sys")
    private var sys: String = "",
    @field:RemoteKey("osVersion")
    private var osVersion: String = "",
    @field:RemoteKey("securityPatch")
    private var securityPatch: String = "",
    @field:RemoteKey("isRoot")
    private var isRoot: Boolean = false,
    @field:RemoteKey("buildTime")
    private var buildTime: Long = Build.TIME,
    @field:RemoteKey("sku")
    private var sku: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Build.SKU exists only from API 31 (VERSION_CODES.S), and the SDK_INT guard keeps older
        // devices from reading it.
        Build.SKU
    } else {
        // Below API 31 the SKU default is a decoded constant instead of a Build value.
        NativeStringDecoder.decode(byteArrayOf(), 44)
    },
    @field:RemoteKey("openGlES")
    private var openGlES: String = "",
    @field:RemoteKey("highPitch")
    private var highPitch: Boolean = false,
    @field:RemoteKey("seLinux")
    private var seLinux: String = "",
    @field:RemoteKey("systemRunTime")
    private var systemRunTime: Long = -1L,
    @field:RemoteKey("innerCode")
    private var innerCode: String = "",
    @field:RemoteKey("seamlessUpDate")
    private var seamlessUpDate: Boolean = false,
    @field:RemoteKey("bootloader")
    private var bootloader: String = "",
    @field:RemoteKey("jvmVersion")
    private var jvmVersion: String = "",
    @field:RemoteKey("linuxVersion")
    private var linuxVersion: String = "",
) {
    // Reads a value through a reflectively resolved static method; returns "" on any failure.
    fun getSystemProperty(): String {
        // The decoded value is the single argument handed to the reflected method. It is built
        // before the try, so the catch below does not cover it.
        val success = NativeStringDecoder.decode(byteArrayOf(), 14)
        var result = ""
        try {
            // The class and method names are decoded at call time. A missing class or method
            // throws into the catch, leaving result as "".
            val clz = Class.forName(StringDecoder.decode(byteArrayOf(), 117))
            val method: Method = clz.getDeclaredMethod(NativeStringDecoder.decode(byteArrayOf(), 140), String::class.java)
            // Java reflection ignores the receiver for a static method, so passing clz does not
            // change the call. A null return fails the String cast and is caught, so callers get
            // "" rather than null.
            val obj = method.invoke(clz, success) as String
            // TextUtils.isEmpty treats null and "" alike, and an empty value leaves result at its
            // initial "".
            if (!TextUtils.isEmpty(obj)) {
                result = obj
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return result
    }


    // sys and osVersion are the only fields with setters. Every other field changes only through
    // the constructor or through reflection such as Gson deserialization.
    fun setSys(sys: String) {
        this.sys = sys
    }

    // Prepends a decoded prefix to release and adds no separator. With release "13", the result is
    // that prefix followed directly by "13".
    fun getReleaseLabel():String{
        return StringDecoder.decode(byteArrayOf(), 135) + this.release
    }

    fun setOsVersion(osVersion:String) {
       this.osVersion = osVersion
    }



    // Emits each field after a decoded label, in declared order, then adds a suffix. buildTime and
    // sku are not appended, so two records that differ only in those fields print the same text.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 191)).append(manufacturer)
            .append(StringDecoder.decode(byteArrayOf(), 181)).append(model)
            .append(StringDecoder.decode(byteArrayOf(), 213)).append(brand).append(NativeStringDecoder.decode(byteArrayOf(), 135)).append(release)
            .append(NativeStringDecoder.decode(byteArrayOf(), 146)).append(api).append(NativeStringDecoder.decode(byteArrayOf(), 119))
            .append(density).append(NativeStringDecoder.decode(byteArrayOf(), 87)).append(screenPixels)
            .append(NativeStringDecoder.decode(byteArrayOf(), 109)).append(rate).append(NativeStringDecoder.decode(byteArrayOf(), 226))
            .append(device).append(NativeStringDecoder.decode(byteArrayOf(), 208)).append(product)
            .append(NativeStringDecoder.decode(byteArrayOf(), 114)).append(board).append(StringDecoder.decode(byteArrayOf(), 36))
            .append(platform).append(NativeStringDecoder.decode(byteArrayOf(), 67)).append(build)
            .append(StringDecoder.decode(byteArrayOf(), 149)).append(baseBand).append(NativeStringDecoder.decode(byteArrayOf(), 161))
            .append(sys).append(NativeStringDecoder.decode(byteArrayOf(), 17)).append(osVersion)
            .append(StringDecoder.decode(byteArrayOf(), 170)).append(securityPatch).append(StringDecoder.decode(byteArrayOf(), 11))
            .append(isRoot).append(StringDecoder.decode(byteArrayOf(), 41)).append(openGlES)
            .append(StringDecoder.decode(byteArrayOf(), 135)).append(highPitch).append(StringDecoder.decode(byteArrayOf(), 132))
            .append(seLinux).append(NativeStringDecoder.decode(byteArrayOf(), 218)).append(systemRunTime)
            .append(StringDecoder.decode(byteArrayOf(), 225)).append(innerCode).append(NativeStringDecoder.decode(byteArrayOf(), 204))
            .append(seamlessUpDate).append(StringDecoder.decode(byteArrayOf(), 175)).append(bootloader)
            .append(NativeStringDecoder.decode(byteArrayOf(), 106)).append(jvmVersion).append(StringDecoder.decode(byteArrayOf(), 169))
            .append(linuxVersion)
        // Appends the closing suffix and returns the built string.
        return StringBuilders.buildWithSuffix(byteArrayOf(-115, -92), 205, builder)
    }

    // Compares all 29 properties in declared order and returns false at the first mismatch. The
    // reference check lets self-comparison skip every field.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check rejects null and every other type. The class is final by Kotlin default, so
        // subclasses cannot reach the field checks.
        if (other !is DeviceInfo2) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (brand != other.brand) return false
        if (release != other.release) return false
        if (api != other.api) return false
        if (density != other.density) return false
        if (screenPixels != other.screenPixels) return false
        if (rate != other.rate) return false
        if (device != other.device) return false
        if (product != other.product) return false
        if (board != other.board) return false
        if (platform != other.platform) return false
        if (build != other.build) return false
        if (baseBand != other.baseBand) return false
        if (sys != other.sys) return false
        if (osVersion != other.osVersion) return false
        if (securityPatch != other.securityPatch) return false
        if (isRoot != other.isRoot) return false
        if (buildTime != other.buildTime) return false
        if (sku != other.sku) return false
        if (openGlES != other.openGlES) return false
        if (highPitch != other.highPitch) return false
        if (seLinux != other.seLinux) return false
        if (systemRunTime != other.systemRunTime) return false
        if (innerCode != other.innerCode) return false
        if (seamlessUpDate != other.seamlessUpDate) return false
        if (bootloader != other.bootloader) return false
        if (jvmVersion != other.jvmVersion) return false
        if (linuxVersion != other.linuxVersion) return false
        return true
    }

    // Folds each field into a running Int with the multiplier 31, in the same order equals uses,
    // and lets overflow wrap. For example, if manufacturer hashed to 2 and model to 3, the value
    // after two steps would be 31*2+3 = 65.
    override fun hashCode(): Int {
        // Because setSys and setOsVersion alter hashed fields, an instance must not be mutated
        // while it serves as a HashMap key or HashSet element, or lookups will miss it.
        var result = manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + release.hashCode()
        result = 31 * result + api.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + screenPixels.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + board.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + build.hashCode()
        result = 31 * result + baseBand.hashCode()
        result = 31 * result + sys.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + securityPatch.hashCode()
        // Booleans contribute 1 or 0 rather than calling hashCode, which keeps the result stable
        // across runs.
        result = 31 * result + (if (isRoot) 1 else 0)
        // Long fields such as buildTime and systemRunTime use Long.hashCode, which folds the high
        // and low 32 bits together.
        result = 31 * result + buildTime.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + openGlES.hashCode()
        result = 31 * result + (if (highPitch) 1 else 0)
        result = 31 * result + seLinux.hashCode()
        result = 31 * result + systemRunTime.hashCode()
        result = 31 * result + innerCode.hashCode()
        result = 31 * result + (if (seamlessUpDate) 1 else 0)
        result = 31 * result + bootloader.hashCode()
        result = 31 * result + jvmVersion.hashCode()
        result = 31 * result + linuxVersion.hashCode()
        return result
    }


}
