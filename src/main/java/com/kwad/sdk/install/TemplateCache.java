/*
 * Keeps a process-wide, file-backed stack of ad templates whose APKs have been downloaded, and
 * picks one still worth prompting to install. The stack is written with Java serialization to a
 * single file under the app cache directory. `init` loads it once in the background, drops entries
 * whose download is missing or older than seven days, and writes the result back. Adds and removes
 * run on a background thread and rewrite the whole file each time. `getValidTemplate` searches
 * from the top of the stack, so the most recently added template wins.
 */
package com.kwad.sdk.install;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.components.core.exception.SdkExceptionReporter;
import com.kwad.sdk.apk.install.state.InstallState;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.download.DownloadFileHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AppPackageUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.StorageUtils;
import com.kwad.sdk.utils.ThreadUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import runtime.strings.decode.core.table.StringDecoder;

public class TemplateCache {
	/**
	 * Marked `volatile` so the double-checked lock in `getInstance` never publishes a half-built
	 * instance.
	 */
	private static volatile TemplateCache sInstance;
	private File cacheFile;
	private boolean mHasInit;
	/**
	 * The last element is the most recently added template. A successful load in `init` replaces
	 * this object outright.
	 */
	private Stack<AdTemplate> templateStack = new Stack();

	private TemplateCache() {
	}

	/**
	 * Lazily creates the cache directory and file, then reuses the same `File` on later calls. A
	 * failed `createNewFile` is only printed, and the `File` is still returned.
	 */
	private synchronized File createCacheFile() {
		if (this.cacheFile != null) {
			return this.cacheFile;
		} else {
			String dir = StorageUtils.getCacheDirPath(ServiceProvider.getContext());
			File file = new File(dir);
			if (!file.exists()) {
				file.mkdir();
			}

			this.cacheFile = new File(dir + File.separator + NativeStringDecoder.decodeString(new byte[]{}, 100));
			if (!this.cacheFile.exists()) {
				try {
					this.cacheFile.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return this.cacheFile;
		}
	}

	/**
	 * Maps a template to its downloaded file path, returning null when no file exists there.
	 */
	private static File resolveTemplateFile(AdTemplate adTemplate) {
		String url = DownloadFileHelper.getDownloadFilePath(AdTemplateHelper.getAdInfo(adTemplate));
		File file = new File(url);
		return FileUtils.isFileExist(file) ? file : null;
	}

	/**
	 * The flag is set before the task is scheduled, so only the first call loads the cache. A
	 * later call returns at once even if that load failed or was skipped, and its callback is
	 * never invoked.
	 */
	public final synchronized void init(@Nullable final CacheCallback callback) {
		if (mHasInit) {
			return;
		}
		mHasInit = true;
		ThreadUtils.execute(new AsyncTask2() {
			@Override
			public final void doTask() {
				try {
					// Loading is skipped entirely, with no callback, when the cache switch is 0 or
					// the install state is positive.
					if (SdkConfigManager.getInstallCacheSwitch() == 0) {
						return;
					}
					if (InstallState.getState() > 0) {
						return;
					}

					final Map<String, Boolean> cache = new HashMap<>();
					File cacheFile = createCacheFile();
					ObjectInputStream ois = null;
					try {
						if (!cacheFile.exists()) {
							Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 203));
						}
						// The stack is emptied first, so a failed read leaves it empty rather than
						// holding stale entries.
						templateStack.clear();
						ois = new ObjectInputStream(new FileInputStream(cacheFile));
						templateStack = (Stack<AdTemplate>) ois.readObject();
						if (!templateStack.isEmpty()) {
							final Stack<AdTemplate> stack = new Stack<>();
							while (!templateStack.isEmpty()) {
								final AdTemplate adTemplate = templateStack.pop();
								if (adTemplate != null) {
									final String key = String.valueOf(AdTemplateHelper.getTemplateId(adTemplate));

									// The age limit 604800000 ms is 7 × 24 × 3600 × 1000, i.e.
									// seven days after the file's last modification.
									File file = getTemplateFile(adTemplate);
									// keep templates whose file is younger than 7 days
									if (file != null && file.exists() && file.lastModified() + 604800000L > System.currentTimeMillis()) {
										stack.push(adTemplate);
									} else {
										cache.put(key, true);
									}
								}
							}
							// Popping into the temporary stack reversed the kept items, so popping
							// them back restores the original order. With C on top of [A, B, C],
							// the temporary stack becomes [C, B, A] and the final stack [A, B, C].
							while (!stack.isEmpty()) {
								templateStack.push(stack.pop());
							}
						}
					} catch (Exception e) {
						Logger2.d(StringDecoder.decode(new byte[]{}, 167), NativeStringDecoder.decodeString(new byte[]{}, 44) + e);
						// With a callback, a read failure reports `onLoadFailed` and stops.
						// Without one, execution falls through and the empty stack is written over
						// the file.
						if (callback != null) {
							callback.onLoadFailed();
							return;
						}
					} finally {
						IoUtils.closeQuietly(ois);
					}

					ObjectOutputStream oos = null;
					try {
						// The filtered stack is written back so expired entries are also gone from
						// disk.
						oos = new ObjectOutputStream(new FileOutputStream(cacheFile));
						oos.writeObject(templateStack);
					} catch (Exception e) {
						Logger2.printStackTrace(e);
						if (callback != null) {
							callback.onLoadFailed();
						}
						return;
					} finally {
						IoUtils.closeQuietly(oos);
					}
					if (callback != null) {
						callback.onLoadSucceeded();
					}
				} catch (Throwable e) {
					SdkExceptionReporter.reportSdkCaughtException(e);
				}
			}
		});
	}

