/*
 * Gives code outside any Activity access to colors, drawables, strings and the Resources object
 * through the application Context that Hilt injects. Each method forwards directly to that Context
 * or to ContextCompat, so values resolve against the application's configuration and theme.
 */
package norsaria.shopuser.mobileapp.resources

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourcesContext @Inject constructor(
    @ApplicationContext
    private val context: Context
) : ResourceContextService {

    override fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    override fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)
    }

    override fun getResources(): Resources {
        return context.resources
    }

    override fun getString(@StringRes stringResId: Int): String {
        return context.getString(stringResId)
    }


}
