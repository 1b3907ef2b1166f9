/*
 * Gathers string keys for stored values such as the user profile, agreement flags, config,
 * dictionary data and versions. Stored entries are addressed by the string value, so each value
 * must stay unique here. Renaming a value makes data saved under the old one unreachable.
 */
package com.garratix.manghe.constant;

public class SpKey {
    /**
     * 用户ID
     */
    public static final String UUID_KEY = "uuid_key";
    /**
     * 关于背景音乐开关Key
     */
    public static final String PLAY_MUSIC_KEY = "play_music_key";
    /**
     * mainTabBeanList
     */
    public static final String MAIN_TAB_BEAN_LIST = "main_tab_bean_list";
    public static final String USERPROFILE = "user_profile";
    public static final String FOOT_VERSION = "foot_version";
    public static final String TXT_VERSION = "txt_version";
    public static final String COLLECT_DATA = "collect_data";
    /**
     * The value is camel case, unlike the snake-case values around it; keep it exactly as it is to
     * read existing entries.
     */
    public static final String VISITINFOS = "visitInfos";
    public static final String EXCHANGE_REMIND_KEY = "exchange_remind_key";
    public static final String USER_AGREEMENT_KEY = "user_agreement_key";
    public static final String CHECK_AGREEMENT = "check_agreement";
    /**
     * 是否第一次进入app
     */
    public static final String IS_FIRST_ENTER = "is_first_enter";

    /**
     * 配置文件
     */
    public static final String COMMON_CONFIG = "common_config";
    /**
     * 字典数据
     */
    public static final String DICT = "dict";
    /**
     * 动画图片下载附件
     */
    public static final String DOWNLOAD_ANIMATION_IMGS_URL = "download_animation_imgs_url";
    /**
     * 字典版本号
     */
    public static final String DICT_VERSION = "dict_version";
}
