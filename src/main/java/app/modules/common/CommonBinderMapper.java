/*
 * A subclass of EmptyBinderMapper that adds nothing to its parent.
 */
package app.modules.common;

import app.ui.databinding.EmptyBinderMapper;

public class CommonBinderMapper extends EmptyBinderMapper {
}
