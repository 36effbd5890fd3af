// Stand-in for HeyTap push's PushService (com.heytap.mcssdk), which no registry serves: it asks for nothing;
// the notification permission stays as the system has it.
package com.heytap.mcssdk;

public final class PushService {
    private static final PushService INSTANCE = new PushService();

    private PushService() {
    }

    public static PushService getInstance() {
        return INSTANCE;
    }

    public void requestNotificationPermission() {
    }
}
