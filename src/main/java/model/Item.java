/*
 * Holds one Item row: key is the table's primary key and site names the site it belongs to.
 */
package model;

public class Item {
    private String key;
    private String site;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
