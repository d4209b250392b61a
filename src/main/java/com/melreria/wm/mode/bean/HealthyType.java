/*
 * Defines four int codes, numbered 1 to 4, for health service types, and holds nothing but these
 * constants.
 */
package com.melreria.wm.mode.bean;

public class HealthyType {
    public static final int T_PHYSICAL_EXAMINATION = 1;// 体验管理
    public static final int T_QUICK_INTERROGATION = 2;// 快问快答
    public static final int T_FAMILY_DOCTOR = 3;// 家庭医生
    public static final int T_EXPERT_LECTURE = 4;// 讲座预约

}
