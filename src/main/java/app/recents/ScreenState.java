/*
 * Read-only view of a screen's counts, timestamp, activity, rotation and observable integer state.
 */
package app.recents;

import android.app.Activity;

import androidx.lifecycle.LiveData;

public interface ScreenState {
  int getCount();
  long getTimestamp();
  boolean isActive();
  LiveData<Integer> getStateLiveData();
  Activity getActivity();
  int getRotation();
  int getLaunchCount();
}
