/*
 * Holds image bytes by key together with their last-use times under one lock, and drops entries
 * that have gone unused for longer than the maximum age.
 */
package com.torsalor.aquacore.open.chart;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

/**
 * Rendered chart images by key. A timer scrubs the images that were not read for longer than the
 * maximum age.
 */
public class CoreImageCache implements Disposable {
	private final Map<String, byte[]> images = new HashMap<String, byte[]>();
	private final Map<String, Long> lastUsed = new HashMap<String, Long>();
	private final long maxAge;
	/**
	 * A daemon timer thread, so the cache does not keep the JVM running.
	 */
	private final Timer timer = new Timer(true);

	public CoreImageCache() {
		// 10 * 60 * 1000 ms is ten minutes.
		this(10 * 60 * 1000L);
	}

	public CoreImageCache(long maxAgeMillis) {
		maxAge = maxAgeMillis;
		// First run after maxAgeMillis, then every maxAgeMillis; Timer rejects a zero or negative
		// age with IllegalArgumentException.
		timer.schedule(new CoreImageCache$1(this), maxAgeMillis, maxAgeMillis);
	}

	public synchronized void put(String key, byte[] image) {
		images.put(key, image);
		lastUsed.put(key, Long.valueOf(System.currentTimeMillis()));
	}

	public synchronized byte[] get(String key) {
		byte[] image = images.get(key);
		// A miss records nothing, so lastUsed only holds keys that were put.
		if (image != null)
			lastUsed.put(key, Long.valueOf(System.currentTimeMillis()));
		return image;
	}

	public synchronized int size() {
		return images.size();
	}

	public synchronized void scrub() {
		// With a ten-minute age, an image last read at minute 0 is removed by a scrub at minute
		// 11, whose cutoff is minute 1.
		long oldest = System.currentTimeMillis() - maxAge;
		for (Iterator<Map.Entry<String, Long>> it = lastUsed.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, Long> entry = it.next();
			if (entry.getValue().longValue() < oldest) {
				images.remove(entry.getKey());
				it.remove();
			}
		}
	}

	@Override
	public void dispose() {
		// Stops the timer only; images already cached stay readable.
		timer.cancel();
	}
}
