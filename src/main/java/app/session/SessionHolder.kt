/*
 * A singleton object that adds nothing to its TaggedLogger superclass.
 */
package app.session

import app.logging.TaggedLogger

object SessionHolder : TaggedLogger()
