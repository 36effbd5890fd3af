/*
 * Checks how DefaultTypePool.indexOf picks a registered binding for a class. An exact class match
 * wins; failing that, the first registered supertype wins; and the result is -1 when nothing
 * matches.
 */
package app.util.mapping;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;

public class DefaultTypePoolTest {
    /**
     * The binding's holder factory and binder do nothing; only its class matters to the pool.
     */
    private static <T> TypeBinding<T> binding(Class<T> type) {
        return new TypeBinding<>(type, new AdEvent<T, RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) { }
        }, (position, item) -> 0);
    }

    @Test
    public void exactClassWinsThenFirstRegisteredSupertype() {
        DefaultTypePool pool = new DefaultTypePool();
        pool.register(binding(CharSequence.class));
        pool.register(binding(Object.class));
        pool.register(binding(String.class));
        // String has its own entry at index 2, so it wins over CharSequence at 0 and Object at 1.
        assertEquals(2, pool.indexOf(String.class));
        // StringBuilder has no exact entry; CharSequence, registered before Object, is chosen.
        assertEquals(0, pool.indexOf(StringBuilder.class));
        assertEquals(1, pool.indexOf(Integer.class));
        pool.removeClass(Object.class);
        // Once Object's entry is removed, no remaining registered class is a supertype of Integer.
        assertEquals(-1, pool.indexOf(Integer.class));
    }
}
