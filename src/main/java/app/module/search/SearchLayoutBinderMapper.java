/*
 * An EmptyBinderMapper subclass that adds no members or overrides.
 */
package app.module.search;

import app.ui.databinding.EmptyBinderMapper;

public class SearchLayoutBinderMapper extends EmptyBinderMapper {
}
