/*
 * Tests XQRCode.analyzeQRCode on PNG files written into a JUnit temporary folder. A QR code from
 * the ZXing encoder decodes back to its text, while a blank image and a null path report failure.
 * The shared callback stores the decoded text in result, or "failed" on failure, so each assertion
 * depends on the callback having run before analyzeQRCode returns.
 */
package com.ralvevio.qrlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvevio.qrlib.util.QRCodeAnalyzeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class XQRCodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final String[] result = new String[1];
    private final QRCodeAnalyzeUtils.AnalyzeCallback callback = new QRCodeAnalyzeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String text) {
            result[0] = text;
        }

        @Override
        public void onAnalyzeFailed() {
            result[0] = "failed";
        }
    };

    /**
     * Maps each matrix bit to a black or white pixel in row-major order at index y × size + x.
     * Width is used for both sides, so the matrix must be square.
     */
    private File png(BitMatrix matrix, String name) throws Exception {
        int size = matrix.getWidth();
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        // The file lives in the rule's folder, which JUnit removes after each test.
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails, and the test would otherwise go on with
            // an empty file.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return file;
    }

    @Test
    public void decodesAQrImageFromAFile() throws Exception {
        String text = "lQc0-login-3f9a2c";
        File file = png(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300), "qr.png");
        XQRCode.analyzeQRCode(file.getPath(), callback);
        assertEquals(text, result[0]);
    }

    @Test
    public void reportsFailureForAnImageWithoutACodeOrAMissingFile() throws Exception {
        XQRCode.analyzeQRCode(png(new BitMatrix(300, 300), "blank.png").getPath(), callback);
        assertEquals("failed", result[0]);
        // Clearing the result keeps the null-path check from passing on the previous failure.
        result[0] = null;
        XQRCode.analyzeQRCode(null, callback);
        assertEquals("failed", result[0]);
    }
}
