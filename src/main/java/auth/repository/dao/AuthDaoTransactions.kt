package auth.repository.dao

import records.AccessToken2
import records.UserRecord

/*
 * The auth DAO's transaction bodies (run inside RoomDatabase.withTransaction): the stored token or
 * user is replaced by the given one.
 */

suspend fun replaceAccessToken(dao: AuthDaoHolder, accessToken: AccessToken2) {
    dao.deleteAllTokens()
    dao.insert(accessToken)
}

suspend fun replaceUser(dao: AuthDaoHolder, user: UserRecord) {
    dao.deleteAllUsers()
    dao.insert(user)
}
