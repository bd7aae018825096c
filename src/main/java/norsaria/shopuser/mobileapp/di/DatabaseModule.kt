/*
 * Hilt module in the singleton component that builds one Room AppDatabase and provides its three
 * DAOs from that instance. The builder chains three migrations, each adding one column to tbOrder.
 * Room applies them in sequence when it opens an older file: a version-1 file runs 1→2, then 2→3,
 * then 3→4.
 */
package norsaria.shopuser.mobileapp.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norsaria.shopuser.mobileapp.room.AppDatabase
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao
import norsaria.shopuser.mobileapp.room.dao.OrderDao

/**
 * Module which informs Hilt how to provide instances of AppDatabase
 */
@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {
    /**
     * Every DAO comes from the single AppDatabase singleton, so all injected DAOs share one
     * database instance.
     */
    @Singleton
    @Provides
    fun provideOrderDao(database: AppDatabase): OrderDao {
        return database.orderDao()
    }

    @Singleton
    @Provides
    fun provideBoilerplateDao(database: AppDatabase): BoilerplateDao {
        return database.boilerplateDao()
    }

    @Singleton
    @Provides
    fun providePaymentResultDao(database: AppDatabase): OrderCardPayResultDao {
        return database.paymentResultDao()
    }

    private val MIGRATION_1_TO_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite refuses to add a NOT NULL column without a default, so the DEFAULT fills
            // existing rows with 0.
            database.execSQL("ALTER TABLE tbOrder ADD date_1_ticks_sec INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_2_TO_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tbOrder ADD customer_cost_tax_free_object_amount INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_3_TO_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows get an empty string for the new text column.
            database.execSQL("ALTER TABLE tbOrder ADD shop_product_memo TEXT NOT NULL DEFAULT ''")
        }
    }

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // No destructive fallback is configured, so Room throws on open if an upgrade needs a step
        // that is not listed in addMigrations.
        return Room.databaseBuilder(
            appContext, AppDatabase::class.java,
            "ZenDeliveryShopUser.db" /* DB 이름 */
        ).addMigrations(MIGRATION_1_TO_2, MIGRATION_2_TO_3, MIGRATION_3_TO_4).build()
    }

}
