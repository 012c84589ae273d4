// Stand-in for SVGAPlayer-Android's SVGAParser: reads the asset and answers on the main thread,
// onError when the asset is missing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(@NonNull String name, @Nullable ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    /**
     * Unlike the library, which parses on a worker thread, the asset is read and decoded here on
     * the calling thread; only the answer is posted.
     */
    public void decodeFromAssets(@NonNull String name, @Nullable ParseCompletion callback, @Nullable PlayCallback playCallback) {
        SVGAVideoEntity entity;
        try (InputStream in = context.getAssets().open(name)) {
            entity = new SVGAVideoEntity(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            entity = null;
        }
        if (callback == null) {
            return;
        }
        final SVGAVideoEntity result = entity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(@NonNull SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
