package com.jalnodex.android.util.share;

import android.graphics.Bitmap;

/**
 * What is shared: its type (2 is an image) and the image.
 */
public class ShareContent {

    /**
     * ShareManager only reads the bitmap; the type is carried but not read there.
     */
    private int type;
    private Bitmap bitmap;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
