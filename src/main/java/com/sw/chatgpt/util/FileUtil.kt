package com.sw.chatgpt.util

import android.content.Context
import java.io.File

object FileUtil {
    /** Where the camera screen writes the photo to be recognised. */
    @JvmStatic
    fun getSaveFile(context: Context): File {
        // One fixed file, so each new photo replaces the last.
        return File(context.filesDir, "pic.jpg")
    }
}
