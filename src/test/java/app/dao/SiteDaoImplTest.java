/*
 * Checks SiteDaoImpl on a fresh in-memory Database per test. getSite must read every column back,
 * give null for a null or unknown key, and return nulls and false for unset fields. o must insert
 * with row ids and ignore a known key, C must rewrite only the row with the same key, and p must
 * insert and then update.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import database.Database;

import model.Site;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteDaoImplTest {
    private SiteDaoImpl dao;

    @Before
    public void setUp() {
        dao = new SiteDaoImpl(new Database(RuntimeEnvironment.getApplication(), null));
    }

    /**
     * Fills every column with a distinct value, 1 to 4 for the Integer fields, so a column read
     * into the wrong field fails an assertion.
     */
    private static Site site(String key, String name) {
        Site site = new Site();
        site.setKey(key);
        site.setName(name);
        site.setSearchable(1);
        site.setFilterable(2);
        site.setChangeable(3);
        site.setRecordable(4);
        site.activated = true;
        return site;
    }

    @Test
    public void getSiteReadsAllColumns() {
        dao.o(site("a", "Alpha"));
        Site found = dao.getSite("a");
        assertEquals("a", found.getKey());
        assertEquals("Alpha", found.getName());
        assertEquals(Integer.valueOf(1), found.getSearchable());
        assertEquals(Integer.valueOf(2), found.getFilterable());
        assertEquals(Integer.valueOf(3), found.getChangeable());
        assertEquals(Integer.valueOf(4), found.getRecordable());
        assertTrue(found.activated);
    }

    @Test
    public void getSiteGivesNullForNullOrUnknownKey() {
        dao.o(site("a", "Alpha"));
        // Both lookups must give null rather than throw.
        assertNull(dao.getSite(null));
        assertNull(dao.getSite("b"));
    }

    @Test
    public void nullableColumnsComeBackNullAndActivatedAsStored() {
        Site site = new Site();
        // Only the key is set: the other fields stay null and activated stays false, which the NOT
        // NULL column still accepts.
        site.setKey("a");
        dao.o(site);
        Site found = dao.getSite("a");
        assertNull(found.getName());
        assertNull(found.getSearchable());
        assertNull(found.getFilterable());
        assertNull(found.getChangeable());
        assertNull(found.getRecordable());
        assertFalse(found.activated);
    }

    @Test
    public void insertGivesRowIdAndIgnoresKnownKey() {
        assertEquals(Long.valueOf(1), dao.o(site("a", "Alpha")));
        // The second insert of key a is ignored and gives -1, and the stored name stays Alpha.
        assertEquals(Long.valueOf(-1), dao.o(site("a", "Other")));
        assertEquals("Alpha", dao.getSite("a").getName());
    }

    @Test
    public void updateSetsRowWithSiteKey() {
        dao.o(site("a", "Alpha"));
        dao.o(site("b", "Beta"));
        // C finds its row by the site's key, so only a is renamed and b stays Beta.
        dao.C(site("a", "Changed"));
        assertEquals("Changed", dao.getSite("a").getName());
        assertEquals("Beta", dao.getSite("b").getName());
    }

    @Test
    public void saveInsertsNewKeyAndUpdatesKnownKey() {
        dao.p(site("a", "Alpha"));
        assertEquals("Alpha", dao.getSite("a").getName());
        dao.p(site("a", "Changed"));
        assertEquals("Changed", dao.getSite("a").getName());
    }
}
