package app.util.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the empty lists that a list pool hands out.
 */
public class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    /**
     * Each call makes a new, empty, growable list, never a shared one.
     */
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
