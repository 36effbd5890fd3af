/*
 * Subclass of AdManager3 that adds no members, so it inherits its parent's behavior unchanged.
 */
package com.app.analytics;

import ad.core.container.AdManager3;

public class PluginManager2 extends AdManager3 {
}
