/*
 * Holds the outcome of probing one address: the address string, a fixed probe count and timeout,
 * the averaged latency, a success flag and a weight set by other code.
 */
package com.kwad.sdk.ip.direct;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

public final class IpResult implements Comparable {

	private String ip;
	private int probeCount;
	private int timeoutMs;
	/**
	 * Stays -1 until setLatency is called, which is also what a probe that could not start
	 * returns.
	 */
	private float latency = -1;
	private int weight;
	private boolean success;
	private StringBuffer log;

	public IpResult(String ip) {
		this.ip = ip;
		timeoutMs = 20;
		probeCount = 3;
		log = new StringBuffer();
	}

	private int compare(IpResult result) {
		// Orders by latency with the difference truncated to int, so 12.7 against 3.2 gives 9, and
		// latencies less than 1 ms apart compare as equal.
		return (int) (latency - result.latency);
	}

	public final int getProbeCount() {
		return probeCount;
	}

	public final float getLatency() {
		return latency;
	}

	public final void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
	public final int compareTo(Object o) {
		return compare((IpResult) o);
	}

	public final void setWeight(int weight) {
		this.weight = weight;
	}

	public final String getIp() {
		return ip;
	}

	public final int getWeight() {
		return weight;
	}

	public final boolean isSuccess() {
		return success;
	}

	public final void setLatency(float latency) {
		this.latency = latency;
	}

	@Override
	public final String toString() {
		// Builds a readable dump listing the address, probe count, timeout and latency, and
		// finally success.
		StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 187)).append(ip).append('\'').append(NativeStringDecoder.decodeString(new byte[]{}, 241)).append(probeCount).append(StringDecoder.decodeString(new byte[]{}, 113)).append(timeoutMs).append(NativeStringDecoder.decodeString(new byte[]{}, 54)).append(latency).append(StringDecoder.decodeString(new byte[]{}, 145)).append(NativeStringDecoder.decodeString(new byte[]{}, 205));
		return StringBuilderHelper.appendAndBuild(sb, success, '}');
	}
}
