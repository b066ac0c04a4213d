/*
 * Robolectric tests of the video list and the feed parser. The first checks a row's text, its
 * loaded thumbnail and the tap intent. The second checks that two feeds yield no videos.
 */
package com.taltenex.masyanya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsUsableUploadsAndOpensTappedOneInYouTube() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = activity.findViewById(R.id.list);
		// Exactly two rows are expected, and row index 1 is the one inspected below.
		assertEquals(2, list.getCount());
		View row = list.getChildAt(1);
		assertEquals("Episode three", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("2012-01-03", ((TextView) row.findViewById(R.id.text)).getText().toString());
		ImageView image = row.findViewById(R.id.image);
		int color = 0;
		// Polls up to 100 times at 50 ms, about five seconds, idling the main looper so
		// onPostExecute can run, until the thumbnail's first pixel is the expected green.
		for (int i = 0; i < 100 && color != 0xFF2E7D32; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			color = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
		}
		assertEquals(0xFF2E7D32, color);

		// Position 1 with id 1 matches getItemId, which returns the position.
		list.performItemClick(row, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://youtu.be/three", intent.getDataString());
		assertEquals(new ComponentName(MainActivity.YOUTUBE_PACKAGE_NAME, MainActivity.YOUTUBE_CLASS_NAME),
				intent.getComponent());
	}

	@Test
	public void missingFeedOrEntriesGivesNoVideos() throws Exception {
		// Each user name must make JSONParser's task complete with an empty list.
		for (String user : new String[] {"nobody", "empty"})
			assertEquals(0, new JSONParser().execute("http://gdata.youtube.com/feeds/api/users/" + user + "/uploads/")
					.get().size());
	}
}
