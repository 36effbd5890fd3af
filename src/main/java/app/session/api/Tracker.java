/*
 * Tracking service contract covering setup, submitting string content, identification settings,
 * and flushing, cancelling or releasing.
 */
package app.session.api;

import app.session.model.TaskCallback;

/**
 * Tracker接口
 */
public interface Tracker {

    void init();

    void track(String trackContent);

    void setTaskCallback(TaskCallback callback);

    void cancel();

    void flush();

    void setChannel(String channel);

    void release();

    void setDeviceId(String deviceId);
}
