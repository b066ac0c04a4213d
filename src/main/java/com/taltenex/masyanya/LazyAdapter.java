/*
 * Feeds a list view from a list of Video items. Each row shows the title and the publication date.
 * Each getView call starts its own background download of the preview image. onPostExecute sets
 * that image only if the row's tag still holds the same URL. getVideoUrl lets a caller map a
 * tapped position back to its video's link.
 */
package com.taltenex.masyanya;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Lists the videos; a row's thumbnail is downloaded off the UI thread once the row is shown.
 */
public class LazyAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<Video> data;

	public LazyAdapter(Activity a, ArrayList<Video> d) {
		activity = a;
		data = d;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		// The row id is just the position, so a click handler's id and position arguments match.
		return position;
	}

	public String getVideoUrl(int position) {
		return data.get(position).getUrl();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is reused as is, and is inflated only when none is offered.
		if (vi == null)
			vi = activity.getLayoutInflater().inflate(R.layout.item, parent, false);
		Video video = data.get(position);
		((TextView) vi.findViewById(R.id.title)).setText(video.getTitle());
		((TextView) vi.findViewById(R.id.text)).setText(video.getPubDate());
		final ImageView image = vi.findViewById(R.id.image);
		final String url = video.getPreviewUrl();
		// Resetting to the placeholder stops a recycled row from showing the previous video's
		// thumbnail while the new one loads.
		image.setImageResource(R.drawable.ic_launcher);
		// The tag records which preview this row wants now, and onPostExecute compares against it.
		image.setTag(url);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try (InputStream is = new URL(url).openStream()) {
					return BitmapFactory.decodeStream(is);
				} catch (IOException e) {
					e.printStackTrace();
					// A null bitmap leaves the placeholder in place.
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A recycled row takes only the thumbnail of the video it shows now.
				if (bitmap != null && url.equals(image.getTag()))
					image.setImageBitmap(bitmap);
			}
		}.execute();
		return vi;
	}
}
