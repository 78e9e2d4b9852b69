/*
 * Holds one favourite row and offers only getters, so its fields are set once by a constructor.
 * The one-argument constructor leaves title, des and image null, which is enough for RemoveFav,
 * since it reads only the id.
 */
package com.example.favorite;

/**
 * One favourite story as the database keeps it: id, title, page file and image.
 */
public class Pojo {
	private String SId;
	private String STitle;
	private String SDes;
	private String SImage;

	public Pojo(String id) {
		SId = id;
	}

	public Pojo(String id, String title, String des, String image) {
		SId = id;
		STitle = title;
		SDes = des;
		SImage = image;
	}

	public String getSId() {
		return SId;
	}

	public String getSTitle() {
		return STitle;
	}

	public String getSDes() {
		return SDes;
	}

	public String getSImage() {
		return SImage;
	}
}
