/*
 * A named subclass of EmptyBinderMapper that adds no members or behaviour.
 */
package app.module.media.core;

import app.ui.databinding.EmptyBinderMapper;

public class MediaBindingMapper extends EmptyBinderMapper {
}
