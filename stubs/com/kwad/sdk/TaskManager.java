// Stand-in for TaskManager of the ad SDK (package com.kwad.sdk), which no registry serves: keeps the download tasks by
// id; no download is run here.
package com.kwad.sdk;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ServiceProvider.getContext();
    }

    public void addTask(int id, DownloadTask task) {
        tasks.put(id, task);
    }

    public DownloadTask getTask(int id) {
        return tasks.get(id);
    }

    public void onNotificationAction(int id) {
    }
}
