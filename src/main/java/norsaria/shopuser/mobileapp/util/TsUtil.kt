/*
 * Stateless helpers shared across the app; nothing is kept between calls. The socket helpers form
 * a set: each takes the buffer and a one-element cursor array and works from cursor[0], so a
 * message is written or read by chaining calls in field order on one buffer and one cursor, the
 * string helpers reusing the two-byte short helpers for their length prefix.
 */
package norsaria.shopuser.mobileapp.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 공용 유틸: 시간, 날짜, 금액 표시, 한글 읽기, 권한, 소켓 바이트 변환.
 */
object TsUtil {
    // ---------------------------------------------------------------- 문자열

    fun isEmptyString(value: CharSequence?): Boolean {
        return value == null || value.toString().trim().isEmpty()
    }

    /**
     * src 를 len 자리로 맞춘다. 짧으면 앞을 pad 로 채우고, 길면 뒤쪽 len 자리만 남긴다.
     * 예: subString("123", 6, "0") -> "000123"
     */
    fun subString(src: String, len: Int, pad: String): String {
        // Equal length returns src unchanged; a longer src keeps its tail, so ("1234567", 4) gives
        // "4567".
        if (src.length >= len) {
            return src.substring(src.length - len)
        }
        val builder = StringBuilder()
        // The pad is appended whole until it covers the gap, then cut to size: src "1", len 5, pad
        // "ab" builds "abab" and returns "abab1".
        while (builder.length + src.length < len) {
            builder.append(pad)
        }
        return builder.substring(0, len - src.length) + src
    }

    // ---------------------------------------------------------------- 금액, 거리

    /** 천 단위 쉼표, "원" 은 붙이지 않는다. 예: 12000 -> "12,000" */
    fun formatMoney(value: Int): String = DecimalFormat("#,##0").format(value)

    fun formatMoney(value: Long): String = DecimalFormat("#,##0").format(value)

    /** 호출하는 쪽에서 "원" 을 붙인다. */
    fun convPriceWithWon(value: Int): String = formatMoney(value)

    /** 미터 단위 거리. 1km 이상은 소수 한 자리 km. 예: 850 -> "850m", 1530 -> "1.5km" */
    fun formatDistance(meter: Int): String {
        // 999 stays in metres, while 1000 already gives "1.0km".
        return if (meter < 1000) {
            "${meter}m"
        } else {
            String.format(Locale.KOREA, "%.1fkm", meter / 1000.0)
        }
    }

    // ---------------------------------------------------------------- 한글

