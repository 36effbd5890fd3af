/*
 * A single shared TaggedLogger instance that adds no behaviour.
 */
package app.ui.card.model.logging.writer

import app.logging.TaggedLogger

object LogWriter : TaggedLogger()
