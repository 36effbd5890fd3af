/*
 * Shared static slots for a show limiter, a load tracker and a startup task; each stays null until
 * some caller assigns it.
 */
package ad.core.base.common.config;

import ad.core.base.common.config.model.LoadTracker;
import ad.core.base.common.config.model.ShowLimiter;
import ad.core.base.common.config.model.StartupTask;

public class ConfigCenter {
    public static ShowLimiter showLimiter;
    public static LoadTracker loadTracker;
    public static StartupTask startupTask;
}
