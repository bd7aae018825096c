package norsaria.shopuser.mobileapp.event

/**
 * EventFlow 생성
 */
fun <T> MutableEventFlow(replay: Int = 3): MutableEventFlow<T> =
    MutableEventFlowImpl(replay)

/**
 * EventFlow 가져오기
 */
fun <T> MutableEventFlow<T>.asEventFlow(): EventFlow<T> =
    EventFlowWrapper(this)
