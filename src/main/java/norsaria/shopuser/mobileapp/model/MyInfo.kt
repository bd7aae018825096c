package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization, so each property name is the wire key. Renaming head_N or
 * body_N breaks decoding, and every field defaults to an empty string, so a missing key decodes as
 * "".
 */
@Serializable
data class MyInfo(
    var head_0:String = "",//사용가능포인트
    var body_0:String = "",

    var head_1:String = "",//프로모션 포인트
    var body_1:String = "",

    var head_2:String = "", //사업자등록번호
    var body_2:String = "",

    var head_3:String = "",//주소
    var body_3:String = "",

    var head_4:String = "",//이메일
    var body_4:String = "",

    var head_5:String = "", //상점타입
    var body_5:String = "",

    var head_6:String = "",//상점타입분류
    var body_6:String = "",

    var head_7:String = "",//상점주 생일
    var body_7:String = "",

    var head_8:String = "",//상점주 성별
    var body_8:String = "",

    var head_9:String = "",//총 포인트
    var body_9:String = "",

    var head_10:String = "",//프로모션 카드
    var body_10:String = "",

    var head_11:String = "",//쿠폰
    var body_11: String = "",

    //결혼여부
    var head_12:String = "",
    var body_12:String = "",

): BaseResult()
