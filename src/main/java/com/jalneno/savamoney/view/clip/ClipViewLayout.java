/*
 * Shows a picture from a file path under a square frame centred in the view, 50 dp in from each
 * side, with an overlay that darkens everything but the circle inside that square. Placement lives
 * in one Matrix shared by the ImageView, the touch handling and clip(): load sets it so the image
 * just covers the frame, drags and pinches post translations and scales onto it, and
 * keepFrameCovered pulls it back after each move. clip() draws the bitmap through the same matrix
 * into a bitmap of the frame's size. A path given before the first layout waits until
 * onSizeChanged has set the frame.
 */
package com.jalneno.savamoney.view.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Shows an image under a round crop frame; drag and pinch move and zoom the image, and clip()
 * returns the part inside the frame.
 */
public class ClipViewLayout extends RelativeLayout {
    private final ImageView imageView;
    /**
     * Maps bitmap pixels to view coordinates and is the only record of pan and zoom.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Square crop area in view coordinates, set in onSizeChanged and empty until then.
     */
    private final RectF frame = new RectF();
    private final float horizontalPadding;
    private final float borderWidth;
    private Bitmap bitmap;
    private String pendingPath;
    /**
     * The previous touch point (one finger, or the midpoint of two) and the previous finger
     * spacing, used to turn each move into a delta.
     */
    private float lastX, lastY, lastDist;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = 50 * density;
        borderWidth = 1 * density;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Order matters: the overlay, added second, is drawn over the image.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new FrameView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageSrc(String path) {
        // A width of 0 means no layout yet, so neither the frame nor the sample size can be worked
        // out; the path waits for onSizeChanged.
        if (getWidth() == 0) {
            pendingPath = path;
        } else {
            load(path);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame side is the width minus both paddings: a 1080 px wide view at density 3 gets a
        // 780 px square, centred vertically.
        float size = w - 2 * horizontalPadding;
        frame.set(horizontalPadding, (h - size) / 2, w - horizontalPadding, (h + size) / 2);
        if (pendingPath != null) {
            final String path = pendingPath;
            pendingPath = null;
            // Loading is posted, so it runs after the current layout pass instead of inside it.
            post(new Runnable() {
                @Override
                public void run() {
                    load(path);
                }
            });
        }
    }

    private void load(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the image size into options.outWidth and outHeight, without
        // decoding pixels.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while half the decoded width would still reach the view width: a
        // 4000 px image in a 1080 px view goes from 1 to 2 (2000 >= 1080), then stops (1000 <
        // 1080), so it decodes 2000 px wide.
        while (options.outWidth / (options.inSampleSize * 2) >= getWidth()) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        // A failed decode leaves bitmap null, so onTouchEvent ignores moves and clip() returns
        // null.
        if (bitmap == null) {
            return;
        }
        int degrees = 0;
        try {
            // Rotation can be stored as an EXIF tag instead of in the pixels; only the three
            // right-angle rotations are applied, and any other value or a read error leaves the
            // image as decoded.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            // The rotated copy replaces the bitmap, so for 90 and 270 its width and height are
            // already swapped when the start scale is computed.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
        }
        imageView.setImageBitmap(bitmap);
        // The image starts centred, just covering the frame.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        // The larger ratio makes the shorter side fill the frame: a 2000 by 1500 bitmap and a 780
        // px frame give max(0.39, 0.52) = 0.52.
        matrix.setScale(scale, scale);
        // Posted after the scale, this puts the scaled image's centre on the frame's centre.
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image the gesture is still consumed but moves nothing.
        if (bitmap == null) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch: spacing and midpoint become the new reference,
                // so the image does not jump to the midpoint.
                lastDist = distance(event);
                lastX = (event.getX(0) + event.getX(1)) / 2;
                lastY = (event.getY(0) + event.getY(1)) / 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the reference moves to the other finger, so the
                // next one-finger move starts without a jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                // One finger pans by its own movement; with two or more, the midpoint of the first
                // two pans and the image scales about it by new spacing over old spacing.
                float x = event.getX(), y = event.getY();
                if (event.getPointerCount() >= 2) {
                    x = (event.getX(0) + event.getX(1)) / 2;
                    y = (event.getY(0) + event.getY(1)) / 2;
                    float dist = distance(event);
                    // A zero spacing is skipped, so the ratio never divides by zero.
                    if (lastDist > 0) {
                        matrix.postScale(dist / lastDist, dist / lastDist, x, y);
                    }
                    lastDist = dist;
                }
                matrix.postTranslate(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                // The matrix is corrected before the view gets it, so the frame is not seen
                // uncovered.
                keepFrameCovered();
                imageView.setImageMatrix(matrix);
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /** The image may not shrink or move so far that part of the frame is left empty. */
    private void keepFrameCovered() {
        // Maps the bitmap bounds through the matrix to get where the image lies on screen now.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        if (rect.width() < frame.width() || rect.height() < frame.height()) {
            // Scales up about the frame centre just enough to cover it again: an image 600 px wide
            // over a 780 px frame is scaled by 1.3.
            float scale = Math.max(frame.width() / rect.width(), frame.height() / rect.height());
            matrix.postScale(scale, scale, frame.centerX(), frame.centerY());
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
        }
        // Pulls an edge that has moved inside the frame back to the frame edge; the image is at
        // least as big as the frame here, so at most one side per axis needs it.
        float dx = rect.left > frame.left ? frame.left - rect.left : rect.right < frame.right ? frame.right - rect.right : 0;
        float dy = rect.top > frame.top ? frame.top - rect.top : rect.bottom < frame.bottom ? frame.bottom - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
    }

    /** The part of the image inside the frame, or null when no image is shown. */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        // The output has the frame's size cut to whole pixels, so it is square and includes the
        // corners outside the circle.
        Bitmap out = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Shifting by the frame's corner makes that corner the output's origin; the on-screen
        // matrix then places the bitmap, so the result matches what is inside the frame.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        // Bitmap filtering smooths the image where the matrix scales it.
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Darkens all but the round frame and draws its border. */
    private class FrameView extends View {
        /**
         * The overlay reads the outer frame on each draw, so it follows size changes.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FrameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // Even-odd fill of a rectangle plus a circle paints the rectangle with the circle left
            // as a hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#AA000000"));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(Color.WHITE);
            // The border lies on the hole's edge, with the 1 dp width set in the layout's
            // constructor.
            canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, paint);
        }
    }
}
