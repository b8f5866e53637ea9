package com.jalneno.savamoney.image.edit.view.imagezoom.graphic;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * The drawable ImageViewTouch shows a bitmap through, so the bitmap can be had back.
 */
public class FastBitmapDrawable extends BitmapDrawable implements IBitmapDrawable {
	/**
	 * This only passes through to BitmapDrawable; the resources give the bitmap the display's
	 * density.
	 */
	public FastBitmapDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}
}
