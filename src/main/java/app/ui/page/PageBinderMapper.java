/*
 * Adds nothing to EmptyBinderMapper, so it has exactly its parent's behavior.
 */
package app.ui.page;

import app.ui.databinding.EmptyBinderMapper;

public class PageBinderMapper extends EmptyBinderMapper {
}
