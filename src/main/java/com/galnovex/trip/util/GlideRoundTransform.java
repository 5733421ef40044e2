/*
 * Rounds the corners of a bitmap inside Glide's transformation pipeline. The constructors turn a
 * dp radius into pixels once. transform draws the source through a clamped shader into a bitmap of
 * the same size as a rounded rectangle. getId gives Glide a cache key that changes with the radius
 * and the corner choice. With TOP, the lower part is painted again as a plain rectangle, so only
 * the top corners stay round.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of an image. The radius is in dp (4 dp when not
 * given); CornerType picks which corners are rounded. Put it after CenterCrop so the crop is
 * rounded.
 */
public class GlideRoundTransform extends BitmapTransformation {

    public enum CornerType {
        /** all four corners */
        ALL,
        /** the two top corners only */
        TOP
    }

    private final float radius;
    private final CornerType cornerType;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        this(context, (float) dp, CornerType.ALL);
    }

    public GlideRoundTransform(Context context, int dp, CornerType cornerType) {
        this(context, (float) dp, cornerType);
    }

    public GlideRoundTransform(Context context, float dp, CornerType cornerType) {
        super(context);
        // Uses the system display density, not the given Context; e.g. 4 dp at density 3.0 gives a
        // 12 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result always has the source's own size.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled bitmap of the right size is reused when the pool has one; otherwise a new one
        // is created below.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP with a target the same size as the source maps each source pixel onto the same
        // spot, so nothing is stretched.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (cornerType == CornerType.TOP) {
            // square off the bottom corners again
            canvas.drawRect(0f, Math.min(radius, height), width, height, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // A radius of 12 px with ALL gives the class name followed by "12ALL", so transforms with
        // other radii or corners do not share cached results.
        return getClass().getName() + Math.round(radius) + cornerType.name();
    }
}
