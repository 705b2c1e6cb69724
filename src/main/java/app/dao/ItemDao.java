/*
 * Declares item storage operations (insert, per-site listing, delete by key), and routes the
 * inherited o call to insert by casting its argument to Item.
 */
package app.dao;

import androidx.biometric.q_2;

import java.util.List;

import model.Item;

public abstract class ItemDao extends q_2 {
    public abstract Long insert(Item item);

    public abstract List<Item> getItems(String site);

    public abstract void deleteByKey(String timestamp);

    @Override
    public Long o(Object o) {
        return insert((Item) o);
    }
}
