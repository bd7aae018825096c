package norsaria.shopuser.mobileapp

/**
 * 프로젝트 공용 값.
 */
object ProjectDefine {
    /**
     * 서버 호출 헤더 __ak (where 의 uak) 로 보내는 앱 식별 키.
     */
    const val APP_KEY = "shp-app"
}
