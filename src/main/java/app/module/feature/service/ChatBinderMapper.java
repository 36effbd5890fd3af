/*
 * Subclass of EmptyBinderMapper that adds nothing and keeps its behavior unchanged.
 */
package app.module.feature.service;

import app.ui.databinding.EmptyBinderMapper;

public class ChatBinderMapper extends EmptyBinderMapper {
}
