package norsaria.shopuser.mobileapp.room

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.model.Boilerplate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * D2: boilerplate phrases are saved with their order and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoilerplateDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun d2_phrasesAreSavedOrderedAndDeleted() = runBlocking {
        val dao = db.messageBoxDao()
        val first = dao.insertAbort(Boilerplate(text = "문 앞에 놓아주세요", seq = 2))
        dao.insertAbort(Boilerplate(text = "벨 누르지 마세요", seq = 1))

        val bySeq = dao.getBoilerplateList().first().sortedBy { it.seq }.map { it.text }
        assertEquals(listOf("벨 누르지 마세요", "문 앞에 놓아주세요"), bySeq)

        dao.deleteBoilerplate(first!!)
        assertEquals(listOf("벨 누르지 마세요"), dao.getBoilerplateList().first().map { it.text })
    }
}
