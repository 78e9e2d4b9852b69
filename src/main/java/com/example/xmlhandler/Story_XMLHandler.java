/*
 * SAX handler for a category's story file, built like Category_XMLHandler. startElement clears the
 * buffer and starts an Item_Story at each story element, characters collects text, and endElement
 * trims the text into sid, title, des or image, or adds the item to the list when the story
 * closes. StoryList_Activity reads getItemsList only after a parse that succeeded.
 */
package com.example.xmlhandler;

import com.example.item.Item_Story;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a category's story file: each story element gives one Item_Story from its sid, title, des
 * and image.
 */
public class Story_XMLHandler extends DefaultHandler {
	private ArrayList<Item_Story> itemsList = new ArrayList<Item_Story>();
	private Item_Story item;
	/**
	 * Reset at each start tag, so after an end tag it holds only the text since the last start
	 * tag, and whitespace between elements never leaks into a field.
	 */
	private StringBuilder value = new StringBuilder();

	public ArrayList<Item_Story> getItemsList() {
		return itemsList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		value.setLength(0);
		if (qName.equals("story")) {
			item = new Item_Story();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		value.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// Computed for every end tag, including story itself. Example: "<title>  The Fox and the
		// Lantern </title>" gives "The Fox and the Lantern".
		String text = value.toString().trim();
		if (qName.equals("sid")) {
			item.setStoryId(text);
		} else if (qName.equals("title")) {
			item.setStoryTitle(text);
		} else if (qName.equals("des")) {
			item.setStoryDes(text);
		} else if (qName.equals("image")) {
			item.setStoryImage(text);
		} else if (qName.equals("story")) {
			itemsList.add(item);
		}
	}
}
