/*
 * Round-trips the login answer, the shop config and the saved id through a Preferences built on
 * real DataStore files in a Robolectric app, then checks that clearing the session empties the
 * login key.
 */
package norsaria.shopuser.mobileapp.datastore

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * S4: the login answer, the shop config and the remembered id/password are stored and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {
    @Test
    fun s4_loginInfoAndShopConfigAreReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Built directly rather than injected; the proto store and the Preferences both run on
        // Dispatchers.IO.
        val preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, Dispatchers.IO), Dispatchers.IO)

        preferences.setUserInfo(LoginInfo(login_key = "LK-1", shop_name = "행복치킨", sync_server_port = 7001))
        preferences.setShopConfig(ShopConfigAndCallState(wait_order_count = 3, vaccount_num = "110-22"))
        // Only the id is read back below; the password is stored but not asserted.
        preferences.putLoginIdPw("shop1", "pass1234")

        val info = preferences.userInfo.single()
        assertEquals("LK-1", info.login_key)
        assertEquals("행복치킨", info.shop_name)
        assertEquals(7001, info.sync_server_port)
        val config = preferences.getShopConfig().single()
        assertEquals(3, config.wait_order_count)
        assertEquals("110-22", config.vaccount_num)
        assertEquals("shop1", preferences.getString(PrefDataStore.LOGIN_ID_KEY))

        // S1: the launcher wipes the session
        preferences.clearUserInfo()
        // A cleared session reads back as an empty login key, not as a missing value.
        assertEquals("", preferences.userInfo.single().login_key)
    }
}
