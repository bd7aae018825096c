/*
 * Contract for one-shot alert sounds and timed vibration, implemented by SoundPlay.
 */
package norsaria.shopuser.mobileapp.sound

interface SoundPlayService {
    /**
     * 짧은 알림음을 한 번 재생한다.
     */
    suspend fun play(type: SoundPlay.SoundType)

    /**
     * millis 동안 진동한다. 0 이하는 진동하지 않는다 (설정 "소리없음").
     */
    fun doVibrate(millis: Long)
}
