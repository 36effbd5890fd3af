/*
 * Posts and updates Android status-bar notifications, each keyed by a caller-supplied path. show
 * hashes the path into a notification id, records the id in idMap, builds either a custom
 * RemoteViews progress layout or a standard builder, and posts the result. updateProgress,
 * updateTitle, updateLargeIcon and finishDownload then edit the shared builder or remoteViews and
 * repost under the id found for the path. The one singleton holds a single builder and
 * remoteViews, so every update edits whatever show built last. Tapping a notification sends a
 * broadcast to DownloadReceiver carrying both ids and the path. finishDownload stores the finished
 * file per path for getFile, and cancel clears those records.
 */
package app.notify.progress;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.cxt.app.R;
import app.download.manager.DownloadReceiver;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.util.HashMap;

import app.util.crypt.strings.codec.StringDecoder;
import app.util.text.builder.TextBuilders;

public class NotificationHelper {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_PROGRESS = 2;
    /**
     * TYPE_PROGRESS and TYPE_DOWNLOAD share the value 2, so show treats either as a request for
     * the custom progress layout.
     */
    public static final int TYPE_DOWNLOAD = 2;

    public static final int STATE_UPDATE = 3;
    /**
     * STATE_UPDATE and STATE_RUNNING share the value 3, so passing either to show reuses the
     * current builder.
     */
    public static final int STATE_RUNNING = 3;
    public static final int STATE_DONE = 4;

    public static final int PRIORITY_LOW = 1;

    /**
     * Set only by buildProgressBuilder and never cleared. Once any progress builder has been made,
     * the update methods take their RemoteViews branch from then on.
     */
    private  RemoteViews remoteViews;


    /**
     * The context passed on the first getInstance call is kept for the life of the process; later
     * arguments are ignored.
     */
    private  static NotificationHelper instance;
    public static final String TAG = StringDecoder.decode(new byte[]{}, 192);

    private  Notification notification;
    /**
     * The single builder shared by all paths; it is replaced on each show call unless the type is
     * 3.
     */
    private  NotificationCompat.Builder builder;
    private  NotificationManager notificationManager;
    /**
     * Maps a path to the decimal text of its notification id, as filled in by show.
     */
    private  HashMap<String,String> idMap;
    private  Context context;
    /**
     * Maps a path to the file handed to finishDownload, read back by getFile.
     */
    private  HashMap<String, File> fileMap;
    private  int icon = R.drawable.ic_notification;



