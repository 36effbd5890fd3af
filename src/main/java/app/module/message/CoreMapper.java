/*
 * A subclass of EmptyBinderMapper that inherits everything and declares nothing.
 */
package app.module.message;

import app.ui.databinding.EmptyBinderMapper;

public class CoreMapper extends EmptyBinderMapper {
}
