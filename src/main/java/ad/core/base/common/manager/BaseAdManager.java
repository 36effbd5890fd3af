/*
 * Abstract base for ad managers that adds nothing beyond SingletonBase.
 */
package ad.core.base.common.manager;

import app.base3.SingletonBase;

public abstract class BaseAdManager extends SingletonBase {
}
