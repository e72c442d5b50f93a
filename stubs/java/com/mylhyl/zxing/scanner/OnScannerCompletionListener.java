// Stand-in for zxing-scanner's OnScannerCompletionListener (com.mylhyl.zxing.scanner, not served by
// any registry): told the decoded code (null when none was found), its parsed form and the picture.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
