package auth.repository.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A shared delete statement of the auth DAO: kind 0 empties access_tokens, any other kind users.
 */
class AuthenticationStatementPool(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = if (kind == 0) "DELETE FROM access_tokens" else "DELETE FROM users"

    /** acquire() under the name the DAO code calls. */
    fun a(): t2.i = t2.i(acquire())

    /** release(statement) under the name the DAO code calls. */
    fun d(statement: t2.i) = release(statement.statement)
}
