/*
 * Sends commands to DownloadService by starting it with an Intent that carries an int action code
 * and a package name. Code 1 starts a download with its request, 2 pauses, and 4 installs from a
 * file path. Each method builds its own Intent and calls startService. Exceptions are caught:
 * startDownload prints the stack trace, while pause and install ignore them.
 */
package com.kwad.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class DownloadLauncher {
    public static void startDownload(Context context, String packageName, DownloadTask.DownloadRequest downloadRequest) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            // Action code 1; pause sends 2 and install sends 4.
            intent.putExtra(O.o0oooO(new byte[]{}, 215), 1);
            intent.putExtra(O.o0oooO(new byte[]{}, 154), packageName);
            // DownloadRequest must match one of Intent.putExtra's object overloads for it to
            // travel as an extra.
            intent.putExtra(o0oooO.o0oooO(new byte[]{}, 139), downloadRequest);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pause(Context context, String packageName) {
        Logger.d(o0oooO.o0oooO(new byte[]{}, 172), O.o0oooO(new byte[]{}, 150));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(O.o0oooO(new byte[]{}, 90), 2);
            intent.putExtra(o0oooO.o0oooO(new byte[]{}, 121), packageName);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void install(Context context, String packageName, String filePath) {
        Logger.d(o0oooO.o0oooO(new byte[]{}, 14), o0oooO.o0oooO(new byte[]{}, 132));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(O.o0oooO(new byte[]{}, 139), 4);
            intent.putExtra(o0oooO.o0oooO(new byte[]{}, 157), packageName);
            // The APK location goes along as a string extra next to the package name.
            intent.putExtra(o0oooO.o0oooO(new byte[]{}, 200), filePath);
            context.startService(intent);
        } catch (Exception e) {
        }
    }
}
