/*
 * Maps many JS method names onto requests to one AdSession. register binds each decoded method
 * name to its own CommandForwardHandler carrying a decoded action. handle packs the JS argument
 * into a RequestParams with a fixed type and that action, then returns whatever session.request
 * yields. Every handler created by one register call shares the session passed in, so all these
 * commands reach the same AdSession.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import runtime.strings.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Forwards a JS call to the AdSession as a request for the action it was registered with.
 * */
public class CommandForwardHandler extends BridgeHandler<JSONObject, JSONObject> {

    /**
     * Sent as RequestParams.action; it is fixed when the handler is built, so a given instance
     * always forwards to the same action.
     */
    private String action;
    /**
     * Held strongly, unlike the weak references in the task-based handlers, so the session stays
     * reachable for as long as this handler is.
     */
    private AdSession session;

    public CommandForwardHandler(String action, AdSession AdSession) {
        this.session = AdSession;
        this.action = action;
    }

    /**
     * Makes 27 load calls, each pairing a JS method name with the action that name forwards to.
     * Both strings are produced here at registration time by StringDecoder or NativeStringDecoder,
     * and a name and its action may come from different decoders. Adding a command means adding
     * one more load line with its own name and action; the same session argument is reused for
     * every handler.
     */
    public static void register(RequestSender sender, AdSession session) {
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 254), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 112), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 87), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 217), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 81), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 68), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 40), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 227), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 42), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 225), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 197), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 57), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 129), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 214), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 249), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 138), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 57), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 10), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 117), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 203), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 185), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 180), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 93), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 198), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 56), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 42), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 177), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 116), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 239), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 42), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 49), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 138), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 218), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 72), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 128), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 220), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 185), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 31), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 64), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 78), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 91), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 80), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 148), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 22), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 185), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 150), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 198), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 120), session));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 77), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 66), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 253), new CommandForwardHandler(StringDecoder.decodeString(new byte[]{}, 254), session));
        sender.load(StringDecoder.decodeString(new byte[]{}, 132), new CommandForwardHandler(NativeStringDecoder.decodeString(new byte[]{}, 233), session));
    }

    @Override
    public JSONObject handle(JSONObject object, HandlerContext ctx) throws Exception {
        // A new RequestParams is built per call, so separate calls never share a params object.
        AdSession.RequestParams params = new AdSession.RequestParams();
        // type is the same decoded constant for every command, so commands are told apart only by
        // the action field.
        params.type = NativeStringDecoder.decodeString(new byte[]{}, 67);
        params.action = action;
        // The JS argument is passed through as-is, including null, and its interpretation is left
        // to AdSession.
        params.params = object;

        // The 3 is passed unchanged to request and is the same for every command; the returned
        // JSON becomes the bridge result.
        return session.request(params, 3);
    }
}
