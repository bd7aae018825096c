/*
 * Checks that IntDateFormatter turns a yyyyMMdd integer such as 20240305 into 2024-03-05, and
 * turns 0 into an empty string.
 */
package norsaria.shopuser.mobileapp.ui.main

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * M6: report dates (yyyyMMdd integers) are shown as dates; no date shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntDateFormatterTest {
    @Test
    fun m6_intDateIsShownAsDate() {
        val format = IntDateFormatter()
        assertEquals("2024-03-05", format(20240305))
        assertEquals("", format(0))
    }
}
