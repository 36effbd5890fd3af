/*
 * An empty class declaring no fields, constructors or methods.
 */
package app.module.web.core;

public class ModuleEntry {
}
