/*
 * A Glide transformation that turns each bitmap into a circle. circleCrop cuts out the centred
 * square whose side is the shorter edge. It then paints that square as a circle on a square
 * ARGB_8888 bitmap, taken from the pool or newly created. The requested output width and height
 * are not used.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class CircleCropTransformation extends BitmapTransformation {

    public CircleCropTransformation(Context context) {
        super(context);
    }

    static Bitmap circleCrop(BitmapPool bitmapPool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // Example: a 300x200 source gives size 200, x 50 and y 0, so the middle 200x200 region is
        // kept.
        final int size = Math.min(source.getWidth(), source.getHeight());
        final int x = (source.getWidth() - size) / 2;
        final int y = (source.getHeight() - size) / 2;

        // TODO this could be acquired from the pool too
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // A circle centred at (r, r) with radius size/2 touches all four edges, so only the
        // corners are left undrawn.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    /**
     * The class name is the cache key, so Glide treats all instances as the same transformation.
     */
    @Override
    public String getId() {
        return getClass().getName();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        return circleCrop(pool, toTransform);
    }
}
