/*
 * Room database holding orders, payment results and boilerplate texts, each reached through its
 * own abstract DAO accessor that Room implements.
 */
package norsaria.shopuser.mobileapp.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

import norsaria.shopuser.mobileapp.model.Boilerplate;
import norsaria.shopuser.mobileapp.model.Order;
import norsaria.shopuser.mobileapp.model.PaymentResult;
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao;
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao;
import norsaria.shopuser.mobileapp.room.dao.OrderDao;

/**
 * The version must rise whenever an entity's columns change, and Room then needs a migration or a
 * destructive fallback to open an older file; exportSchema false keeps no schema JSON.
 */
@Database(entities = {
        Order.class,
        PaymentResult.class,
        Boilerplate.class
},
        exportSchema = false,
        version = 4)
public abstract class AppDatabase extends RoomDatabase {

    @NotNull
    public abstract OrderDao orderDao();

    @NotNull
    public abstract OrderCardPayResultDao paymentResultDao();

    @NotNull
    public abstract BoilerplateDao boilerplateDao();
}
