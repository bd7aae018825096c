/*
 * Shows the client-stop message box through the top activity's view model, when any activity is on
 * the stack, then cancels all work and stops the service.
 */
package norsaria.shopuser.mobileapp.service

import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.event.AppEvent

/**
 * 서버가 클라이언트 동작을 중지시켰을 때 (작업로그 901): 맨 위 화면에 알리고 서비스를 끝낸다.
 */
fun showLastActivityMessage(service: MyService) {
    service.activityStackService.lastActivity()?.getViewModel()?.event(
        AppEvent.createMessageBox(
            title = service.getString(R.string.text_client_stop_head),
            message = service.getString(R.string.text_client_stop_body)
        )
    )
    service.cancelAllAndStop()
}