    private   NotificationHelper(Context context){
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 151));
        this.context =context;
        idMap = new HashMap<>();
        fileMap = new HashMap<>();
    }

    /**
     * 通过业务路径, 获取通知的 id
     *
     * @param path 业务路径
     * @return 返回通知的 id
     */
    private  int toId(String path) {
        byte[] bytes = path.getBytes();
        long hash = hash(bytes);
        // hash always returns a value below 2^28, so this mask never changes it and the id is
        // never negative. For example, "ab" gives 97*16+98 = 1650.
        return (int) (hash & 0xFFFFFFFFL);
    }


    private  NotificationCompat.Builder buildProgressBuilder(Context context, int id, String name, String content, String path, int smallIcon, int notifyId) {
        remoteViews  = new RemoteViews(context.getPackageName(), R.layout.notification_progress);
        remoteViews.setImageViewResource(R.id.notification_icon, smallIcon);
        remoteViews.setTextViewText(R.id.notification_title, name);
        remoteViews.setTextViewText(R.id.notification_content, content);

        // 点击通知时发送的广播
        Intent intent = new Intent(context, DownloadReceiver.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, 143));
        intent.putExtra(StringDecoder.decode(new byte[]{}, 143), notifyId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, 141), id);
        intent.putExtra(StringDecoder.decode(new byte[]{}, 18), path);
        // The request code is the notification id, so each notification gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when the same id is shown again.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Every notification id gets its own channel, named after the title. On Android 8+
        // recreating an existing channel only updates its name and description, not its
        // importance.
        final String notificationChannel = String.valueOf(id);
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel channel = new NotificationChannel(notificationChannel, name, importance);
            channel.setDescription(content);
            channel.enableVibration(false);
            // The null sound, disabled vibration and IMPORTANCE_MIN keep the progress updates
            // silent.
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            // 最后在NotificationManager中创建该通知渠道
            notificationManager.createNotificationChannel(channel);
        }


        // The same RemoteViews is passed both as the custom content view and through the older
        // setContent. Later changes to remoteViews show up the next time the builder is built.
        return new NotificationCompat.Builder(context,notificationChannel).setContentTitle(name)
                .setContentText(content)
                .setSmallIcon(smallIcon).setWhen(System.currentTimeMillis())
                .setChannelId(String.valueOf(id))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                /* 设置通知的自定义视图 */
                .setCustomContentView(remoteViews)
                .setContent(remoteViews)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setAutoCancel(true);
    }

    /**
     * 获取通知帮助类的单例
     *
     * @param context 上下文
     * @return 返回单例对象
     */
    public static NotificationHelper getInstance(Context context){
        if(instance == null){
            instance = new NotificationHelper(context);
        }
        return instance;
    }


    /**
     * 创建一个 builder 对象
     *
     * @param context   上下文
     * @param id        通知的唯一 id
     * @param name      通知的标题
     * @param content   通知显示的消息
     * @param downUrl   业务路径
     * @param smallIcon 通知显示的图标
     * @param notifyId  随广播传递的 id
     * @return 返回 builder 对象
     */
    private  NotificationCompat.Builder buildNotificationBuilder(Context context, int id, String name, String content, String downUrl, int smallIcon, int notifyId) {
        // 点击通知时发送的广播
        Intent intent = new Intent(context, DownloadReceiver.class);
        intent.setAction(NativeStringDecoder.decodeString(new byte[]{}, 3));
        intent.putExtra(StringDecoder.decode(new byte[]{}, 124), notifyId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, 144), id);
        intent.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 48), downUrl);
        // As in buildProgressBuilder, the notification id doubles as the request code, keeping one
        // PendingIntent per notification.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        final String notificationChannel = String.valueOf(id);
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel channel = new NotificationChannel(notificationChannel, name, importance);
            channel.setDescription(content);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            // 最后在NotificationManager中创建该通知渠道
            notificationManager.createNotificationChannel(channel);
        }

        // setOnlyAlertOnce stops each repost from updateProgress from alerting the user again.
        return new NotificationCompat.Builder(context, notificationChannel).setContentTitle(name)
                .setContentText(content)
                .setSmallIcon(smallIcon).setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setDefaults(8)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
    }

    /**
     * 设置通知使用的图标
     *
     * @param icon  图标
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public File getFile(String downUrl) {
        return fileMap.get(downUrl);
    }

    /**
     * 更新通知进度
     *
     * @param progress 进度
     * @param downUrl  下载的地址和表示唯一的 id
     */
    public void updateProgress(int progress, String downUrl) {
        // Does nothing until show has created a builder.
        if (notificationManager != null && builder != null) {
            if(remoteViews!=null){
                remoteViews.setViewVisibility(R.id.notification_progress,View.VISIBLE);
                remoteViews.setViewVisibility(R.id.notification_content,View.GONE);
                // The bar maximum is fixed at 100, so progress is expected as a percentage.
                remoteViews.setProgressBar(R.id.notification_progress, 100, progress, false);
            }else{
                // The text is the number followed by a decoded suffix. At 100 or more it is
                // replaced below by a completion message.
                builder.setContentText(TextBuilders.startWith(progress).append(NativeStringDecoder.decodeString(new byte[]{}, 171)).toString());
                builder.setProgress(100, progress, false);
                if(progress>=100){
                    builder.setContentText(NativeStringDecoder.decodeString(new byte[]{}, 10));
                }
            }


            // Only paths recorded by show are reposted; an unknown path leaves the edited builder
            // unposted.
            String id = idMap.get(downUrl);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), builder.build());
            }
        }
    }

    /**
     * 取消通知
     *
     * @param path 业务路径
     */
    public void cancel(String path) {
        if (notificationManager != null) {
            String id = idMap.get(path);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.cancel(Integer.parseInt(id));
                // The path's id entry goes only when an id was found.
                idMap.remove(path);
            }
            // The stored file is dropped even when no id was recorded for the path.
            fileMap.remove(path);
        }
    }

    /**
     * 更新通知图标
     *
     * @param bitmap 通知图标
     * @param path 业务路径
     */
    public void updateLargeIcon(Bitmap bitmap, String path) {
        if (notificationManager != null && builder != null) {
            // This edits the shared builder, so the new icon also appears in later reposts for
            // other paths.
            builder.setLargeIcon(bitmap);

            String id = idMap.get(path);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), builder.build());
            }
        }
    }

    /**
     * 更新通知标题
     *
     * @param name 标题
     * @param path 业务路径
     */
    public void updateTitle(String name, String path) {
        if (notificationManager != null && builder != null) {
            if(remoteViews!=null){
                remoteViews.setTextViewText(R.id.notification_title, name);
            }else{
                builder.setContentTitle(name);
            }

            String id = idMap.get(path);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), builder.build());
            }
        }
    }
    /**
     * 下载完成触发
     *
     * @param file 下载的文件
     * @param downUrl  下载的地址和表示唯一的 id
     */
    public void finishDownload(File file, String downUrl) {
        if (notificationManager != null && builder != null) {
            if(remoteViews!=null){
                remoteViews.setViewVisibility(R.id.notification_progress,View.GONE);
                // In the RemoteViews branch the bar is hidden and the content line is shown again.
                // The bar is still set to full in case it is made visible later.
                remoteViews.setTextViewText(R.id.notification_title, StringDecoder.decode(new byte[]{}, 116));
                remoteViews.setViewVisibility(R.id.notification_content,View.VISIBLE);
                remoteViews.setProgressBar(R.id.notification_progress, 100, 100, false);
            }else{
                builder.setContentText(NativeStringDecoder.decodeString(new byte[]{}, 211));
                builder.setProgress(100, 100, false);
            }
            // Starts from a decoded fallback id, used when downUrl is empty or was never shown.
            // Integer.parseInt throws if the id text is not a number.
            String id = StringDecoder.decode(new byte[]{}, 235);
            if (idMap != null) {
                if (!TextUtils.isEmpty(downUrl) && idMap.containsKey(downUrl)) {
                    id = idMap.get(downUrl);
                }
            }
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), builder.build());
            }

            // The file is recorded even when no notification was posted. HashMap accepts a null
            // downUrl as a key.
            fileMap.put(downUrl,file);
        }
    }

    public Notification getNotification() {
        return notification;
    }

    public void cancelNotification(int notifyId) {
        if (notificationManager != null) {
            // 移除我们指定 id 的 Notification
            notificationManager.cancel(notifyId);
            // idMap is keyed by path, so this removes only an entry whose path equals the id's
            // decimal text.
            idMap.remove(String.valueOf(notifyId));
        }
    }

    /**
     * 显示通知: 类型 2 使用自定义进度布局, 类型 3 沿用当前的 builder, 其余使用普通通知
     */
    public void show(String url, String name, String path, int notifyId, int type) {
        // An empty or null path returns before any work, which also keeps toId from calling
        // getBytes on null.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        int id = toId(path);
        // Showing the same path again gives the same id, so the old notification is replaced
        // rather than duplicated.
        idMap.put(path, String.valueOf(id));

        if (type == TYPE_PROGRESS) {
            // url becomes the title and name becomes the content text, because they fill the name
            // and content parameters.
            this.builder = buildProgressBuilder(context, id, url, name, path, icon, notifyId);
        } else if (type != STATE_UPDATE) {
            this.builder =buildNotificationBuilder(context, id, url, name, path, icon, notifyId);
        }
        // Kept for getNotification. With type 3 the previous builder is rebuilt, so show must have
        // been called with another type first.
        notification = builder.build();


        // Cancelling first clears any notification already posted under this id before the fresh
        // one goes up.
        cancelNotification(id);
        notificationManager.notify(id, notification);
    }


    /**
     * Produces a non-negative 28-bit value from the bytes. Empty input gives 0.
     */
    public long hash(byte[] b) {
        long h = 0;
        int len = b.length;
        for (int i = 0; i < len; i++) {
            int value = b[i] & 0xff;
            // Each byte shifts the running value up 4 bits and adds the byte's unsigned value (0
            // to 255).
            h = (h << 4) + value;
            // The int literal 0xF0000000 is negative, so widening it to long sign-extends it. The
            // mask therefore keeps every bit from 28 up.
            long g = h & 0xF0000000;
            if (g != 0) {
                // XOR with g clears all bits from 28 up, while g>>24 folds those high bits back
                // into bits 4 to 7, so h stays below 2^28.
                h = (h ^ (g >> 24)) ^ g;
            }

        }
        return h;
    }
}
