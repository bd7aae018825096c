/*
 * A callable object that writes the message of a failed API result to the Android error log under
 * the tag app_log; it fits wherever a suspend result handler is expected.
 */
package norsaria.shopuser.mobileapp.ui.main

import android.util.Log
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi

internal object ApiErrorLog {
    suspend operator fun invoke(result: ResultApi<ProcedureResult>) {
        if(result is ResultApi.ApiError)
            // Only ApiError results are logged. Success and any other result types are ignored.
            Log.e("app_log", "${result.message}")
    }
}
