/*
 * Callbacks for the notice screens. A read mark is sent to the server, and a tapped row opens the
 * detail screen with its fields as extras. List results are turned into spinner, adapter and toast
 * calls on the list screen, switched to the main context first because they touch views.
 */
package norsaria.shopuser.mobileapp.ui.notice

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.model.NoticeList
import norsaria.shopuser.mobileapp.retrofit.ResultApi

/**
 * Marks a notice read on the server for the logged-in shop.
 */
class NoticeReadAction(
    private val msgId: Long,
    private val vm: NoticeDetailViewModel,
    private val userId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // single() suspends until the request's one result arrives; the result itself is dropped
        // here.
        vm.repository.setNoticeRead(vm.getLoginKey(), msgId, userId).single()
    }
}

/**
 * Opens the tapped notice in the detail screen.
 */
class NoticeItemClickListener(private val activity: NoticeListActivity) : (NoticeItem) -> Unit {
    override fun invoke(item: NoticeItem) {
        val intent = Intent(activity, NoticeDetailActivity::class.java).apply {
            putExtra(activity.getString(R.string.key_msg_id), item.nid)
            // The notice's target_id is carried under the same user id key that the message
            // screens use.
            putExtra(activity.getString(R.string.key_msg_user_id), item.target_id)
            putExtra(activity.getString(R.string.key_msg_head), item.head)
            putExtra(activity.getString(R.string.key_msg_body), item.body)
            putExtra(activity.getString(R.string.key_msg_reg_date), item.reg_date)
        }
        activity.startActivity(intent)
    }
}

/**
 * Shows the spinner while loading, the list on success and the error text otherwise.
 */
class NoticeListFlowCollector(
    private val activity: NoticeListActivity,
    private val scope: CoroutineScope
) : suspend (ResultApi<NoticeList>) -> Unit {
    override suspend fun invoke(value: ResultApi<NoticeList>) {
        withContext(activity.getViewModel().mainContext()) {
            // Runs for every result, so any value other than Loading, including NullResult and
            // errors, hides the spinner.
            activity.displayLoading(value is ResultApi.Loading)
            when (value) {
                is ResultApi.Success -> activity.noticeAdapter.submitList(value.data.list)
                is ResultApi.ApiError -> if (value.message.isNotEmpty()) activity.showToast(value.message)
                else -> {}
            }
        }
    }
}
