package app.util.pool;

/**
 * Leaves a released object as it is.
 */
public class DefaultResetter implements FactoryPools.Resetter<Object> {
    /**
     * Objects pooled with this resetter come back with whatever state they had.
     */
    @Override
    public void reset(Object object) {
    }
}
