package norsaria.shopuser.mobileapp.ui

import android.os.Build
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.resources.ResourcesContext
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The screens' view models as their activities get them, logged in as shop1 against the stand-in
 * server on loopback.
 */
class ShopSession {
    val server: StubServer = StubServer.start(0)
    val context = RuntimeEnvironment.getApplication()
    val preferences: Preferences
    val retrofit: RetrofitRepository
    val res = ResourcesContext(context)
    val io = Dispatchers.IO
    val main = Dispatchers.Main
    /** No screen is stacked in these tests. */
    val stack = object : ActivityStackService {
        override fun addActivity(activity: BaseBindingActivity<*>) {}
        override fun removeActivity(activity: BaseBindingActivity<*>) {}
        override fun lastActivity(): BaseBindingActivity<*>? = null
        override fun changeActivity(key: String?, activity: BaseBindingActivity<*>) {}
        override fun clearActivity() {}
        override fun clear() {}
    }

    init {
        RetrofitRepository.bootstrapBaseUrl = server.bootstrapUrl()
        preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, io), io)
        retrofit = RetrofitRepository(preferences)
        runBlocking {
            val login = retrofit.getRetroApi().loginShopUser(
                version = 136, loginId = "shop1", loginPw = "pass1234", companyId = 100,
                deviceName = Build.MODEL, deviceUniqueId = "test-device", fcmToken = "", sdkVersion = Build.VERSION.SDK_INT
            ) as ResultApi.Success
            preferences.setUserInfo(login.data)
            preferences.putString(PrefDataStore.LOGIN_KEY, login.data.login_key)
        }
    }

    /** Runs the main looper until [done] holds or ten seconds pass. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun stop() = server.stop()
}
