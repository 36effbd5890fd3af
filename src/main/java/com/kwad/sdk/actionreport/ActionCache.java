/*
 * Keeps pending report actions in a static map keyed by action id and uploads them in batches.
 * addAction builds a record from a ReportEvent and stores it unless the map is already over its
 * limit, then calls uploadIfNeeded. That upload runs only when the map is non-empty and the
 * configured interval has passed since the last upload. On success the callback removes exactly
 * the snapshot that was sent, so actions added while the upload is running stay queued for the
 * next batch.
 */
package com.kwad.sdk.actionreport;

import androidx.annotation.WorkerThread;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.CommercialLog;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionCache {
    private static final Map<String, ReportAction> actionMap = new ConcurrentHashMap<>();
    private static long lastUploadTime;

    public static void onUploaded(List list) {
        removeActions(list);
    }

    public static void uploadIfNeeded() {
        long now = System.currentTimeMillis();
        long interval = now - lastUploadTime;
        // lastUploadTime starts at 0, so the first call that finds any pending action passes the
        // interval check and uploads at once.
        boolean flag = actionMap.size() > 0 && interval > ConfigManager.getInstance().getIntervalTime();
        if (flag) {
            // The timestamp is set before the upload starts, so further calls within the interval
            // do not start another batch even if this one fails; actions that were not uploaded
            // stay in the map.
            lastUploadTime = System.currentTimeMillis();
            final List actionList = getActionList();
            StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 222));
            sb.append(actionList.size());
            ConfigUtils.onDebug();
            ActionUploader.uploadActions(actionList, new ActionUploader.UploadCallback() {
                @Override
                public final void onSuccess() {
                    ConfigUtils.onDebug();
                    onUploaded(actionList);
                }
            });
        }
    }

    @WorkerThread
    public synchronized static void addAction(final ReportEvent reportEvent, final boolean realTime) {
        Map<String, ReportAction> map = ActionCache.actionMap;
        // at most 200 pending actions are kept
        if (map.size() > 200) {
            ConfigUtils.sendLog(NativeStringDecoder.decodeString(new byte[]{}, 9),
                    NativeStringDecoder.decodeString(new byte[]{}, 150));
        } else {
            ReportAction buildAction = buildActionRecord(reportEvent, realTime);
            // The log id is the map key, so a record with an id already present replaces the
            // earlier one.
            map.put(buildAction.actionId, buildAction);
        }
        uploadIfNeeded();
    }

    private static ReportAction buildActionRecord(ReportEvent reportEvent, boolean realTime) {
        CommercialLog.Builder builder;
        if (realTime) {
            builder = CommercialLog.Builder.realTime();
        } else {
            builder = CommercialLog.Builder.nonRealTime();
        }

        CommercialLog log = builder.setBusinessType(BusinessType.OTHER).setSubBusinessType(SubBusinessType.OTHER)
                .setTag(NativeStringDecoder.decodeString(new byte[]{}, 61))
                .setName(reportEvent.pageName)
                .setMessage(reportEvent.toJson()).build();

        String actionId = log.getId();
        String actionData = log.toString();
        return new ReportAction(actionId, actionData, reportEvent);
    }

    private static synchronized List<ReportAction> getActionList() {
        // The values are copied into a new list so the upload and the later removal work on a
        // fixed snapshot while other threads keep adding to the map.
        List<ReportAction> actionList = new ArrayList<>(actionMap.size());
        for (Map.Entry<String, ReportAction> entry : actionMap.entrySet()) {
            actionList.add(entry.getValue());
        }
        return actionList;
    }

    private static synchronized void removeActions(List<ReportAction> actionList) {
        if (actionList != null) {
            for (ReportAction action : actionList) {
                // Removal is by id only; a null list is ignored, and ids no longer in the map are
                // skipped without error.
                actionMap.remove(action.actionId);
            }
        }
    }

}
