/*
 * Turns app events into MainViewModel actions. A quick-menu event updates the quick menu, socket
 * login starts the initial load, the prefetch job and notice collection, operating-state and cash
 * changes reload those values, and a disconnect cancels the prefetch job.
 */
package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.flow.FlowCollector
import norsaria.shopuser.mobileapp.event.AppEvent

/**********************************************************************************************
- 이벤트처리 관련 모듈.
**********************************************************************************************/

internal class EventCollector(private val model: MainViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Event instances are matched by type and then by num. The other branches compare the
        // value itself against constants by equality, so any value that matches nothing is
        // ignored.
        when (value) {
            is AppEvent.Event -> {
                when (value.num) {
                    AppEvent.CHANGE_QUICK_MENU -> {
                        model.setQuickMenu(value.retCd)
                    }
                }
            }

            AppEvent.SOCKET_LOGIN -> {
                model.launchInitialLoad()
                model.prefetchJob.start()
                model.collectNoticeList()
            }

            AppEvent.STATE_OPERATING_CHANGE -> {
                model.refreshShopConfig()
            }

            AppEvent.CASH_AMOUNT_CHANGE -> {
                model.collectShopCashAmount()
            }

            AppEvent.SOCKET_DISCONNECTED -> {
                model.prefetchJob.cancel()
            }
        }
    }
}
