/*
 * Shape for parsing the JSON text from AlipayResult.getResult: the top object holds a single
 * nested object with total_amount, out_trade_no and trade_no, all kept as strings.
 */
package com.garratix.service.dto;

/**
 * 支付宝同步结果 result 的内容. Field names are the snake_case JSON keys.
 */
public class PayResultDto {

    private TradeAppPayResponse alipay_trade_app_pay_response;

    public TradeAppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    /**
     * Static, so a parser can create it without an outer PayResultDto instance.
     */
    public static class TradeAppPayResponse {

        private String total_amount;
        private String out_trade_no;
        private String trade_no;

        public String getTotal_amount() {
            return total_amount;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }
    }
}
