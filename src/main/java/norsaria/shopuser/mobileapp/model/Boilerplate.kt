package norsaria.shopuser.mobileapp.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 상용구. One row of tbBoilerplate; nid is assigned by SQLite, seq is the display order.
 */
@Entity(tableName = "tbBoilerplate")
data class Boilerplate(
    @PrimaryKey(autoGenerate = true)
    var nid: Long = 0,
    var text: String = "",
    var seq: Int = 0
)
