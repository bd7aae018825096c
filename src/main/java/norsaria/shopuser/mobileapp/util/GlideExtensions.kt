/*
 * Extension that loads an image URL into any ImageView through Glide, using the view's own
 * context.
 */
package norsaria.shopuser.mobileapp.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun <T : ImageView> T.loadImage(url: String, crossFade: Boolean = false) {
    // Cross-fade animates the drawable swap; otherwise Glide's default transition applies.
    if (crossFade) {
        Glide
            .with(context)
            .load(url)
            .transition(
                DrawableTransitionOptions
                    .withCrossFade()
            )
            .into(this)
    } else {
        Glide
            .with(context)
            .load(url)
            .into(this)
    }
}
