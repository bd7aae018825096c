/*
 * Opens a connected TCP socket with Nagle's algorithm off and keep-alive on; the connect waits at
 * most CONNECT_TIMEOUT_MS, ten seconds, and otherwise throws.
 */
package norsaria.shopuser.mobileapp.socket

import java.net.InetSocketAddress
import java.net.Socket

/**
 * 동기화 서버로 가는 TCP 소켓을 만든다. 주소와 포트는 로그인 응답 (LoginInfo.sync_server_ip,
 * sync_server_port) 에서 온다.
 */
class SocketFactory {
    fun createSocket(host: String, port: Int): Socket {
        val socket = Socket()
        socket.tcpNoDelay = true
        socket.keepAlive = true
        socket.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
        return socket
    }

    companion object {
        const val CONNECT_TIMEOUT_MS = 10_000
    }
}
