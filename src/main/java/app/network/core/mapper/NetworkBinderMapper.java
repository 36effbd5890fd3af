/*
 * EmptyBinderMapper subclass that declares nothing of its own.
 */
package app.network.core.mapper;

import app.ui.databinding.EmptyBinderMapper;

public class NetworkBinderMapper extends EmptyBinderMapper {
}
