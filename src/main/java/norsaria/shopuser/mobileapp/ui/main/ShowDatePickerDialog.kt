/*
 * Shows a date picker and stores the picked date as one yyyymmdd integer: in reportDateDfSource
 * for mode 0, or in reportDateDtSource for any other mode.
 */
package norsaria.shopuser.mobileapp.ui.main

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker

/**
 * 검색 날짜 선택 다이얼로그를 표시한다.
 */
suspend fun ShowDatePickerDialog(
    context: Context,
    year : Int,
    month : Int,
    day : Int,
    mode : Int,
    model : MainViewModel
) {
    DatePickerDialog(
        context,
        {view, y, m, d -> setPickedDate(mode, model, view, y, m, d) },
        year,
        month - 1,
        day
    ).show()
}
private fun setPickedDate(mode : Int, model : MainViewModel, view: DatePicker, year: Int, month: Int, day: Int)
{
    // The picker's month index is 0-based, so it is raised by one; for example, index 2 with day 5
    // adds 305 to year*10000.
    val value = year * 10000 + (month + 1) * 100 + day
    if(0 == mode) {
        model.reportDateDfSource.value = value
    }
    else {
        model.reportDateDtSource.value = value
    }
}
