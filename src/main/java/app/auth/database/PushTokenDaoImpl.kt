package app.auth.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import auth.repository.dao.EntityInsertAdapter
import pushdata.RegisteredPushToken

/**
 * The DAO of the "twilio" database (registered_tokens), written out as Room would generate it.
 */
class PushTokenDaoImpl(@JvmField val database: RoomDatabase) {
    /** The DAO itself, as the insert adapter's owner. */
    @JvmField val dao: Any = this

    @JvmField val pushTokenInsertAdapter = EntityInsertAdapter(this, database, 2)

    suspend fun insert(token: RegisteredPushToken) {
        CoroutinesRoom.execute(database, true, TransactionCallable(0, this, token))
    }
}
