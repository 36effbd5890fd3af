/*
 * Subclass of EmptyBinderMapper that adds nothing and inherits all its behavior.
 */
package network.monitor;

import app.ui.databinding.EmptyBinderMapper;

public class CheckoutBinderMapper extends EmptyBinderMapper {
}
