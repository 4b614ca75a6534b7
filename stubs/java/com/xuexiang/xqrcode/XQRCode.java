// Stand-in for XQRCode (com.xuexiang.xqrcode): only the members this app calls.
package com.xuexiang.xqrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.xuexiang.xqrcode.encoder.QRCodeEncoder;

/**
 * Makes QR code bitmaps.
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
        boolean[][] modules;
        try {
            modules = QRCodeEncoder.encode(content);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int count = modules.length + MARGIN * 2;
        int scale = Math.max(1, Math.min(width, height) / count);
        int offsetX = (width - scale * count) / 2 + MARGIN * scale;
        int offsetY = (height - scale * count) / 2 + MARGIN * scale;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < modules.length; y++) {
            for (int x = 0; x < modules.length; x++) {
                if (!modules[y][x]) {
                    continue;
                }
                int left = offsetX + x * scale;
                int top = offsetY + y * scale;
                for (int py = top; py < top + scale && py < height; py++) {
                    for (int px = left; px < left + scale && px < width; px++) {
                        if (px >= 0 && py >= 0) {
                            pixels[py * width + px] = Color.BLACK;
                        }
                    }
                }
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
