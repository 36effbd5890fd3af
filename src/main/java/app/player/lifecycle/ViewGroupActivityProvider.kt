/*
 * AppConfig implementation that carries a ViewGroup container.
 */
package app.player.lifecycle

import android.view.ViewGroup

class ViewGroupActivityProvider(val container: ViewGroup) : AppConfig
