/*
 * Holds one doctor record as nine string fields, with getters, setters and a toString that prints
 * them all in declaration order. No field is parsed, checked or defaulted, so every value starts
 * as null and stays exactly as last assigned.
 */
package com.melreria.wm.mode.bean;

public class DoctorInfo {

    private String Id;
    private String name;
    private String imgurl;
    private String job;
    private String keshi;
    private String infirmary;
    private String adept;
    private String brief;
    private String againtime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public String getInfirmary() {
        return infirmary;
    }

    public void setInfirmary(String infirmary) {
        this.infirmary = infirmary;
    }

    public String getAdept() {
        return adept;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getAgaintime() {
        return againtime;
    }

    public void setAgaintime(String againtime) {
        this.againtime = againtime;
    }

    /**
     * Each value is wrapped in single quotes, so a null field shows up as 'null', the same as the
     * text null.
     */
    @Override
    public String toString() {
        return "DoctorInfo{" +
                "Id='" + Id + '\'' +
                ", name='" + name + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", job='" + job + '\'' +
                ", keshi='" + keshi + '\'' +
                ", infirmary='" + infirmary + '\'' +
                ", adept='" + adept + '\'' +
                ", brief='" + brief + '\'' +
                ", againtime='" + againtime + '\'' +
                '}';
    }
}
