/*
 * Named EmptyBinderMapper subclass; all behaviour comes from the parent class.
 */
package app.module.player.ui;

import app.ui.databinding.EmptyBinderMapper;

public class PlayerBinderMapper extends EmptyBinderMapper {
}
