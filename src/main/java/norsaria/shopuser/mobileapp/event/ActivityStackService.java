/*
 * Declares operations for keeping a collection of BaseBindingActivity instances: adding, removing,
 * replacing under an optional key, clearing, and fetching the last one, which may be null.
 */
package norsaria.shopuser.mobileapp.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity;

public interface ActivityStackService {
    void addActivity(@NotNull BaseBindingActivity<?> activity);

    void removeActivity(@NotNull BaseBindingActivity<?> activity);

    @Nullable
    BaseBindingActivity<?> lastActivity();

    void changeActivity(@Nullable String key, @NotNull BaseBindingActivity<?> activity);

    void clearActivity();

    void clear();
}
