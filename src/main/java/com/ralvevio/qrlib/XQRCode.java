package com.ralvevio.qrlib;

import com.ralvevio.qrlib.util.QRCodeAnalyzeUtils;

public class XQRCode {

    /**
     * Decodes the QR code in the image file at path (e.g. one picked from the album).
     */
    public static void analyzeQRCode(String path, QRCodeAnalyzeUtils.AnalyzeCallback callback) {
        QRCodeAnalyzeUtils.analyzeBitmap(path, callback);
    }
}
