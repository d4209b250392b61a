package com.melreria.wm.mode.spf;

import me.yokeyword.api.Spf;

/**
 * Annotated fields become keys in the generated Spf_BaseInfo preferences.
 */
@Spf
public class BaseInfo {
    String userInfo;//用户信息json
    String lastVersion;//版本更新用于比较
    String longitude;//经度
    String latitude;//纬度
}
