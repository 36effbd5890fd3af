/*
 * A named EmptyBinderMapper subclass that inherits all of its behaviour.
 */
package app.modules;

import app.ui.databinding.EmptyBinderMapper;

public class AdError2 extends EmptyBinderMapper {
}
