/*
 * Runs an Intent for a result through a hidden fragment and routes the answer to a callback.
 * startActivityForResult stores the launcher and callback in a shared static table under a new
 * counter id, then adds a host fragment. It uses the support host for a FragmentActivity and the
 * platform host otherwise. When the host is created, restoreState makes it start the pending
 * Intent. Its onActivityResult calls deliverResult, which looks up the entry by that id, invokes
 * the callback, then drops the entry and the fragment.
 */
package app.navigation.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.common.text.codec.impl.StringDecoder;
import app.navigation.util.RequestLogger;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ActivityResultHelper {
	/**
	 * Shared by every launch, so ids are unique across hosts while the process lives.
	 */
	public static final AtomicInteger requestCodeCounter = new AtomicInteger(0);
	/**
	 * Maps each counter id to the launching activity, held weakly, and its callback; an entry
	 * lives from launch until deliverResult removes it.
	 */
	public static final SparseArray<Pair<WeakReference<Activity>, Logger2.ResultCallback>> pendingResults = new SparseArray<>();
	public final ResultHost host;
	/**
	 * Holds the counter id used as the pendingResults key, not the request code passed to the
	 * platform.
	 */
	public int requestCode;

	// Decoded at class load; the results are not used
	static {
		NativeStringDecoder.decode(new byte[]{}, 105);
		NativeStringDecoder.decode(new byte[]{}, 236);
	}

	/**
	 * Only the host fragments' constructors create helpers, so each helper is bound to exactly one
	 * host.
	 */
	private ActivityResultHelper(ResultHost host) {
		this.host = host;
	}

	/**
	 * Looks up the entry by the helper's counter id, not by the platform request code. A found
	 * non-null callback is invoked with the raw resultCode and data.
	 */
	public static void deliverResult(ActivityResultHelper helper,
			Activity activity,
			int resultCode,
			Intent data) {
		SparseArray<Pair<WeakReference<Activity>, Logger2.ResultCallback>> results =
				ActivityResultHelper.pendingResults;
		Pair<WeakReference<Activity>, Logger2.ResultCallback> activityCallbackPair =
				results.get(helper.requestCode);
		Logger2.ResultCallback pendingResult = null;
		if (activityCallbackPair != null) {
			pendingResult = activityCallbackPair.second;
			if (pendingResult != null) {
				RequestLogger.DebugLog.log(StringDecoder.decode(new byte[]{}, 129));
				pendingResult.onResult(resultCode, data);
			}
		}
		// This check runs after the callback, so a missing entry, a cleared reference or a
		// different activity is only logged and never suppresses delivery.
		if (activityCallbackPair == null || activityCallbackPair.first == null
				|| activityCallbackPair.first.get() != activity) {
			RequestLogger.DebugLog.error(
					NativeStringDecoder.decode(new byte[]{}, 251));
		}
		RequestLogger.DebugLog.log(
				NativeStringDecoder.decode(new byte[]{}, 204), helper.requestCode);
		// Both steps make each launch single-use: the entry and its host fragment are discarded
		// after one result.
		results.remove(helper.requestCode);
		helper.host.remove();
	}

	public static void saveState(ActivityResultHelper helper, Bundle outState) {
		outState.putInt(StringDecoder.decode(new byte[]{}, 9), helper.requestCode);
	}

	public static void startActivityForResult(
			@NonNull Activity launcher, @NonNull Intent intent, int requestCode, Logger2.ResultCallback callback) {
		// incrementAndGet on a counter starting at 0 gives 1 for the first launch and 2 for the
		// second, so no id is ever 0.
		int increase = ActivityResultHelper.requestCodeCounter.incrementAndGet();
		pendingResults.put(increase, new Pair<>(new WeakReference<>(launcher), callback));
		ResultHost host;
		if (launcher instanceof FragmentActivity) {
			host = new SupportInvisibleFragment();
		} else {
			host = new ActivityResultHelper.InvisibleFragment();
		}
		RequestLogger.DebugLog.log(NativeStringDecoder.decode(new byte[]{}, 198),
				increase, host instanceof SupportInvisibleFragment);
		// The id is set before launch commits the fragment, so it is already in place when
		// onCreate runs.
		host.getHelper().requestCode = increase;
		host.launch(launcher, intent, requestCode);
	}

	/**
	 * A null bundle keeps the id set at launch. A host rebuilt by the framework has no pending
	 * Intent, so startActivity does nothing there.
	 */
	public void restoreState(@Nullable Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			requestCode = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, 205));
		}
		host.startActivity();
	}

	/**
	 * Hides the difference between support and platform fragments: launch attaches the host,
	 * startActivity fires the Intent, remove detaches it.
	 */
	public interface ResultHost {
		ActivityResultHelper getHelper();

		void launch(Activity launcher, Intent intent, int requestCode);

		void startActivity();

		void remove();
	}

	public static class SupportInvisibleFragment extends Fragment implements ResultHost {

		public final ActivityResultHelper helper;
		public Intent pendingIntent;
		/**
		 * The caller's request code, forwarded to the platform unchanged.
		 */
		public int requestCode;

		public SupportInvisibleFragment() {
			helper = new ActivityResultHelper(this);
		}

		@Override
		public ActivityResultHelper getHelper() {
			return helper;
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// The platform requestCode is ignored; routing relies on the helper's own id.
			deliverResult(helper, getActivity(), resultCode, data);
		}

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			helper.restoreState(savedInstanceState);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
		}

		@Override
		public void onSaveInstanceState(@NonNull Bundle outState) {
			super.onSaveInstanceState(outState);
			saveState(helper, outState);
		}

		@Override
		public void launch(Activity launcher, Intent intent, int requestCode) {
			// The Intent is only kept here; it is started later from onCreate, once the fragment
			// is attached.
			pendingIntent = intent;
			this.requestCode = requestCode;

			FragmentManager fragmentManager = ((FragmentActivity) launcher).getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(this, StringDecoder.decode(new byte[]{}, 39));
			transaction.commit();
		}

		@Override
		public void startActivity() {
			if (pendingIntent == null) {
				return;
			}
			// The options bundle is read from an extra carried inside the Intent itself; if that
			// extra is absent, null options are passed.
			startActivityForResult(pendingIntent, requestCode,
					pendingIntent.getBundleExtra(StringDecoder.decode(new byte[]{}, 244)));
		}

		@Override
		public void remove() {
			// A detached fragment has no manager, in which case removal is skipped.
			FragmentManager supportFragmentManager = getFragmentManager();
			if (supportFragmentManager != null) {
				FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				transaction.remove(this);
				transaction.commit();
			}
		}
	}

	/**
	 * Platform counterpart of SupportInvisibleFragment, used for activities that are not
	 * FragmentActivity, with the same launch, result and removal flow.
	 */
	public static class InvisibleFragment extends android.app.Fragment implements ResultHost {

		public final ActivityResultHelper helper;
		public Intent pendingIntent;
		public int requestCode;

		public InvisibleFragment() {
			helper = new ActivityResultHelper(this);
		}

		@Override
		public ActivityResultHelper getHelper() {
			return helper;
		}

		@Override
		public void launch(Activity launcher, Intent intent, int requestCode) {
			pendingIntent = intent;
			this.requestCode = requestCode;

			android.app.FragmentManager supportFragmentManager = launcher.getFragmentManager();
			android.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
			transaction.add(this, NativeStringDecoder.decode(new byte[]{}, 152));
			transaction.commit();
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// As in the support host, delivery goes by the helper's id rather than the requestCode
			// received here.
			deliverResult(helper, getActivity(), resultCode, data);
		}

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			helper.restoreState(savedInstanceState);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			saveState(helper, outState);
		}

		@Override
		public void startActivity() {
			if (pendingIntent == null) {
				return;
			}
			// Returns early on a rebuilt host, so the Intent is launched at most once per host
			// instance.
			startActivityForResult(pendingIntent, requestCode,
					pendingIntent.getBundleExtra(NativeStringDecoder.decode(new byte[]{}, 142)));
		}

		@Override
		public void remove() {
			// Skips removal when the fragment is no longer attached to a manager.
			android.app.FragmentManager supportFragmentManager = getFragmentManager();
			if (supportFragmentManager != null) {
				android.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				transaction.remove(this);
				transaction.commit();
			}
		}
	}

}
