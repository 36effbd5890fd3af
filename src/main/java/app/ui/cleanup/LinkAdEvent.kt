/*
 * A PlayerListener subclass with no overrides and no fields of its own.
 */
package app.ui.cleanup

import app.player.lifecycle.PlayerListener

class LinkAdEvent : PlayerListener()
