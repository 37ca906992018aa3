/*
 * Keeps a cached JSON string, a last-update time and an error flag in private shared preferences
 * named Config, and decides when a refresh is due. Each write commits synchronously.
 */
package com.example.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
	
	/**
	 * One day: 24*60*60*1000 = 86,400,000 ms, computed in int and still below the int limit.
	 */
	private final long updateIntervalMs = 24 * 60 * 60 * 1000;
	
	private final String prefsName = "Config";
	
	public String loadJson(Context context){
		SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// An absent key yields an empty string, which the JSON parser in the task then rejects.
		if (settings.contains("JSON")) {
			return settings.getString("JSON", "");
		} else return "";
	}
	
	public void setErrorHappened(Context context, boolean error) {
		SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("errorHappened", error);
		editor.commit();
	}
	
	public void saveJson(String json, Context context) {
		SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("JSON", json);
		editor.commit();
	}
	
	public boolean shouldUpdate(Context context){
		
		
		SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		
		long lastUpdate = settings.getLong("lastUpdate", 0);
		boolean errorHappened = settings.getBoolean("errorHappened", false);
		// A missing timestamp or an earlier failure forces a refresh; clearing the flag here means
		// one failure forces only one retry.
		if (lastUpdate == 0 || errorHappened) {
			setErrorHappened(context, false);
			return true;
		}
		
		long now = System.currentTimeMillis();
		
		// Strictly greater: exactly 86,400,000 ms after markUpdated, this still returns false.
		if ((now - lastUpdate) > updateIntervalMs)
			return true;
		else return false;
	}
	
	public void markUpdated(Context context) {
		SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong("lastUpdate", System.currentTimeMillis());
		editor.commit();
	}

}
