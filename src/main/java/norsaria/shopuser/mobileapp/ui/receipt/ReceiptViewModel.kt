/*
 * Draws a receipt image from an OrderReceiptItem and publishes it through a StateFlow. setBitmap
 * runs on the injected IO context. It loads the receipt template drawable at a fixed 320x480 size
 * and decodes the Base64 signature. It then writes each item field at fixed pixel positions with
 * one of two bold black paints. The finished bitmap replaces the flow's initial null, and the
 * activity observes that flow.
 */
package norsaria.shopuser.mobileapp.ui.receipt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Base64
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.model.OrderReceiptItem
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class ReceiptViewModel @Inject constructor(
    private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    private val resourcesService: ResourceContextService,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(
    preferencesService,
    ioContext,
    mainContext, activityStackService
){
    /**
     * The flow starts as null, and only setBitmap writes it. StateFlow accepts value assignments
     * from any thread, so the IO context can set it.
     */
    private val _bitmapFlow = MutableStateFlow<Bitmap?>(null)
    val bitmapFlow = _bitmapFlow.asStateFlow()

    /**
     * Gives 10-unit text for ordinary fields. Each drawText call gets a new Paint.
     */
    private fun createSmallPaint(): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#000000")
        paint.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.textSize = 10f
        return paint
    }

    /**
     * Gives 14-unit text, used only for the three amount lines.
     */
    private fun createLargePaint(): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#000000")
        paint.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.textSize = 14f
        return paint
    }

    /** Base-64 to Bitmap 변환  */
    fun decodeBase64(input: String?): Bitmap? {
        // Flag 0 is Base64.DEFAULT. decodeByteArray returns null when the bytes are not a
        // decodable image, and the signature is then skipped.
        val decodedByte = Base64.decode(input, 0)
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
    }

    fun setBitmap(orderReceiptItem: OrderReceiptItem) = viewModelScope.launch(ioContext) {
        var bit = BitmapFactory.decodeResource(
            resourcesService.resources,
            R.drawable.img_receipt
        )
        // decodeResource scales by screen density, so resizing to fixed pixels keeps the
        // coordinates below aligned with the template. Passing false turns off filtering.
        bit = Bitmap.createScaledBitmap(bit, 320, 480, false)

        var signs : Bitmap? = null
        // A signature that is missing or cannot be decoded leaves signs null, so nothing is drawn
        // in the signature area.
        signs = decodeBase64(orderReceiptItem.res_sign_data)
        signs?.also {
            signs = Bitmap.createScaledBitmap(it, 128, 64, false)
        }

        // Canvas needs a mutable bitmap, and decoded resources can be immutable, so all drawing
        // goes to a mutable copy.
        val bitCopy = bit.copy(bit.config, true)
        val canvas = Canvas(bitCopy)
        // Coordinates are pixels of the 320x480 copy: x is measured from the left edge and y is
        // the text baseline.
        canvas.drawText(resourcesService.getString(R.string.text_receipt) + orderReceiptItem.receipt_name + "-0", 130f, 34f, createSmallPaint())
        canvas.drawText(orderReceiptItem.card_name, 28f, 80f, createSmallPaint())
        canvas.drawText(orderReceiptItem.card_num, 161f, 80f, createSmallPaint())
        canvas.drawText(orderReceiptItem.expiry_date, 28f, 110f, createSmallPaint())
        canvas.drawText(orderReceiptItem.customer_name, 161f, 110f, createSmallPaint())
        canvas.drawText(orderReceiptItem.approval_date, 28f, 140f, createSmallPaint())
        canvas.drawText(orderReceiptItem.cancel_date, 161f, 140f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_tran_type, 28f, 170f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_installment, 72f, 170f, createSmallPaint())
        // The net amount is the total minus the tax, with both parsed as Int. For example, total
        // "11000" and tax "1000" draw "10000". If either value fails to parse,
        // NumberFormatException is thrown and no bitmap is published.
        canvas.drawText("" + (Integer.parseInt(orderReceiptItem.res_total_amount) - Integer.parseInt(orderReceiptItem.res_amount_tax)), 197f, 163f, createLargePaint())
        canvas.drawText(orderReceiptItem.res_tran_type, 28f, 200f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_amount_tax, 197f, 193f, createLargePaint())
        canvas.drawText(orderReceiptItem.approval_num, 28f, 230f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_total_amount, 197f, 223f, createLargePaint())
        canvas.drawText(orderReceiptItem.res_shop_name, 52f, 260f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_shop_biz_num, 195f, 260f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_shop_owner, 52f, 290f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_shop_tel, 110f, 290f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_shop_phone_num, 199f, 290f, createSmallPaint())
        canvas.drawText(orderReceiptItem.res_shop_address, 52f, 320f, createSmallPaint())


        // The 128x64 signature is drawn with its top-left corner at (111, 341).
        signs?.also {
            canvas.drawBitmap(it, 111f, 341f, null)
        }

        // Setting the value hands the finished receipt to the activity's collector.
        bitCopy?.also{
            _bitmapFlow.value = it
        }
    }
}
