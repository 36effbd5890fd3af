/*
 * Adds no members of its own, so it behaves exactly as EmptyBinderMapper does.
 */
package app.ui.databinding.feature.generated;

import app.ui.databinding.EmptyBinderMapper;

public class GeneratedLayoutMapper extends EmptyBinderMapper {
}
