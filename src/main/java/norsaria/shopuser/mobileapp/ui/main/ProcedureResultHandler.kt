/*
 * Passes any non-success result straight to sendCashPaySource. A success may first refresh the
 * shop cash amount and show the server's message, and is published to sendCashPaySource last.
 */
package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.util.TsUtil

class ProcedureResultHandler(
    private val model: MainViewModel
) {
    suspend operator fun invoke(result: ResultApi<ProcedureResult>) {
        if (result !is ResultApi.Success) {
            model.sendCashPaySource.value = result
            return
        }

        // Only a positive ret_cd refreshes the cash amount, but any non-empty ret_msg is shown
        // whatever the code.
        if (result.data.ret_cd > 0) {
            model.collectShopCashAmount()
        }

        if (!TsUtil.isEmptyString(result.data.ret_msg)) {
            model.event(AppEvent.createMessageBox(msg = result.data.ret_msg))
        }
        model.sendCashPaySource.value = result
    }
}
