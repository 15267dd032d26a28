package daoutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;

/** Room's cursor helpers under the name the DAO code uses. */
public final class DaoUtils {
    private DaoUtils() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The DAO's token transaction body: the stored token is replaced by the given one. */
    public static Object findAccessToken(auth.repository.dao.AuthDaoHolder dao, records.AccessToken2 accessToken, Continuation continuation) {
        return auth.repository.dao.AuthDaoTransactionsKt.replaceAccessToken(dao, accessToken, continuation);
    }

    /** The DAO's user transaction body: the stored user is replaced by the given one. */
    public static Object findUser(auth.repository.dao.AuthDaoHolder dao, records.UserRecord user, Continuation continuation) {
        return auth.repository.dao.AuthDaoTransactionsKt.replaceUser(dao, user, continuation);
    }
}
