/*
 * Lists the three outcomes of a flow: completed, skipped or failed.
 */
package app.core.base.support.lifecycle.result.state

enum class FlowState {
    COMPLETED,
    SKIPPED,
    FAILED
}
