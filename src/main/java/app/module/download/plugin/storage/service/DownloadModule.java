/*
 * Declares an empty class with no fields or methods.
 */
package app.module.download.plugin.storage.service;

public class DownloadModule {
}
