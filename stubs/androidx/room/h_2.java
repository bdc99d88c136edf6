// Stand-in for R8's androidx.room.h_2, the name the db files use for Room.databaseBuilder (b, with
// its Builder) and for CoroutinesRoom (a = createFlow, c = cancellable execute, d = execute in a
// transaction, e = the query dispatcher). Every member hands on to the real room-runtime.
package androidx.room;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class h_2 {
    private h_2() {
    }

    public static <T extends RoomDatabase> Builder<T> b(Context context, Class<T> klass, String name) {
        return new Builder<T>(Room.databaseBuilder(context, klass, name));
    }

    /** The database's query dispatcher. */
    public static kotlinx.coroutines.CoroutineDispatcher e(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }

    public static <R> Flow<R> a(RoomDatabase db, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    public static <R> Object c(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static <R> Object d(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /**
     * RoomDatabase.Builder under R8's names: a = addMigrations, b = build; l and m are the
     * requireMigration and allowDestructiveMigrationOnDowngrade flags.
     */
    public static final class Builder<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;
        public boolean l = true;
        public boolean m = false;

        Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public Builder<T> a(androidx.room.migration.Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public T b() {
            if (!l) {
                builder.fallbackToDestructiveMigration();
            } else if (m) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }
}
