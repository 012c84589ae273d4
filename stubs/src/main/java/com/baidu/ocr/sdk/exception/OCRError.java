// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk, not served): a failed OCR call.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
