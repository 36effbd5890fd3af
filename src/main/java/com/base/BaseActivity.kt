/*
 * Activity base that calls the subclass's initView after the framework onCreate. It then looks up
 * a stored Fragment and, when one is found, places it in the container view.
 */
package com.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.nav.store.FragmentStore
import app.util.crypto.text.codec.StringDecoder

abstract class BaseActivity : AppCompatActivity() {

    abstract fun initView(savedInstanceState: Bundle?)

    open fun getContainerId(): Int = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        (FragmentStore.getInstance().get(StringDecoder.decode(byteArrayOf(), 82)) as? Fragment)?.also {
            // replace swaps out whatever the container holds and tags the fragment with its class
            // name, so it can be found later by tag.
            supportFragmentManager.beginTransaction().replace(getContainerId(), it, it.javaClass.name).commit()
        }
    }
}
