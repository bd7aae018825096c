/*
 * Looks up app resources by name at run time through a context kept since startup; init must run
 * first, because the lateinit field throws on any use before it.
 */
package norsaria.shopuser.mobileapp.util

import android.annotation.SuppressLint
import android.content.Context
import norsaria.shopuser.mobileapp.model.IndexItem

/**
 * 이름으로 찾는 앱 리소스. App 이 시작할 때 init 으로 context 를 넘긴다.
 */
object AppResource {
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * string-array "<name>" 의 각 항목 "kind|name|mch_card_cd" 를 IndexItem 으로 읽는다.
     * 배열이 없으면 빈 목록.
     */
    @SuppressLint("DiscouragedApi")
    fun getDrawableArray(name: String): List<IndexItem> {
        val id = context.resources.getIdentifier(name, "array", context.packageName)
        // getIdentifier returns 0 when no array has that name.
        if (id == 0) {
            return emptyList()
        }
        return context.resources.getStringArray(id).map {
            val parts = it.split("|")
            // Missing parts become empty: "a|b" gives IndexItem("a", "b", "").
            IndexItem(parts.getOrElse(0) { "" }, parts.getOrElse(1) { "" }, parts.getOrElse(2) { "" })
        }
    }
}
