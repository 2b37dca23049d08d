/*
 * One SpeechRecognizer is created on the first startRecognition and reused after that. Each call
 * sets its parameters and starts a listener whose results collect in a buffer of that call.
 * stopRecognition stops listening on the shared instance and does nothing before the first start.
 */
package app.util3

import android.app.Activity
import android.os.Bundle
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import org.json.JSONObject

/**
 * Voice input for web pages ("startRecognize"): listens once through the speech SDK and hands the
 * recognized text to the callback when the last result arrives ("" when nothing was heard).
 */
class SpeechRecognizer2 {

    private var recognizer: SpeechRecognizer? = null

    fun startRecognition(activity: Activity, callback: (String?) -> Unit) {
        // Created with the first activity passed; later calls reuse it even when they come from
        // another activity.
        val speech = recognizer ?: SpeechRecognizer.createRecognizer(activity, null).also { recognizer = it }
        speech.setParameter("engine_type", "cloud")
        speech.setParameter("result_type", "json")
        speech.setParameter("language", "zh_cn")
        speech.setParameter("asr_ptt", "0")
        // A new buffer for each call, so text from an earlier session does not mix in.
        val text = StringBuilder()
        speech.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {}

            override fun onBeginOfSpeech() {}

            override fun onEndOfSpeech() {}

            override fun onResult(results: RecognizerResult?, isLast: Boolean) {
                text.append(wordsOf(results?.resultString))
                if (isLast) {
                    callback(text.toString())
                }
            }

            override fun onError(error: SpeechError?) {
                // On error the callback gets "" and any partial text already in the buffer is
                // dropped.
                callback("")
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        })
    }

    fun stopRecognition() {
        recognizer?.stopListening()
    }

    /** The words of one result in the SDK's JSON form: {"ws":[{"cw":[{"w":"..."}]}]}. */
    private fun wordsOf(json: String?): String {
        if (json.isNullOrEmpty()) return ""
        val words = StringBuilder()
        val ws = JSONObject(json).optJSONArray("ws") ?: return ""
        for (i in 0 until ws.length()) {
            val cw = ws.optJSONObject(i)?.optJSONArray("cw") ?: continue
            // Only the first candidate of each cw array is taken; e.g. ws
            // [{cw:[{w:"你"}]},{cw:[{w:"好"}]}] gives "你好".
            cw.optJSONObject(0)?.optString("w")?.let { words.append(it) }
        }
        return words.toString()
    }
}
