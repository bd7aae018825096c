/*
 * Wraps three customer-book API calls in flows that run on Dispatchers.IO: customer search,
 * customer save and address search. Each flow emits the API's answer once, and a null answer
 * becomes NullResult, so a collector always receives a ResultApi value. runSaveCustomer and
 * runMapSearch read these flows with single().
 */
package norsaria.shopuser.mobileapp.ui.customer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.CustomerItem
import norsaria.shopuser.mobileapp.model.CustomerList
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.MapSearchList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The shop's customer book: search, save, and the address search of the save screen. Each method
 * returns a cold flow that emits one result.
 */
class CustomerRepository(private val preferencesService: PreferencesService, private val retrofitRepository: RetrofitRepository) {

    /** searchType: 0 phone number, 1 customer code, 2 customer name. */
    fun getCustomerList(loginKey: String, searchType: Int, key: String): Flow<ResultApi<CustomerList>> = flow {
        // searchType and key go to the API exactly as given, with no check here.
        emit(retrofitRepository.getRetroApi().getCustomerSearchList(lk = loginKey, searchType = searchType, searchKey = key) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    fun setCustomerSave(loginKey: String, customer: CustomerItem): Flow<ResultApi<ProcedureResult>> = flow {
        // Each CustomerItem field maps one-to-one onto a request parameter, so a field added to
        // the item is sent only once it is also added here.
        emit(retrofitRepository.getRetroApi().setCustomerSave(
            lk = loginKey,
            shopCustomerId = customer.customer_id,
            stateCd = customer.state_cd,
            customerName = customer.customer_name,
            customerNum = customer.customer_num,
            locateCryptX = customer.locate_crypt_x,
            locateCryptY = customer.locate_crypt_y,
            locateName = customer.locate_name,
            locateAddress = customer.locate_address,
            locateAlternativeAddress = customer.locate_alternative_address,
            locateMemo = customer.locate_memo,
            faxNum = customer.fax_num,
            email = customer.email,
            memo = customer.memo,
            telNum = customer.tel_num
        ) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /** The keyword goes as the plain-text body; the search is ranked from the shop's location. */
    fun getMapSearch(userInfo: LoginInfo, keyword: String): Flow<ResultApi<MapSearchList>> = flow {
        // Numbers from the login info are sent as strings and tf is always "0". The keyword
        // travels as a UTF-8 text/plain body rather than as a parameter.
        emit(retrofitRepository.getRetroApi().getMapSearch(
            lk = userInfo.login_key,
            co = userInfo.company_id.toString(),
            sh = userInfo.shop_key.toString(),
            src = userInfo.map_src_type.toString(),
            tf = "0",
            x = userInfo.shop_locate_x.toString(),
            y = userInfo.shop_locate_y.toString(),
            body = keyword.toRequestBody("text/plain; charset=utf-8".toMediaType())
        ) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)
}