    private val HANGUL_DIGIT = arrayOf("영", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구")
    /**
     * Place names within a four-digit group, indexed from the right; each group then takes its
     * unit from HANGUL_GROUP.
     */
    private val HANGUL_POSITION = arrayOf("", "십", "백", "천")
    private val HANGUL_GROUP = arrayOf("", "만", "억", "조", "경")

    /**
     * 숫자 문자열을 한글 읽기로 바꾼다 (TTS, 금액 힌트용). 숫자 외 문자는 무시한다.
     * 예: "15000" -> "만오천", "3200" -> "삼천이백", "0" -> "영"
     */
    fun convertHangul(number: String): String {
        // Non-digits are dropped before leading zeros are trimmed, so "1,200" reads like "1200"
        // and "007" like "7".
        val digits = number.filter { it in '0'..'9' }.trimStart('0')
        if (digits.isEmpty()) {
            // All-zero input such as "000" gives "영"; input with no digit at all gives "".
            return if (number.any { it in '0'..'9' }) HANGUL_DIGIT[0] else ""
        }

        val result = StringBuilder()
        val groupCount = (digits.length + 3) / 4
        for (g in groupCount - 1 downTo 0) {
            // Groups are cut from the right, four digits each; for "15000" g=1 is "1" and g=0 is
            // "5000".
            val end = digits.length - g * 4
            val start = maxOf(0, end - 4)
            val group = digits.substring(start, end)
            // An all-zero group adds neither digits nor its unit, so "100000000" reads "일억" with
            // no "만".
            if (group.all { it == '0' }) continue

            val part = StringBuilder()
            for (i in group.indices) {
                val d = group[i] - '0'
                val pos = group.length - 1 - i
                if (d == 0) continue
                // 십, 백, 천 앞의 "일" 은 읽지 않는다
                if (d != 1 || pos == 0) part.append(HANGUL_DIGIT[d])
                part.append(HANGUL_POSITION[pos])
            }
            // "일만" 은 "만" 으로 읽는다
            if (g == 1 && part.toString() == HANGUL_DIGIT[1]) part.setLength(0)
            result.append(part).append(HANGUL_GROUP[g])
        }
        return result.toString()
    }

    /**
     * 마지막 글자가 받침(종성)이 있는 한글 음절인지. 조사 "으로"/"로" 선택에 쓴다.
     */
    fun isIncludeJongSung(value: String): Boolean {
        if (value.isEmpty()) return false
        val last = value[value.length - 1]
        if (last < '\uAC00' || last > '\uD7A3') return false
        // A syllable is U+AC00 + (initial*21 + medial)*28 + final, with final 0 meaning none: '가'
        // gives false, '각' (U+AC01) gives true.
        return (last - '\uAC00') % 28 != 0
    }

    // ---------------------------------------------------------------- 시간, 날짜

    fun getCurrentTimeStampSecond(): Int = (System.currentTimeMillis() / 1000L).toInt()

    /** 오늘 날짜 yyyyMMdd 정수. */
    fun formatIntDate(): Int = toIntDate(Calendar.getInstance())

    /** 한 달 전 날짜 yyyyMMdd 정수. */
    fun formatIntDatePrevMonth(): Int {
        val cal = Calendar.getInstance()
        // Calendar.add clamps the day to the shorter month: from 31 March 2024 this gives 29
        // February, 20240229.
        cal.add(Calendar.MONTH, -1)
        return toIntDate(cal)
    }

    private fun toIntDate(cal: Calendar): Int {
        // Calendar.MONTH is zero-based, hence the +1; 5 March 2024 gives 2024*10000 + 3*100 + 5 =
        // 20240305.
        return cal.get(Calendar.YEAR) * 10000 + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH)
    }

    /** yyyy-MM-dd 표시 (FormatterUtil.DATE_FORMAT_YEAR_MONTH_DATE). 예: 2024, 3, 5 -> "2024-03-05" */
    fun getDateFormat(year: Int, month: Int, day: Int): String {
        // The month is printed as passed, so a caller holding a zero-based Calendar month must add
        // 1 first.
        return String.format(Locale.KOREA, "%04d-%02d-%02d", year, month, day)
    }

    /** 오늘 날짜 yyMMdd. */
    fun getDateYYMMdd(): String = SimpleDateFormat("yyMMdd", Locale.KOREA).format(Date())

    /**
     * 서버 일시 문자열 (yyyy-MM-dd HH:mm:ss, 또는 초 없는 yyyy-MM-dd HH:mm) 을 Date 로 바꾼다.
     * 읽을 수 없는 값이면 현재 시각을 돌려준다.
     */
    fun convertDatetimeStampToDate(value: String): Date {
        // The seconds pattern goes first: parse(String) need not use the whole text, so the
        // minutes pattern would also accept a value with seconds and drop them.
        for (pattern in arrayOf(FormatterUtil.DATETIME_FORMAT_SECOND, FormatterUtil.DATETIME_FORMAT_MINUTE)) {
            try {
                return SimpleDateFormat(pattern, Locale.KOREA).parse(value) ?: continue
            } catch (e: ParseException) {
                // 다음 형식으로
            }
        }
        return Date()
    }

    // ---------------------------------------------------------------- 화면, 기기

