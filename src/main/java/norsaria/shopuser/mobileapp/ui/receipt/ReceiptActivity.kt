/*
 * Builds a receipt image through ReceiptViewModel, shows it, and lets the user share it through a
 * chooser. Callers set the static receiptItem through newIntent. onCreate hands that item to the
 * view model and then mirrors bitmapFlow into the ImageView. clickSendEmail saves what the
 * ImageView shows as a JPEG, wraps the file in a URI that suits the API level and opens the
 * chooser. The activity finishes once the chooser returns.
 */
package norsaria.shopuser.mobileapp.ui.receipt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityReceiptBinding
import norsaria.shopuser.mobileapp.model.OrderReceiptItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@AndroidEntryPoint(BaseBindingActivity::class)
class ReceiptActivity :
    Hilt_ReceiptActivity<ActivityReceiptBinding>(R.layout.activity_receipt) {
    private val receiptViewModel: ReceiptViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = receiptViewModel

    fun clickSendEmail() {
        // From API 24 (N) the file goes in the app-private filesDir, which FileProvider can share.
        // Older versions write to the external storage root and share a plain file URI.
        val caches = when {
            Build.VERSION_CODES.N <= Build.VERSION.SDK_INT -> File(filesDir, "receipt.jpg")
            else -> File(
                android.os.Environment.getExternalStorageDirectory()
                    .toString() + "/receipt.jpg"
            )
        }
        if (caches.exists()) {
            caches.delete()
        }
        try {
            val out = FileOutputStream(caches)
            // The snapshot is what the ImageView draws at its on-screen size, not the view model's
            // 320x480 bitmap.
            val bitmap = renderViewToBitmap(binding.ivwReceipt)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
        }

        val emailIntent = Intent(Intent.ACTION_SEND)
        val attachmentUri = when {
            // The receiving app can open a FileProvider content URI only with
            // FLAG_GRANT_READ_URI_PERMISSION.
            Build.VERSION_CODES.N <= Build.VERSION.SDK_INT -> {
                FileProvider.getUriForFile(this, "runman.norsaria.shopuser.mobileapp.provider", caches)
                    .also { emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            }
            else -> Uri.fromFile(caches)
        }

        if (attachmentUri != null) {
            with(emailIntent) {
                type = "image/*"
                // customer_tel is sent under the "address" extra key, or an empty string when no
                // item is set.
                putExtra("address", receiptItem?.customer_tel ?: "")
                putExtra(Intent.EXTRA_STREAM, attachmentUri)
            }
            activityLauncher.launch(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.button_request_receipt)
                )
            )
        }
    }

    /**
     * This is registered as a property initializer, so registration happens before the activity
     * starts, as registerForActivityResult requires. The activity finishes whatever the result.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no item set through newIntent there is nothing to draw, so the activity closes at
        // once.
        if (receiptItem == null) {
            finish()
            return
        } else {
            receiptItem?.also {
                receiptViewModel.setBitmap(it)
            }
        }
        // The flow's initial null is applied too, so the view stays empty until setBitmap
        // publishes.
        repeatOnStarted {
            receiptViewModel.bitmapFlow.collectLatest { bitmap ->
                binding.ivwReceipt.setImageBitmap(bitmap)
            }
        }
        binding.activity = this
    }

    companion object {
        /**
         * The item is passed between newIntent and onCreate outside the Intent, so it lasts only
         * as long as the process.
         */
        var receiptItem: OrderReceiptItem? = null
        fun newIntent(context: Context, item: OrderReceiptItem): Intent {
            receiptItem = item
            return Intent(context, ReceiptActivity::class.java)
        }
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     * The try block in clickSendEmail catches that.
     */
    private fun renderViewToBitmap(logoImg: ImageView): Bitmap {
        val bitmap =
            Bitmap.createBitmap(logoImg.width, logoImg.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        logoImg.draw(canvas)

        return bitmap
    }
}
