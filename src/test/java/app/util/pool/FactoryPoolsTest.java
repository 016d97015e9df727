/*
 * Checks that the list pool reuses a released list: the same object comes back on the next
 * acquire, and the element added before release is gone.
 */
package app.util.pool;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools.Pool;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    @Test
    public void listPoolHandsBackReleasedListsEmpty() {
        Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        list.add("a");
        assertTrue(pool.release(list));

        List<String> again = pool.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }
}
