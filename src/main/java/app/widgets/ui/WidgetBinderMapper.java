/*
 * Extends EmptyBinderMapper without overriding anything, so all of its behavior is inherited.
 */
package app.widgets.ui;

import app.ui.databinding.EmptyBinderMapper;

public class WidgetBinderMapper extends EmptyBinderMapper {
}
