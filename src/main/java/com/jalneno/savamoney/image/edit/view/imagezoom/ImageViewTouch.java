/*
 * Displays a drawable through two matrices: mBaseMatrix fits it into the view, and mSuppMatrix
 * holds the user's zoom and pan. center() pushes their product to the ImageView. Touches go to a
 * ScaleGestureDetector for pinches and to a GestureDetector for drags and double taps. Every
 * change to mSuppMatrix is followed by center(), which keeps the picture in bounds and applies the
 * matrix. A new drawable or a changed layout rebuilds the base fit.
 */
package com.jalneno.savamoney.image.edit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.jalneno.savamoney.image.edit.view.imagezoom.easing.Cubic;
import com.jalneno.savamoney.image.edit.view.imagezoom.easing.Easing;
import com.jalneno.savamoney.image.edit.view.imagezoom.graphic.FastBitmapDrawable;
import com.jalneno.savamoney.image.edit.view.imagezoom.utils.IDisposable;

/**
 * Shows an image fitted into the view; pinch zooms (1x to 3x), a drag moves the zoomed image and
 * a double tap zooms in or back to 1x with a cubic ease. getBitmapRect() is where the image is on
 * screen, getImageViewMatrix() maps image pixels to the view.
 */
public class ImageViewTouch extends ImageView implements IDisposable {
	private static final float MAX_SCALE = 3f;
	/**
	 * This is recomputed from the drawable and view sizes only; gestures change mSuppMatrix
	 * instead.
	 */
	private final Matrix mBaseMatrix = new Matrix();
	private final Matrix mSuppMatrix = new Matrix();
	/**
	 * A scratch result returned by getImageViewMatrix; each call overwrites it.
	 */
	private final Matrix mDisplayMatrix = new Matrix();
	private final float[] mValues = new float[9];
	private final Easing mEasing = new Cubic();
	private boolean mScaleEnabled = true;
	private final ScaleGestureDetector mScaleDetector;
	private final GestureDetector mGestureDetector;

	public ImageViewTouch(Context context) {
		this(context, null);
	}

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// At 1x there is nothing to pan, so drags are ignored.
				if (getScale() > 1f) {
					mSuppMatrix.postTranslate(-distanceX, -distanceY);
					center();
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (mScaleEnabled) {
					// If zoomed in, this goes back to 1x; at 1x it zooms to 1.5x around the tap.
					zoomTo(getScale() > 1f ? 1f : MAX_SCALE / 2, e.getX(), e.getY(), 300);
				}
				return true;
			}
		});
	}

	public void setScaleEnabled(boolean value) {
		mScaleEnabled = value;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		setImageDrawable(bitmap == null ? null : new FastBitmapDrawable(getResources(), bitmap));
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// A new image starts unzoomed.
		mSuppMatrix.reset();
		fitBase();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The base fit depends on the view size, so it is redone when the bounds change.
		if (changed) {
			fitBase();
		}
	}

	private void fitBase() {
		mBaseMatrix.reset();
		Drawable d = getDrawable();
		// Before layout the width is 0, so the base matrix stays identity.
		if (d != null && getWidth() > 0 && d.getIntrinsicWidth() > 0) {
			mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		center();
	}

	public Matrix getImageViewMatrix() {
		// The base fit is applied first, then the user's transform.
		mDisplayMatrix.set(mBaseMatrix);
		mDisplayMatrix.postConcat(mSuppMatrix);
		return mDisplayMatrix;
	}

	public RectF getBitmapRect() {
		Drawable d = getDrawable();
		if (d == null) {
			return null;
		}
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		getImageViewMatrix().mapRect(rect);
		return rect;
	}

	/** The zoom over the fitted size, 1 when not zoomed. */
	public float getScale() {
		mSuppMatrix.getValues(mValues);
		// Only uniform scales and translations go into mSuppMatrix, so the X scale is the whole
		// zoom.
		return mValues[Matrix.MSCALE_X];
	}

	private void zoomTo(float scale, float centerX, float centerY) {
		// Example: at 2x, a pinch factor of 2 asks for 4, which is clamped to 3, so the step is 3
		// / 2 = 1.5 around the focus.
		scale = Math.max(1f, Math.min(MAX_SCALE, scale));
		float delta = scale / getScale();
		mSuppMatrix.postScale(delta, delta, centerX, centerY);
		center();
	}

	private void zoomTo(final float scale, final float centerX, final float centerY, final long durationMs) {
		final long startTime = System.currentTimeMillis();
		final float oldScale = getScale();
		post(new Runnable() {
			@Override
			public void run() {
				// Elapsed time is capped at the duration, so the final frame is computed at
				// exactly durationMs, and then posting stops.
				long now = Math.min(durationMs, System.currentTimeMillis() - startTime);
				zoomTo((float) mEasing.easeOut(now, oldScale, scale - oldScale, durationMs), centerX, centerY);
				if (now < durationMs) {
					post(this);
				}
			}
		});
	}

	/** Keeps the image centred where it is smaller than the view and its edges on screen otherwise. */
	private void center() {
		RectF rect = getBitmapRect();
		if (rect != null) {
			// Example: in a view 1000 wide, an image 1500 wide with its left edge at 100 gives dx
			// = −100; an image 800 wide is centred instead.
			float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
					: rect.left > 0 ? -rect.left : rect.right < getWidth() ? getWidth() - rect.right : 0;
			float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
					: rect.top > 0 ? -rect.top : rect.bottom < getHeight() ? getHeight() - rect.bottom : 0;
			mSuppMatrix.postTranslate(dx, dy);
		}
		// This runs even with no drawable, so the view's matrix always matches getImageViewMatrix.
		setImageMatrix(getImageViewMatrix());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mScaleEnabled) {
			mScaleDetector.onTouchEvent(event);
		}
		// Drags and double taps are skipped while a pinch is in progress, so a pinch is not also
		// read as a scroll.
		if (!mScaleDetector.isInProgress()) {
			mGestureDetector.onTouchEvent(event);
		}
		return true;
	}

	@Override
	public void dispose() {
		// setImageDrawable also resets the zoom while removing the drawable.
		setImageDrawable(null);
	}
}
