package app.util.pool;

import java.util.List;

/**
 * Empties a list when it goes back to its pool.
 */
public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    /**
     * The list instance is kept and reused, so its content must be dropped here.
     */
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}
