package com.garratix.service.dto;

import java.io.Serializable;

/**
 * 通知弹窗列表的元素. The list is serialized again and read as CouponBean, so no field is read here.
 */
public class NoticePopupGoodsBean implements Serializable {
}
