/*
 * Sends one Request to the tenant web service and hands the answer, read from XML into nested
 * SoapObjects, to that request's parse. performRequest posts the parameters form-encoded in the
 * order they were added, to the server plus the fixed path plus the method name, and fails with
 * IOException on any status but 200. read and readElement do the XML conversion and keep the root
 * a SoapObject, so Request's helpers can look up IsOK, Message and Result on it.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;

import org.ksoap2.serialization.SoapObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络请求: posts a Request's parameters to the tenant web service (SERVICE_URL + method, or the
 * app.server.url setting's server while it is given) and reads its XML answer into a SoapObject.
 */
public class Network {
	private static final String SERVICE_URL = "http://203.0.113.20:8080";
	private static final String SERVICE_PATH = "/CocService/";
	private static final int TIMEOUT = 15 * 1000;

	public static <T> T performRequest(Request<T> request) throws IOException, CocException {
		// A set app.server.url system property replaces the default server.
		String server = System.getProperty("app.server.url", SERVICE_URL);
		HttpURLConnection conn = (HttpURLConnection) new URL(server + SERVICE_PATH + request.getMethod()).openConnection();
		try {
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> param : request.getParams().entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				// Names and values are URL-encoded as UTF-8; e.g. a value "a b&c" is sent as
				// a+b%26c.
				body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			try {
				return request.parse(read(in));
			} finally {
				in.close();
			}
		} finally {
			// Runs on every path, including a CocException thrown by parse.
			conn.disconnect();
		}
	}

	/** The answer's root element: an element with child elements is a SoapObject, a leaf its text. */
	private static SoapObject read(InputStream in) throws IOException {
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(in, "UTF-8");
			parser.nextTag();
			return (SoapObject) readElement(parser);
		} catch (XmlPullParserException | ClassCastException e) {
			throw new IOException("bad answer: " + e.getMessage());
		}
	}

	private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
		SoapObject obj = new SoapObject(null, parser.getName());
		StringBuilder text = new StringBuilder();
		boolean hasChildren = false;
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				hasChildren = true;
				String name = parser.getName();
				obj.addProperty(name, readElement(parser));
			} else if (parser.getEventType() == XmlPullParser.TEXT) {
				text.append(parser.getText());
			}
		}
		// A leaf becomes its text and an element with children a SoapObject of them; at depth one,
		// the root, a SoapObject is returned even without children, so read's cast holds. E.g.
		// <r><IsOK>true</IsOK></r> gives r with IsOK = "true".
		return hasChildren || parser.getDepth() <= 1 ? obj : text.toString();
	}
}
