/*
 * Paints a mask bitmap (the sold-out resource by default) on top of whatever the image view
 * already draws, stretched over the whole view when fillImage is set. setDrawMask decodes the
 * bitmap from the current mask resource and creates the target rect and paint. onDraw paints the
 * mask after the normal image, and onMeasure keeps the rect matching the view size. The mask
 * resource and fillImage are read inside setDrawMask, so set them before calling it.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;

/**
 * 只是作为图片的扩展
 * 不影响图片既有属性
 *
 */
public class MaskImageView extends AppCompatImageView{

    /**
     *  蒙层图片
     */
    private int maskImage = R.mipmap.ic_sell_out;
    /**
     * 蒙层画笔
     */
    private Paint paint;
    /**
     * 蒙板位置 全撑开
     */
    private Rect dstRect;

    /**
     * 蒙板资源
     */
    private Bitmap bitmap;
    /**
     * 是否绘制蒙板
     */
    private boolean isDrawMask;
    /**
     * 是否全图覆盖
     */
    private boolean fillImage = true;

    public MaskImageView(Context context) {
        super(context,null);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(isDrawMask){
            // A null source rect scales the whole bitmap into dstRect.
            canvas.drawBitmap(bitmap,null,dstRect,paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // dstRect stays null until setDrawMask has run, so measuring before that is left alone.
        if(fillImage && dstRect != null){
            dstRect.right = getMeasuredWidth();
            dstRect.bottom = getMeasuredHeight();
        }
    }

    public void setMaskImage(int maskImage) {
        this.maskImage = maskImage;
    }

    public void setDrawMask(boolean isDrawMask) {
        this.isDrawMask = isDrawMask;
        // The bitmap is decoded even when the flag is false, and false only stops it being drawn.
        bitmap = BitmapFactory.decodeResource(ResourcesUtils.resources, maskImage);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Begins at the bitmap's natural size in the top-left corner, and that size is what is
        // drawn when fillImage is off.
        dstRect = new Rect(0,0,width,height);
        // With fillImage the mask takes the current measured size; later measure passes update it.
        if(fillImage && getMeasuredWidth() > 0 && getMeasuredHeight() > 0){
            dstRect.right = getMeasuredWidth();
            dstRect.bottom = getMeasuredHeight();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        invalidate();
    }

    /**
     * 是否全图覆盖
     * @param fillImage
     */
    public void setFillImage(boolean fillImage) {
        // Read by the next setDrawMask or measure pass. Turning it off later does not shrink an
        // existing rect back to the bitmap size.
        this.fillImage = fillImage;
    }
}
