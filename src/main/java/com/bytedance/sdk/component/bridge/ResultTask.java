package com.bytedance.sdk.component.bridge;

import com.bytedance.component.sdk.annotation.CallSuper;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

// A task that reports its result, or a failure, once through a callback.
// R is the output type, P is the input type.
public abstract class ResultTask<P,R> extends RequestTask<P, R> {
	
    // Context of the current call.
	private HandlerContext request;
    // Callback notified on success or failure.
	private Callback2 callback;
    // False once the task has been released.
	private boolean active = true;
	
	private boolean checkActive() {
		if (!active) {
			Logger3.rethrowIfEnabled(new IllegalStateException(new StringBuilder(
					NativeStringDecoder.decodeString(new byte[] {}, 35)).append(
							this.getName()).append(StringDecoder.decode(
							new byte[] {}, 52)).append(this.hashCode()).toString()));
			return false;
		}
		return true;
	}
	
    // Drop references to avoid memory leaks once the task finishes or is cancelled.
    @CallSuper
    public void release() {
		active = false;
		request = null;
    }
	
	public final void cancel() {
		fail(null);
	}

	// Finish the task, even if it is still running.
	public void finish() {
		onRelease();
		release();
	}
	
	// Notify completion.
	public final void complete(R result) {
		if (checkActive()) {
			callback.onSuccess(result);
			release();
		}
	}
	
	protected final void forwardResult(R result) {
		complete(result);
	}

	// Notify an error occurred.
	public final void fail(Throwable result) {
		if (checkActive()) {
			callback.onFailure(result);
			release();
		}
	}

	// Invoked by finish() before the task is released.
	public abstract void onRelease();

	public void start(P param, HandlerContext request, Callback2 callback) throws Exception {
		this.request = request;
		this.callback = callback;
		run2(param, request);
    }
    
	// Kick off the actual work when data from the caller is received.
	public void run2(P param, HandlerContext request) throws Exception {
		org.json.JSONObject json = param instanceof org.json.JSONObject ? (org.json.JSONObject) param : null;
		execute(json, request);
		invoke(json, request);
		run(json, request);
	}
	public interface TaskFactory {

	ResultTask create();
	}

	// Callback interface used internally to notify completion or failure.
	public interface Callback2 {
		void onSuccess(Object result);
                
		void onFailure(Throwable throwable);
	}
    private String vName;
    public void execute(org.json.JSONObject p0, com.bytedance.sdk.component.bridge.HandlerContext p1) throws Exception {
    }
    public void invoke(org.json.JSONObject p0, com.bytedance.sdk.component.bridge.HandlerContext p1) throws Exception {
    }
    public void run(org.json.JSONObject p0, com.bytedance.sdk.component.bridge.HandlerContext p1) throws Exception {
    }
    public void setName(String p0) {
        this.vName = p0;
    }
}
