/*
 * Holds shared date and time pattern strings and one helper that renders an int as a comma-grouped
 * amount with the won suffix appended.
 */
package norsaria.shopuser.mobileapp.util;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class FormatterUtil {
    @NotNull
    public static final String DATETIME_FORMAT_MINUTE = "yyyy-MM-dd HH:mm";
    @NotNull
    public static final String DATETIME_FORMAT_MS = "yyyy-MM-dd HH:mm:ss.SSS";
    @NotNull
    public static final String DATETIME_FORMAT_SECOND = "yyyy-MM-dd HH:mm:ss";
    @NotNull
    public static final String DATE_FORMAT_MONTH_DATE_KOREAN = "MM월 dd일";
    @NotNull
    public static final String DATE_FORMAT_YEAR_MONTH_DATE = "yyyy-MM-dd";
    @NotNull
    public static final String DATE_FORMAT_YEAR_MONTH_DATE_KOREAN = "yyyy년 MM월 dd일";
    /**
     * Single shared instance; the private constructor stops any other from being created.
     */
    @NotNull
    public static final FormatterUtil INSTANCE = new FormatterUtil();
    /**
     * Here a is the AM/PM marker and h the 1 to 12 hour, so 14:05 prints as "PM 2:05" in an
     * English locale.
     */
    @NotNull
    public static final String TIME_FORMAT_HOUR_MINUTE_12 = "a h:mm";
    @NotNull
    public static final String TIME_FORMAT_HOUR_MINUTE_24 = "HH:mm";

    private FormatterUtil() {
    }

    @NotNull
    public final String convertCommaNumberPlusWon(int i) {
        // The pattern groups digits in thousands, so 1234567 gives "1,234,567원" and -1500 gives
        // "-1,500원"; separators follow the default locale.
        return new DecimalFormat("#,###").format(Integer.valueOf(i)) + "원";
    }
}
