/*
 * SAX handler for the category file. startElement clears the text buffer and starts a new item at
 * each category element, characters appends text, and endElement stores the trimmed text in the
 * current item, or adds the item to the list when the category closes. Callers read getItemsList
 * after the parse.
 */
package com.example.xmlhandler;

import com.example.item.Item_Category;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads assets/category.xml: each category element gives one Item_Category from its cid and cname.
 */
public class Category_XMLHandler extends DefaultHandler {
	private ArrayList<Item_Category> itemsList = new ArrayList<Item_Category>();
	private Item_Category item;
	/**
	 * Cleared at every start tag, because SAX may call characters several times for one element's
	 * text and the pieces must be joined.
	 */
	private StringBuilder value = new StringBuilder();

	public ArrayList<Item_Category> getItemsList() {
		return itemsList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		value.setLength(0);
		if (qName.equals("category")) {
			item = new Item_Category();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		value.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equals("cid")) {
			// A cid or cname outside any category element finds item null and throws
			// NullPointerException, which ends the parse.
			item.setCatId(value.toString().trim());
		} else if (qName.equals("cname")) {
			item.setCatName(value.toString().trim());
		} else if (qName.equals("category")) {
			itemsList.add(item);
		}
	}
}
