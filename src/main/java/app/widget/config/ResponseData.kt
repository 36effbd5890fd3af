/*
 * Holds no fields or methods; only its type is defined.
 */
package app.widget.config

class ResponseData
