/*
 * Five screen kinds; StorageScanFragment sets DIALOG when its scan animation ends.
 */
package app.download.viewmodel;

public enum FragmentKind {
    DEFAULT,
    NONE,
    HOME,
    DIALOG,
    LAUNCH
}
