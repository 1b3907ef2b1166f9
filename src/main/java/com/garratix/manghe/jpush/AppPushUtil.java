/*
 * Single shared helper that sends JPush alias and tag requests, using the top activity as context.
 * It remembers the random sequence number of each latest request. AppPushReceiver reads the alias
 * sequence to match replies, and clearJpushInfo reuses both stored sequences when deleting the
 * alias and clearing the tags.
 */
package com.garratix.manghe.jpush;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Random;
import java.util.Set;

public class AppPushUtil {

    /**
     * 别名 TAG
     */
    private int aliasSequence;

    /**
     * 标签 TAG
     */
    private int tagSequence;

    public int getAliasSequence() {
        return aliasSequence;
    }

    public int getTagSequence() {
        return tagSequence;
    }

    /***************************************************************************************************************************************************************/
    private static AppPushUtil pushUtil;

    public static AppPushUtil getInstance() {
        // Both null checks run under the same class lock, so at most one instance is created, at
        // the cost of locking on every call.
        synchronized (AppPushUtil.class) {
            if (null == pushUtil) {
                synchronized (AppPushUtil.class) {
                    if (null == pushUtil) {
                        pushUtil = new AppPushUtil();
                    }
                }
            }
            return pushUtil;
        }
    }

    private AppPushUtil() {
    }

    /***************************************************************************************************************************************************************/

    /**
     * 设置别名
     *
     * @param alias
     */
    public void setAlias(String alias) {
        // A fresh random number per request, so a reply to an earlier request no longer matches
        // the stored value.
        aliasSequence = new Random().nextInt();
        JPushInterface.setAlias(ActivityUtils.getTopActivity(), aliasSequence, alias);
    }

    /**
     * 设置标签
     *
     * @param tags
     */
    public void setTags(Set<String> tags) {
        tagSequence = new Random().nextInt();
        JPushInterface.setTags(ActivityUtils.getTopActivity(), tagSequence, tags);
    }

    /**
     * 清除 标签 和 别名
     */
    public void clearJpushInfo() {
        // 删除别名
        JPushInterface.deleteAlias(ActivityUtils.getTopActivity(), aliasSequence);
        // 删除标签
        JPushInterface.cleanTags(ActivityUtils.getTopActivity(), tagSequence);
    }

}
