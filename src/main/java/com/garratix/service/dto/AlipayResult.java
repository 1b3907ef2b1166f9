/*
 * Takes the entries resultStatus and result out of the map that the Alipay payV2 call returns; a
 * key missing from the map leaves its field null.
 */
package com.garratix.service.dto;

import java.util.Map;

/**
 * 支付宝 payV2 的同步结果
 */
public class AlipayResult {

    private String resultStatus; //9000 成功 6001 取消 6002 网络错误
    private String result; //JSON，见 PayResultDto

    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
