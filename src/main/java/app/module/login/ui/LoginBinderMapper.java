/*
 * Subclass of EmptyBinderMapper with no members, so it behaves exactly as its base class.
 */
package app.module.login.ui;

import app.ui.databinding.EmptyBinderMapper;

public class LoginBinderMapper extends EmptyBinderMapper {
}
