/*
 * Reads a review-report XML stream with a pull parser and turns recognised child elements of an
 * entry into key/value pairs. getList drives the parse and hands each matching start tag to
 * addMap, which appends to the shared mList. Once passed in, the stream belongs to this object,
 * because parsing closes it.
 */
package com.ralvadex.netlib.netModel;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 获取口碑报告
 * 
 */
public class GetKouBeiReport {
	private static final String strengths = "strengths";
	private static final String weaknesses = "weaknesses";
	private static final String impression = "impression";
	private static final String appearance = "appearance";
	private static final String upholstery = "upholstery";
	private static final String space = "space";
	private static final String operation = "operation";
	private static final String power = "power";
	private static final String fuel = "fuel";
	private static final String assembly = "assembly";
	private static final String security = "security";
	private static final String service = "service";
	private static final String summary = "summary";
	private static final String entry = "entry";

	private InputStream mInputStream = null;
	/**
	 * Null until the first entry tag is seen, and stays null if the document has none.
	 */
	private List<KouBeiReport> mList = null;

	public GetKouBeiReport(InputStream inputStream) {
		this.mInputStream = inputStream;
	}

	/**
	 * Parses the whole stream on each call and closes it afterwards, so only the first call reads
	 * data.
	 */
	public List<KouBeiReport> getList() {
		if (mInputStream != null) {
			XmlPullParser parser = Xml.newPullParser();
			try {
				parser.setInput(mInputStream, "UTF-8");
				int type = parser.getEventType();
				while (type != XmlPullParser.END_DOCUMENT) {
					switch (type) {
						case XmlPullParser.START_DOCUMENT:
							mList = null;
							break;
						case XmlPullParser.START_TAG:
							// Each entry start tag replaces the list with a new empty one. With
							// two entries, only the pairs of the second are returned, and tags
							// before the first entry are ignored.
							if (entry.equals(parser.getName())) {
								mList = new ArrayList<KouBeiReport>();
							}
							if (mList != null) {
								// Thirteen element names are accepted. Any other tag inside an
								// entry is skipped, though its children are still visited.
								if (strengths.equals(parser.getName())) {
									addMap(parser);
								} else if (weaknesses.equals(parser.getName())) {
									addMap(parser);
								} else if (impression.equals(parser.getName())) {
									addMap(parser);
								} else if (appearance.equals(parser.getName())) {
									addMap(parser);
								} else if (upholstery.equals(parser.getName())) {
									addMap(parser);
								} else if (space.equals(parser.getName())) {
									addMap(parser);
								} else if (operation.equals(parser.getName())) {
									addMap(parser);
								} else if (power.equals(parser.getName())) {
									addMap(parser);
								} else if (fuel.equals(parser.getName())) {
									addMap(parser);
								} else if (assembly.equals(parser.getName())) {
									addMap(parser);
								} else if (security.equals(parser.getName())) {
									addMap(parser);
								} else if (service.equals(parser.getName())) {
									addMap(parser);
								} else if (summary.equals(parser.getName())) {
									addMap(parser);
								}
							}
							break;
						case XmlPullParser.END_TAG:
							break;
					}
					type = parser.next();
				}
			} catch (Exception e) {
				// A parse error ends the loop early. Whatever was collected so far is still
				// returned, or null if no entry was reached.
				e.printStackTrace();
			} finally {
				// Closed whether parsing ends normally or with an exception.
				try {
					mInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return mList;
	}

	private void addMap(XmlPullParser parser) throws XmlPullParserException, IOException {
		KouBeiReport kouBei = new KouBeiReport();
		// The key is the element's first attribute, whatever its name. An element with no
		// attributes raises an exception that aborts the whole parse.
		kouBei.key = parser.getAttributeValue(0);
		// nextText reads the element's text and leaves the parser on its end tag, so the main
		// loop's next call continues after that element.
		kouBei.value = parser.nextText();
		// The "印象" item goes to the front.
		if ("印象".equals(kouBei.key)) {
			// If several items share this key, the latest one ends up first.
			mList.add(0, kouBei);
		} else {
			mList.add(kouBei);
		}
	}

	/**
	 * Inner non-static class, so each instance is tied to a GetKouBeiReport; both fields stay null
	 * until addMap sets them.
	 */
	public class KouBeiReport {
		public String key;
		public String value;
	}

}
