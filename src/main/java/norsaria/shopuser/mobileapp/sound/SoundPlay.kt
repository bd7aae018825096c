/*
 * Construction loads every SoundType into the pool and records each sample id. play either plays a
 * loaded sample at once or marks it pending, and the load-complete listener plays pending samples
 * as they finish. play runs on ioContext while the pool calls the listener itself, so both sets
 * are guarded by the lock on loaded.
 */
package norsaria.shopuser.mobileapp.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RawRes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R

/**
 * 알림음 (res/raw) 재생과 진동. 소리는 처음에 모두 SoundPool 에 올려 두고, 올라가기 전에 재생을
 * 요청한 소리는 올라가는 대로 재생한다.
 */
class SoundPlay(
    private val context: Context,
    private val ioContext: CoroutineContext
) : SoundPlayService {

    /**
     * typeValue 는 SOUND_TYPE_CD 설정값 (SetupUtil.SoundType 의 1..4 오더소리). MESSAGE, KEY 는
     * 설정과 무관한 소리라 0 이다.
     */
    enum class SoundType(val typeValue: Int, @RawRes val resId: Int) {
        ORDER_1(1, R.raw.sound_order_1),
        ORDER_2(2, R.raw.sound_order_2),
        ORDER_3(3, R.raw.sound_order_3),
        ORDER_4(4, R.raw.sound_order_4),
        MESSAGE(0, R.raw.sound_message),
        KEY(0, R.raw.sound_key);

        companion object {
            /**
             * 설정값에 맞는 오더소리. 목록에 없는 값은 오더소리-1.
             */
            fun typeOf(value: Int): SoundType {
                // Only positive typeValues match, so 0 never selects MESSAGE or KEY: 3 gives
                // ORDER_3, while 0 or 7 gives ORDER_1.
                return values().firstOrNull { it.typeValue > 0 && it.typeValue == value } ?: ORDER_1
            }
        }
    }

    /**
     * At most two samples sound at once, with notification audio attributes.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    private val soundIds = HashMap<SoundType, Int>()
    private val loaded = HashSet<Int>()
    /**
     * These are sample ids asked for before their load completed; because this is a set, several
     * early requests for one sample play it once.
     */
    private val pending = HashSet<Int>()

    init {
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            synchronized(loaded) {
                // Status 0 means the load succeeded; a failed sample never enters loaded, so its
                // requests stay pending.
                if (status == 0) {
                    loaded.add(sampleId)
                    if (pending.remove(sampleId)) {
                        pool.play(sampleId, 1f, 1f, 1, 0, 1f)
                    }
                }
            }
        }
        // The listener is set before any load starts, so no completion can be missed.
        for (type in SoundType.values()) {
            soundIds[type] = soundPool.load(context, type.resId, 1)
        }
    }

    override suspend fun play(type: SoundType) {
        withContext(ioContext) {
            val sampleId = soundIds[type] ?: return@withContext
            // This is the same lock the listener takes, so a load finishing between the check and
            // the add cannot leave a request stranded.
            synchronized(loaded) {
                if (loaded.contains(sampleId)) {
                    soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
                } else {
                    pending.add(sampleId)
                }
            }
        }
    }

    override fun doVibrate(millis: Long) {
        if (millis <= 0) {
            return
        }
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }
}
