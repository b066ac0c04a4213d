/*
 * Shows a list of videos from a remote JSON feed and opens a tapped one in the YouTube app.
 * onCreate runs JSONParser, waits for its result, swaps to the list layout and hands the videos to
 * LazyAdapter, whose getVideoUrl gives the URL for each tap.
 */
package com.taltenex.masyanya;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class MainActivity extends Activity {
	private ListView list;
	private LazyAdapter adapter;
	public static final String YOUTUBE_CLASS_NAME = "com.google.android.youtube.WatchActivity";
	public static final String YOUTUBE_PACKAGE_NAME = "com.google.android.youtube";
	JSONParser jp = new JSONParser();
	ArrayList<Video> mVideos =  null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.start);
		jp.execute("http://gdata.youtube.com/feeds/api/users/Masyanyas/uploads/?alt=json&max-results=15&start-index=1");
		
		try {
			// get() waits until doInBackground returns; if it is interrupted or fails, mVideos
			// stays null and is passed to the adapter as is.
			mVideos = jp.get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		
		setContentView(R.layout.activity_main);
		
		list = findViewById(R.id.list);
        adapter = new LazyAdapter(this, mVideos);
        list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((LazyAdapter)list.getAdapter()).getVideoUrl(position)));
				// The explicit package and class send the intent straight to that YouTube activity
				// instead of letting the system pick a handler.
				intent.setClassName(YOUTUBE_PACKAGE_NAME, YOUTUBE_CLASS_NAME);
				startActivity(intent);
			    
				Log.d("TAGGG", ((LazyAdapter)list.getAdapter()).getVideoUrl(position));
				
			}
			
		});

	}
	
    @Override
    public void onDestroy()
    {
        // The adapter is detached from the list before the activity is torn down.
        list.setAdapter(null);
        super.onDestroy();
    }

}
