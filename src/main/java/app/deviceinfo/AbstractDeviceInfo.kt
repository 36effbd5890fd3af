/*
 * Supplies the concrete half of an AppEvent implementation: subclasses provide lifecycle hooks,
 * identifiers, consent LiveData and device-info state, while this class answers app-level queries
 * from the application object held by AppContext. Four getters ask MetaDataReader for a value,
 * passing the application, a decoded key and a second decoded argument, and substitute a decoded
 * fallback when it returns null. Build number and qualified names are derived from
 * CompactStringTable.
 */
package app.deviceinfo

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.model2.ApiResponse
import app.strings2.CompactStringTable
import app.base2.AppContext
import app.downloader.holder.AppEvent
import app.netstate.MetaDataReader
import app.netstate.PackageHelper
import app.report.config.ConfigSettings
import app.strings.builder.StringBuilderHelper
import app.strings.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

 /**
  * getDeviceInfoState carries no override, so concrete subclasses must supply it on top of the
  * AppEvent members.
  */
 abstract class AbstractDeviceInfo: AppEvent {
    abstract override fun init(context: Context)
    abstract override fun reset()
    abstract override fun onResume()
    abstract override fun getCustomValue(key: String): String?
    abstract override fun getOaid(): String?
    abstract override fun getConsentLiveData(): MutableLiveData<Boolean>
    abstract override fun getStatus(): Int
    abstract override fun getDefaultConsent(): LiveData<Boolean>
    abstract override fun getDeviceId(): String?
    abstract override fun getAppId4(): String
    abstract override fun getVendorName(): String?
    abstract override fun getChannel2(): String?
    abstract override fun setLevel(level: Int)
    abstract override fun getRegion(): String
    abstract override fun setCustomId(customId: String)
    abstract override fun onActivityCreated(activity: Activity)
    abstract override fun onActivityStarted(activity: Activity)
    abstract override fun onActivityDestroyed(activity: Activity)
    abstract fun getDeviceInfoState(): LiveData<ApiResponse<ConfigSettings>>


     /**
      * 获取应用ID - 子类可以重写。
      * 从元数据中读取，读取不到时使用默认值
      */
     override fun getAppId(): String {
          // Only null triggers the fallback; an empty string from the reader is returned as is.
          return MetaDataReader.getInstance().readMetaData(
              AppContext.getApplication(),
              StringDecoder.decode(byteArrayOf(), 14),
              NativeStringDecoder.decodeString(byteArrayOf(), 165)
          ) ?: StringDecoder.decode(byteArrayOf(), 255)
     }

     /**
      * 获取应用名称
      */
     override fun getAppName(): String {
         val context = AppContext.getApplication()
         return PackageHelper.getOwnAppLabel(context).toString()
     }

     /**
      * 获取应用版本号
      */
     override fun getAppVersion(): String {
         return PackageHelper.getOwnVersionName(AppContext.getApplication())
     }

     /**
      * 获取渠道信息
      */
     override fun getChannel(): String {
         // Independent of getChannel2, which subclasses provide.
         return MetaDataReader.getInstance().readMetaData(
             AppContext.getApplication(),
             NativeStringDecoder.decodeString(byteArrayOf(), 51),
             StringDecoder.decode(byteArrayOf(), 198)
         ) ?: NativeStringDecoder.decodeString(byteArrayOf(), 107)
     }

     /**
      * 获取包名
      */
     override fun getPackageName(): String {
         return AppContext.getApplication().packageName
     }

     /**
      * Returns AppEvent's default body unchanged.
      */
     override fun getDefaultInfo(): String {
         return super.getDefaultInfo()
     }

     /**
      * 获取构建号（整数形式），无法解析时返回 0
      */
     override fun getBuildNumber(): Int {
         // Strict parsing: "1024" gives 1024, while "1.0.3" or a number beyond Int range gives 0
         // instead of throwing.
         return CompactStringTable.buildNumber.toIntOrNull() ?: 0
     }

     /**
      * 从元数据中读取配置值
      */
     override fun getPrimaryMetaValue(): String {
         return MetaDataReader.getInstance().readMetaData(
             AppContext.getApplication(),
             StringDecoder.decode(byteArrayOf(), 241),
             StringDecoder.decode(byteArrayOf(), 149)
         ) ?: NativeStringDecoder.decodeString(byteArrayOf(), 132)
     }

     /**
      * 拼接名称
      *
      * @param featureId 功能模块
      * @return 拼接后的名称
      */
     override fun buildQualifiedName(featureId: String): String {
         val featureCode = CompactStringTable.featureCode
         // Both a missing and an empty feature code take the builder branch, so the dotted suffix
         // appears only when a code exists.
         return if (featureCode.isNullOrEmpty()) {
             val builder = StringBuilder()
             // featureId goes into the builder with decoded text; finishDecoded completes it and
             // its String result becomes this branch's value.
             StringBuilderHelper.appendDecoded(byteArrayOf(), 64, builder, featureId)
             StringBuilderHelper.finishDecoded(byteArrayOf(), 182, builder)
         } else {
             // For featureId "pay" and featureCode "v2" this yields the decoded prefix followed by
             // "pay.v2".
             StringDecoder.decode(byteArrayOf(), 186) + featureId + "." + featureCode
         }
     }

     /**
      * 从元数据中读取配置值
      */
     override fun getSecondaryMetaValue(): String {
         // Same null-only fallback as getPrimaryMetaValue, with its own key, argument and default.
         return MetaDataReader.getInstance().readMetaData(
             AppContext.getApplication(),
             NativeStringDecoder.decodeString(byteArrayOf(), 154),
             NativeStringDecoder.decodeString(byteArrayOf(), 7)
         ) ?: StringDecoder.decode(byteArrayOf(), 40)
     }


}
