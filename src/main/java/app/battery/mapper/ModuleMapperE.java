/*
 * Binder mapper that adds nothing to EmptyBinderMapper, so all of its behavior is inherited.
 */
package app.battery.mapper;

import app.ui.databinding.EmptyBinderMapper;

public class ModuleMapperE extends EmptyBinderMapper {
}
