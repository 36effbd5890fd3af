/*
 * Subclass of EmptyBinderMapper with no fields, methods or overrides of its own.
 */
package app.module.media.data;

import app.ui.databinding.EmptyBinderMapper;

public class MediaDataBinderMapper extends EmptyBinderMapper {
}
