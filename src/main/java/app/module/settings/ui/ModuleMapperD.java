/*
 * Subclass of EmptyBinderMapper that declares no members of its own.
 */
package app.module.settings.ui;

import app.ui.databinding.EmptyBinderMapper;

public class ModuleMapperD extends EmptyBinderMapper {
}
