/*
 * Serializable record for one listed app, filled field by field from JSON; id, total and image
 * source can be set but have no getters, so only name, image and app source are read back.
 */
package com.example.model;

import java.io.Serializable;

public class AppEntry implements Serializable {
	
	private int appId, total;
	private String name, image, imageSource, appSource;
	
	public String getAppSource() {
		return appSource;
	}
	
	public void setAppId(int appId) {
		this.appId = appId;
	}
	
	public void setAppSource(String appSource) {
		this.appSource = appSource;
	}
	
	public String getImage() {
		return image;
	}
	
	public void setTotal(int total) {
		this.total = total;
	}
	
	public void setImage(String image) {
		this.image = image;
	}
	
	public String getName() {
		return name;
	}
	
	public void setImageSource(String imageSource) {
		this.imageSource = imageSource;
	}
	
	public void setName(String name) {
		this.name = name;
	}

}
