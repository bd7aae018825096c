package norsaria.shopuser.mobileapp.service

/**
 * 동기화 소켓의 상태 변화. SocketContract.socketResultFlow 로 나간다.
 */
sealed class SocketResult {
    /** 소켓 로그인 성공. */
    object ConnectSuccess : SocketResult()

    /** 서버가 로그인을 거절했다 (로그인 키 만료 등). 다시 연결하지 않는다. */
    data class LoginFail(val msgHead: String, val msgBody: String) : SocketResult()

    /** 연결이 끊겼다. 잠시 뒤 다시 연결한다. */
    object Disconnected : SocketResult()

    /** 서버가 SHUTDOWN 을 보냈다. 다시 연결하지 않는다. */
    data class Shutdown(val msgHead: String, val msgBody: String) : SocketResult()
}
