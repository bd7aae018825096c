/*
 * Declares storage for two values, the shop configuration with call state and the login info. Each
 * can be observed as a Flow and set or cleared through Kotlin suspend functions, which Java sees
 * as methods taking a Continuation and returning Object.
 */
package norsaria.shopuser.mobileapp.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import norsaria.shopuser.mobileapp.model.LoginInfo;
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState;

public interface ProtoDataStoreService {
    @NotNull
    Flow<ShopConfigAndCallState> getShopConfig();

    @Nullable
    Object setShopConfig(@NotNull ShopConfigAndCallState config, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearShopConfig(@NotNull Continuation<? super Unit> continuation);


    @NotNull
    Flow<LoginInfo> getUserInfo();

    @Nullable
    Object setUserInfo(@NotNull LoginInfo info, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearUserInfo(@NotNull Continuation<? super Unit> continuation);
}
