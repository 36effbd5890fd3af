/*
 * Reads the host of the incoming deep-link URI and handles two decoded host values, closing at
 * once on any other. Each handled host reads an id from a query parameter and looks for a material
 * with that id in SessionManager's payload. When the material carries an action, its type, value
 * and category name go to ActivityNavigator.navigate together with three callbacks. Otherwise the
 * widget branch falls back to IntentRouter and, if a class name was given, a direct launch, while
 * the background branch opens a fixed Router path.
 */
package com.app.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.Oo.oo.OOoO.NativeStringDecoder
import com.session.SessionManager
import app.intent.ActivityNavigator
import app.intent.IntentRouter
import lib.logging.core.base.log.api.Logger2
import com.alibaba.android.arouter.launcher.ARouter as Router
import lib.strings.codec.text.decode.StringDecoder

/**
 * Activity that handles incoming deep links and routes them by host,
 * using the actions found in the session config through ActivityNavigator.
 */
class DeepLinkActivity : AppCompatActivity() {

    /**
     * A getter, so every access fetches a logger again, with its tag decoded at that moment.
     */
    private val tracker
        get() = Logger2.forTag(NativeStringDecoder.decodeString(byteArrayOf(), 27))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tracker.log(NativeStringDecoder.decodeString(byteArrayOf(), 120))

        val data: Uri? = intent.data
        // A missing URI or host becomes an empty string, so the host comparisons below need no
        // null checks.
        val targetHost: String = data?.host ?: ""

        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 47))
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 163))

        if (targetHost == StringDecoder.decode(byteArrayOf(), 152)) {
            // The id defaults to empty so the lookup always has a non-null value to compare, while
            // the class name stays null when the parameter is absent.
            val materialId = data?.getQueryParameter(NativeStringDecoder.decodeString(byteArrayOf(), 174)) ?: ""
            val targetClassName = data?.getQueryParameter(NativeStringDecoder.decodeString(byteArrayOf(), 45))

            // Tìm Action tương ứng từ remote config
            val config = SessionManager.getInstance().payload
            // Takes the first material whose id matches; a null payload, a null list or no match
            // all give null and select the fallback branch.
            val widgetAction = config?.widgetMaterials?.find { it.id == materialId }?.action

            if (widgetAction != null) {
                // The lambdas, in order, re-route the original intent, finish, and open a Router
                // path with one string extra before finishing; when each runs is decided inside
                // navigate.
                ActivityNavigator.navigate(
                    this,
                    widgetAction.type,
                    widgetAction.value,
                    widgetAction.categoryName,
                    {
                        IntentRouter.route(intent, "")
                    },
                    {
                        finish()
                    },
                    {
                        Router.getInstance().build(NativeStringDecoder.decodeString(byteArrayOf(), 92))
                            .withString(NativeStringDecoder.decodeString(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 174))
                            .navigation()
                        finish()
                    }
                )
            } else {
                // Nếu không có action trong config, cứ chuyển hướng dựa trên targetClassName nếu có
                IntentRouter.route(intent, "")
                // Launches a screen only when a class name was supplied.
                if (!targetClassName.isNullOrEmpty()) {
                    val targetClass: Any = Class.forName(targetClassName)
                    val navIntent = Intent(this, targetClass as Class<*>)
                    // Copies every extra of the incoming intent, then adds one more decoded extra.
                    navIntent.putExtras(intent)
                    navIntent.putExtra(StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 121))
                    startActivity(navIntent)
                }
                // Runs whether or not a screen was launched above.
                finish()
            }

        }
        else if (targetHost == StringDecoder.decode(byteArrayOf(), 129)) {
            val backgroundId = data?.getQueryParameter(StringDecoder.decode(byteArrayOf(), 116))
            val config = SessionManager.getInstance().payload
            val backgroundAction = config?.backgroundMaterials?.find { it.id == backgroundId }?.action

            // Unlike the widget branch, routing happens before the action check, with an empty
            // string when no id was given.
            IntentRouter.route(intent, backgroundId ?: "")

            if (backgroundAction != null) {
                // The first callback is empty here, so that slot does nothing for background
                // actions.
                ActivityNavigator.navigate(
                    this,
                    backgroundAction.type,
                    backgroundAction.value,
                    backgroundAction.categoryName,
                    {
                    }, { finish() }, {
                        Router.getInstance().build(NativeStringDecoder.decodeString(byteArrayOf(), 166))
                            .withString(StringDecoder.decode(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 122))
                            .navigation()
                        finish()
                    }
                )
            } else {
                // With no matching action, opens a fixed Router path with one extra and closes.
                Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 177))
                    .withString(NativeStringDecoder.decodeString(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 127))
                    .navigation()
                finish()
            }
        }
        else {
            // Unrecognized host: just close this activity
            finish()
        }
    }
}
