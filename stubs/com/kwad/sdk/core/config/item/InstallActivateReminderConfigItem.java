// Stand-in for InstallActivateReminderConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.JsonParseable;

public class InstallActivateReminderConfigItem {
    public InstallActivateReminderConfigItem() {
    }
    public static class InstallActivateReminderConfig extends JsonParseable {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public InstallActivateReminderConfig() {
        }
    }
}
