/*
 * Contract for starting a text-to-speech engine and speaking text, either interrupting or queued,
 * implemented by TtsPlay.
 */
package norsaria.shopuser.mobileapp.sound

interface TtsPlayService {
    /**
     * TTS 엔진을 준비한다. 서비스 시작 때 한 번 부른다.
     */
    fun onInitTTS()

    /**
     * text 를 읽는다. flush 가 true 면 읽고 있던 안내를 끊고 바로 읽고 (APP_OPTION 0x10, 설정의
     * "TTS 이어읽기" 해제), false 면 앞의 안내 뒤에 이어 읽는다.
     */
    fun speakTTS(text: String, flush: Boolean)
}
