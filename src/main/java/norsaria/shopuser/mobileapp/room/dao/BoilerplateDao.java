/*
 * Room DAO for tbBoilerplate: a Flow of all rows plus insert and delete calls, whose Continuation
 * parameter marks them as Kotlin suspend functions seen from Java.
 */
package norsaria.shopuser.mobileapp.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import norsaria.shopuser.mobileapp.model.Boilerplate;

@Dao
public interface BoilerplateDao {
    @NotNull
    @Query("SELECT * FROM tbBoilerplate")
    Flow<List<Boilerplate>> getBoilerplateList();

    /**
     * ABORT makes a clashing primary key fail the insert with an exception instead of replacing
     * the row; the result is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    @Nullable
    Object insertAbort(@NotNull Boilerplate boilerplate, @NotNull Continuation<? super Long> $completion);

    @Query("DELETE FROM tbBoilerplate WHERE nid = :nId")
    @Nullable
    Object deleteBoilerplate(long nId, @NotNull Continuation<? super Unit> $completion);

    @Query("DELETE FROM tbBoilerplate")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> $completion);
}
