/*
 * Plain holder for a technician's details: two ids, two image URLs, name, level, sketch, working
 * years, score, label and description. The numeric level becomes a readable title through
 * getLevelStr. Its static form can also be called without an instance, for example when only the
 * level number is at hand.
 */
package com.melreria.wm.mode.bean;

public class TechnicianInfo {

    private String Id;
    private String healthclub_id;
    private String list_image_url;
    private String carousel_image_url;
    private String name;
    /**
     * Only levels 1, 2 and 3 have a title in getLevelStr. The default 0 and any other value map to
     * an empty string.
     */
    private int level;
    private String sketch;
    /**
     * wyears and score are kept as text, so numeric comparison or sorting needs parsing first.
     */
    private String wyears;
    private String score;
    private String label;
    private String description;

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public String getCarousel_image_url() {
        return carousel_image_url;
    }

    public void setCarousel_image_url(String carousel_image_url) {
        this.carousel_image_url = carousel_image_url;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getHealthclub_id() {
        return healthclub_id;
    }

    public void setHealthclub_id(String healthclub_id) {
        this.healthclub_id = healthclub_id;
    }

    /**
     * Delegates to the static getLevelStr with this object's level; for example, level 2 returns
     * 中级技师.
     */
    public String getLevelStr() {
        return getLevelStr(level);
    }

    @Override
    public String toString() {
        return "TechnicianInfo{" +
                "Id='" + Id + '\'' +
                ", healthclub_id='" + healthclub_id + '\'' +
                ", list_image_url='" + list_image_url + '\'' +
                ", carousel_image_url='" + carousel_image_url + '\'' +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", sketch='" + sketch + '\'' +
                ", wyears='" + wyears + '\'' +
                ", score='" + score + '\'' +
                ", label='" + label + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * Maps a level to its technician title: 1 to 初级技师, 2 to 中级技师 and 3 to 高级技师. type starts as an
     * empty string and there is no default case, so an unknown level such as 0 or 4 returns ""
     * rather than null.
     */
    public static String getLevelStr(int level) {
        String type = "";
        switch (level) {
            case 1:
                type = "初级技师";
                break;
            case 2:
                type = "中级技师";
                break;
            case 3:
                type = "高级技师";
                break;
        }
        return type;
    }
}
