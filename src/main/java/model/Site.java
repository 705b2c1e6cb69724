/*
 * Holds one row of the Site table, field for field, with getters and setters for every field but
 * activated.
 */
package model;

public class Site {
    private String key;
    private String name;
    /**
     * The four Integer fields stay null when their column is NULL, so "unset" is kept apart from
     * 0.
     */
    private Integer searchable;
    private Integer filterable;
    private Integer changeable;
    private Integer recordable;
    /**
     * A public primitive for the NOT NULL activated column, so it defaults to false and can never
     * read as null.
     */
    public boolean activated;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSearchable() {
        return searchable;
    }

    public void setSearchable(Integer searchable) {
        this.searchable = searchable;
    }

    public Integer getFilterable() {
        return filterable;
    }

    public void setFilterable(Integer filterable) {
        this.filterable = filterable;
    }

    public Integer getChangeable() {
        return changeable;
    }

    public void setChangeable(Integer changeable) {
        this.changeable = changeable;
    }

    public Integer getRecordable() {
        return recordable;
    }

    public void setRecordable(Integer recordable) {
        this.recordable = recordable;
    }
}
