/*
 * Only onOkClickListener lacks a body, so a lambda can supply it while center and cancel do
 * nothing.
 */
package norsaria.shopuser.mobileapp.custom

/**
 * Button callbacks of a CustomDialog: right (ok), middle (center) and left (cancel). The dialog
 * closes itself after calling one.
 */
fun interface CustomDialogService {
    fun onOkClickListener()

    fun onCenterClickListener() {}

    fun onCancelClickListener() {}
}
