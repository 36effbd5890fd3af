/*
 * Subclass of EmptyBinderMapper that adds nothing and keeps its behavior unchanged.
 */
package app.module.account;

import app.ui.databinding.EmptyBinderMapper;

public class AppBindingMapper extends EmptyBinderMapper {
}
