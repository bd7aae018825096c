package norsaria.shopuser.mobileapp.ui.customer

import android.app.Application
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.model.CustomerItem
import norsaria.shopuser.mobileapp.model.CustomerList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.ShopSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * D3 and D4: a saved customer is found in the book; one with neither name nor phone is refused
 * and the screen gets the reason to show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerBookTest {
    private val s = ShopSession()
    private val repository = CustomerRepository(s.preferences, s.retrofit)
    private val save = CustomerSaveViewModel(repository, s.preferences, s.io, s.res, s.main, s.stack)

    @After
    fun stop() = s.stop()

    @Test
    fun d4_savedCustomerIsFoundBySearch() = runBlocking {
        save.saveCustomer(CustomerItem(customer_name = "김하늘", tel_num = "010-7777-1234", state_cd = 1)).join()
        assertTrue((save.customerSaveFlow.value as ResultApi.Success<ProcedureResult>).data.isValidProcedure())

        val book = CustomerListViewModel(repository, s.preferences, s.io, s.main, s.stack)
        book.searchType = 0
        book.getCustomerList("7777").join()
        val found = (book._customerListFlow.value as ResultApi.Success<CustomerList>).data.list
        assertEquals(listOf("김하늘"), found.map { it.customer_name })
    }

    @Test
    fun d4_customerWithoutNameOrPhoneIsRefused() = runBlocking {
        save.saveCustomer(CustomerItem()).join()
        val result = (save.customerSaveFlow.value as ResultApi.Success<ProcedureResult>).data
        assertFalse(result.isValidProcedure())
        assertTrue(result.isHasMessage)
    }
}
