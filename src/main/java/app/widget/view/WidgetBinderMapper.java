/*
 * Subclass of EmptyBinderMapper that adds nothing and behaves exactly like its parent.
 */
package app.widget.view;

import app.ui.databinding.EmptyBinderMapper;

public class WidgetBinderMapper extends EmptyBinderMapper {
}
