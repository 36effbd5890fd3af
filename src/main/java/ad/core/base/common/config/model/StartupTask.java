/*
 * One-method contract for a unit of work run through execute.
 */
package ad.core.base.common.config.model;

public interface StartupTask {
    void execute();
}
