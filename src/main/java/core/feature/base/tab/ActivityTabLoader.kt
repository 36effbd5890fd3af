/*
 * Declares an empty marker interface with no methods to implement.
 */
package core.feature.base.tab

interface ActivityTabLoader
