/*
 * Models a load result as one of five states, where Error flags an IOException cause as a network
 * error and Success carries the data.
 */
package norsaria.shopuser.mobileapp.room

import java.io.IOException

sealed class ResultDao<out T> {
    object Uninitialized : ResultDao<Nothing>()
    object Loading : ResultDao<Nothing>()
    object Empty : ResultDao<Nothing>()
    data class Error(val exception: Throwable) : ResultDao<Nothing>() {
        val isNetworkError = exception is IOException
    }

    data class Success<out T>(val data: T) : ResultDao<T>()
}
