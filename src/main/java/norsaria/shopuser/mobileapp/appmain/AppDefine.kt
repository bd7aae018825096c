/*
 * Each constant tests one bit of the field named in the line comment above it, so masks from
 * different fields must not be mixed, even where their values repeat.
 */
package norsaria.shopuser.mobileapp.appmain

import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState

/**
 * 서버가 내려주는 설정 flag 의 비트 마스크. (flag and MASK) > 0 으로 검사한다.
 * The server stand-in sets the same bits.
 */
object AppDefine {
    // LoginInfo.company_shop_config_flag
    const val NOT_USE_FOOD_READY = 0x0001 // 음식준비완료 사용 안 함
    const val NOT_USE_FOOD_AFTER = 0x0002 // 배차 후 조리 사용 안 함
    /**
     * Example: a company_shop_config_flag of 0x0005 has bits 0x0001 and 0x0004 set, so food ready
     * is not used and quick delivery is used, while 0x0002 is clear.
     */
    const val IS_USE_QUICK_DELIVERY = 0x0004 // 빠른배송 사용 (상점)

    // LoginInfo.company_level_1_config_extend_flag
    const val IS_USE_QUICK_DELIVERY_BRAND = 0x0001 // 빠른배송 사용 (브랜드)

    // LoginInfo.company_config_flag
    const val USING_SHOP_DENY_DRIVER = ShopConfigAndCallState.USING_SHOP_DENY_DRIVER // 기사 거부 사용
    const val USING_SHOP_DENY_DRIVER_SHOP_ABLE = 0x0020 // 상점에서 기사 거부 가능

    // Order.extra_flag
    const val EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY = 0x0001 // OrderUtil.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY
    const val EXTRA_INFO_FLAG_FAST_DELIVERY = 0x0004 // OrderUtil.EXTRA_INFO_FLAG_FAST_DELIVERY
}
