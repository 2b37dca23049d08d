// Stand-in for iFlytek speech (com.iflytek.cloud, not served). Nothing is recorded or sent: listening
// "hears" the text set by the system property iflytek.speech.text (or setRecognizedText) and hands it to the
// listener as one final result in the iFlytek JSON form ({"sn":1,"ls":true,"ws":[{"cw":[{"w":text}]}]}).
// With no text set it reports error 10118 (no speech heard). Callbacks come on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static String recognizedText;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private int session;
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    /** Sets the text every recognizer hears (null: read the system property again). */
    public static void setRecognizedText(String text) {
        recognizedText = text;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        final int current = ++session;
        listening = true;
        final String text = recognizedText != null ? recognizedText : System.getProperty("iflytek.speech.text");
        handler.post(() -> {
            if (current != session || listener == null) {
                return;
            }
            listener.onBeginOfSpeech();
            listener.onVolumeChanged(0, new byte[0]);
            listener.onEndOfSpeech();
            listening = false;
            if (text == null || text.isEmpty()) {
                listener.onError(new SpeechError(10118, "您好像没有说话哦"));
            } else {
                listener.onResult(new RecognizerResult(toJson(text)), true);
            }
        });
        return 0;
    }

    private static String toJson(String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isListening() {
        return listening;
    }

    public void stopListening() {
        listening = false;
    }

    public void cancel() {
        session++;
        listening = false;
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
