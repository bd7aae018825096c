/*
 * Publishes the server's report result, success or failure alike, by assigning it to the model's
 * report flow.
 */
package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.model.ReportList
import norsaria.shopuser.mobileapp.retrofit.ResultApi

/**
 * 서버에서 전달된 보고서 데이터를 반영한다.
 */
suspend fun ReportListUpdate(
    model: MainViewModel,
    reportListApi: ResultApi<ReportList>
) {
    model._reportListFlow.value = reportListApi
}
