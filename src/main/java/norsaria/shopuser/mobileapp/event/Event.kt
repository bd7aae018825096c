/*
 * Screens match three outcomes exhaustively: loaded data, a failure with no payload, or an error
 * carrying any value, possibly null.
 */
package norsaria.shopuser.mobileapp.event

/**
 * 화면에 넘기는 조회 결과.
 */
sealed class Event<T> {
    class LoadSuccess<T>(val dataResource: T) : Event<T>()
    class NetFailure<T> : Event<T>()
    class Error<T>(val errorResource: Any?) : Event<T>()
}
