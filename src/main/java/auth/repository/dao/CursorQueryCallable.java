/*
 * Runs a prepared Room query and maps at most the first cursor row into an AccessToken2 (kind 0)
 * or a UserRecord (any other kind). The holder's database executes the statement, column positions
 * are looked up by name, and a required column that reads as NULL aborts with
 * IllegalStateException. The cursor is closed on every path, including when mapping throws. The
 * statement is released only in finalize, so each callable keeps its statement for its whole
 * lifetime and may run call more than once.
 */
package auth.repository.dao;

import android.database.Cursor;

import java.util.Date;
import java.util.concurrent.Callable;

import daoutil.DaoUtils;
import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.entity.User;
import jp.co.brimeren.auth.repository.local.AuthenticationDataBase_Impl;
import records.AccessToken2;
import records.UserRecord;

import androidx.room.RoomSQLiteQuery;

public final class CursorQueryCallable implements Callable {
    /**
     * Zero selects the access-token mapping; every other value selects the user mapping.
     */
    public final int kind;
    public final AuthDaoHolder dao;
    public final RoomSQLiteQuery statement;

    public CursorQueryCallable(AuthDaoHolder authDaoHolder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = authDaoHolder;
        this.statement = query;
    }

    /**
     * Both branches do the same release, so the kind does not matter here; no other method in this
     * class releases the statement.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // The cursor opened here must be closed by the finally below even when a NULL
                // check throws.
                Cursor tokenCursor = ((AuthenticationDataBase_Impl) this.dao.database).l(this.statement, null);
                try {
                    int tokenUserIdIndex = DaoUtils.getColumnIndex(tokenCursor, "user_id");
                    int tokenValueIndex = DaoUtils.getColumnIndex(tokenCursor, "token_value");
                    int expirationDateIndex = DaoUtils.getColumnIndex(tokenCursor, "expiration_date");
                    User.UserId userId = null;
                    AccessToken2 accessToken = null;
                    // An empty result skips mapping and returns null; rows after the first are
                    // ignored.
                    if (tokenCursor.moveToFirst()) {
                        String rawTokenUserId = tokenCursor.isNull(tokenUserIdIndex) ? null : tokenCursor.getString(tokenUserIdIndex);
                        if (rawTokenUserId != null) {
                            userId = new User.UserId(rawTokenUserId);
                        }
                        // user_id is required: a NULL column becomes an IllegalStateException
                        // rather than a token with no user.
                        if (userId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'jp.co.brimeren.auth.entity.User.UserId', but it was NULL.");
                        }
                        // Unlike the other two columns, token_value has no isNull check.
                        String tokenValue = tokenCursor.getString(tokenValueIndex);
                        // expiration_date holds epoch milliseconds: a stored 1000 becomes a Date
                        // one second after the epoch, while NULL throws just below.
                        Long expirationMillis = tokenCursor.isNull(expirationDateIndex) ? null : Long.valueOf(tokenCursor.getLong(expirationDateIndex));
                        Date date = expirationMillis != null ? new Date(expirationMillis.longValue()) : null;
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        accessToken = new AccessToken2(userId, tokenValue, date);
                    }
                    return accessToken;
                } finally {
                    tokenCursor.close();
                }
            default:
                // Same pattern for users: user_id, phone_number and created_at are all required,
                // and created_at is decoded from milliseconds like the token expiry.
                Cursor userCursor = ((AuthenticationDataBase_Impl) this.dao.database).l(this.statement, null);
                try {
                    int userIdIndex = DaoUtils.getColumnIndex(userCursor, "user_id");
                    int phoneNumberIndex = DaoUtils.getColumnIndex(userCursor, "phone_number");
                    int createdAtIndex = DaoUtils.getColumnIndex(userCursor, "created_at");
                    User.UserId recordUserId = null;
                    UserRecord userRecord = null;
                    if (userCursor.moveToFirst()) {
                        String rawUserId = userCursor.isNull(userIdIndex) ? null : userCursor.getString(userIdIndex);
                        if (rawUserId != null) {
                            recordUserId = new User.UserId(rawUserId);
                        }
                        if (recordUserId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'jp.co.brimeren.auth.entity.User.UserId', but it was NULL.");
                        }
                        // A NULL phone_number fails the whole lookup instead of yielding a user
                        // without a number.
                        String rawPhoneNumber = userCursor.isNull(phoneNumberIndex) ? null : userCursor.getString(phoneNumberIndex);
                        PhoneNumber phoneNumber = rawPhoneNumber != null ? new PhoneNumber(rawPhoneNumber) : null;
                        if (phoneNumber == null) {
                            throw new IllegalStateException("Expected NON-NULL 'jp.co.brimeren.auth.entity.PhoneNumber', but it was NULL.");
                        }
                        Long createdAtMillis = userCursor.isNull(createdAtIndex) ? null : Long.valueOf(userCursor.getLong(createdAtIndex));
                        Date createdAt = createdAtMillis != null ? new Date(createdAtMillis.longValue()) : null;
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        userRecord = new UserRecord(recordUserId, phoneNumber, createdAt);
                    }
                    // Null here means the query matched no row.
                    return userRecord;
                } finally {
                    userCursor.close();
                }
        }
    }
}
