package app.util.pool;

/**
 * The state of a pooled object, as its pool sees it.
 */
public abstract class PoolState {

    /**
     * released is true while the object sits in its pool, false while it is handed out.
     */
    public static class Default extends PoolState {
        /**
         * Starts false like any Java boolean, so a new object counts as handed out.
         */
        public boolean released;
    }
}
