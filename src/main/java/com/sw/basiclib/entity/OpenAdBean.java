/*
 * Holds ad and feature switches as a plain bean. Status flags are stored as ints and exposed as
 * booleans that are true only for 1, with defaults that show Alipay and hide speech. open,
 * customerPhone, alipayStatus, readStatus, insertion_time and cacheTime have no setters here.
 * setOpenTopOn and setAdList return this so they can be chained.
 */
package com.sw.basiclib.entity;

import java.util.List;

public class OpenAdBean {

    private boolean open;

    /**
     * 支付宝 1:开，0:关
     */
    private int alipayStatus = 1;

    /**
     * 是否显示语音朗读
     */
    private int readStatus = 0;

    /**
     * 客服电话
     */
    private String customerPhone = "";

    private boolean openTopOn = false;

    /**
     * 插屏频率
     */
    private int insertion_time = 0;

    /**
     * 上次缓存时长达到配置时间后再去发起缓存请求
     */
    private int cacheTime = 120;

    private int listCount;

    private List<DiyAutoRewardBean> adList;

    public OpenAdBean() {
    }

    public boolean isOpen() {
        return open;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Only 1 counts as shown; 0 or any other value such as 2 hides it, and the field default of 1
     * shows it.
     */
    public boolean isShowAlipay() {
        return alipayStatus == 1;
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    /**
     * Same rule as isShowAlipay, but the default of 0 means speech is hidden until readStatus
     * becomes 1.
     */
    public boolean isShowSpeech() {
        return readStatus == 1;
    }

    public boolean isOpenTopOn() {
        return openTopOn;
    }

    public OpenAdBean setOpenTopOn(boolean openTopOn) {
        this.openTopOn = openTopOn;
        return this;
    }

    public int getInsertionTime() {
        return insertion_time;
    }

    public List<DiyAutoRewardBean> getAdList() {
        return adList;
    }

    /**
     * Stores the caller's list reference as passed and returns this, so calls like
     * setOpenTopOn(true).setAdList(list) chain.
     */
    public OpenAdBean setAdList(List<DiyAutoRewardBean> adList) {
        this.adList = adList;
        return this;
    }

    public int getCacheTime() {
        return cacheTime;
    }
}
