/*
 * Drives SimpleListAdapter's edit methods and records every insert and remove notice sent to a
 * registered observer, written as +start,count or -start,count. The helper adapter creates a plain
 * view holder and binds nothing, so only the list contents and the notices are checked.
 */
package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleListAdapterTest {
    /**
     * Shared by the observer and the asserts; JUnit creates a new test instance for each test
     * method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private SimpleListAdapter<RecyclerView.ViewHolder, String> adapter(List<String> items) {
        SimpleListAdapter<RecyclerView.ViewHolder, String> a =
                new SimpleListAdapter<RecyclerView.ViewHolder, String>(RuntimeEnvironment.getApplication(), items) {
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
                    }
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
                };
        // Only inserts and removes are overridden, so change or move notices would not be
        // recorded.
        a.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int start, int count) { events.add("+" + start + "," + count); }
            public void onItemRangeRemoved(int start, int count) { events.add("-" + start + "," + count); }
        });
        return a;
    }

    @Test
    public void editsChangeTheListAndTellTheirPositions() {
        SimpleListAdapter<RecyclerView.ViewHolder, String> a = adapter(new ArrayList<>(List.of("a", "b")));
        // Position 9 is past the end of the two items, so it is clamped to 2: the list becomes
        // a,b,c,d and the notice is +2,2.
        a.insertItemsClamped(9, List.of("c", "d"));
        // Inserting at 1 gives a,x,b,c,d and the notice +1,1.
        a.insertItemsClamped(1, List.of("x"));
        assertEquals("x", a.removeAt(1));
        // An out-of-range index returns null and sends no notice; removing an item that is absent,
        // on the next line, also sends none.
        assertNull(a.removeAt(9));
        a.removeItem("zz");
        // c sits at index 2 of a,b,c,d, so its removal is reported as -2,1.
        a.removeItem("c");
        assertEquals(List.of("a", "b", "d"), a.getItems());
        assertEquals(List.of("+2,2", "+1,1", "-1,1", "-2,1"), events);
        // Reading past the end of the three items returns null rather than throwing.
        assertNull(a.getItem(3));
    }

    @Test
    public void addingToAnAdapterWithoutAListStartsOne() {
        SimpleListAdapter<RecyclerView.ViewHolder, String> a = adapter(null);
        // With no backing list, addItem drops the item and sends no notice; only addAll starts a
        // list, which is reported as +0,2.
        a.addItem("lost");
        assertEquals(0, a.getItemCount());
        a.addAll(List.of("a", "b"));
        assertEquals(List.of("a", "b"), a.getItems());
        assertEquals(List.of("+0,2"), events);
    }
}
