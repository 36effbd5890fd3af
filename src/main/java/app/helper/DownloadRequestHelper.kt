/*
 * Subclass of DefaultNativeRender that adds nothing and inherits all of its behaviour.
 */
package app.helper

import androidx.appcompat.widget.DefaultNativeRender

class DownloadRequestHelper : DefaultNativeRender()
