/*
 * Creates a fresh SocketContract on every call and attaches it to the lifecycle, whose create and
 * destroy events start and stop its connection loop.
 */
package norsaria.shopuser.mobileapp.socket

import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.event.ActivityStackService

/**
 * lifecycle 에 묶인 동기화 소켓을 만든다. 소켓은 lifecycle 이 CREATED 가 되면 연결하고
 * DESTROYED 가 되면 닫는다.
 */
@Singleton
class GetSocketContractUseCase @Inject constructor(
    private val socketFactory: SocketFactory
) {
    fun execute(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        activityStackService: ActivityStackService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext
    ): SocketContract {
        val contract = SocketContract(socketFactory, preferencesService, defaultContext, ioContext)
        // A lifecycle that is already CREATED or later replays onCreate to the new observer at
        // once, so connecting starts inside this call.
        lifecycle.addObserver(contract)
        return contract
    }
}
