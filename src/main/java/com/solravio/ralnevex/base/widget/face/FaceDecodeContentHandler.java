/*
 * Parses a key/string XML list with SAX and fills the caller's faces map, mapping each key's text
 * to path + "/image/" + the following string's text. startElement opens a text buffer for key or
 * string elements, characters appends to it, and endElement stores the buffered text and drops the
 * buffer, so text outside those elements is discarded. Each string element must follow a key,
 * because only a key start creates the entry map that endElement reads.
 */
package com.solravio.ralnevex.base.widget.face;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FaceDecodeContentHandler extends DefaultHandler{

	public String currentElement;

	public String path;
	public Map<String, String> faces;
	public Map<String, String> entry;

	/**
	 * Non-null only between a key or string start tag and its end tag; text can arrive in several
	 * chunks, so it is gathered here.
	 */
	public StringBuffer text;

	public FaceDecodeContentHandler(Map<String, String> faces, String path) {
		super();
		this.faces = faces;
		this.path = path;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		
		String string = new String(ch, start, length);
		
		if ("string".equals(currentElement)) {
            if (text != null) {
                text.append(new String(ch, start, length));
            }
        } else {
            if (text != null) {
            	text.append(string);
            }
        }
	}

	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		
		if ("string".equals(localName)) {
			entry.put("string", text.toString());
			text=null;
			// Example: path "/f", key "smile", string "s.png" give faces["smile"] =
			// "/f/image/s.png"; a repeated key replaces the earlier value.
			faces.put(entry.get("key"), path+"/image/"+entry.get("string"));
		} else if ("key".equals(localName)) {
			entry.put("key", text.toString());
			text=null;
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		if ("key".equals(localName)) {
			entry = new HashMap<String, String>();
			text = new StringBuffer();
		} else if ("string".equals(localName)) {
			text = new StringBuffer();
		}
		
		currentElement = localName;
	}

	public Map<String, String> getFaces() {
		return faces;
	}
	
}
