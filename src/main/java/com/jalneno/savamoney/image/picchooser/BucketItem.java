/*
 * Grid entry for one image bucket: its bucket id plus an image count starting at one.
 */
package com.jalneno.savamoney.image.picchooser;

class BucketItem extends GridItem {
	int images = 1;
	final int id;

	public BucketItem(String imageDesc, String imageUri, String details, int id) {
		super(imageDesc, imageUri, details, 0);
		this.id = id;
	}
}
