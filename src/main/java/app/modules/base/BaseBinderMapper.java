/*
 * EmptyBinderMapper subclass with no members or overrides of its own.
 */
package app.modules.base;

import app.ui.databinding.EmptyBinderMapper;

public class BaseBinderMapper extends EmptyBinderMapper {
}
