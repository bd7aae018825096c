package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.flow.FlowCollector
import norsaria.shopuser.mobileapp.event.AppEvent

/**********************************************************************************************
- 이벤트처리 관련 모듈.
**********************************************************************************************/

internal class EventCollector(private val model: MainViewModel) : FlowCollector<Any?> {
    /**
     * Events that are not AppEvent.Event are matched by raw Int value. Any other type or number,
     * including null, is ignored.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is AppEvent.Event -> {
                // Only event number 11 is handled. Its retCd is passed on as the quick menu value.
                when (value.num) {
                    11 -> {
                        model.setQuickMenu(value.retCd)
                    }
                }
            }

            5 -> {
                model.launchInitialLoad()
                // The initial load is launched before prefetchJob is started. Event 2 cancels that
                // same job.
                model.prefetchJob.start()
                model.collectNoticeList()
            }

            9 -> {
                model.refreshShopConfig()
            }

            10 -> {
                model.collectShopCashAmount()
            }

            2 -> {
                model.prefetchJob.cancel()
            }
        }
    }
}
