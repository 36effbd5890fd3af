// Stand-in for EventUploader of the ad SDK (package com.bytedance.sdk.component.eventlog.session.upload), which no registry serves: the default uploader; nothing is sent.
package com.bytedance.sdk.component.eventlog.session.upload;

import com.bytedance.sdk.component.eventlog.api.upload.BaseUploaderPlaceholder;

public class EventUploader extends BaseUploaderPlaceholder {
}
