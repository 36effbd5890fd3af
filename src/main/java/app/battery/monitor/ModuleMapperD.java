/*
 * Binder mapper that adds nothing to EmptyBinderMapper, so all of its behavior is inherited.
 */
package app.battery.monitor;

import app.ui.databinding.EmptyBinderMapper;

public class ModuleMapperD extends EmptyBinderMapper {
}
