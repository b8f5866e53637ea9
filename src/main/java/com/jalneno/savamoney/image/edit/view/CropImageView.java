/*
 * Draws and edits a crop frame over an image. The host calls setCropRect or setRatioCropRect with
 * the image's on-screen rect. Touches then change mCropRect, which onDraw paints and getCropRect
 * hands out as a copy. A touch that starts near a corner resizes the frame from that corner with
 * the opposite corner fixed; a touch that starts elsewhere inside the frame moves it.
 */
package com.jalneno.savamoney.image.edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over the image: outside the frame is dimmed; dragging inside moves the
 * frame, dragging a corner resizes it (keeping the ratio when one is set). The frame stays within
 * the image rect it was set up with.
 */
public class CropImageView extends View {
	/**
	 * The bounds for moving and resizing, in view coordinates.
	 */
	private final RectF mImageRect = new RectF();
	private final RectF mCropRect = new RectF();
	/**
	 * Width divided by height; -1, or any value not above 0, means free resizing.
	 */
	private float mRatio = -1;
	/**
	 * 0 is top-left, 1 top-right, 2 bottom-left, 3 bottom-right and -1 none; an even index means a
	 * left corner, and an index below 2 a top one.
	 */
	private int mCorner = -1;
	private boolean mMoving;
	private float mLastX, mLastY;
	private final float mTouchRadius;
	private final Paint mMaskPaint = new Paint();
	private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path mMaskPath = new Path();

	public CropImageView(Context context) {
		this(context, null);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		mTouchRadius = 24 * density;
		mMaskPaint.setColor(Color.parseColor("#B0000000"));
		mLinePaint.setColor(Color.WHITE);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setStrokeWidth(2 * density);
	}

	/** Free ratio: the frame covers the whole image rect. */
	public void setCropRect(RectF rect) {
		setRatioCropRect(rect, -1);
	}

	/** A ratio (width / height) above 0 gives the largest centred frame of that ratio. */
	public void setRatioCropRect(RectF rect, float ratio) {
		mImageRect.set(rect);
		mRatio = ratio;
		mCropRect.set(rect);
		if (ratio > 0) {
			// Example: a 1000×800 rect with ratio 16/9 gives w = min(1000, 1422) = 1000 and h =
			// 562.5, centred vertically.
			float w = Math.min(rect.width(), rect.height() * ratio);
			float h = w / ratio;
			mCropRect.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2);
		}
		invalidate();
	}

	public RectF getCropRect() {
		return new RectF(mCropRect);
	}

	public float getRatio() {
		return mRatio;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mMaskPath.reset();
		// Filling the two rects with the even-odd rule dims only the area outside the frame.
		mMaskPath.setFillType(Path.FillType.EVEN_ODD);
		mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
		mMaskPath.addRect(mCropRect, Path.Direction.CW);
		canvas.drawPath(mMaskPath, mMaskPaint);
		canvas.drawRect(mCropRect, mLinePaint);
		float third = mCropRect.width() / 3, thirdH = mCropRect.height() / 3;
		for (int i = 1; i < 3; i++) {
			canvas.drawLine(mCropRect.left + third * i, mCropRect.top, mCropRect.left + third * i, mCropRect.bottom, mLinePaint);
			canvas.drawLine(mCropRect.left, mCropRect.top + thirdH * i, mCropRect.right, mCropRect.top + thirdH * i, mLinePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mCorner = -1;
				float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
						{mCropRect.left, mCropRect.bottom}, {mCropRect.right, mCropRect.bottom}};
				// On a small frame the corner zones overlap, and the later index wins.
				for (int i = 0; i < 4; i++) {
					if (Math.hypot(x - corners[i][0], y - corners[i][1]) < mTouchRadius) {
						mCorner = i;
					}
				}
				mMoving = mCorner < 0 && mCropRect.contains(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				if (mMoving) {
					// The step is clamped to the gap between the frame and the image edge: with
					// the frame left at 10, the image left at 0 and a −30 step, dx = −10.
					float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, x - mLastX));
					float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, y - mLastY));
					mCropRect.offset(dx, dy);
				} else if (mCorner >= 0) {
					resizeTo(x, y);
				}
				invalidate();
				break;
			// Up, cancel and any other action end the drag or resize.
			default:
				mCorner = -1;
				mMoving = false;
		}
		// These are saved on every event, including down, so the first move is measured from the
		// touch-down point.
		mLastX = x;
		mLastY = y;
		// Returning true keeps the later events of the gesture coming to this view.
		return true;
	}

	private void resizeTo(float x, float y) {
		// The minimum side is twice the touch radius.
		float min = mTouchRadius * 2;
		boolean left = mCorner % 2 == 0, top = mCorner < 2;
		float fixedX = left ? mCropRect.right : mCropRect.left;
		float fixedY = top ? mCropRect.bottom : mCropRect.top;
		// The finger is clamped into the image rect, while the opposite corner stays where it was.
		x = Math.max(mImageRect.left, Math.min(mImageRect.right, x));
		y = Math.max(mImageRect.top, Math.min(mImageRect.bottom, y));
		float w = Math.max(min, Math.abs(x - fixedX));
		float h = Math.max(min, Math.abs(y - fixedY));
		if (mRatio > 0) {
			// In ratio mode width leads and height follows, capped by the room between the fixed
			// corner and the image edge. Example: with ratio 1, the fixed bottom at 500, the image
			// top at 100 and w = 600, h = 600 exceeds 400, so h = w = 400.
			h = w / mRatio;
			float maxH = top ? fixedY - mImageRect.top : mImageRect.bottom - fixedY;
			if (h > maxH) {
				h = maxH;
				w = h * mRatio;
			}
		}
		mCropRect.set(left ? fixedX - w : fixedX, top ? fixedY - h : fixedY,
				left ? fixedX : fixedX + w, top ? fixedY : fixedY + h);
	}
}
