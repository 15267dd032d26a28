package t2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A SupportSQLiteStatement under the names the DAO code calls: l = bindNull,
 * i = bindString, u = bindLong, b = executeUpdateDelete.
 */
public final class i {
    public final SupportSQLiteStatement statement;

    public i(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void l(int index) {
        statement.bindNull(index);
    }

    public void i(int index, String value) {
        statement.bindString(index, value);
    }

    public void u(int index, long value) {
        statement.bindLong(index, value);
    }

    public int b() {
        return statement.executeUpdateDelete();
    }
}