	/**
	 * Removes every entry whose template id matches, not just the first.
	 */
	private synchronized void removeAndSave(AdTemplate adTemplate) {
		boolean hit = false;
		Iterator<AdTemplate> listIterator = templateStack.iterator();

		while (listIterator.hasNext()) {
			AdTemplate template = listIterator.next();
			if (AdTemplateHelper.getTemplateId(template) == AdTemplateHelper.getTemplateId(adTemplate)) {
				listIterator.remove();
				hit = true;
			}
		}
		// The file is rewritten only when something was actually removed.
		if (!hit) {
			return;
		}
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(cacheFile));
			oos.writeObject(templateStack);
		} catch (Exception e) {
			Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 195) + e);
		} finally {
			IoUtils.closeQuietly(oos);
		}

	}

	/**
	 * Appends to the top of the stack, making this the first candidate for `getValidTemplate`,
	 * then rewrites the whole file.
	 */
	private synchronized void addAndSave(AdTemplate adTemplate) {
		templateStack.add(adTemplate);
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(createCacheFile()));
			oos.writeObject(templateStack);
		} catch (Exception e) {
			Logger2.printStackTrace(e);
		} finally {
			IoUtils.closeQuietly(oos);
		}
	}

	@Nullable
	public static File getTemplateFile(AdTemplate adTemplate) {
		return resolveTemplateFile(adTemplate);
	}

	@Nullable
	public final synchronized AdTemplate getValidTemplate() {
		AdTemplate adTemplate = null;
		// Works on a copy, so popping while searching leaves the cache itself unchanged.
		Stack<AdTemplate> templates = (Stack<AdTemplate>) templateStack.clone();
		while (!templates.isEmpty()) {
			AdTemplate template = templates.pop();
			if (template == null) {
				continue;
			}
			// A template qualifies only if its file exists, is less than seven days old, and its
			// package is not yet installed. If no template qualifies, the method returns null.
			String packageName = AdTemplateHelper.getAdInfo(template).adBaseInfo.appPackageName;
			Context ctx = ServiceProvider.getContext();
			File tplZipFile = resolveTemplateFile(template);
			// file younger than 7 days and app not installed yet
			if (tplZipFile != null && tplZipFile.exists()
					&& (tplZipFile.lastModified() + 604800000L > System.currentTimeMillis())
					&& !AppPackageUtils.isAppInstalled(ctx, packageName)) {
				adTemplate = template;
				break;
			}
		}
		return adTemplate;
	}

	/**
	 * Null templates are ignored. The add and the file write run off the calling thread.
	 */
	public final void addTemplateAsync(final AdTemplate adTemplate) {
		if (adTemplate == null) {
			return;
		}
		ThreadUtils.execute(new AsyncTask2() {
			@Override
			public final void doTask() {
				addAndSave(adTemplate);
			}
		});
	}

	/**
	 * Null templates are ignored. The removal and any file write run off the calling thread.
	 */
	public final void removeTemplateAsync(final AdTemplate adTemplate) {
		if (adTemplate == null) {
			return;
		}
		ThreadUtils.execute(new AsyncTask2() {
			@Override
			public final void doTask() {
				removeAndSave(adTemplate);
			}
		});
	}

	/**
	 * Uses double-checked locking: the lock is taken only while the instance is still null.
	 */
	public static TemplateCache getInstance() {
		if (sInstance == null) {
			synchronized (TemplateCache.class) {
				if (sInstance == null) {
					sInstance = new TemplateCache();
				}
			}
		}
		return sInstance;
	}

	/**
	 * `init` calls `onLoadFailed` when reading or writing the cache file fails, and
	 * `onLoadSucceeded` after the filtered stack is saved.
	 */
	public interface CacheCallback {
		void onLoadFailed();

		void onLoadSucceeded();
	}
}
