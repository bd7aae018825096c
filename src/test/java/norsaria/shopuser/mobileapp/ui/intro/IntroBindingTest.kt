/*
 * Builds an IntroViewModel on real preferences and network modules, binds it to an inflated intro
 * layout under a lifecycle owner the test drives by hand, and checks what the id field shows. The
 * login id is stored first, so the view model's read finds shop1. A value written straight into
 * loginIdFlow must then appear in the field as well. The binding updates only once its owner is at
 * least started and the main looper has been idled.
 */
package norsaria.shopuser.mobileapp.ui.intro

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.Preferences
import norsaria.shopuser.mobileapp.datastore.ProtoDataStore
import norsaria.shopuser.mobileapp.databinding.ActivityIntroBinding
import norsaria.shopuser.mobileapp.di.NetworkModule
import norsaria.shopuser.mobileapp.event.ActivityStack
import norsaria.shopuser.mobileapp.resources.ResourcesContext
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * S4 through the data binding glue: the login screen's id field follows IntroViewModel's id flow,
 * first with the remembered id the view model reads, then with each new value, once the screen is
 * started and the main thread has run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroBindingTest {
    /**
     * A lifecycle owner moved by hand; createUnsafe builds a registry that skips the main-thread
     * check, so the test thread can set its state.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun s4_idFieldFollowsTheViewModelsFlow() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = Preferences(PrefDataStore(context), ProtoDataStore(context, Dispatchers.IO), Dispatchers.IO)
        // Written and awaited before the view model is built, so its read of the remembered id
        // already sees shop1.
        runBlocking { preferences.putString(PrefDataStore.LOGIN_ID_KEY, "shop1") }
        val base = NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        val vm = IntroViewModel(IntroRepository(preferences, base, RetrofitRepository(preferences)), preferences,
            Dispatchers.IO, ResourcesContext(context), Dispatchers.Main, ActivityStack())

        val binding = ActivityIntroBinding.inflate(LayoutInflater.from(context))
        owner.registry.currentState = Lifecycle.State.STARTED
        binding.lifecycleOwner = owner
        binding.vm = vm
        // The stored id is read on Dispatchers.IO and reaches the field through the main thread.
        // The loop idles the main looper and sleeps 20 ms until the field shows shop1 or 10
        // seconds pass. On a timeout the assert below fails.
        val end = System.currentTimeMillis() + 10_000
        while (binding.edtIntroId.text.toString() != "shop1" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("shop1", binding.edtIntroId.text.toString())

        // A direct write to the flow starts no background work, so one idle of the main looper is
        // enough for the binding to show it.
        vm.loginIdFlow.value = "multi"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("multi", binding.edtIntroId.text.toString())
    }
}
