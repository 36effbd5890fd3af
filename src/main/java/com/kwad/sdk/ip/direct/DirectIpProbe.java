/*
 * Measures TCP connect latency to a host by opening several non-blocking connections on one
 * selector thread and averaging how long each took to connect. probe creates the thread, submits
 * one ProbeTask per probe count, sleeps for the timeout plus a fifth, then shuts the thread down,
 * joins it and folds each task's result into an IpResult. submit and the selector thread share the
 * pendingProbes list under its own lock, and the main-thread handler also closes each task's
 * channel after that task's timeout.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.IoUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

public final class DirectIpProbe {
	/**
	 * Read by each ProbeTask constructor, so a change affects only tasks built afterwards.
	 */
	public static int port = 80;
	public static int backupPort = 80;
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static Handler getMainHandler() {
		return mainHandler;
	}

	public static IpResult probe(String host, final long timeout) {
		// Extra margin of a fifth of the timeout: for a timeout of 1000 ms, fudge is 200, so each
		// task's close delay and the sleep below are both 1200 ms.
		final long fudge = timeout / 5;
		Logger2.d(StringDecoder.decodeString(new byte[]{}, 220), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 108)).append(host).toString());

		IpResult ipResult = new IpResult(host);

		SelectorThread probeThread = null;

		try {
			probeThread = new SelectorThread();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// If the selector cannot be opened or the thread cannot start, the result keeps its
		// defaults: latency -1 and success false.
		if (probeThread == null) {
			return ipResult;
		}
		try {
			probeThread.start();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			return ipResult;
		}
		LinkedList<ProbeTask> searchTaskList = new LinkedList<ProbeTask>();

		for (int i = 0; i < ipResult.getProbeCount(); i++) {
			final ProbeTask task = new ProbeTask(host);
			task.timeout = timeout + fudge;
			searchTaskList.add(task);
			try {
				probeThread.submit(task);
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
		}
		try {
			Thread.sleep(timeout + fudge);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			return ipResult;
		}
		try {
			probeThread.shutdown();
			probeThread.join();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			return ipResult;
		}


		// success becomes the AND of all tasks, so one failed task marks the whole result failed.
		// A failed task adds its latency of 0 to the sum, so 30, 50 and a failure average to 80 /
		// 3, about 26.7.
		boolean success = true;
		float latency = 0;
		for (ProbeTask searchTask : searchTaskList) {
			searchTask.recordResult();
			success = ProbeTask.isSuccess(searchTask) && success;
			ipResult.setSuccess(success);
			latency += ProbeTask.getLatency(searchTask);
		}
		Logger2.d(StringDecoder.decodeString(new byte[]{}, 81), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 65)).append(latency).append(NativeStringDecoder.decodeString(new byte[]{}, 214)).append(searchTaskList.size()).toString());
		ipResult.setLatency(latency / (float) searchTaskList.size());
		return ipResult;
	}

	public static final class SelectorThread extends Thread {
		/**
		 * Tasks waiting to be registered with the selector. submit adds to it on the caller's
		 * thread and run drains it on the selector thread, both under this list's monitor.
		 */
		public LinkedList pendingProbes = new LinkedList();
		public volatile boolean shutdownRequested = false;
		public Selector selector;

		public SelectorThread() throws IOException {
			selector = Selector.open();
			setName(NativeStringDecoder.decodeString(new byte[]{}, 138));
		}

		private void registerPending() throws IOException {
			synchronized (pendingProbes) {
				while (pendingProbes.size() > 0) {
					ProbeTask task = (ProbeTask) pendingProbes.removeFirst();
					try {
						task.channel.register(selector, SelectionKey.OP_CONNECT, task);
					} catch (Throwable e) {
						task.channel.close();
						task.error = e;
					}
				}
			}
		}

		private void processSelectedKeys() {
			for (Iterator<SelectionKey> it = selector.selectedKeys().iterator(); it.hasNext(); ) {
				SelectionKey key = it.next();
				// Removing the key from the selected set keeps it from being handled again on the
				// next select. A key whose connect is still pending stays registered.
				it.remove();
				ProbeTask task = (ProbeTask) key.attachment();
				SocketChannel channel = (SocketChannel) key.channel();
				try {
					if (channel.finishConnect()) {
						key.cancel();
						task.endTime = SystemClock.elapsedRealtime();
						channel.close();
					}
				} catch (Throwable e) {
					IoUtils.closeQuietly(channel);
					task.error = e;
				}
			}
		}

		public final void submit(final ProbeTask task) {
			SocketChannel channel = null;
			try {
				channel = SocketChannel.open();
				channel.configureBlocking(false);
				// A true return means the connect finished at once, which is recorded as a latency
				// of 0, and the channel is closed straight away.
				boolean immediateConnect = channel.connect(task.address);
				task.channel = channel;
				task.startTime = SystemClock.elapsedRealtime();
				if (immediateConnect) {
					task.endTime = task.startTime;
					IoUtils.closeQuietly(channel);
				} else {
					synchronized (pendingProbes) {
						this.pendingProbes.add(task);
					}
					if (selector != null) {
						try {
							// Wakes a select that may be blocked, so run can register the new task
							// without waiting for another event.
							selector.wakeup();
						} catch (Throwable ignored) {

						}
					}
				}
			} catch (Throwable e) {
				IoUtils.closeQuietly(channel);
				task.error = e;
			} finally {
				// Force-close the channel once the probe timeout has elapsed
				final SocketChannel toClose = channel;
				try {
					getMainHandler().postDelayed(new Runnable() {
						@Override
						public void run() {
							IoUtils.closeQuietly(toClose);
						}
					}, task.timeout);
				} catch (Throwable ignored) {
				}
			}
		}

		@Override
		public final void run() {
			while (true) {
				try {
					// Blocks until a registered channel is ready or submit or shutdown calls
					// wakeup.
					int n = selector.select();

					if (n > 0) {
						processSelectedKeys();
					}
					// Registration comes after processing and before the shutdown check, so a task
					// queued just before shutdown is still registered before the loop exits. An
					// exception here is printed and the loop goes on.
					registerPending();

					if (shutdownRequested) {
						break;
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}

			if (selector != null) {
				try {
					selector.close();
				} catch (IOException ignored) {
				}
			}
		}

		public final void shutdown() {
			shutdownRequested = true;
			if (selector != null) {
				try {
					selector.wakeup();
				} catch (Throwable ignored) {
				}
			}
		}
	}

	public static final class ProbeTask {
		public InetSocketAddress address;
		public SocketChannel channel;
		public long startTime;
		public long endTime = 0;
		public boolean finished = false;
		public Throwable error;
		public long timeout;
		private float latency;
		private boolean success;

		public ProbeTask(String addr) {
			try {
				InetAddress inetAdr = InetAddress.getByName(addr);
				address = new InetSocketAddress(inetAdr, DirectIpProbe.port);
			} catch (Throwable e) {
				error = e;
			}
		}

		public static boolean isSuccess(ProbeTask task) {
			return task.success;
		}

		public static float getLatency(ProbeTask task) {
			return task.latency;
		}

		public final void recordResult() {
			String latencyStr;
			// endTime is set only on a completed connect, so it is checked before error. A task
			// that neither connected nor failed within the window also counts as failed.
			if (endTime != 0) {
				latencyStr = StringBuilderHelper.appendDecodedAndBuild(new byte[]{}, 214, new StringBuilder().append(Long.toString(endTime - startTime)));
				latency = endTime - startTime;
				success = true;
			} else if (error != null) {
				latencyStr = error.toString();
				success = false;
			} else {
				latencyStr = StringDecoder.decodeString(new byte[]{}, 197);
				success = false;
			}
			Logger2.d(StringDecoder.decodeString(new byte[]{}, 190), address + StringDecoder.decodeString(new byte[]{}, 222) + latencyStr);
			finished = true;
		}
	}
}
