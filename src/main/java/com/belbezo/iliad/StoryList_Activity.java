/*
 * Lists the stories of one category: the "id" extra names an XML file in assets, which a SAX
 * parser and Story_XMLHandler turn into Item_Story objects. The four fields of those items are
 * copied into parallel arrays, and the titles fill the list. A tap passes the arrays and the row
 * to openStory, which Favorite_Activity also calls, so the reader always receives a whole list
 * plus one story's id. A missing or unreadable file gives an empty list rather than a crash.
 */
package com.belbezo.iliad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.item.Item_Story;
import com.example.xmlhandler.Story_XMLHandler;

import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Lists the stories of the category whose id comes as extra "id", read from assets/story_<id>.xml.
 */
public class StoryList_Activity extends Activity {
	ListView listview;
	/**
	 * Starts empty, so if parseXML fails, the loop below runs zero times and the list shows no
	 * rows.
	 */
	ArrayList<Item_Story> itemsList = new ArrayList<Item_Story>();
	String[] allArrayStoryid, allArrayStorytitle, allArrayStorydes, allArrayStoryimage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.storylist_activity);
		listview = findViewById(R.id.listView1);

		// Example: id "4" reads story_4.xml. A null extra gives "story_null.xml", whose open fails
		// and is only logged.
		parseXML("story_" + getIntent().getStringExtra("id") + ".xml");

		int size = itemsList.size();
		allArrayStoryid = new String[size];
		allArrayStorytitle = new String[size];
		allArrayStorydes = new String[size];
		allArrayStoryimage = new String[size];
		for (int i = 0; i < size; i++) {
			Item_Story story = itemsList.get(i);
			allArrayStoryid[i] = story.getStoryId();
			allArrayStorytitle[i] = story.getStoryTitle();
			allArrayStorydes[i] = story.getStoryDes();
			allArrayStoryimage[i] = story.getStoryImage();
		}

		listview.setAdapter(new ArrayAdapter<String>(this, R.layout.storylist_item, R.id.text_storylistname, allArrayStorytitle));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openStory(StoryList_Activity.this, allArrayStoryid, allArrayStorytitle, allArrayStorydes, allArrayStoryimage, position);
			}
		});
	}

	/**
	 * itemsList is replaced only after the whole parse succeeds; any exception, such as a missing
	 * asset or bad XML, is logged and leaves the list as it was.
	 */
	private void parseXML(String fileName) {
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();

			Story_XMLHandler myXMLHandler = new Story_XMLHandler();
			xr.setContentHandler(myXMLHandler);
			xr.parse(new InputSource(getAssets().open(fileName)));

			itemsList = myXMLHandler.getItemsList();
		} catch (Exception e) {
			Log.w("StoryList_Activity", e);
		}
	}

	/** Opens the reader over these parallel story arrays, on the story at this position. */
	static void openStory(Context context, String[] id, String[] title, String[] des, String[] image, int position) {
		Intent intent = new Intent(context, StoryDetail_Activity.class);
		intent.putExtra("StoryId", id);
		intent.putExtra("StoryTitle", title);
		intent.putExtra("StoryDes", des);
		intent.putExtra("StoryImage", image);
		// Integer.parseInt throws NumberFormatException when the id is not a plain integer, so
		// every sid in the XML must be numeric.
		intent.putExtra("POSITION", Integer.parseInt(id[position]));
		context.startActivity(intent);
	}
}
