package norsaria.shopuser.mobileapp.ui.pay.nice

import android.content.Intent
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.util.TsUtil

object CardPayNice {
    fun getPayRequestIntent(
        res: ResourceContextService,
        cardReqInfo: OrderCardPayRequestInfo,
        installment : Int,
        payData : CardPayInfo,
        reSend : Boolean = false) : Intent? {

        // On re-send nothing below runs: installment is ignored and the shorter re-send query is
        // built with no approval item, so the order's own pay_amount is used.
        if(reSend)
            return getPayReSendActivityStartIntent(res, cardReqInfo, null, payData)

        val price = cardReqInfo.pay_amount
        val oid = cardReqInfo.nid
        val taxObjAmount = (price -cardReqInfo.pay_request_tax_free_object_amount).toDouble()

        val intent = Intent("android.intent.action.VIEW").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        val sdf = SimpleDateFormat("MMddHHmmss")
        val currentDate = Date()
        val strQuery = StringBuilder().apply {

            append("apppos://pay?")
            append("gubun=0100")
            append("&price=" + price)
            // Price 12000 with 1000 tax-free gives 11000 - 10000 = 1000; the cancel path derives
            // its tax the same way from the approval item.
            append("&taxAmount=" + (taxObjAmount - (taxObjAmount/1.1)).toInt())
            append("&bizno=" + payData.shop_biz_num)
            append("&catid=" + payData.van_tid)
            append("&appCatid=" + payData.van_sub_id)
            append("&oid=" + TsUtil.subString("" + oid, 10, "0"))
            // 할부 개월 수는 0보다 클 때만 두 자리로 전달
            if(installment > 0){
                // E.g. 3 becomes intMon=03 and 12 stays intMon=12.
                val intMon = String.format("%02d",installment)
                append("&intMon=$intMon")
            }
            append("&cardNoView=true")
            append("&merchantReserved2=" + payData.order_num)
            append("&returnURI=" + String.format("%s://default", res.getString(R.string.app_pos_schema)))
        }
        // 면세 금액 조건에 따라 cupDeposit 또는 taxfreeAmount 로 전달
        val taxfree = if(cardReqInfo.pay_request_tax_free_object_amount > 0
            && cardReqInfo.pay_request_tax_free_object_amount % 300 == 0
            && price > cardReqInfo.pay_request_tax_free_object_amount){
            "&cupDeposit="
        }else{
            "&taxfreeAmount="
        }
        // cupDeposit is used only when the tax-free amount is positive, a multiple of 300 and
        // below the price, e.g. 600 of 12000; 0, 500 or an amount equal to the price go as
        // taxfreeAmount. The field is appended last, after returnURI.
        strQuery.append(taxfree + cardReqInfo.pay_request_tax_free_object_amount)
        intent.data = Uri.parse(strQuery.toString())
        return intent
    }

    fun getPayReSendActivityStartIntent(
        res: ResourceContextService,
        cardReqInfo: OrderCardPayRequestInfo,
        item: OrderCardPayApprovalItem?,
        payData : CardPayInfo) : Intent? {
        // Prefers the approval item's requested amount; with no item, as when called from
        // getPayRequestIntent, it falls back to the order's pay_amount.
        val amount = item?.pay_request_amount ?: cardReqInfo.pay_amount
        val oid = cardReqInfo.nid

        return Intent("android.intent.action.VIEW").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)

            val taxFreeObjAmount = cardReqInfo.pay_request_tax_free_object_amount
            val price = "&price=$amount"
            val bizno = "&bizno=${payData.shop_biz_num}"
            val catid = "&catid=${payData.van_tid}"
            val appCatid = "&appCatid=${payData.van_sub_id}"
            val returnUri = "&returnURI=" + String.format("%s://default", res.getString(R.string.app_pos_schema))
            val oidStr = "&oid=" + TsUtil.subString("$oid",10,"0")

