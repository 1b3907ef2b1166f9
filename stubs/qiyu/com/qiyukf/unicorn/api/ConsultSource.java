/*
 * Stand-in for Qiyu's ConsultSource: where a customer-service chat was opened from (page uri,
 * page title, custom info), built by JumpUtil.jumpQiyuKefu. Plain data holder.
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public String uri;
    public String title;
    public String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
