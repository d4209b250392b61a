/*
 * A training category as id and name, held in plain fields with accessors and a toString and no
 * other logic.
 */
package com.melreria.wm.mode.bean;

/**
 * 培训分类
 */
public class TrainingCategory {
    /**
     * The field is Id with a capital I, while its accessors are getId and setId.
     */
    private String Id;
    private String name;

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

    @Override
    public String toString() {
        return "TrainingCategory{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
