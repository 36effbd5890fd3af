/*
 * Cutout strategy that takes its answers from static methods on a class loaded by reflection. The
 * class and method names come from two string decoders. hasNotch returns that class's flag, and
 * getStatusBarInsets reads a size from it and passes the size to getRotationInsets.
 */
package app.display.safearea

import android.content.Context
import android.graphics.Rect
import app.strings.codec.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CutoutInfoProvider : CutoutStrategy() {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun hasNotch(context: Context): Boolean {
        return checkReflectiveFlag(context)
    }

    override fun getStatusBarInsets(context: Context): Rect {
        // The cutout size passed to getRotationInsets stays 0 unless the flag is true and every
        // call succeeds.
        var thirdCutoutSize = 0
        try {
            val FtHuawei = context.classLoader.loadClass(NativeStringDecoder.decodeString(byteArrayOf(), 56))
            val notchMethod = FtHuawei.getMethod(StringDecoder.decode(byteArrayOf(), 250))
            val hasNotch: Boolean = notchMethod.invoke(FtHuawei) as Boolean
            // The size method is called even when the flag is false; only the use of its result
            // depends on the flag.
            val sizeMethod: Method = FtHuawei.getMethod(NativeStringDecoder.decodeString(byteArrayOf(), 59))
            val ret2 = sizeMethod.invoke(FtHuawei) as IntArray
            // The cutout size is taken from the second entry of the returned array
            if (hasNotch) {
                val thirdSizeString = ret2[1].toString()
                thirdCutoutSize = Integer.parseInt(thirdSizeString)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: Exception) {
            // This catch also takes failed casts and a returned array shorter than two entries,
            // leaving the size at 0.
            e.printStackTrace()
        }
        return getRotationInsets(context, thirdCutoutSize)
    }


    // Reads a flag from a static method of a class looked up by reflection
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    private fun checkReflectiveFlag(context: Context): Boolean {
        var result = false
        // Only a missing class or method is caught here. Access and invocation errors, and a null
        // or non-Boolean result, propagate to the caller of hasNotch.
        try {
            val FtHuawei = context.classLoader.loadClass(NativeStringDecoder.decodeString(byteArrayOf(), 230))
            val meth = FtHuawei.getMethod(NativeStringDecoder.decodeString(byteArrayOf(), 16))
            val res = meth.invoke(FtHuawei)
            result = res as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return result
    }
}
