/*
 * Crops the source to the requested size, then paints it through a bitmap shader into a second
 * bitmap so that only a rounded rectangle is filled, using Glide's pool for both bitmaps where it
 * can. Intermediate bitmaps that are not returned to Glide are put back in the pool or recycled.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation that crops the picture to the target size and rounds its corners by the
 * given number of dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;
    private final int dp;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        this.dp = dp;
        // The radius is in pixels: 8 dp at density 3 gives 24 px.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap recycled = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // The pooled bitmap, which may be null, is offered to centerCrop as the bitmap to draw the
        // crop into.
        Bitmap cropped = TransformationUtils.centerCrop(recycled, toTransform, outWidth, outHeight);
        // If the crop did not use the pooled bitmap, that bitmap goes back to the pool, or is
        // recycled if the pool refuses it.
        if (recycled != null && recycled != cropped && !pool.put(recycled)) {
            recycled.recycle();
        }

        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The CLAMP shader maps the cropped pixels one to one, so the rounded rectangle shows the
        // picture with the corners left unpainted.
        canvas.drawRoundRect(new RectF(0f, 0f, cropped.getWidth(), cropped.getHeight()), radius, radius, paint);
        // The source bitmap belongs to Glide, so only an intermediate crop is released here.
        if (cropped != toTransform && !pool.put(cropped)) {
            cropped.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        // Including dp in the id gives transforms with different radii separate cache entries.
        return getClass().getName() + dp;
    }
}
