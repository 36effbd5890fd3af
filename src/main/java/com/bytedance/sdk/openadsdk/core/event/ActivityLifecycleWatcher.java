/*
 * Installs an activity lifecycle listener on the SDK's ActivityTracker and relays what it sees to
 * an ActivityWatcherCallback. On create, start, resume, stop and destroy, the listener first sets
 * the tracker's callback to null through unregisterFrom, then notifies the watcher. Pause only
 * records the activity, so a later stop can report whether the stopped activity was the paused
 * one.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;

import java.lang.ref.WeakReference;

import stringcrypt.runtime.decode.core.impl.StringDecoder;

public class ActivityLifecycleWatcher {

   public static void unregisterFrom(ActivityLifecycleWatcher
		   activityLifecycleWatcher) {
      activityLifecycleWatcher.unregister();
   }
   private void unregister() {
      ActivityTracker activityTracker 
		= AdSdkManager.getInstance().getActivityTracker();
      if (activityTracker == null) {
         return;
      }
		activityTracker.setCallback((Application.ActivityLifecycleCallbacks)
				null);
   }
   /**
    * onEvent receives a decoded label for create, start and destroy; resume and stop use their own
    * methods.
    */
   public interface ActivityWatcherCallback { void onResumed();
      void onVisibilityChanged(boolean flag);
      void onEvent(String string); }
   public void register(final ActivityWatcherCallback
		   activityWatcherCallback) {
      // A null watcher or a missing tracker leaves the tracker untouched.
      if (activityWatcherCallback == null) {
         return;
      }
      ActivityTracker activityTracker
		 = AdSdkManager.getInstance().getActivityTracker();
      if (activityTracker == null) {
         return;
      }
      activityTracker.setCallback
		(new Application.ActivityLifecycleCallbacks() {
         // Weak reference to the latest paused activity, so remembering it does not keep that
         // activity from being collected.
         private WeakReference<Object> lastPaused;
         // False for a null activity, before any pause, or once the paused activity was collected;
         // otherwise it compares instances, not equality.
         private boolean isSameActivity(
				 @ForbidWrapParam Activity activity) {
            if (activity == null)
               return false;
            if (lastPaused == null)
               return false;
            return activity == lastPaused.get(); }
         @Override
         public void onActivityCreated(@ForbidWrapParam Activity
		  activity, Bundle bundle) {
            // The callback is reset before the watcher is notified; the other reporting handlers
            // keep this order.
            unregisterFrom(ActivityLifecycleWatcher.this);
				activityWatcherCallback.onEvent(StringDecoder.decode
				 (new byte[]{}, 19)
				 );
			}
			@Override
         public void onActivityStarted(@ForbidWrapParam Activity
		  activity) { unregisterFrom(ActivityLifecycleWatcher.this);
				activityWatcherCallback.onEvent(StringDecoder.decode
				 (new byte[]{}, 22)
				 );
			}
         @Override
         public void	onActivityResumed(@ForbidWrapParam
		  Activity activity) { unregisterFrom(ActivityLifecycleWatcher.this);
            activityWatcherCallback.onResumed(); }
			@Override
         public void onActivityPaused(@ForbidWrapParam Activity
		  activity) {
            // Pause leaves the tracker's callback in place and only remembers the activity.
            lastPaused = new WeakReference<>(activity);
			}
			@Override
         public void onActivityStopped(@ForbidWrapParam Activity
		  activity) {
            unregisterFrom(ActivityLifecycleWatcher.this);
            // Pause A then stop A passes true; pause A then stop B passes false.
            activityWatcherCallback.onVisibilityChanged(isSameActivity(activity));
         }
         @Override
         public void onActivitySaveInstanceState(@ForbidWrapParam
		  Activity activity, Bundle bundle) {
			}
			@Override
         public void onActivityDestroyed(@ForbidWrapParam Activity
		  activity) { unregisterFrom(ActivityLifecycleWatcher
		  .this);
				activityWatcherCallback.onEvent(NativeStringDecoder.decodeString
				 (new byte[]{}, 146)
				 );
         }
	});

   }

}
