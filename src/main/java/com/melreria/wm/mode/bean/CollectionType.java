/*
 * Defines integer codes 1 through 11 for the kinds of collected items. getTypeStr maps each code
 * to a localized label through Helper.getStr and string resources. The codes are plain ints with
 * no enum checks, so any int can be passed in.
 */
package com.melreria.wm.mode.bean;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

public class CollectionType {

    public static final int T_BUSINESS = 1;
    public static final int T_HEALTH_CLUB = 2;
    public static final int T_SERVICE = 3;
    public static final int T_GOODS = 4;
    public static final int T_COMMENT = 5;
    public static final int T_ENTERPRISE_CONSULTING = 6;
    public static final int T_TRAIN_CENTER = 7;
    public static final int T_FORUM = 8;
    public static final int T_QUICK_INTERROGATION = 9;
    public static final int T_FAMILY_DOCTOR = 10;
    public static final int T_EXPERT_LECTURE = 11;


    /**
     * Each case returns at once, so no break is needed. A code outside 1 to 11, such as 0 or 12,
     * falls through the switch and gets an empty string rather than null. Callers therefore get no
     * error for an unknown type.
     */
    public static String getTypeStr(int type) {
        switch (type) {
            case T_BUSINESS:
                return Helper.getStr(R.string.supermarket_desc);
            case T_HEALTH_CLUB:
                return Helper.getStr(R.string.health_club_name);
            case T_SERVICE:
                return Helper.getStr(R.string.service);
            case T_GOODS:
                return Helper.getStr(R.string.goods);
            case T_COMMENT:
                return Helper.getStr(R.string.comments);
            case T_ENTERPRISE_CONSULTING:
                return Helper.getStr(R.string.enterprise_consulting);
            case T_TRAIN_CENTER:
                return Helper.getStr(R.string.training_center);
            case T_FORUM:
                return Helper.getStr(R.string.forum_post);
            case T_QUICK_INTERROGATION:
                return Helper.getStr(R.string.quick_interrogation);
            case T_FAMILY_DOCTOR:
                return Helper.getStr(R.string.family_doctor);
            case T_EXPERT_LECTURE:
                return Helper.getStr(R.string.expert_lecture);
        }
        return "";
    }
}
