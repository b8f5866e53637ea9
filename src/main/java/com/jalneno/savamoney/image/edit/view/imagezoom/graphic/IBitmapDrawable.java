/*
 * Lets implementers expose a Bitmap through one getter.
 */
package com.jalneno.savamoney.image.edit.view.imagezoom.graphic;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
	Bitmap getBitmap();
}
