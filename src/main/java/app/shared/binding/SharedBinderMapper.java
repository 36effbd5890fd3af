/*
 * Subclasses EmptyBinderMapper without adding or overriding anything.
 */
package app.shared.binding;

import app.ui.databinding.EmptyBinderMapper;

public class SharedBinderMapper extends EmptyBinderMapper {
}
