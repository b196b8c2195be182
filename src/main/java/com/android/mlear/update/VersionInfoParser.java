/*
 * Collects the text of each direct child of the root element into a map keyed by element name; a
 * name that repeats keeps its last value.
 */
package com.android.mlear.update;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;

/**
 * 解析升级版本文件：根元素下每个元素一个键（version, pack, name, url）。
 */
class VersionInfoParser {

	public HashMap<String, String> parse(InputStream inStream) throws Exception {
		HashMap<String, String> info = new HashMap<String, String>();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(inStream, "UTF-8");
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			// Depth 2 is a direct child of the root.
			if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
				info.put(parser.getName(), parser.nextText());
			}
		}
		return info;
	}
}
