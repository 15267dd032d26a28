/*
 * Binds one entity's fields to the positional parameters of an INSERT OR REPLACE statement, with
 * kind choosing both the entity and the SQL: 0 for UserRecord into users, 1 for AccessToken2 into
 * access_tokens, anything else for RegisteredPushToken into registered_tokens. c supplies the SQL
 * and e fills its placeholders, so the column order in c must match the indices used in e. A null
 * value calls l with the index, strings go through i, and dates through u as epoch milliseconds.
 */
package auth.repository.dao;

import java.util.Date;

import app.auth.database.PushTokenDaoImpl;
import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.entity.User;
import jp.co.brimeren.push.entity.PushToken;
import pushdata.RegisteredPushToken;
import records.AccessToken2;
import records.UserRecord;

import o2.h_2;
import o2.q_2;

import t2.i;

public final class EntityInsertAdapter extends h_2 {
    /**
     * Kinds 0 and 1 cast this to AuthDaoHolder, other kinds to PushTokenDaoImpl, so the owner
     * passed in must match the kind.
     */
    public final Object database;
    public final int kind;

    public EntityInsertAdapter(Object owner, androidx.room.RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.database = owner;
    }

    @Override
    public final void e(i i, Object entity) {
        // Starts null and is set only from a non-null date, so a missing date takes the l(3)
        // branch.
        Long l = null;
        switch (this.kind) {
            case 0:
                UserRecord userRecord = (UserRecord) entity;
                // The owner's field is read here, but its value is not used.
                Object userDao = ((AuthDaoHolder) this.database).dao;
                String userIdValue = userRecord.userId.getValue();
                if (userIdValue == null) {
                    i.l(1);
                } else {
                    i.i(1, userIdValue);
                }
                PhoneNumber phoneNumber = userRecord.phoneNumber;
                String phoneNumberValue = phoneNumber != null ? phoneNumber.getValue() : null;
                if (phoneNumberValue == null) {
                    i.l(2);
                } else {
                    i.i(2, phoneNumberValue);
                }
                Date date = userRecord.createdAt;
                if (date != null) {
                    // A Date one second after the epoch binds 1000.
                    l = Long.valueOf(date.getTime());
                }
                if (l == null) {
                    i.l(3);
                    return;
                } else {
                    i.u(3, l.longValue());
                    return;
                }
            case 1:
                AccessToken2 accessToken2 = (AccessToken2) entity;
                Object tokenDao = ((AuthDaoHolder) this.database).dao;
                User.UserId userId = accessToken2.userId;
                String tokenUserIdValue = userId != null ? userId.getValue() : null;
                if (tokenUserIdValue == null) {
                    i.l(1);
                } else {
                    i.i(1, tokenUserIdValue);
                }
                // tokenValue goes straight to i, with no null branch.
                i.i(2, accessToken2.tokenValue);
                Date expirationDate = accessToken2.expirationDate;
                if (expirationDate != null) {
                    l = Long.valueOf(expirationDate.getTime());
                }
                if (l == null) {
                    i.l(3);
                    return;
                } else {
                    i.u(3, l.longValue());
                    return;
                }
            default:
                // The push-token branch binds only two parameters, matching its two-column SQL.
                RegisteredPushToken registeredPushToken = (RegisteredPushToken) entity;
                Object pushDao = ((PushTokenDaoImpl) this.database).dao;
                User.UserId pushUserId = registeredPushToken.userId;
                String pushUserIdValue = pushUserId != null ? pushUserId.getValue() : null;
                if (pushUserIdValue == null) {
                    i.l(1);
                } else {
                    i.i(1, pushUserIdValue);
                }
                PushToken pushToken = registeredPushToken.pushToken;
                String pushTokenValue = pushToken != null ? pushToken.getValue() : null;
                if (pushTokenValue == null) {
                    i.l(2);
                    return;
                } else {
                    i.i(2, pushTokenValue);
                    return;
                }
        }
    }

    /**
     * Parameter indices in e are 1-based and follow these column lists; under OR REPLACE a row
     * that clashes with a unique constraint is replaced instead of failing the insert.
     */
    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `users` (`user_id`,`phone_number`,`created_at`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `access_tokens` (`user_id`,`token_value`,`expiration_date`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `registered_tokens` (`user_id`,`push_token`) VALUES (?,?)";
        }
    }
}
