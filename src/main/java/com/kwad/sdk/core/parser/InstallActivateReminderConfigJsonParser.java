/*
 * Reads and writes four int settings of InstallActivateReminderConfig, each with a default used
 * when the JSON lacks the key. parseJson and toJson cast the model and delegate to private static
 * helpers. Writing always emits all four fields, even when they are 0, so a stored 0 survives the
 * round trip instead of falling back to the default.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the install activation reminder config from and to JSON; keys and defaults are decoded at runtime.
 */
public final class InstallActivateReminderConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, json);
    }

    private static void readFields(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject json) {
        // A null source keeps the model's current values, not the decoded defaults.
        if (json == null) {
            return;
        }
        // The default is a decoded string turned into an int by new Integer(String), which throws
        // NumberFormatException unless the text is a valid integer; the default applies when the
        // key is missing or not numeric.
        installActivateReminderConfig.noticeTotalCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 139), new Integer(StringDecoder.decodeString(new byte[]{}, 27)).intValue());
        installActivateReminderConfig.perAppNoticeCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 212), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 139)).intValue());
        installActivateReminderConfig.noticeAppearTime = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 98), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 87)).intValue());
        installActivateReminderConfig.noticeContinueTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 241), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 184)).intValue());
    }

    private static JSONObject writeFields(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject json) {
        // A null target yields a new object; a non-null one is filled in place and returned, with
        // these four keys overwriting any earlier values.
        JSONObject result = json == null ? new JSONObject() : json;
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 126), installActivateReminderConfig.noticeTotalCount);
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 43), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 93), installActivateReminderConfig.noticeAppearTime);
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 119), installActivateReminderConfig.noticeContinueTime);
        return result;
    }
}
