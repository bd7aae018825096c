/*
 * Socket results passed on to screens; only a successful connect.
 */
package norsaria.shopuser.mobileapp.service

/**
 * 소켓 결과 중 화면에 알리는 것 (AppEvent.SocketResultAction).
 */
enum class SocketResultAction {
    CONNECT_SUCCESS
}
