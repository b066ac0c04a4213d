/*
 * Fetches a URL's body and parses it as a JSON object, or returns an empty object on failure.
 */
package com.taltenex.masyanya;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class Communicator {

	public JSONObject getJSONFromURI(String uri) {
		try (InputStream is = new URL(uri).openStream()) {
			// The \\A delimiter matches only at the input's start, so next() returns the whole
			// stream as one token.
			return new JSONObject(new Scanner(is, "UTF-8").useDelimiter("\\A").next());
		} catch (IOException | JSONException e) {
			e.printStackTrace();
			return new JSONObject();
		}
	}
}
