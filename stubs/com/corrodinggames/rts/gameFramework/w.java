// Stand-in for the host game's text and bitmap drawer.
package com.corrodinggames.rts.gameFramework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.corrodinggames.rts.gameFramework.m.i;

public class w {

    /** A bitmap to draw into, kept in the image cache. */
    public static Bitmap a(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            throw new OutOfMemoryError("createBitmap returned null, possible out of memory");
        }
        i.cache.add(bitmap);
        return bitmap;
    }

    /** Draws text. */
    public void a(Canvas canvas, String text, float x, float y, Paint paint) {
        canvas.drawText(text, x, y, paint);
    }

    /** Draws text on a background rectangle 2 pixels larger. */
    public void b(Canvas canvas, String text, float x, float y, Paint paint, Paint background) {
        canvas.drawRect(x - 2f, y - paint.getTextSize() - 2f, x + paint.measureText(text) + 2f, y + 2f, background);
        a(canvas, text, x, y, paint);
    }
}
