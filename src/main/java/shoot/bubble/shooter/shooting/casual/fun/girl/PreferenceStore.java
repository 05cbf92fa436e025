/*
 * One process-wide string map held only in memory, so its values are lost when the process ends;
 * ConcurrentHashMap lets threads read and write it together.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide key/value store of the install tracking; getString gives null for an unset key.
 */
public class PreferenceStore {
	private static final PreferenceStore instance = new PreferenceStore();
	private final Map<String, String> values = new ConcurrentHashMap<>();

	public static PreferenceStore getInstance() {
		return instance;
	}

	public String getString(String key) {
		return values.get(key);
	}

	public void set(String key, String value) {
		// ConcurrentHashMap rejects a null key or value with NullPointerException.
		values.put(key, value);
	}
}
