/*
 * Checks LangDB on a Robolectric application: rows are keyed by id, so an add that reuses an id is
 * dropped and an update only changes an existing row. The prefix query matches English words by
 * their first letter regardless of case and returns a repeated en/sp pair once.
 */
package com.daltelix.bydrcmob.russian3000;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LangDBTest {
    private final LangDB db = new LangDB(RuntimeEnvironment.getApplication());

    @Test
    public void rowsAreKeyedById() {
        db.add(1, "яблоко", "apple");
        // Id 1 is already taken by apple, so this row is not stored, as the count of two below
        // shows.
        db.add(1, "книга", "book");
        db.add(2, "кошка", "cat");
        db.update(2, "собака", "dog");
        // No row has id 3, so this update inserts nothing.
        db.update(3, "дом", "house");
        List<LangPojo> list = db.getList();
        assertEquals(2, list.size());
        assertEquals("apple", list.get(0).getEn());
        assertEquals("dog", list.get(1).getEn());
        assertEquals("собака", list.get(1).getSp());
        db.del(1);
        list = db.getList();
        assertEquals(1, list.size());
        assertEquals(2, list.get(0).getId());
    }

    @Test
    public void prefixQueryIgnoresCaseAndCollapsesRepeatedPairs() {
        // Ids 1 and 2 hold the same pair; the query must return it only once.
        db.add(1, "яблоко", "Apple");
        db.add(2, "яблоко", "Apple");
        db.add(3, "ответ", "answer");
        db.add(4, "кошка", "cat");
        // "banana" contains an a but does not start with one, so it stays out.
        db.add(5, "рука", "banana");
        List<LangPojo> list = db.getListCharacter("a");
        assertEquals(2, list.size());
        assertEquals("Apple", list.get(0).getEn());
        assertEquals("answer", list.get(1).getEn());
    }
}
