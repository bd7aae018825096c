/*
 * Data-binding adapters that turn plain values from layout expressions into view state:
 * visibility, text, background and image resources. The generated binding code calls each adapter
 * when its bound attribute value changes. The object holds no state and no adapter depends on
 * another. Numeric codes for order states, pay types and withdrawal states map to fixed resources,
 * and values outside the handled codes fall back to a default resource, error text or visibility.
 */
package norsaria.shopuser.mobileapp.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.TsUtil

object ItemBinding {

    @JvmStatic
    @BindingAdapter("setButtonVisible")
    fun bindSetButtonVisible(view: Button, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setIsVisible")
    fun bindSetIsVisible(view: TextView, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setLayoutMenuBackRes")
    fun bindSetLayoutMenuBackRes(view: LinearLayout, value: Int) {
        // value / 4 picks a block of four positions and value % 2 picks odd or even. Even blocks
        // keep the parity and odd blocks flip it. So 0..3 give menu, menu2, menu, menu2, and 4..7
        // give menu2, menu, menu2, menu.
        val line = value / 4
        val idx = value % 2
        val idx_a = if (line % 2 == 0) if (idx == 0) 0 else 1 else if (idx == 0) 1 else 0
        view.setBackgroundResource(if (idx_a == 0) R.drawable.shape_menu else R.drawable.shape_menu2)
    }

    @JvmStatic
    @BindingAdapter("setTextCallState")
    fun bindSetTextCallState(view: ImageView, value: Int) {
        // Codes 0 to 2 change only the image and leave visibility as it is.
        view.setImageResource(when (value) {
            0 -> {
                R.drawable.ic_order_call_state_0
            }

            1 -> {
                R.drawable.ic_order_call_state_1
            }

            2 -> {
                R.drawable.ic_order_call_state_2
            }

            else -> {
                // Any other code hides the view, and the early return skips setImageResource.
                view.visibility = View.GONE
                return
            }
        })
    }

    @JvmStatic
    @BindingAdapter("setTextVisible")
    fun bindSetTextVisible(view: TextView, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setViewTextVisible")
    fun bindSetViewTextVisible(view: View, value: String?) {
        // The view is hidden whenever TsUtil.isEmptyString reports the value empty, and shown
        // otherwise.
        view.visibility = if (TsUtil.isEmptyString(value)) View.GONE else View.VISIBLE
    }

    /**
     * The attribute shares its name with the Boolean adapter above, and data binding picks between
     * the two by the type of the bound expression.
     */
    @JvmStatic
    @BindingAdapter("setTextVisible")
    fun bindSetTextVisible(view: TextView, value: String?) {
        view.visibility = if (!TsUtil.isEmptyString(value)) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setLinearTextVisible")
    fun bindSetLinearTextVisible(view: LinearLayout, value: String?) {
        view.visibility = if (TsUtil.isEmptyString(value)) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("setLinearLayoutVisible")
    fun bindSetLinearLayoutVisible(view: LinearLayout, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setTextCount")
    fun bindSetTextCount(view: TextView, value:Int) {
        // The count gets the suffix 건 with no separator, so 3 shows as 3건.
        view.text = "${value}건"
    }

    @JvmStatic
    @BindingAdapter("setTextPayType")
    fun bindSetTextPayType(view: TextView, payType: Int) {
        // The pay type is looked up by its CUSTOMER_PAY_TYPE value (0-4, 11, 12, 21, 22, 31).
        view.text = OrderUtil.getCustPayTypeName(OrderUtil.CUSTOMER_PAY_TYPE.fromOrdinal(payType))
    }

    @JvmStatic
    @BindingAdapter("setTextMoney")
    fun bindSetTextMoney(view: TextView, value: Int) {
        // The formatted amount gets the suffix 원 appended directly after TsUtil.formatMoney's
        // output.
        view.text = "${TsUtil.formatMoney(value)}원"
    }

    @JvmStatic
    @BindingAdapter("setTextInt")
    fun bindSetTextInt(view: TextView, value: Int) {
        // The value is turned into a String first, because an Int passed to setText would be read
        // as a string resource id.
        view.text = value.toString()
    }

    @JvmStatic
    @BindingAdapter("setTextChargeType")
    fun bindSetTextChargeType(view: TextView, type: Int) {
        view.apply {
            // Only 0 takes the plus style with the unpaid text. Every other type, negatives
            // included, takes the minus style.
            if (type == 0) {
                setBackgroundResource(R.drawable.shape_deposit_plus)
                text = context.getString(R.string.setTextChargeTypeUnpay)
            }else{
                setBackgroundResource(R.drawable.shape_deposit_minus)
                text = context.getString(R.string.setTextChargeTypePay)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setTextDepositType")
    fun bindSetTextDepositType(view: TextView, type: Int) {
        view.apply {
            // As with charge types, only 0 takes the plus style, and any other value counts as
            // finished.
            if (type == 0) {
                setBackgroundResource(R.drawable.shape_deposit_plus)
                text = context.getString(R.string.setTextDepositTypeExpect)
            }else{
                setBackgroundResource(R.drawable.shape_deposit_minus)
                text = context.getString(R.string.setTextDepositTypeFinish)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setTextCashType")
    fun bindSetTextCashType(view: TextView, amount: Int) {
        view.apply {
            // Zero counts as a plus amount. Only amounts below zero take the minus style and text.
            if (amount >= 0) {
                setBackgroundResource(R.drawable.shape_deposit_plus)
                text = context.getString(R.string.text_deposit_plus)
            }else{
                setBackgroundResource(R.drawable.shape_deposit_minus)
                text = context.getString(R.string.text_deposit_minus)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setTextMarquee")
    fun bindSetTextMarquee(view: TextView, value: String?) {
        // A null value leaves the current text and selection untouched.
        if (value != null) {
            view.text = value
            // A TextView runs its marquee scroll only while it is selected, so selecting it here
            // starts the scroll as soon as the text is set.
            view.isSelected = true
        }
    }

    @JvmStatic
    @BindingAdapter("setButtonVisibleInt")
    fun bindSetButtonVisibleInt(view: Button, value: Int) {
        // Codes outside 0 to 2 fall back to VISIBLE, so 3 or -1 shows the button.
        view.visibility = when (value) {
            0 -> View.VISIBLE
            1 -> View.INVISIBLE
            2 -> View.GONE
            else -> View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("setEditMoney")
    fun bindSetEditMoney(view: EditText, value: Int) {
        // Zero clears the field instead of showing a formatted zero. Any other value goes through
        // TsUtil.formatMoney.
        view.setText(if (value == 0) "" else TsUtil.formatMoney(value))
    }

    @JvmStatic
    @BindingAdapter("setStateDrawableID")
    fun bindSetStateDrawableID(view: TextView, state: Int) {
        // States 1 to 7 each have their own shape, and 0 shares shape_order_proc_state_0 with
        // every unknown state.
        view.setBackgroundResource(when (state) {
            1 -> R.drawable.shape_order_proc_state_1
            2 -> R.drawable.shape_order_proc_state_2
            3 -> R.drawable.shape_order_proc_state_3
            4 -> R.drawable.shape_order_proc_state_4
            5 -> R.drawable.shape_order_proc_state_5
            6 -> R.drawable.shape_order_proc_state_6
            7 -> R.drawable.shape_order_proc_state_7
            else -> R.drawable.shape_order_proc_state_0
        })
    }

    @JvmStatic
    @BindingAdapter("setTextDistance")
    fun bindSetEditDistance(view: TextView, value: Int) {
        view.text = TsUtil.formatDistance(value)
    }

    @JvmStatic
    @BindingAdapter("setOrderPayTypeText")
    fun bindSetOrderPayTypeText(view: TextView, value: Int) {
        // Codes 0 to 2 have their own string, and 3 shares pay_type_3 with every value not
        // matched.
        @StringRes val id = when (value) {
            0 -> R.string.pay_type_0
            1 -> R.string.pay_type_1
            2 -> R.string.pay_type_2
            else -> R.string.pay_type_3
        }
        view.setText(id)
    }

    @JvmStatic
    @BindingAdapter("setOrderStateText")
    fun bindSetOrderStateText(view: TextView, value: Int) {
        // Anything outside 0 to 7 shows state_error instead of reusing a state string.
        @StringRes val id = when (value) {
            0 -> R.string.state_0
            1 -> R.string.state_1
            2 -> R.string.state_2
            3 -> R.string.state_3
            4 -> R.string.state_4
            5 -> R.string.state_5
            6 -> R.string.state_6
            7 -> R.string.state_7
            else -> R.string.state_error
        }
        view.setText(id)
    }

    @JvmStatic
    @BindingAdapter("setOrderStateTextColor")
    fun bindSetOrderStateTextColor(view: TextView, value: Int) {
        // Only state 2 gets the night text color. Every other state uses the default color.
        val color = if (value == 2) R.color.def_text_color_02_night else R.color.def_text_color_02
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    @JvmStatic
    @BindingAdapter("setOrderStateDrawable")
    fun bindSetOrderStateDrawable(view: View, value: Int) {
        // Color resources can be set as a background directly, and states 0 and anything outside 1
        // to 7 get order_background_0.
        @ColorRes val id = when (value) {
            1 -> R.color.order_background_1
            2 -> R.color.order_background_2
            3 -> R.color.order_background_3
            4 -> R.color.order_background_4
            5 -> R.color.order_background_5
            6 -> R.color.order_background_6
            7 -> R.color.order_background_7
            else -> R.color.order_background_0
        }
        view.setBackgroundResource(id)
    }

    @JvmStatic
    @BindingAdapter("setOrderStateDrawableTop")
    fun bindSetOrderStateDrawableTop(view: TextView, value: Int) {
        // The chosen drawable is applied as the view's background. States outside 1 to 7 use
        // order_state_cd_0.
        @DrawableRes val id = when (value) {
            1 -> R.drawable.order_state_cd_1
            2 -> R.drawable.order_state_cd_2
            3 -> R.drawable.order_state_cd_3
            4 -> R.drawable.order_state_cd_4
            5 -> R.drawable.order_state_cd_5
            6 -> R.drawable.order_state_cd_6
            7 -> R.drawable.order_state_cd_7
            else -> R.drawable.order_state_cd_0
        }
        view.setBackgroundResource(id)
    }

    @JvmStatic
    @BindingAdapter("setTextWithdrawState")
    fun bindSetTextWithdrawState(view: TextView, state: Int) {
        view.apply {
            // Only states 0, 1, 2 and 8 are handled. State 2 and unknown states share the same
            // background and differ only in text.
            when (state) {
                0 ->{
                    setBackgroundResource(R.drawable.shape_order_proc_state_4)
                    text = context.getString(R.string.text_cash_point_state_0)
                }
                1 ->{
                    setBackgroundResource(R.drawable.shape_order_proc_state_5)
                    text = context.getString(R.string.text_cash_point_state_1)
                }
                2 ->{
                    setBackgroundResource(R.drawable.shape_order_proc_state_0)
                    text = context.getString(R.string.text_cash_point_state_2)
                }
                8 ->{
                    setBackgroundResource(R.drawable.shape_order_proc_state_7)
                    text = context.getString(R.string.text_cash_point_state_8)
                }
                else -> {
                    setBackgroundResource(R.drawable.shape_order_proc_state_0)
                    text = context.getString(R.string.text_error)
                }
            }
        }

    }

    /**
     * Binding an Int to android:src on any ImageView goes through this adapter, so the value must
     * be a drawable resource id.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }
}
