/*
 * Holds one CPU description as strings plus an optional list of per-core records, with each
 * property mapped to a JSON key through Gson's SerializedName, imported here as RemoteKey. Seven
 * constructor parameters only seed body properties of the same name, while the other ten are
 * declared in the constructor itself. equals and hashCode both cover all seventeen properties in
 * the same order, and toString builds a readable dump by placing a decoded label before each
 * value.
 */
package app.camera.characteristics

import app.runtime.strings.codec.internal.ByteStringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Every parameter has a default, so any subset can be passed by name. The first seven are plain
 * parameters that are copied once into the body properties below.
 */
class CpuInfo(
    partNumber: String = "",
    implementer: String = "",
    hardware: String = "",
    features: String = "",
    coreCount: String = "",
    clockSpeed: String = "",
    clusterCount: String = "",
    @RemoteKey("machine")
    var machine: String = "",
    @RemoteKey("abi")
    var abi: String = "",
    @RemoteKey("thermal")
    var thermal: String = "",
    @RemoteKey("cpu")
    var cpuName: String = "",
    @RemoteKey("cpuCoresInfo")
    var cpuCoresInfo: List<CpuCoreInfo>? = null,
    @RemoteKey("cpuUsePercent")
    var cpuUsePercent: String = "",
    @RemoteKey("bogoMIPS")
    var bogoMips: String = "",
    @RemoteKey("cpuType")
    var cpuType: String = "",
    @RemoteKey("adjustSpeed")
    var adjustSpeed: String = "",
    @RemoteKey("scalingDriver")
    var scalingDriver: String = "",
) {
    /**
     * The JSON key "parts" differs from the property name, so renaming the key would stop this
     * field from matching remote data.
     */
    @RemoteKey("parts")
    var partNumber: String = partNumber

    @RemoteKey("implementer")
    var implementer: String = implementer
    @RemoteKey("hardware")
    var hardware: String = hardware
    @RemoteKey("features")
    var features: String = features
    /**
     * The key is "cores" rather than the property name, as with "parts" above.
     */
    @RemoteKey("cores")
    var coreCount: String = coreCount
    @RemoteKey("clockSpeed")
    var clockSpeed: String = clockSpeed
    /**
     * The key is "clusters", another key that does not follow the Kotlin name.
     */
    @RemoteKey("clusters")
    var clusterCount: String = clusterCount

    /**
     * Compares all seventeen properties, returning on the first mismatch. cpuCoresInfo uses List
     * equality, so two null lists match, but a null list and an empty list do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuInfo) return false

        if (partNumber != other.partNumber) return false
        if (implementer != other.implementer) return false
        if (hardware != other.hardware) return false
        if (features != other.features) return false
        if (coreCount != other.coreCount) return false
        if (clockSpeed != other.clockSpeed) return false
        if (clusterCount != other.clusterCount) return false
        if (machine != other.machine) return false
        if (abi != other.abi) return false
        if (thermal != other.thermal) return false
        if (cpuName != other.cpuName) return false
        if (cpuCoresInfo != other.cpuCoresInfo) return false
        if (cpuUsePercent != other.cpuUsePercent) return false
        if (bogoMips != other.bogoMips) return false
        if (cpuType != other.cpuType) return false
        if (adjustSpeed != other.adjustSpeed) return false
        if (scalingDriver != other.scalingDriver) return false

        return true
    }

    /**
     * Folds each property's hash with the multiplier 31, in the same order as equals. A null
     * cpuCoresInfo adds 0. For a default CpuInfo() every string is empty and hashes to 0, so the
     * result stays 0 at each step and the method returns 0. Any property added to equals needs a
     * matching line here.
     */
    override fun hashCode(): Int {
        var result = partNumber.hashCode()
        result = 31 * result + implementer.hashCode()
        result = 31 * result + hardware.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + coreCount.hashCode()
        result = 31 * result + clockSpeed.hashCode()
        result = 31 * result + clusterCount.hashCode()
        result = 31 * result + machine.hashCode()
        result = 31 * result + abi.hashCode()
        result = 31 * result + thermal.hashCode()
        result = 31 * result + cpuName.hashCode()
        result = 31 * result + (cpuCoresInfo?.hashCode() ?: 0)
        result = 31 * result + cpuUsePercent.hashCode()
        result = 31 * result + bogoMips.hashCode()
        result = 31 * result + cpuType.hashCode()
        result = 31 * result + adjustSpeed.hashCode()
        result = 31 * result + scalingDriver.hashCode()
        return result
    }

    /**
     * Alternates decoded label strings with property values in declaration order, then closes with
     * ')'. cpuCoresInfo is appended through StringBuilder's Any overload, so a null list is
     * printed as "null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(NativeStringDecoder.decode(byteArrayOf(), 230))
            .append(partNumber)
            .append(ByteStringDecoder.decode(byteArrayOf(), 250)).append(implementer)
            .append(NativeStringDecoder.decode(byteArrayOf(), 253))
            .append(hardware)
            .append(ByteStringDecoder.decode(byteArrayOf(), 20)).append(features)
            .append(NativeStringDecoder.decode(byteArrayOf(), 172)).append(coreCount)
            .append(ByteStringDecoder.decode(byteArrayOf(), 96)).append(clockSpeed)
            .append(ByteStringDecoder.decode(byteArrayOf(), 210)).append(clusterCount)
            .append(ByteStringDecoder.decode(byteArrayOf(), 117)).append(machine)
            .append(ByteStringDecoder.decode(byteArrayOf(), 54)).append(abi)
            .append(NativeStringDecoder.decode(byteArrayOf(), 97)).append(thermal)
            .append(ByteStringDecoder.decode(byteArrayOf(), 228)).append(cpuName)
            .append(NativeStringDecoder.decode(byteArrayOf(), 252)).append(cpuCoresInfo)
            .append(NativeStringDecoder.decode(byteArrayOf(), 14))
            .append(cpuUsePercent)
            .append(NativeStringDecoder.decode(byteArrayOf(), 133))
            .append(bogoMips)
            .append(ByteStringDecoder.decode(byteArrayOf(), 213)).append(cpuType)
            .append(NativeStringDecoder.decode(byteArrayOf(), 242))
            .append(adjustSpeed)
            .append(NativeStringDecoder.decode(byteArrayOf(), 208))
            .append(scalingDriver)
            .append(')')
            .toString()
    }
}
