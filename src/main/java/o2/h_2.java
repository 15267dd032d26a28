/*
 * Room calls bind and createQuery while inserting. Both forward to e and c, so subclasses
 * implement only those two.
 */
package o2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import t2.i;

/** androidx.room.EntityInsertionAdapter as the DAO code implements it: e = bind, c = createQuery. */
public abstract class h_2 extends EntityInsertionAdapter<Object> {
    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract void e(i statement, Object entity);

    public abstract String c();

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each bind wraps Room's statement in a new t2.i before passing it to e.
        e(new i(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return c();
    }
}
