/*
 * Test fixture for whole-app screen tests: it starts a stub server, points the bootstrap URL at
 * it, logs shop1 in and stores the answer in the app's own PreferencesService, then offers helpers
 * to open activities, wait, read visible texts and tap list rows. Call stop when done.
 */
package norsaria.shopuser.mobileapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.App
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.ui.start.StartFlow
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The app (App with its Hilt component) after shop1 logged in against the stand-in server on
 * loopback: the login is stored in the app's own preferences, as the login screen stores it.
 */
class AppSession {
    val server: StubServer = StubServer.start(0)
    /**
     * The cast requires the test to run with App as its application.
     */
    val app = RuntimeEnvironment.getApplication() as App
    val preferences: PreferencesService

    init {
        // Set before the login below, so its requests go to the stub server.
        RetrofitRepository.bootstrapBaseUrl = server.bootstrapUrl()
        // The app's single PreferencesService (a second one would open the same DataStore files).
        preferences = single(PreferencesService::class.java)
        runBlocking {
            val login = RetrofitRepository(preferences).getRetroApi().loginShopUser(
                version = 136, loginId = "shop1", loginPw = "pass1234", companyId = 100,
                deviceName = Build.MODEL, deviceUniqueId = "test-device", fcmToken = "", sdkVersion = Build.VERSION.SDK_INT
            ) as ResultApi.Success
            preferences.setUserInfo(login.data)
            preferences.putString(PrefDataStore.LOGIN_KEY, login.data.login_key)
        }
    }

    /** The app's own instance of a singleton of its Hilt component. */
    fun <T> single(cls: Class<T>): T {
        val component = app.generatedComponent()
        // Takes the component's first field whose generic type ends in <cls.name>, such as a
        // Provider of PreferencesService; no match throws NoSuchElementException, and a field that
        // is not a Provider fails the cast.
        val field = component.javaClass.declaredFields.first { it.genericType.typeName.endsWith("<${cls.name}>") }
        field.isAccessible = true
        return cls.cast((field.get(component) as javax.inject.Provider<*>).get())
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and are
     * shown.
     */
    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    fun waitFor(done: () -> Boolean): Boolean = StartFlow.waitFor(done = done)

    fun nextStarted(): Intent? = StartFlow.nextStarted()

    /** The texts shown under [root], in screen order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // An invisible or gone view is skipped together with all its children; texts come in
            // depth-first tree order.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the row of [list] that shows [text]. */
    fun tapRow(list: RecyclerView, text: String) {
        // Only the rows currently laid out are searched; if none shows the text, first throws.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        row.performClick()
    }

    fun stop() = server.stop()
}