    /** 화면에 붙지 않은 View 를 측정, 배치한 뒤 Bitmap 으로 그린다 (지도 마커용). */
    fun createBitmapFromView(view: View): Bitmap {
        // UNSPECIFIED lets the unattached view take its own size; the size is clamped to 1 below
        // because Bitmap.createBitmap throws on a zero width or height.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        val width = maxOf(1, view.measuredWidth)
        val height = maxOf(1, view.measuredHeight)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 모든 권한이 허용되어 있으면 true. 아니면 허용되지 않은 권한을 요청하고 false 를 돌려준다
     * (결과는 onRequestPermissionsResult 의 requestCode 로 온다).
     */
    fun checkRequestPermissions(activity: Activity, requestCode: Int, vararg permissions: String): Boolean {
        val denied = permissions.filter {
            // Only the permissions not yet granted are requested; an empty permission list returns
            // true.
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            return true
        }
        ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
        return false
    }

    /** 기기 전화번호. 권한이 없거나 읽을 수 없으면 "". +82 는 0 으로 바꾼다. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDevicePhoneNumber(context: Context): String {
        return try {
            // A missing manager or number becomes "", and the SecurityException thrown without the
            // phone permission is mapped to "" as well; "+821012345678" becomes "01012345678".
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val number = manager?.line1Number ?: ""
            if (number.startsWith("+82")) "0" + number.substring(3) else number
        } catch (e: SecurityException) {
            ""
        }
    }

    /** 전화 앱으로 번호를 띄운다. */
    fun actionCall(activity: Activity, phone: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun showShortToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // ---------------------------------------------------------------- 소켓 바이트 변환
    // 정수는 네트워크 바이트 순서(big-endian). cursor[0] 은 읽고 쓴 만큼 앞으로 간다.

    fun shortFromByte(buffer: ByteArray, cursor: IntArray): Short {
        val p = cursor[0]
        // Each byte is masked with 0xFF because toInt sign-extends; bytes 0x01 0xFF give 0x01FF =
        // 511. Values above 0x7FFF come back negative as a Short.
        val v = ((buffer[p].toInt() and 0xFF) shl 8) or (buffer[p + 1].toInt() and 0xFF)
        cursor[0] = p + 2
        return v.toShort()
    }

    fun intFromByte(buffer: ByteArray, cursor: IntArray): Int {
        var v = 0
        for (i in 0 until 4) {
            // Shifts in one byte at a time, high byte first: 00 00 01 00 gives 256.
            v = (v shl 8) or (buffer[cursor[0] + i].toInt() and 0xFF)
        }
        cursor[0] += 4
        return v
    }

    fun longFromByte(buffer: ByteArray, cursor: IntArray): Long {
        var v = 0L
        for (i in 0 until 8) {
            v = (v shl 8) or (buffer[cursor[0] + i].toLong() and 0xFFL)
        }
        cursor[0] += 8
        return v
    }

    fun setByteWithShort(buffer: ByteArray, cursor: IntArray, value: Short) {
        val v = value.toInt()
        // High byte first; toByte keeps only the low 8 bits, so 0x1234 writes 12 then 34.
        buffer[cursor[0]] = (v shr 8).toByte()
        buffer[cursor[0] + 1] = v.toByte()
        cursor[0] += 2
    }

    fun setByteWithInt(buffer: ByteArray, cursor: IntArray, value: Int) {
        for (i in 0 until 4) {
            // Byte i takes the bits from 24-8i down: 0x01020304 writes 01 02 03 04.
            buffer[cursor[0] + i] = (value shr (24 - 8 * i)).toByte()
        }
        cursor[0] += 4
    }

    /**
     * 문자열: 2 바이트 길이 L 다음에 UTF-8 L 바이트. 서버가 알려 주는 encrypt_key 는 0 (변환 없음)
     * 이므로 바이트는 그대로 쓴다.
     */
    fun writeStringToEncryptBinary(buffer: ByteArray, cursor: IntArray, value: String) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // The prefix counts UTF-8 bytes, not characters: "가" writes 00 03 and then three bytes,
        // moving the cursor by 5.
        setByteWithShort(buffer, cursor, bytes.size.toShort())
        System.arraycopy(bytes, 0, buffer, cursor[0], bytes.size)
        cursor[0] += bytes.size
    }

    fun readStringFromEncryptBinary(buffer: ByteArray, cursor: IntArray): String {
        // The length is read back unsigned, so a prefix of FF FF means 65535 bytes; lengths up to
        // 65535 round-trip with the writer.
        val length = shortFromByte(buffer, cursor).toInt() and 0xFFFF
        val value = String(buffer, cursor[0], length, Charsets.UTF_8)
        cursor[0] += length
        return value
    }
}
