// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk, not served): the picture to read.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
