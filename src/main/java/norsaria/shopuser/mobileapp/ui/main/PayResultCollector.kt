/*
 * Copies each pay result straight into the view model's cashPaySource, whatever state it holds,
 * without filtering.
 */
package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi

class PayResultCollector(
    private val model: MainViewModel
) {
    suspend operator fun invoke(result: ResultApi<ProcedureResult>) {
        model.cashPaySource.value = result
    }
}
