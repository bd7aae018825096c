/*
 * Handles the notice-list API result. Notices newer than the last one seen are queued and passed
 * on in a single queue event; if the queue is empty, the payment-result check runs instead. Error
 * results and any other results do nothing, not even the payment check.
 */
package norsaria.shopuser.mobileapp.ui.main

import java.util.Queue
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.model.NoticeList
import norsaria.shopuser.mobileapp.retrofit.ResultApi

/**********************************************************************************************
 * 공지 Queue 실행 여부
 **********************************************************************************************/

internal class NoticeQueueHandler(private val queue: Queue<NoticeItem>, private val model: MainViewModel)
{
    suspend operator fun invoke(result: ResultApi<NoticeList>)
    {
        when (result)
        {
            is ResultApi.Success ->
            {
                result.data.list.forEach {
                    if(it.nid > it.notice_last_nid) //nid 가 notice_last_nid 보다 큰 공지만 추가
                        queue.offer(it)
                }

                // The test covers the whole shared queue, so items left from an earlier call also
                // send the event and skip the payment check.
                if(queue.isNotEmpty()) model.event(AppEvent.EventQueue(AppEvent.NOTICE_LIST, queue))
                else model.checkPaymentResult() //공지가 없을때
            }

            is ResultApi.ApiError -> {}
            else -> {}
        }
    }
}
