package com.galnovex.trip.share.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.MyApplication;

import java.io.InvalidClassException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *
 * Static wrapper class that contains the preferences
 *
 */
public class MyPref {
	private static final String TAG = "MyPref";
	
	public static final String MY_PERFERENCE = "com.youyon.ss.preference";

	private MyPref() {
	}

	/**
	 * Perform initialisation of all preferences and save to default shared
	 * preference data store unless they already exist. This must only be called
	 * once upon startup of the application UI. Note that if you attempt to
	 * perform operations with the preferences before calling this function,
	 * nulls will occur and weird behaviour will ensue.
	 */
	public static void loadDefaults() {
		// Failures here are only logged, so startup goes on even when the defaults are not
		// written.
		try {
			// Attempt to write out default settings
			Map<MyPrefSettings, Object> defaultPrefs = new HashMap<MyPrefSettings, Object>();
			for (MyPrefSettings pref : MyPrefSettings.values()) {
				defaultPrefs.put(pref, pref.getDefaultValue());
			}
			// false means keys that are already stored are skipped. Only missing keys get their
			// default, and saved user values survive startup.
			savePreferences(defaultPrefs, false, true);
		} catch (Exception e) {
			e.printStackTrace();
			Elog.e(TAG, "Save default settings fails");
		}
	}

	/**
	 * Method sets the Preferences. Note that this method assumes
	 * that the set of preferences are, or can be made to be, valid.
	 * 
	 * @param preferences
	 *            map of the preferences
	 * @param overwriteExisting
	 *            if false, preferences that are already stored are kept
	 * @param applied
	 */
	private static void savePreferences(
			Map<MyPrefSettings, Object> preferences, boolean overwriteExisting,
			boolean applied) throws InvalidClassException {
		// Save setting in shared preference store
		SharedPreferences settings = getSharedPreferences();
		SharedPreferences.Editor editor = settings.edit();
		for (MyPrefSettings pref : preferences.keySet()) {
			if (!overwriteExisting && settings.contains(pref.getId())) {
				continue;
			}
			Object value = preferences.get(pref);
			// Entries staged earlier in this loop are lost too, and HashMap iteration order
			// decides which entries those are.
			if (value == null) {
				// A null value stops the save without committing
				return;
			} else if (value instanceof Boolean
					&& pref.getDefaultValue() instanceof Boolean) {
				// The value and the setting's default must be the same kind. A String default
				// accepts only a String, and a mismatch falls through to the exception below.
				editor.putBoolean(pref.getId(), (Boolean) value);
			} else if (value instanceof String
					&& pref.getDefaultValue() instanceof String) {
				editor.putString(pref.getId(), (String) value);
			} else if (value instanceof Integer
					&& pref.getDefaultValue() instanceof Integer) {
				editor.putInt(pref.getId(), (Integer) value);
			} else if (value instanceof Set<?>
					&& pref.getDefaultValue() instanceof Set<?>) {
				@SuppressWarnings("unchecked")
				Set<String> newValue = (Set<String>) value;
				editor.putStringSet(pref.getId(), newValue);
			} else if (value instanceof ObjectStringIdentifier
					&& pref.getDefaultValue() instanceof ObjectStringIdentifier) {
				// Identifier values are stored as their id string, not as the object.
				editor.putString(pref.getId(), ((ObjectStringIdentifier) value)
						.getId());
			} else {
				String msg = String.format("%s: %s", pref.getId(), value
						.getClass().getName());
				Elog.e(
						TAG,
						String.format(
								"Configuration error. InvalidClassException: %s",
								msg));
				// Throwing skips the commit, so entries already staged in this call are not saved.
				throw new InvalidClassException(msg);
			}
		}
		// Note that commit is called and not apply. This is because we want the
		// save to happen synchronously to ensure the value is written before
		// another read can occur
		editor.commit();
	}

	public static void savePreferences(Map<MyPrefSettings, Object> preferences,
									   boolean applied) throws InvalidClassException {
		// true means every entry overwrites whatever is already stored under its key.
		savePreferences(preferences, true, applied);
	}

	/**
	 * Save a single preference.
	 * 
	 * @param key
	 * @param value
	 * @param applied
	 * @throws InvalidClassException
	 */
	public static void savePreference(MyPrefSettings key, Object value,
									  boolean applied) throws InvalidClassException {
		Map<MyPrefSettings, Object> preferences = new HashMap<MyPrefSettings, Object>();
		preferences.put(key, value);
		savePreferences(preferences, applied);
	}

	/**
	 * 获取shareperence
	 */
	public static SharedPreferences getSharedPreferences() {
		// All settings share one private file named by MY_PERFERENCE. MyApplication.getInstance()
		// must already be available.
		return MyApplication.getInstance().getSharedPreferences(MY_PERFERENCE,
				Context.MODE_PRIVATE);
	}

	/**
	 * 获取shareperence
	 */
	public static SharedPreferences.Editor getSharedPreferencesEditor() {
		// Each call returns a new editor. Nothing is written until the caller commits or applies
		// it.
		SharedPreferences prefs = getSharedPreferences();
		return prefs.edit();
	}
}
