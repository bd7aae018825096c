/*
 * Turns a stored theme-mode int into an AppCompat night mode and installs it as the default for
 * the whole app.
 */
package norsaria.shopuser.mobileapp.util;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class ThemeUtil {
    @NotNull
    public static final ThemeUtil INSTANCE = new ThemeUtil();

    private ThemeUtil() {
    }

    public final void applyTheme(int i) {
        int i2;
        // typeOf turns the int into a SetupUtil.ThemeMode, and the branches below compare ordinals
        // to choose the AppCompat constant.
        int option = SetupUtil.ThemeMode.Companion.typeOf(i).ordinal();
        if(option == SetupUtil.ThemeMode.LIGHT_MODE.ordinal()) {
            i2 = AppCompatDelegate.MODE_NIGHT_NO;
        } else if(option == SetupUtil.ThemeMode.NIGHT_MODE.ordinal()) {
            i2 = AppCompatDelegate.MODE_NIGHT_YES;
        } else if(option == SetupUtil.ThemeMode.SYSTEM_MODE.ordinal()) {
            // Before API 29 there is no system dark mode, so fall back to battery saver
            i2 = Build.VERSION.SDK_INT >= 29 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        } else {
            // Reached only when typeOf yields a ThemeMode other than the three handled; in that
            // case no night mode is set.
            throw new NoWhenBranchMatchedException();
        }
        // This applies to every activity, and AppCompat recreates already-started ones when the
        // mode actually changes.
        AppCompatDelegate.setDefaultNightMode(i2);
    }

    public final void getTheme() {
    }
}
