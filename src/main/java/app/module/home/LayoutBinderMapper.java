/*
 * Subclass of EmptyBinderMapper that declares nothing, so it keeps all of its behavior.
 */
package app.module.home;

import app.ui.databinding.EmptyBinderMapper;

public class LayoutBinderMapper extends EmptyBinderMapper {
}
