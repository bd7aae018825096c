package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

// 미수금 정보
@Serializable
data class CashMisuItem(
    var nid:Long = 0,
    var charge_user_id:Int = 0,
    var deposit_user_id:Int = 0,
    var charge_amount:Int = 0,
    var charge_tax_amount:Int = 0,
    var charge_tongjnag_type_cd:Int = 0,
    var charge_memo:String = "",
    var charge_datetime:String = "",
    var deposit_user_name:String = "",
    var charge_user_name:String = "",// 청구할 대리점
    var charge_type : Int = 0
): BaseResult()
