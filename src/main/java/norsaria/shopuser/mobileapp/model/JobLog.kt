/*
 * Holds one job record taken from the socket layer: a job id, target and type codes, a chain of
 * company ids from level 0 to 4 plus parent, company and shop ids, a data key and an integer
 * payload. setJobLog overwrites every field from a Packet.JobLog, and the companion constants name
 * the integer codes.
 */
package norsaria.shopuser.mobileapp.model

import norsaria.shopuser.mobileapp.socket.Packet

/**
 * As a data class, equals and hashCode compare the data array by reference, not by content, and
 * the default payload is ten zeros.
 */
data class JobLog(
    var jobId: Long = 0L
    , var jobTarget: Int = 0
    , var jobTypeCode: Int = 0
    , var companyLevel0Id: Int = 0
    , var companyLevel1Id: Int = 0
    , var companyLevel2Id: Int = 0
    , var companyLevel3Id: Int = 0
    , var companyLevel4Id: Int = 0
    , var companyParentId: Int = 0
    , var companyId: Int = 0
    , var shopId: Int = 0
    , var dataKey: Long = 0L
    , var data: IntArray = IntArray(10)
) : BaseResult() {
    companion object {
        const val TO_TARGET = 0
        /**
         * These are separate bits, 1 and 2, so they can be OR-ed to 3; TO_TARGET, 0, sets neither
         * bit.
         */
        const val IN_COMPANY = 0x0001
        const val INCLUDE_SUB_COMPANY = 0x0002

        const val ORDER_INSERT = 101
        const val ORDER_UPDATE = 102
        const val ORDER_STATE_CHANGE = 103

        const val BOARD_NOTICE_INSERT = 211
        const val BOARD_NOTICE_UPDATE = 212

        const val CHANGE_COMPANY_ORDER_SHARE_INFO = 401
        const val CHANGE_COMPANY_OPERATING_STATE = 451

        const val SEND_MSG_DRIVER_TO_COMPANY = 301
        const val SEND_MSG_COMPANY_TO_DRIVER = 302
        const val SEND_MSG_DRIVER_TO_SHOP = 303
        const val SEND_MSG_SHOP_TO_DRIVER = 304
        const val SEND_MSG_COMPANY_TO_SHOP = 305
        const val SEND_MSG_SHOP_TO_COMPANY = 306

        const val SYSTEM_MSG_TO_CLIENT = 801 // 클라이언트에게 시스템 메시지
        const val OBJECT_CHANGE = 201
        const val SHUTDOWN_CLIENT = 901 // 클라이언트 동작 중지

        const val DAILY_FINISH = 991
    }

    fun setJobLog(packet: Packet.JobLog) {
        jobId = packet.jobId
        jobTarget = packet.jobTarget
        jobTypeCode = packet.jobTypeCode
        companyLevel0Id = packet.companyLevel0Id
        companyLevel1Id = packet.companyLevel1Id
        companyLevel2Id = packet.companyLevel2Id
        companyLevel3Id = packet.companyLevel3Id
        companyLevel4Id = packet.companyLevel4Id
        companyParentId = packet.companyParentId
        companyId = packet.companyId
        shopId = packet.shopId
        dataKey = packet.dataKey
        // 클라이언트에게 주고 받은 작업의 상세 데이터
        this.data = packet.data
    }
}
