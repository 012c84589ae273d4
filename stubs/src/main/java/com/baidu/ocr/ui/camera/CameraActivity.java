// Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera), which is not served:
// there is no camera here, so it opens and, when closed, answers RESULT_CANCELED with no picture.
package com.baidu.ocr.ui.camera;

import android.app.Activity;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
}
