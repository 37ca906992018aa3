/*
 * Background task that fills AppObject's shared static fields from a JSON array of apps, either
 * downloaded from the given URL or read from the copy cached by ConfigStore. doInBackground clears
 * the list, asks ConfigStore whether a refresh is due, then fetches, caches and timestamps the
 * data, or else parses the cache. parseApps routes each entry either into AppObject's own fields
 * or into its list. The result is always false.
 */
package com.example.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.AppObject;
import com.example.config.ConfigStore;
import com.example.model.AppEntry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListTask extends AsyncTask<Void, String, Boolean> {
	
	private String url;
	private Context context;
	public AppListTask (String url, Context c) {
		this.url = url;
		this.context = c;
	}

	private void parseApps(JSONArray jsonApps) throws JSONException {
		//parse JSON
		for (int i = 0; i < jsonApps.length(); ++i) {
			
			JSONObject item = jsonApps.getJSONObject(i);
			
			// The entry for this app fills AppObject's own fields and is never listed; Image goes
			// to developerPage and AppSrc to rateUrl.
			if (item.optInt("Id") == Integer.valueOf(AppObject.appId)) {
				AppObject.imageCount = item.optInt("Total");
				AppObject.appTitle = item.optString("Name");
				AppObject.imageSource = item.optString("ImgSrc");
				AppObject.developerPage = item.optString("Image");
				AppObject.rateUrl = item.optString("AppSrc");
				continue;
			}
			
			// Any entry carrying an Ignore key is skipped, whatever its value.
			if (item.has("Ignore"))
				continue;
			
			AppEntry appItem = new AppEntry();
			appItem.setAppId(item.optInt("Id"));
			appItem.setTotal(item.optInt("Total"));
			appItem.setName(item.optString("Name"));
			appItem.setImage(item.optString("Image"));
			appItem.setImageSource(item.optString("ImgSrc"));
			appItem.setAppSource(item.optString("AppSrc"));
			AppObject.appItems.add(appItem);
		}
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		
		ConfigStore configStore = new ConfigStore();
		// The list is rebuilt on every run, so it stays empty when neither download nor cache
		// yields a parseable array.
		AppObject.appItems = new ArrayList<AppEntry>();
		
		if (configStore.shouldUpdate(context)) {
			
			HttpClient httpClient = new DefaultHttpClient();
		
			//create GET request to server
			HttpGet httpget = new HttpGet(url);
			
			//add header to accept JSON
			httpget.setHeader("Accept", "application/json");
			
			try {
				//execute HTTP request
				HttpResponse response = httpClient.execute(httpget);
				
				// A non-200 reply falls back to the cache, and the timestamp is still renewed
				// below, so the next fetch waits a day.
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				
					ByteArrayOutputStream bo = new ByteArrayOutputStream();
					response.getEntity().writeTo(bo);
					bo.close();
					
					// The body is decoded with the platform default charset.
					JSONArray jsonApps = new JSONArray(bo.toString());
					// The parsed array is re-serialized and cached so later runs without a refresh
					// can reuse it.
					parseApps(jsonApps);
					
					//Save JSON
					 configStore.saveJson(jsonApps.toString(), context);
					
					
				} else {
					JSONArray jsonApps = new JSONArray(configStore.loadJson(context));
					parseApps(jsonApps);
				}
				// Reached only when no exception was thrown, so both a fresh download and a cache
				// fallback reset the timer.
				configStore.markUpdated(context);
				
			} catch (ClientProtocolException e) {
				// ClientProtocolException is an IOException caught first, so this path gets no
				// cache fallback; the flag forces a refresh next run.
				configStore.setErrorHappened(context, true);
				e.printStackTrace();
			} catch (IOException e) {
				configStore.setErrorHappened(context, true);
				e.printStackTrace();
				// A network failure falls back to the cache; a cache that fails to parse leaves
				// the list empty.
				try {
					parseApps(new JSONArray(configStore.loadJson(context)));
				} catch (JSONException e1) {
				}
			} catch (JSONException e) {
				// A malformed download or cache lands here, with no fallback.
				configStore.setErrorHappened(context, true);
				e.printStackTrace();
			} finally {
				// Runs on every path, releasing the client's connections.
				httpClient.getConnectionManager().shutdown();
			}
		} else {
			// An empty cache makes the parser throw, which sets the flag so the next run fetches.
			try {
				JSONArray jsonApps = new JSONArray(configStore.loadJson(context));
				parseApps(jsonApps);
			} catch (Exception e) {
				configStore.setErrorHappened(context, true);
			}
			
		}
		
		return false;
	}
	
	

}
