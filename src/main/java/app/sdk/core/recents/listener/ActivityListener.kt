/*
 * Member-less listener type that RecentsController registers.
 */
package app.sdk.core.recents.listener

interface ActivityListener
