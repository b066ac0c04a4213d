/*
 * Fetches a JSON feed from the URL given to execute on a background thread through Communicator,
 * walks its feed and entry arrays, and turns each entry into a Video from its first thumbnail url,
 * title text, published text and first link href. The resulting list is what AsyncTask.get()
 * returns to the caller.
 */
package com.taltenex.masyanya;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser extends AsyncTask<String, Void, ArrayList<Video>> {
	Communicator ct;
	static InputStream is = null;
	static JSONObject jObj = null;
	static String feedUrl = "";
	private ArrayList<Video> videos = new ArrayList<Video>();
	
	@Override
	protected ArrayList<Video> doInBackground(String... url) {
		// Only the first argument is read; any extra URLs are ignored.
		feedUrl = url[0];
		
		ct = new Communicator();
		
		JSONObject jsonFeeds = new JSONObject();
		JSONArray entries = new JSONArray();
		JSONObject jsonFromURI = ct.getJSONFromURI(feedUrl);
		//Feed
		try {
			jsonFeeds = jsonFromURI.getJSONObject("feed");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		//Entry
		try{
		// If the feed object or its entry array is absent, entries stays an empty array and an
		// empty list is returned.
		entries = jsonFeeds.getJSONArray("entry");} catch (JSONException e){e.printStackTrace();}
		
		//Videos
		for (int i =  0; i< entries.length(); i++){
	       try {
			JSONObject jsonChildNode = entries.getJSONObject(i);
			// A missing key anywhere in one entry throws, is caught below, and skips only that
			// entry.
			String url_preview = jsonChildNode.getJSONObject("media$group").getJSONArray("media$thumbnail").getJSONObject(0).getString("url");
			String title = jsonChildNode.getJSONObject("title").getString("$t");
			String pubDate = jsonChildNode.getJSONObject("published").getString("$t");
			String url_video = jsonChildNode.getJSONArray("link").getJSONObject(0).getString("href");
			
		    Video video = new Video(url_video, url_preview, title, pubDate);
		    // add it to videos ArrayList
		    videos.add(video);
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
	    }
		return videos;
	}
	
	@Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.d("LOAD", "LOAD JSON");
    }
	
}
