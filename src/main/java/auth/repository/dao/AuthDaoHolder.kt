package auth.repository.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.auth.database.TransactionCallable
import kotlinx.coroutines.flow.Flow
import records.AccessToken2
import records.UserRecord
import java.util.concurrent.Callable

/**
 * The DAO of the "authentication" database (users, access_tokens), written out as Room would
 * generate it.
 */
@Suppress("UNCHECKED_CAST")
class AuthDaoHolder(@JvmField val database: o2.q_2) {
    /** The DAO itself, as the insert adapters' owner. */
    @JvmField val dao: Any = this

    @JvmField val userInsertAdapter = EntityInsertAdapter(this, database, 0)

    @JvmField val accessTokenInsertAdapter = EntityInsertAdapter(this, database, 1)

    /** Deletes every access token. */
    @JvmField val firstStatementPool = AuthenticationStatementPool(database, 0)

    /** Deletes every user. */
    @JvmField val secondStatementPool = AuthenticationStatementPool(database, 1)

    suspend fun insert(user: UserRecord) {
        CoroutinesRoom.execute(database, true, TransactionCallable(1, this, user))
    }

    suspend fun insert(accessToken: AccessToken2) {
        CoroutinesRoom.execute(database, true, TransactionCallable(2, this, accessToken))
    }

    suspend fun deleteAllTokens() {
        CoroutinesRoom.execute(database, true, DatabaseTaskCallable(this, 0))
    }

    suspend fun deleteAllUsers() {
        CoroutinesRoom.execute(database, true, DatabaseTaskCallable(this, 1))
    }

    /** The stored access token (one login per app), emitted again on every change. */
    fun findAccessToken(): Flow<AccessToken2?> = CoroutinesRoom.createFlow<AccessToken2?>(
        database, false, arrayOf("access_tokens"),
        CursorQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM access_tokens LIMIT 1", 0), 0) as Callable<AccessToken2?>,
    )

    /** The stored user, emitted again on every change. */
    fun findUser(): Flow<UserRecord?> = CoroutinesRoom.createFlow<UserRecord?>(
        database, false, arrayOf("users"),
        CursorQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM users LIMIT 1", 0), 1) as Callable<UserRecord?>,
    )
}
