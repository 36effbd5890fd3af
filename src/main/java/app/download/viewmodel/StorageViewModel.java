/*
 * Measures a directory's file system and publishes its used bytes as a status result.
 */
package app.download.viewmodel;

import android.os.StatFs;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

import app.download.net.StatusResult;
import app.viewmodel.base.BaseViewModel;

public final class StorageViewModel extends BaseViewModel {
    public final MutableLiveData<StatusResult<Long>> statusLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    public long totalSize;

    public void scan(File dir) {
        StatFs stat = new StatFs(dir.getPath());
        totalSize = stat.getTotalBytes();
        // Used bytes are total minus available, so 64 GB total with 20 GB free posts 44 GB.
        // setValue requires the main thread.
        statusLiveData.setValue(new StatusResult<>(0, null, totalSize - stat.getAvailableBytes()));
    }
}
