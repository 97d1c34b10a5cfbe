/*
 * Encodes text as a QR code at the highest error-correction level, paints it into a bitmap,
 * optionally draws a centred logo on top and writes the image as a JPEG file. Empty content and
 * encoding or file errors all produce false.
 */
package cn.ellaza.agent.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码
 */
public class QrUtils {

    private QrUtils() {
    }

    /**
     * 生成二维码图片并以 JPEG 保存到 filePath，logo 不为 null 时画在中间；成功返回 true
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
        if (content == null || content.length() == 0) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H gives the most redundancy, which helps the code stay readable while the logo
            // covers part of it.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The margin is a quiet zone one module wide around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and the rest opaque white; pixels are stored
                    // row by row, so x=3, y=2 at width 200 lands at index 403.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // 标志占二维码宽度的五分之一
                int logoW = width / 5;
                // The logo keeps its aspect ratio: for a code 400 wide the logo is 80 wide, and a
                // 120x60 logo is scaled to 80x40.
                int logoH = logo.getHeight() * logoW / logo.getWidth();
                Bitmap scaled = Bitmap.createScaledBitmap(logo, logoW, logoH, true);
                // Half the leftover space on each axis centres the logo: (400 - 80) / 2 = 160 from
                // the left.
                new Canvas(bitmap).drawBitmap(scaled, (width - logoW) / 2f, (height - logoH) / 2f, null);
            }
            // If the file cannot be opened, the FileNotFoundException is an IOException and ends
            // up as false.
            FileOutputStream out = new FileOutputStream(filePath);
            try {
                // The return value of compress becomes the method's result, and the stream is
                // closed in finally even when an exception is thrown.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
