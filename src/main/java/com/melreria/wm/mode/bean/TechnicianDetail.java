/*
 * Holds one technician's profile together with the services that can be chosen: id, name, list
 * image URL, level code, years in the trade, specialty label, description and a list of
 * ServiceInfo items. The class only stores and returns values. The level stays a raw int, and
 * turning it into text is left to other code. The items list is kept exactly as the caller passes
 * it.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 技师详情和可选服务
 */
public class TechnicianDetail {
    private String Id;
    private String name;
    private String list_image_url;
    /**
     * An unset level reads as 0.
     */
    private int level;//见 TechnicianInfo.getLevelStr
    /**
     * The years are text, so comparing or sorting them needs parsing first.
     */
    private String wyears;//从业年限
    private String label;//擅长
    private String description;
    private List<ServiceInfo> items;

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

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getWyears() {
        return wyears;
    }

    public void setWyears(String wyears) {
        this.wyears = wyears;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ServiceInfo> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference and accepts null, so code iterating getItems must check
     * for null.
     */
    public void setItems(List<ServiceInfo> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "TechnicianDetail{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", level=" + level +
                ", wyears='" + wyears + '\'' +
                ", label='" + label + '\'' +
                ", description='" + description + '\'' +
                ", items=" + items +
                '}';
    }
}
