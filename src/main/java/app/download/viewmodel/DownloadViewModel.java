/*
 * Holds state for a download: a fixed chunk size and speed cap, LiveData for progress and status,
 * and mutable fields for bytes received, cancellation, the request binder and the running
 * coroutine Job.
 */
package app.download.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.download.net.LifecycleRequestBinder;
import app.download.net.StatusResult;

import kotlinx.coroutines.Job;

import app.viewmodel.base.BaseViewModel;

public final class DownloadViewModel extends BaseViewModel {
    public final int chunkSize;
    public final float maxSpeed;
    public final MutableLiveData<StatusResult<Long>> progressEvent;
    public final MutableLiveData<Integer> status;
    public long downloadedBytes;
    public boolean cancelled;
    public LifecycleRequestBinder callback;
    public Job downloadJob;
    /**
     * Compile-time constant 0, independent of any instance.
     */
    public static final int INITIAL_STATE = 0;

    static {
        NativeStringDecoder.decodeString(new byte[]{}, 90);
    }

    public DownloadViewModel() {
        this.chunkSize = 1000;
        // Evaluates in float because the first operand is 100.0f: 100 * 1000 * 1000 gives 1.0E8.
        this.maxSpeed = 100.0f * 1000 * 1000;
        this.progressEvent = new MutableLiveData<>();
        this.status = new MutableLiveData<>();
    }
}
