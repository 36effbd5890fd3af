// Stand-in for UserDemographic of the ad SDK (package com.kwad.sdk.core.request.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class UserDemographic extends JsonParseable {
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
    public String thirdUserId;
    public String thirdUserName;
    public UserDemographic() {
    }
    public static class ThirdInterest {
        public ThirdInterest() {
        }
    }
    public static class ThirdUserId {
        public ThirdUserId() {
        }
    }
    public static class ThirdUserName {
        public ThirdUserName() {
        }
    }
}
