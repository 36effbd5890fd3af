/*
 * Registers an implementation of PluginService through the @Service annotation. getId and
 * getServiceName each call a decoder afresh on every invocation.
 */
package app.download.plugin.service;

import com.didi.drouter.annotation.Service;
import com.Oo.oo.OOoO.NativeStringDecoder;

import app.base.service.PluginService;
import app.util.strings.StringDecoder;

@Service(function = PluginService.class)
public final class PluginServiceImpl implements PluginService {
    static {
        // Runs once at class load, and the result is discarded.
        NativeStringDecoder.decodeString(new byte[]{}, 236);
    }

    @Override
    public Object getId() {
        return StringDecoder.decode(new byte[]{}, 227);
    }

    @Override
    public String getServiceName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 207);
    }
}
