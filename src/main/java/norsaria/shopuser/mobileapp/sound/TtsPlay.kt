/*
 * Creates the engine once and speaks through it. speakTTS does nothing before onInitTTS, and the
 * language is set to Korean only when the engine reports a successful start.
 */
package norsaria.shopuser.mobileapp.sound

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * 오더 변경 안내 (한국어) 를 읽는 TextToSpeech.
 */
class TtsPlay(private val context: Context) : TtsPlayService {
    private var tts: TextToSpeech? = null
    private var utteranceCount = 0

    override fun onInitTTS() {
        if (tts != null) {
            return
        }
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.language = Locale.KOREAN
            }
        }
    }

    override fun speakTTS(text: String, flush: Boolean) {
        val engine = tts ?: return
        val queueMode = if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
        // Each call gets its own utterance id from the counter: order_tts_0, order_tts_1 and so
        // on.
        engine.speak(text, queueMode, null, "order_tts_" + (utteranceCount++))
    }
}
