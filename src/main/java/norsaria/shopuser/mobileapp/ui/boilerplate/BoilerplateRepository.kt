/*
 * Wraps the Room DAO for boilerplate entries. The list is exposed as a Flow and inserts and
 * deletes as suspend calls, so callers choose the dispatcher.
 */
package norsaria.shopuser.mobileapp.ui.boilerplate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao

class BoilerplateRepository(
    private val boilerplateDao: BoilerplateDao
    , private val preferencesService: PreferencesService
    , private val retrofitRepository: RetrofitRepository
) {
    /**
     * Re-emits each list the DAO stream produces. After an error, catch prints it and the flow
     * completes, so collectors get no more updates.
     */
    fun getBoilerplateList(): Flow<List<Boilerplate>> {
        return flow {
            boilerplateDao.getBoilerplateList().collect({
                emit(it)
            })
        }
        .catch { it.printStackTrace() }
    }

    suspend fun insertBoilerplate(text: String, type: Int = 0) {
        // The type is stored in seq; insertAbort suggests a conflicting row fails the
        // insert.
        boilerplateDao.insertAbort(Boilerplate(text = text, seq = type))
    }

    /**
     * Removes the row with the given id.
     */
    suspend fun deleteBoilerplate(id: Long) {
        boilerplateDao.deleteBoilerplate(id)
    }
}
