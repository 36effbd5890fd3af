/*
 * Checks KvDao's upsert against an in-memory Room database: writing the same key twice leaves one
 * row with the newer text and the first creation time.
 */
package com.kvstore.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import app.cache3.KvDao;
import app.cache3.KvEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KvDatabaseTest {
    @Test
    public void upsertUpdatesTheRowAndKeepsItsCreationTime() {
        KvDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), KvDatabase.class)
                .allowMainThreadQueries().build();
        KvDao dao = db.kvDao();
        dao.upsert(new KvEntity("k", "a", 0, 0L, 5L, 5L));
        dao.upsert(new KvEntity("k", "b", 1, 0L, 9L, 9L));
        KvEntity row = dao.findByKey("k");
        assertEquals("b", row.getText());
        // The second write passes 9 as its time, yet the 5 from the first write stays, so upsert
        // does not overwrite the creation time.
        assertEquals(5L, row.getCreatedAt());
        assertEquals(1, dao.count());
        db.close();
    }
}
