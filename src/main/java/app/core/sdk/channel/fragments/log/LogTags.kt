/*
 * Holds the constant log tag "Fragments".
 */
package app.core.sdk.channel.fragments.log

object LogTags {
    const val TAG = "Fragments"
}
