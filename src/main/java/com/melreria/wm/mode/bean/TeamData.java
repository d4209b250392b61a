/*
 * Plain holder for team data: the referrer's name, the user's own code and two more text values,
 * with getters, setters and a toString that prints all four fields.
 */
package com.melreria.wm.mode.bean;

/**
 * 团队数据
 */

public class TeamData {
    //推荐人姓名
    private String parentName;
    //自己的专属推荐码
    private String icode;
    /**
     * recommendNumber and tramNumber are stored as String, so a caller that wants to compute with
     * them must parse the text first. Both stay null until set.
     */
    private String recommendNumber;
    private String tramNumber;
    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getIcode() {
        return icode;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    public String getRecommendNumber() {
        return recommendNumber;
    }

    public void setRecommendNumber(String recommendNumber) {
        this.recommendNumber = recommendNumber;
    }

    public String getTramNumber() {
        return tramNumber;
    }

    public void setTramNumber(String tramNumber) {
        this.tramNumber = tramNumber;
    }

    @Override
    public String toString() {
        return "TeamData{" +
                "parentName='" + parentName + '\'' +
                ", icode='" + icode + '\'' +
                ", recommendNumber='" + recommendNumber + '\'' +
                ", tramNumber='" + tramNumber + '\'' +
                '}';
    }
}
