/*
 * Wraps an androidx Pool so that acquire falls back to the factory when the underlying pool is
 * empty. Release runs the resetter before handing the object back. For Poolable objects, acquire
 * clears and release sets the released flag on their PoolState.Default.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import java.util.List;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new DefaultResetter();

    private static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            Object instance = this.pool.acquire();
            if (instance == null) {
                instance = this.factory.create();
                // The creation log line is only built when Log.isLoggable allows the tag at level
                // 2.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Created new ");
                    stringBuilder.append(instance.getClass());
                    Log.v("FactoryPools", stringBuilder.toString());
                }
            }
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getPool()).released = false;
            }
            return (T) instance;
        }

        @Override
        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((PoolState.Default) ((Poolable) t).getPool()).released = true;
            }
            // The object is reset and marked released even if the pool then refuses it, for
            // example when the pool is already full.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }

    public static abstract interface Factory<T> {
        T create();
    }

    public static abstract interface Poolable {
        PoolState getPool();
    }

    public static abstract interface Resetter<T> {
        void reset(T t);
    }

    public static <T> Pool<List<T>> createListPool() {
        // Holds at most 20 spare lists.
        return createPoolFrom(new SimplePool(20), new ListFactory(), new ListResetter());
    }

    public static <T> Pool<T> createPoolFrom(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool(pool, factory, resetter);
    }

    public static <T extends Poolable> Pool<T> createSizedPool(int i, Factory<T> factory) {
        // The Poolable bound means every object in this pool has its released flag updated by
        // acquire and release.
        return createPoolFrom(new SimplePool(i), factory, (Resetter) NO_OP_RESETTER);
    }
}
