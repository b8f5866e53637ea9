/*
 * Immutable grid cell data holding a name, a path, a details string and a size, read directly by
 * same-package code.
 */
package com.jalneno.savamoney.image.picchooser;

class GridItem {
	final String name, path, imageTaken;
	final long imageSize;

	public GridItem(String imageDesc, String imageUri, String details, long imageSize) {
		this.name = imageDesc;
		this.path = imageUri;
		this.imageTaken = details;
		this.imageSize = imageSize;
	}
}
