/*
 * Subclass of EmptyBinderMapper that adds no members, so it behaves exactly like its parent.
 */
package app.push.heytap;

import app.ui.databinding.EmptyBinderMapper;

public class ModuleMapperC extends EmptyBinderMapper {
}
