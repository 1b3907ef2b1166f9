/*
 * Serializable record of one page visit: who visited, which page, entry and leave times, stay
 * length, visit day and platform. Times and day are Strings and stayTime is a Long; nothing here
 * derives stayTime from the two times, so a caller must set all three and keep them consistent.
 */
package com.garratix.service.dto;

import java.io.Serializable;

public class VisitInfo implements Serializable {
    //用户id
    private String marked;
    //页面编号
    private String pageCode;
    //进入时间
    private String visitTime;
    //离开时间
    private String leaveTime;
    //停留时长
    private Long stayTime;
    //访问日
    private String visitDay;
    //访问平台
    private String platform;

    public String getMarked() {
        return marked;
    }

    public void setMarked(String marked) {
        this.marked = marked;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    /**
     * Boxed Long, so this returns null until setStayTime is called; using it in arithmetic unboxes
     * it and throws NullPointerException.
     */
    public Long getStayTime() {
        return stayTime;
    }

    /**
     * Stored unchanged; no check that it is non-negative.
     */
    public void setStayTime(Long stayTime) {
        this.stayTime = stayTime;
    }

    public String getVisitDay() {
        return visitDay;
    }

    public void setVisitDay(String visitDay) {
        this.visitDay = visitDay;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
