// Stand-in for uCrop's crop screen (com.yalantis.ucrop), which no registry here serves.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes the input image, scales it down to at most MAX_SIZE a side, writes it as JPEG to the output
 * Uri and returns that Uri. Any failure cancels.
 */
public class UCropActivity extends Activity {

    private static final int MAX_SIZE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            // This stub shows no crop screen and cuts nothing away: it only scales the image down
            // to fit MAX_SIZE a side, unlike uCrop's activity, where the user crops the image
            // before it is saved.
            Bitmap cropped = crop(input, MAX_SIZE, MAX_SIZE);
            OutputStream out = getContentResolver().openOutputStream(output);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
            // A failure ends here with a toast and RESULT_CANCELED, unlike uCrop's activity, which
            // returns its own error result code with the error in the Intent.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap crop(Uri input, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(input, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + input);
        }
        // Decode at the smallest power-of-two reduction that still covers twice the largest size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth * 2
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight * 2) {
            options.inSampleSize *= 2;
        }
        Bitmap source = decode(input, options);
        if (source == null) {
            throw new IOException("cannot decode: " + input);
        }

        int width = source.getWidth();
        int height = source.getHeight();
        float scale = Math.min(1f, Math.min(maxWidth / (float) width, maxHeight / (float) height));
        Bitmap cropped = source;
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open: " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
