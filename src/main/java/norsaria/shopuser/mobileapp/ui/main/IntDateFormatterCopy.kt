package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.util.TsUtil

class IntDateFormatterCopy {
    // date is encoded as yyyyMMdd
    operator fun invoke(date: Int): String {
        // Zero or negative means no date and gives an empty string.
        if (date <= 0)
            return ""

        // Example: 12345678 splits into year 1234, month 56, day 78.
        val year = date / 10000
        val month = (date % 10000) / 100
        val day = date % 100

        return TsUtil.getDateFormat(year, month, day)
    }
}
