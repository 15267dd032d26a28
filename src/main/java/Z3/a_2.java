package Z3;

import androidx.compose.runtime.Composer;

import app.ui.AuthComponents;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Helpers under the names the screens and the auth DAO call: A = rememberSaveable (no saver, no key), y and z = the DAO's transactions. */
public final class a_2 {
    private a_2() {
    }

    public static Object A(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        return AuthComponents.rememberSaveableValue(init, composer, 0);
    }

    /** The auth DAO's token transaction: DaoUtils.findAccessToken inside withTransaction. */
    public static Object y(auth.repository.dao.AuthDaoHolder dao, records.AccessToken2 accessToken, Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(dao.database, (kotlin.jvm.functions.Function1) c -> daoutil.DaoUtils.findAccessToken(dao, accessToken, (Continuation) c), continuation);
    }

    /** The auth DAO's user transaction: DaoUtils.findUser inside withTransaction. */
    public static Object z(auth.repository.dao.AuthDaoHolder dao, records.UserRecord user, Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(dao.database, (kotlin.jvm.functions.Function1) c -> daoutil.DaoUtils.findUser(dao, user, (Continuation) c), continuation);
    }
}
