// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): the callbacks of one read-aloud,
// those the app uses.
package com.iflytek.cloud;

public interface SynthesizerListener {
    void onSpeakBegin();

    /** error is null when the text was read to the end. */
    void onCompleted(SpeechError error);
}
