/*
 * Declares a final subclass of PlayerListener with no members, so it behaves exactly like its
 * parent.
 */
package app.download.plugin.module;

import app.player.lifecycle.PlayerListener;

public final class ModuleServiceImpl extends PlayerListener {
}
