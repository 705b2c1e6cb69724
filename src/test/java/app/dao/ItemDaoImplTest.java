/*
 * Runs ItemDaoImpl against a fresh in-memory Database in each test under Robolectric. The tests
 * check the row ids from insert and o, filtering by site, deletion by key, and saving through p.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.Database;

import java.util.List;
import java.util.stream.Collectors;

import model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemDaoImplTest {
    private ItemDaoImpl dao;

    @Before
    public void setUp() {
        dao = new ItemDaoImpl(new Database(RuntimeEnvironment.getApplication(), null));
    }

    private static Item item(String key, String site) {
        Item item = new Item();
        item.setKey(key);
        item.setSite(site);
        return item;
    }

    private List<String> keysOf(String site) {
        // Sorted because getItems has no ORDER BY, so the comparisons do not depend on row order.
        return dao.getItems(site).stream().map(Item::getKey).sorted().collect(Collectors.toList());
    }

    @Test
    public void insertAndItsRouteOGiveRowIds() {
        // A new table's first rowid is 1, so insert and then o give 1 and 2.
        assertEquals(Long.valueOf(1), dao.insert(item("100", "a")));
        assertEquals(Long.valueOf(2), dao.o(item("200", "a")));
        assertEquals(List.of("100", "200"), keysOf("a"));
    }

    @Test
    public void getItemsGivesOnlyThatSitesItems() {
        dao.insert(item("100", "a"));
        dao.insert(item("200", "b"));
        dao.insert(item("300", "a"));
        assertEquals(List.of("100", "300"), keysOf("a"));
        assertEquals("b", dao.getItems("b").get(0).getSite());
        assertTrue(dao.getItems("c").isEmpty());
    }

    @Test
    public void deleteByKeyRemovesOnlyThatItem() {
        dao.insert(item("100", "a"));
        dao.insert(item("200", "a"));
        dao.deleteByKey("100");
        assertEquals(List.of("200"), keysOf("a"));
    }

    @Test
    public void saveInsertsNewKeyAndMovesKnownItemToItsNewSite() {
        dao.p(item("100", "a"));
        assertEquals(List.of("100"), keysOf("a"));
        // Key 100 already exists, so the insert is ignored with -1 and p falls to C. C rewrites
        // the row's site from a to b rather than adding a second row.
        dao.p(item("100", "b"));
        assertTrue(dao.getItems("a").isEmpty());
        assertEquals(List.of("100"), keysOf("b"));
    }
}
