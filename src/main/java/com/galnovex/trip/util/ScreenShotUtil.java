/*
 * Renders a view into an ARGB_8888 bitmap, and stacks a header, body and footer bitmap vertically
 * into one image. A header or footer narrower than the body is padded with white, since the body
 * bitmap sets the output width. The static height h is shared between calls.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

public class ScreenShotUtil {
    private final static String FILE_SAVEPATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
    public static String pathfile = FILE_SAVEPATH + "/" + "ScreenShot.png";
    public static int h = 0;


    public static Bitmap getBitmapByView(Context mContext, View view) {
        if (view != null) {
            // A view not yet laid out has width and height 0, and createBitmap rejects a zero
            // size.
            h = view.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * All three inputs are recycled before returning, so callers must not use them afterwards; a
     * null head returns null without recycling anything.
     */
    public static Bitmap toConformBitmap(Bitmap head, Bitmap bitmap, Bitmap footer) {
        if (head == null) {
            return null;
        }
        int headWidth = head.getWidth();
        int bitmapWidth = bitmap.getWidth();
        int footerWidth = footer.getWidth();
        int headHeight = head.getHeight();
        int bitmapHeight = bitmap.getHeight();
        int footerheight = footer.getHeight();
        // Example: head 80x20, body 100x50 and footer 100x10 give a 100x80 result, with the body
        // at y=20 and the footer at y=70.
        Bitmap newbmp = Bitmap.createBitmap(bitmapWidth, headHeight + bitmapHeight + footerheight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        cv.drawBitmap(head, 0, 0, null);
        if (headWidth < bitmapWidth) {
            System.out.println("绘制头");
            // In that example a 20x20 white strip is drawn at x=80 to fill the rest of the header
            // row.
            Bitmap ne = Bitmap.createBitmap(bitmapWidth - headWidth, headHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(ne);
            canvas.drawColor(Color.WHITE);
            cv.drawBitmap(ne, headWidth, 0, null);
        }
        cv.drawBitmap(bitmap, 0, headHeight, null);
        cv.drawBitmap(footer, 0, headHeight + bitmapHeight, null);
        if (footerWidth < bitmapWidth) {
            System.out.println("绘制");
            Bitmap ne = Bitmap.createBitmap(bitmapWidth - footerWidth, footerheight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(ne);
            canvas.drawColor(Color.WHITE);
            cv.drawBitmap(ne, footerWidth, headHeight + bitmapHeight, null);
        }

        cv.save();
        cv.restore();
        head.recycle();
        bitmap.recycle();
        footer.recycle();
        return newbmp;
    }


}
