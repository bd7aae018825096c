/*
 * Maps integer setting codes to enum entries that each carry a Korean display label. Every enum's
 * typeOf scans values() for the first entry whose typeValue matches. When none matches, it falls
 * back to a fixed default entry, so an unknown code never throws.
 */
package norsaria.shopuser.mobileapp.util

object SetupUtil {

    enum class ThemeMode(val typeValue: Int, val typeString: String) {
        LIGHT_MODE(0, "주간모드"),
        NIGHT_MODE(1, "야간모드"),
        SYSTEM_MODE(2, "시스템모드");

        companion object {
            fun typeOf(value: Int): ThemeMode {
                // Unknown codes fall back to LIGHT_MODE, so 3 gives LIGHT_MODE.
                return values().firstOrNull(){ it.typeValue == value } ?: LIGHT_MODE
            }
        }
    }

    // 값은 ActivityInfo 화면 방향 상수와 같음 (4: 센서, 1: 세로, 0: 가로)
    enum class ScreenMode(val typeValue: Int, val typeString: String) {
        AUTO(4, "자동"),
        PORTRAIT(1, "세로"),
        LANDSCAPE(0, "가로");

        companion object {
            fun typeOf(value: Int): ScreenMode {
                // The fallback is AUTO, so an unknown code such as 9 maps to sensor orientation
                // rather than a fixed one.
                return values().firstOrNull(){ it.typeValue == value } ?: AUTO
            }
        }
    }

    enum class MapType(val typeValue: Int, val typeString: String) {
        NAVER(0, "네이버 지도"),
        TMAP(1, "T Map"),
        KAKAO(2, "카카오 지도");

        companion object {
            fun typeOf(value: Int): MapType {
                // The fallback is NAVER, so 5 gives NAVER.
                return MapType.values().firstOrNull(){ it.typeValue == value } ?: NAVER
            }
        }
    }

    enum class AddressType(val typeValue: Int, val typeString: String) {
        ADDRESS(0, "지번"),
        ROAD(1, "도로명"),
        ROAD_ADDRESS(2, "지번 + 도로명");

        companion object {
            fun typeOf(value: Int): AddressType {
                return AddressType.values().firstOrNull(){ it.typeValue == value } ?: ADDRESS
            }
        }
    }

    enum class DefaultPayType(val typeValue: Int, val typeString: String) {
        CASH(0, "현금"),
        CARD(1, "카드"),
        PREPAYMENT(2, "선불");

        companion object {
            fun typeOf(value: Int): DefaultPayType {
                // The fallback is CARD, not the code-0 entry CASH, so 7 gives CARD while 0 gives
                // CASH.
                return DefaultPayType.values().firstOrNull(){ it.typeValue == value } ?: CARD
            }
        }
    }

    // 양수: 오더소리, 0: 소리없음, 음수: 진동(초)
    enum class SoundType(val typeValue: Int, val typeString: String) {
        SOUND_1(1, "오더소리-1"),
        SOUND_2(2, "오더소리-2"),
        SOUND_3(3, "오더소리-3"),
        SOUND_4(4, "오더소리-4"),
        NONE_SOUND(0, "소리없음"),
        VIBREATE_1(-1, "진동[1초]"),
        VIBREATE_2(-2, "진동[2초]"),
        VIBREATE_3(-3, "진동[3초]");

        companion object {
            fun typeOf(value: Int): SoundType {
                // Negative codes pick vibration entries, so -2 gives VIBREATE_2, but -4 has no
                // entry and falls back to SOUND_1.
                return SoundType.values().firstOrNull(){ it.typeValue == value } ?: SOUND_1
            }
        }
    }

    enum class OrderTextSize(val typeValue: Int, val typeString: String) {
        /**
         * Code 0 marks the default size, and every other code equals the pixel size in its label.
         */
        PX_0(0, "기본"),
        PX_12(12, "12px"),
        PX_14(14, "14px"),
        PX_16(16, "16px"),
        PX_18(18, "18px"),
        PX_20(20, "20px"),
        PX_22(22, "22px"),
        PX_24(24, "24px"),
        PX_26(26, "26px"),
        PX_28(28, "28px");

        companion object {
            fun typeOf(value: Int): OrderTextSize {
                // Codes between the listed sizes, such as 13, fall back to PX_0.
                return OrderTextSize.values().firstOrNull(){ it.typeValue == value } ?: PX_0
            }
        }
    }

    /**
     * Codes are hours 0 to 8, matching the two-digit hour in each label.
     */
    enum class OrderListOpenTime(val typeValue: Int, val typeString: String) {
        OPEN_0(0, "00시"),
        OPEN_1(1, "01시"),
        OPEN_2(2, "02시"),
        OPEN_3(3, "03시"),
        OPEN_4(4, "04시"),
        OPEN_5(5, "05시"),
        OPEN_6(6, "06시"),
        OPEN_7(7, "07시"),
        OPEN_8(8, "08시");

        companion object {
            fun typeOf(value: Int): OrderListOpenTime {
                // Hours after 8, such as 9, fall back to OPEN_0.
                return OrderListOpenTime.values().firstOrNull(){ it.typeValue == value } ?: OPEN_0
            }
        }
    }
}
