/*
 * Carries one card payment request as mutable fields: registering user, agency, order and product,
 * card and installment details, payer identity, and manager fields tied to an original transaction
 * number.
 */
package norsaria.shopuser.mobileapp.ui.charge.model

/**
 * Every property has a default (0 or an empty string), so the class can be built with no arguments
 * and filled in step by step; on the JVM this also yields a no-argument constructor. Amounts and
 * codes are plain strings that are never parsed or checked here. The full expiry date and its
 * split year and month are separate fields that nothing keeps in sync. Being a data class,
 * equality, hashCode, copy and toString all cover every field.
 */
data class WelcomePay(
    var nid: Long = 0,

    var reg_user_type_cd: Int = 0,                                  //등록자 회원구분
    var reg_user_id: Int = 0,                                       //등록자 회원번호

    var req_agency_cd: Int = 0,                                     // 대리점 번호
    var req_tr_cd: String = "",                                     // 거래구분코드
    var req_order_no: String = "",                                  // 주문번호
    var req_product_nm: String = "",                                // 상품명
    var req_product_amt: String = "",                               // 상품가격
    var req_card_amt: String = "",                                  // 카드결제금액
    var req_noint: String = "",                                     // 무이자할부여부
    var req_card_cd: String = "",                                   // 카드사코드
    var req_card_no: String = "",                                   // 카드번호
    var req_expire_date: String = "",                               // 카드유효기간
    var req_expire_date_yy: String = "",                            // 카드유효기간 연도
    var req_expire_date_mm: String = "",                            // 카드유효기간 월
    var req_install_period: String = "",                            // 할부개월
    var req_password: String = "",                                  // 카드비밀번호
    var req_auth_value: String = "",                                // 본인확인정보
    var req_user_type: String = "",                                 // 사용자구분코드
    var req_memb_user_no: String = "",                              // 가맹점사용자번호
    var req_user_id: String = "",                                   // 사용자ID
    var req_user_nm: String = "",                                   // 사용자명
    var req_user_email: String = "",                                // 사용자email
    var req_user_phone1: String = "",                               // 사용자전화번호
    var req_mgr_txtype: String = "",                                // 관리자거래구분코드
    var req_org_cno: String = "",                                   // 원거래번호
    var req_mgr_amt: String = "",                                   // 관리자요청금액
    var req_mgr_msg: String = ""                                    // 관리자요청고객전달메시지
)
