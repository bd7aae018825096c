package norsaria.shopuser.mobileapp.ui.oneclick

import android.app.Application
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.model.OneClickLocateList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.ShopSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * D1: the shop's one-click destinations are listed, and a new order of them is saved on the
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneClickListTest {
    private val s = ShopSession()

    @After
    fun stop() = s.stop()

    private suspend fun OneClickViewModel.names(): List<String> {
        getOneClickLocateLIst()
        return (oneClickLocateListFlow.value as ResultApi.Success<OneClickLocateList>).data.list.map { it.locate_name }
    }

    @Test
    fun d1_reorderedListIsSaved() = runBlocking {
        val vm = OneClickViewModel(OneClickRepository(s.preferences, s.retrofit), s.preferences, s.io, s.main, s.stack)
        assertEquals(listOf("역삼역 1번출구", "강남구청", "선릉역"), vm.names())

        val list = (vm.oneClickLocateListFlow.value as ResultApi.Success<OneClickLocateList>).data.list
        vm.saveLocateList(list.reversed()).join()
        assertTrue(vm.resultOneClickFlow.value is ResultApi.Success)
        assertEquals(listOf("선릉역", "강남구청", "역삼역 1번출구"), vm.names())
    }
}
