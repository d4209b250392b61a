/*
 * Names a forum category with an id, a display name and an icon reference, held as strings with
 * plain accessors.
 */
package com.melreria.wm.mode.bean;

/**
 * 论坛分类
 */
public class ForumCategory {
    private String Id;
    private String name;
    /**
     * Stored as given; nothing checks that it is set.
     */
    private String iconUrl;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        // All three fields appear in quotes, so a null prints as 'null'.
        return "ForumCategory{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}
