// Stand-in for XQRCode (com.xuexiang.xqrcode): only the members this app calls.
package com.xuexiang.xqrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps; the encoding is zxing's.
 */
public class XQRCode {
    /** 二维码四周留白的模块数 */
    private static final int MARGIN = 2;

    /**
     * A width x height QR code of the content (error correction H) with the logo, if any, in the
     * middle at a fifth of the size on a white rounded square.
     *
     * @return the bitmap, or null when the content is empty or too long
     */
    public static Bitmap createQRCodeWithLogo(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, MARGIN);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            addLogo(bitmap, logo);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap qr, Bitmap logo) {
        int size = Math.min(qr.getWidth(), qr.getHeight()) / 5;
        int left = (qr.getWidth() - size) / 2;
        int top = (qr.getHeight() - size) / 2;
        Canvas canvas = new Canvas(qr);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        int border = Math.max(2, size / 12);
        canvas.drawRoundRect(new RectF(left - border, top - border, left + size + border, top + size + border),
                border * 2, border * 2, paint);
        canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                new Rect(left, top, left + size, top + size), paint);
    }
}
