/*
 * PlayerListener subclass that adds no members of its own.
 */
package app.tab.ui

import app.player.lifecycle.PlayerListener

class AdError2 : PlayerListener()
