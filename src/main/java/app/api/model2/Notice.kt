/*
 * Declares an empty class with no state or behavior.
 */
package app.api.model2

class Notice
