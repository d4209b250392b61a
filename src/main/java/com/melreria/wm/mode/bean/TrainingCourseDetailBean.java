/*
 * Response wrapper that extends BaseBean and carries one TrainingCourseDetail in Data, null until
 * setData is called.
 */
package com.melreria.wm.mode.bean;

public class TrainingCourseDetailBean extends BaseBean {
    private TrainingCourseDetail Data;

    public TrainingCourseDetail getData() {
        return Data;
    }

    public void setData(TrainingCourseDetail data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TrainingCourseDetailBean{" +
                "Data=" + Data +
                '}';
    }
}
