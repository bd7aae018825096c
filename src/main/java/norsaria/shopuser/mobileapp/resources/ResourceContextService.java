/*
 * Declares access to Android resources by id: the Resources object, strings and colors that are
 * never null, and drawables that may be null.
 */
package norsaria.shopuser.mobileapp.resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResourceContextService {

    @NotNull
    Resources getResources();

    @NotNull
    String getString(@StringRes int resId);

    int getColor(@ColorRes int colorId);

    @Nullable
    Drawable getDrawable(@DrawableRes int id);

}
