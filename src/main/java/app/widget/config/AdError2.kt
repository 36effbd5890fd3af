/*
 * Empty class with no members or state.
 */
package app.widget.config

class AdError2
