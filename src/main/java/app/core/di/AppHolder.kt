/*
 * The contract for something that can supply the Application and a shared Gson instance.
 */
package app.core.di

import android.app.Application
import com.google.gson.Gson

interface AppHolder {
    fun application(): Application

    fun gson(): Gson
}
