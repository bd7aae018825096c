package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode input that omits any key; a
 * missing number becomes 0 and a missing string becomes empty. Amounts are Int, while product_cost
 * and pay_request_tax_amount are Strings.
 */
@Serializable
data class OrderCardPayApprovalItem(
    var nid: Long = 0, // 주문상세카드결재 고유번호
    var dupKey: Long = 0, // 주문카드결재 고유번호
    var card_nid: Long = 0, // 현재 카드번호
    var order_id: Long = 0, // 주문상세고유번호
    var pay_type_category: String = "",
    var pay_request_category_company_id: Int = 0,
    var pay_request_type_cd: Int = 0,
    var product_name: String = "", //상품명
    var card_name: String = "", // 카드명
    var pay_request_amount: Int = 0,
    var pay_request_tax_free_amount: Int = 0,
    var res_tran_num: String = "", // 응답 거래 번호
    var res_tran_serial_num: String = "", // 응답 거래 일련 번호
    var product_cost: String = "", // 제품단가
    var pay_request_tax_amount: String = "",
    var res_approval_num: String = "", // 응답 승인번호
    var res_approval_date: String = "", // 응답 승인일자
    var res_org_approval_num: String = "", // 응답 원승인번호
    var res_acquirer_name: String = "", // 응답 매입사명
    var res_installment: String = "", // 응답 할부개월
    var issuer_name: String = "", // 발급사명
    var customer_pay_amount: Int = 0, // 고객 결제금액
)
