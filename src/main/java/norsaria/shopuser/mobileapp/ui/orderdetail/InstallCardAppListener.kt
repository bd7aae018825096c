package norsaria.shopuser.mobileapp.ui.orderdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity

/**
 * OK of the "card app not installed" dialog: opens the store page of the card-reader app.
 */
class InstallCardAppListener(
    private val packageName: String,
    private val activity: BaseBindingActivity<*>
) : CustomDialogService {
    override fun onOkClickListener() {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.showToast(e.message ?: packageName)
        }
    }
}
