/*
 * A binder mapper that adds no members and takes all of its behavior from EmptyBinderMapper.
 */
package app.core.modules.binding;

import app.ui.databinding.EmptyBinderMapper;

public class ModuleMapperD extends EmptyBinderMapper {
}
