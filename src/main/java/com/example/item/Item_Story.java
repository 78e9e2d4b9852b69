/*
 * Mutable holder that Story_XMLHandler fills with one setter per child element. StoryList_Activity
 * then copies its four values into parallel arrays. A field whose element is missing from the
 * story stays null, and that null goes into the arrays.
 */
package com.example.item;

/**
 * One story of a category: its numeric id as text, title, page file under assets/html/ and image.
 */
public class Item_Story {
	private String StoryId;
	private String StoryTitle;
	private String StoryDes;
	private String StoryImage;

	public String getStoryId() {
		return StoryId;
	}

	public void setStoryId(String storyId) {
		StoryId = storyId;
	}

	public String getStoryTitle() {
		return StoryTitle;
	}

	public void setStoryTitle(String storyTitle) {
		StoryTitle = storyTitle;
	}

	public String getStoryDes() {
		return StoryDes;
	}

	public void setStoryDes(String storyDes) {
		StoryDes = storyDes;
	}

	public String getStoryImage() {
		return StoryImage;
	}

	public void setStoryImage(String storyImage) {
		StoryImage = storyImage;
	}
}
