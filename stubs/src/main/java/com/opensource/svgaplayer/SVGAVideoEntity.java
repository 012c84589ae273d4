// Stand-in for SVGAPlayer-Android's SVGAVideoEntity: here a parsed asset is just the picture it
// holds (the placeholder .svga assets are plain images).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class SVGAVideoEntity {
    @Nullable
    final Bitmap image;

    SVGAVideoEntity(@Nullable Bitmap image) {
        this.image = image;
    }
}
