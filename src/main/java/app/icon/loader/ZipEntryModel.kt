/*
 * Gives StringPairModel the alias AdEvent, plus two read-only views of it: filePath reads its
 * first value and entryName reads its second.
 */
package app.icon.loader

typealias AdEvent = StringPairModel

val StringPairModel.filePath: String
    get() = first

val StringPairModel.entryName: String
    get() = second
