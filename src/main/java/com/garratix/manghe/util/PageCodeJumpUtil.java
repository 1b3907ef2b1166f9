/*
 * Opens the screen for a PageCode and takes an optional JSON object of string parameters. Codes
 * A0000 to A0004 pass index 0 to 4 to jumpMainActivity, and a few codes open fixed screens. Every
 * other code opens its own Activity class, but first sends the user to login when that code
 * requires login and no one is logged in.
 */
package com.garratix.manghe.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.constant.PageCode;

import java.util.Map;

public class PageCodeJumpUtil {

    public static void jumpByPageCode(PageCode pageCode, String parameter){
        if(null == pageCode){
            return;
        }
        Map<String,String> params = null;
        if(!TextUtils.isEmpty(parameter)){
            try{
                // Bad JSON is only logged, and params stays null, so codes that need parameters,
                // such as A0005, then do nothing.
                params = GsonUtils.fromJson(parameter, GsonUtils.getMapType(String.class, String.class));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        switch (pageCode){
            case A0000:
                JumpUtil.jumpMainActivity(0);
                break;
            case A0001:
                JumpUtil.jumpMainActivity(1);
                break;
            case A0002:
                JumpUtil.jumpMainActivity(2);
                break;
            case A0003:
                JumpUtil.jumpMainActivity(3);
                break;
            case A0004:
                JumpUtil.jumpMainActivity(4);
                break;
            //盲盒详情
            case A0005:
                if(null == params || params.isEmpty()){
                    return;
                }
                String boxId = params.get("boxId");
                if(TextUtils.isEmpty(boxId)){
                    return;
                }
                // The parameter must look like {"boxId":"42"}, which opens box 42; a non-numeric
                // boxId throws NumberFormatException here.
                JumpUtil.jumpBoxDetailActivity(Long.parseLong(boxId));
                break;
            //玩法说明
            case A0026:
                JumpUtil.jumPlayRulesActivity();
                break;
            //客服
            case A0027:
                JumpUtil.jumpQiyuKefu("");
                break;
            default:
                //需要登录的页面未登录时先跳转登录
                boolean isLogin = LoginUtil.getInstance().isLogin();
                if(pageCode.isLogin() && !isLogin){
                    JumpUtil.jumLogin();
                    return;
                }
                // A code with no class attached opens nothing.
                if(ObjectUtils.isEmpty(pageCode.getClazz())){
                    return;
                }
                ActivityUtils.startActivity((Class<? extends android.app.Activity>) pageCode.getClazz());
                break;
        }
    }

}
