/*
 * Single-method handler that receives a RequestInfo together with a ChannelInfo.
 */
package app.net.callback;

import framework.core.service.model.ChannelInfo;
import framework.core.service.model.RequestInfo;

public interface RequestHandler {
    void handle(RequestInfo request, ChannelInfo channel);
}
