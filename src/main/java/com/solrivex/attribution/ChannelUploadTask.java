/*
 * Asks the server for the buy channel of an account. run builds a URL from a stored base address
 * plus the encoded account id, sends the ad fingerprint, app instance id and channel as headers,
 * and starts a GET whose reply goes to ChannelUploadCallback.
 */
package com.solrivex.attribution;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;

import java.util.HashMap;

import app.net.http.HttpClientManager;
import app.storage.StringCodec;
import app.storage.LogUtils;
import core.text.decode.strings.impl.StringDecoder;

public class ChannelUploadTask implements Runnable {
    public final SolarChannelAdapter adapter;
    public final String accountId;
    public final String channel;

    /**
     * The account id comes before the channel here; oppoStoreAccountIdHandle takes them in the
     * opposite order.
     */
    public ChannelUploadTask(SolarChannelAdapter solarChannelAdapter, String str, String str2) {
        this.adapter = solarChannelAdapter;
        this.accountId = str;
        this.channel = str2;
    }

    @Override
    public void run() {
        String str = DeviceInfo.getBaseUrl(StringDecoder.decodeString(new byte[]{}, 254), StringDecoder.decodeString(new byte[]{}, 152))
                + StringCodec.encode(this.accountId);
        HashMap hashMap = new HashMap<>();
        String adFingerprint = DeviceInfo.getAdFingerprint();
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 98),adFingerprint);
        String appInstanceId = DeviceInfo.getAppInstanceId();
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 117),appInstanceId);
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 210),this.channel);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 244),
                NativeStringDecoder.decodeString(new byte[]{}, 78) + hashMap);
        // The callback gets this task so it can reach adapter and channel when the reply arrives.
        HttpClientManager.getInstance()
                .getAsyncWithHeaders(str, null, hashMap, new ChannelUploadCallback(this, str),
                        NativeStringDecoder.decodeString(new byte[]{}, 179));
    }
}
