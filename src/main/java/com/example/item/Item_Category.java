/*
 * Mutable holder that Category_XMLHandler fills one setter at a time; a field stays null until its
 * element is read.
 */
package com.example.item;

/**
 * One category of the dashboard: its numeric id as text and its title.
 */
public class Item_Category {
	private String CatId;
	private String CatName;

	public String getCatId() {
		return CatId;
	}

	public void setCatId(String catId) {
		CatId = catId;
	}

	public String getCatName() {
		return CatName;
	}

	public void setCatName(String catName) {
		CatName = catName;
	}
}
