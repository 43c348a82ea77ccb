/*
 * Renders text as a square QR bitmap with zxing. The encoder returns a bit matrix at the requested
 * size, which is copied into an ARGB pixel array. An optional logo is scaled and drawn over the
 * centre of a mutable copy of the result.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes with zxing.
 */
public final class QrCodeUtils {

    private QrCodeUtils() {
    }

    /**
     * A square QR code of the text, size pixels wide, with an optional logo in its middle; null
     * when the text cannot be encoded.
     */
    public static Bitmap createQrBitmap(String content, int size, int color, int backgroundColor, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // UTF-8 lets non-ASCII text encode, and a margin of 1 keeps the quiet border around the
        // code narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            return null;
        }
        // The pixel array is row-major: point (x, y) goes to index y * size + x. For size 300,
        // point (2, 1) lands at index 302.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? color : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap created from a pixel array is immutable, so a mutable copy is made before
            // the Canvas draws on it.
            Bitmap mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The logo is one fifth of the width, rounded down. On a 300 px code it is 60 px wide
            // and drawn at offset (300 - 60) / 2 = 120 on both axes.
            Bitmap scaled = Bitmap.createScaledBitmap(logo, size / 5, size / 5, true);
            new Canvas(mutable).drawBitmap(scaled, (size - scaled.getWidth()) / 2f, (size - scaled.getHeight()) / 2f, null);
            return mutable;
        }
        return bitmap;
    }
}
