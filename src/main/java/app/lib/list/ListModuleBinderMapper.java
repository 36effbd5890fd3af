/*
 * Subclass of EmptyBinderMapper that adds nothing and keeps its behavior unchanged.
 */
package app.lib.list;

import app.ui.databinding.EmptyBinderMapper;

public class ListModuleBinderMapper extends EmptyBinderMapper {
}
