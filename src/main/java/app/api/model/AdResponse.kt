/*
 * Gson model for a response whose "info" object carries attribution details: spread link and name,
 * channel, click time, ua, uip, and plan, group and creative ids and names.
 */
package app.api.model

import com.google.gson.annotations.SerializedName as RemoteKey

class AdResponse {

    /**
     * Stays null when the response has no "info" key, so callers must check it before reading
     * fields.
     */
    @RemoteKey("info")
    var info: AdInfo2? = null

    class AdInfo2 {
        /**
         * Gson builds AdInfo2 through its implicit no-argument constructor, so each key missing
         * from the JSON keeps its empty-string default.
         */
        @RemoteKey("result")
        var result: String = ""

        @RemoteKey("spreadurl")
        var spreadUrl: String = ""

        @RemoteKey("spreadname")
        var spreadName: String = ""

        @RemoteKey("channel")
        var channel: String = ""

        @RemoteKey("clicktime")
        var clickTime: String = ""

        @RemoteKey("ua")
        var ua: String = ""

        @RemoteKey("uip")
        var uip: String = ""

        @RemoteKey("planid")
        var planId: String = ""

        @RemoteKey("groupid")
        var groupId: String = ""

        @RemoteKey("csite")
        var csite: String = ""

        @RemoteKey("ctype")
        var ctype: String = ""

        @RemoteKey("creativeid")
        var creativeId: String = ""

        @RemoteKey("subchannel")
        var subchannel: String = ""

        @RemoteKey("planname")
        var planName: String = ""

        @RemoteKey("groupname")
        var groupName: String = ""

        @RemoteKey("creativename")
        var creativeName: String = ""

        @RemoteKey("vid")
        var vid: String = ""

        @RemoteKey("accountid")
        var accountId: String = ""
    }
}
