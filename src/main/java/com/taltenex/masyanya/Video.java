/*
 * Holds one video's link, preview image link, title and publication date. All are set once by the
 * constructor and only read through getters.
 */
package com.taltenex.masyanya;

public class Video {
	private String url;
	private String previewUrl;
	private String title;
	private String pubDate;

	public Video(String url, String previewUrl, String title, String pubDate) {
		this.url = url;
		this.previewUrl = previewUrl;
		this.title = title;
		this.pubDate = pubDate;
	}

	public String getUrl() {
		return url;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getPubDate() {
		return pubDate;
	}
}
