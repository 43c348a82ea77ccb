/*
 * Two static image helpers: one reads a file's pixel size without decoding it and swaps width and
 * height for EXIF quarter-turn rotations; the other replaces one compound drawable of a TextView
 * and keeps the other three.
 */
package com.jalnodex.android.helper;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class DrawableHelper {

    public static BitmapFactory.Options getOrientedBounds(String filename) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, opt);
        try {
            ExifInterface exifInterface = new ExifInterface(filename);
            //获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,0);
            // E.g. a 4000x3000 file tagged rotate-90 is reported as 3000 wide and 4000 high.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                    || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                int w = opt.outWidth;
                opt.outWidth = opt.outHeight;
                opt.outHeight = w;
            }
        } catch (Exception e) {
            // If EXIF cannot be read, the unswapped bounds are still returned.
            e.printStackTrace();
        }
        return opt;
    }

    public static void setRelativeDrawable(TextView textView, @DrawableRes int drawableId, Direction direction) {
        // Relative order is start, top, end, bottom, so LEFT maps to the start slot and lands on
        // the right in RTL layouts.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableId);
        if (drawable == null) {
            return;
        }
        // Without explicit bounds, the relative setter would draw it at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        switch (direction) {
            case LEFT:
                drawables[0] = drawable;
                break;
            case RIGHT:
                drawables[2] = drawable;
                break;
            case TOP:
                drawables[1] = drawable;
                break;
            case BOTTOM:
                drawables[3] = drawable;
                break;
        }
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }


    public enum Direction {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
