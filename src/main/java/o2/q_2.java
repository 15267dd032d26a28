package o2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase under the name the database code uses: c/n/j are the
 * transaction calls, l the query; d, i, h and f are what a generated database implements
 * (invalidation tracker, type converters, auto-migration specs, auto-migrations).
 */
public abstract class q_2 extends RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void n() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    public final Cursor l(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    public abstract m_2 d();

    public abstract Map i();

    public abstract Set h();

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Map getRequiredTypeConverters() {
        return i();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return f(new LinkedHashMap(autoMigrationSpecs));
    }
}