            // The re-send query carries no tax, tax-free, installment or merchantReserved2 fields,
            // and puts oid after returnURI.
            data = Uri.parse("apppos://pay?gubun=0700$price$bizno$catid$appCatid$returnUri$oidStr")
        }
    }

    fun getCancelRequestIntent(
        res: ResourceContextService,
        approvalItem : OrderCardPayApprovalItem,
        payData: CardPayInfo) : Intent? {

        val intent = Intent("android.intent.action.VIEW").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        // The cancel takes its tax-free value from the approval item's
        // pay_request_tax_free_amount, not from the order's tax-free object amount used for
        // payments.
        val taxObjAmount = (approvalItem.pay_request_amount - approvalItem.pay_request_tax_free_amount).toDouble()
        val sb = StringBuilder().apply {
            append("apppos://pay?")
            append("gubun=0400")
            append("&price=" + approvalItem.pay_request_amount)
            append("&taxAmount=" + (taxObjAmount - (taxObjAmount/1.1)).toInt())
            append("&catid="+ payData.van_tid)
            append("&appNo=" + approvalItem.res_approval_num)
            // res_approval_date must hold at least six characters, or substring throws.
            append("&appDt=" + approvalItem.res_approval_date.substring(0,6)) // 승인일자 앞 6자리
            append("&bizno=" + payData.shop_biz_num)
            append("&returnURI=" + String.format("%s://default", res.getString(R.string.app_pos_schema)))
            append("&merchantReserved2="+ payData.order_num)
            append("&appCatid=" + payData.van_sub_id)
        }
        var taxfree = "&taxfreeAmount="
        // Same cupDeposit rule as a payment, applied to the approved item's requested and tax-free
        // amounts.
        if(approvalItem.pay_request_tax_free_amount > 0
            && approvalItem.pay_request_tax_free_amount % 300 == 0
            && approvalItem.pay_request_amount > approvalItem.pay_request_tax_free_amount){
            taxfree = "&cupDeposit="
        }
        // The tax-free field is appended last, so it follows appCatid in the URI.
        intent.data = Uri.parse(sb.toString() + (taxfree + approvalItem.pay_request_tax_free_amount))
        return intent
    }

    fun getPayResultData(data : Uri) : PayResult? {
        val ret = PayResult()
        // Missing parameters become empty strings, so every field read here is non-null.
        ret.tran_num = data.getQueryParameter("oid") ?: ""
        ret.tran_type = data.getQueryParameter("gubun") ?: ""
        ret.card_num = data.getQueryParameter("cardNo") ?: ""
        ret.card_name = data.getQueryParameter("issuerCd") ?: ""
        ret.total_amount = data.getQueryParameter("appPrice") ?: ""
        ret.installment = data.getQueryParameter("intMon") ?: ""
        ret.result_code = data.getQueryParameter("resultCode") ?: ""
        ret.result_msg = data.getQueryParameter("") ?: ""
        ret.approval_num = data.getQueryParameter("appNo") ?: ""
        // Only a reply with gubun "0401" takes its date from appDt; every other type reads
        // cancelDt.
        ret.approval_date = if(ret.tran_type == "0401") {
            data.getQueryParameter("appDt") ?: ""
        } else {
            data.getQueryParameter("cancelDt") ?: ""
        }
        ret.org_approval_num = data.getQueryParameter("hash") ?: ""
        ret.acquirer_code = data.getQueryParameter("acquirerCd") ?: ""
        ret.acquirer_name = data.getQueryParameter("") ?: ""
        ret.order_num = data.getQueryParameter("merchantReserved2") ?: ""
        ret.stop_tid = data.getQueryParameter("appCatid") ?: ""
        ret.shop_biz_num = data.getQueryParameter("") ?: ""
        ret.tran_serial_num = data.getQueryParameter("niceSerialNo") ?: "" // 나이스결제시리얼번호
        ret.shop_name = data.getQueryParameter("") ?: ""
        ret.shop_owner = data.getQueryParameter("") ?: ""
        ret.shop_address = data.getQueryParameter("") ?: ""
        ret.shop_tel = data.getQueryParameter("") ?: ""
        // An empty appPrice makes the whole result null, so a reply without an amount counts as no
        // result even when other fields are set.
        return if(TsUtil.isEmptyString(ret.total_amount)) null else ret
    }

}
