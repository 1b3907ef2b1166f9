/*
 * Drives the cabinet tab and the screens it opens (recycle, pick-up, exchange, shipments, customer
 * service) by tapping real views under Robolectric, then checks each outcome against the test
 * server's own API. Each test starts with firstRun and login from the base class and seeds server
 * state directly: win buys and opens boxes, and api posts addresses or payments. The private api
 * helper sends the token the app saved in SPUtils, so direct server calls act for the same user
 * the app signed in. Two tests lower Constants.pageSize to 1 so that a handful of items spans
 * several pages.
 */
package com.garratix.manghe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.dto.WebBean;
import com.garratix.manghe.ui.boxcabinet.BoxCabinetFragment;
import com.garratix.manghe.ui.boxcabinet.ExtractGoodsActivity;
import com.garratix.manghe.ui.boxcabinet.RecycleOrderActivity;
import com.garratix.manghe.ui.exchange.ExchangeConfirmOrderActivity;
import com.garratix.manghe.ui.exchange.ExchangeGoodsDetailActivity;
import com.garratix.manghe.ui.exchange.ExchangeMallActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.my.LogisticsTopActivity;
import com.garratix.manghe.ui.my.MyAddressActivity;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.WechatPayUtil;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.GoodsBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cabinet tab: won goods, recycle, exchange, shipping, customer service, shipments. */
public class CabinetTest extends AppTest {

    /** An empty cabinet recommends boxes; won goods are listed and selected by row, checkbox, image and all. */
    @Test
    public void cabinetListsWonGoodsAndSelectsThem() {
        // Each test signs in with a different phone number, so cabinet, coin and coupon state on
        // the server belongs to that test's user.
        MainActivity main = firstRun();
        login("13730000024");
        BoxCabinetFragment cabinet = tab(main, 3, BoxCabinetFragment.class);
        RecyclerView recommend = cabinet.getView().findViewById(R.id.rv_recommend);
        // The expected count is read from the server's own recommend list, so the wait does not
        // hard-code how many boxes the server offers.
        int boxes = api("GET", "/box/recommend", null).getAsJsonArray().size();
        waitFor(() -> recommend.getAdapter().getItemCount() == boxes);
        // With nothing won yet, the cabinet's footer view stays hidden.
        assertEquals(View.GONE, cabinet.getView().findViewById(R.id.ll_footer_view).getVisibility());

        // Buying box 1 at multiple 3 and opening the order puts three items in the cabinet; their
        // names are gathered below to match against the list.
        JsonArray won = win(1, 3);
        // Leaving the cabinet tab and coming back makes the page load again, so the goods won
        // after it was first built show up.
        tab(main, 2, Fragment.class);
        tab(main, 3, BoxCabinetFragment.class);
        List<String> names = new ArrayList<>();
        for (JsonElement goods : won) {
            names.add(goods.getAsJsonObject().get("goodsName").getAsString());
        }
        // rows reads the adapter's data rather than the views, so a count of 3 means the list
        // holds exactly the three won items.
        waitFor(() -> texts(cabinet.getView()).containsAll(names) && rows(cabinet).size() == 3);

        // Item 0 is ticked by its checkbox; item 2 gets an image tap and then a row tap, and the
        // check below passes only item 0's id on, so those two taps together leave item 2
        // unselected.
        row(cabinet, 0).findViewById(R.id.cb_check).performClick();
        row(cabinet, 2).findViewById(R.id.iv_goods_img).performClick();
        row(cabinet, 2).performClick();
        assertEquals(List.of(rows(cabinet).get(0).getCabinetId()), pickUp(cabinet));

        // Check-all selects all three; the second tap clears them all, so the pick-up tap then
        // finds nothing and stops at the toast.
        cabinet.getView().findViewById(R.id.cb_check_all).performClick();
        assertEquals(3, pickUp(cabinet).size());
        cabinet.getView().findViewById(R.id.cb_check_all).performClick();
        cabinet.getView().findViewById(R.id.tv_pick_up).performClick();
        assertToast("请先勾选商品");
    }

    /** The cabinet paged: a page that failed is asked for again by the next load-more. */
    @Test
    public void cabinetAsksForAFailedPageAgain() {
        // With one item per page, the two won items need two pages.
        Constants.pageSize = 1; // freshProcess puts it back
        MainActivity main = firstRun();
        login("13730000036");
        win(1, 2);
        BoxCabinetFragment cabinet = tab(main, 3, BoxCabinetFragment.class);
        waitFor(() -> rows(cabinet).size() == 1);
        SmartRefreshLayout more = cabinet.getView().findViewById(R.id.refresh);
        // Inside unreachable the load-more request fails, so the list keeps its one row; the plain
        // pull-up after it must ask for that same page again for the second row to arrive.
        unreachable(() -> HomeTest.pullUp(more));
        assertEquals(1, rows(cabinet).size());
        HomeTest.pullUp(more);
        waitFor(() -> rows(cabinet).size() == 2);
    }

    /** Recycle the recyclable goods for coins, after the checks on the selection. */
    @Test
    public void recyclesSelectedGoodsForCoins() {
        MainActivity main = firstRun();
        login("13730000025");
        JsonObject won = win(1, 1).get(0).getAsJsonObject();
        // A mall purchase with coins adds a second cabinet item; the row shown first carries the
        // not-recyclable mark and is the one left in the cabinet after the recycle.
        api("POST", "/user/pay/mall", "{\"goodsId\":1006,\"multiple\":1,\"couponId\":0,\"payBy\":[\"molibi\"]}");
        // The balance is read before recycling so it can be compared later with the recycle price
        // added.
        String balance = assets("balance");
        BoxCabinetFragment cabinet = tab(main, 3, BoxCabinetFragment.class);
        waitFor(() -> rows(cabinet).size() == 2);
        View recycle = cabinet.getView().findViewById(R.id.tv_recycle);
        recycle.performClick();
        assertToast("请先勾选商品");
        row(cabinet, 0).findViewById(R.id.cb_check).performClick();
        assertEquals(View.VISIBLE, row(cabinet, 0).findViewById(R.id.iv_not_recycle).getVisibility());
        // With only the not-recyclable item selected, the recycle tap is refused with a toast and
        // no page opens.
        recycle.performClick();
        assertToast("所选商品不可回收");

        // With both selected, the recycle page opens, prices only the recyclable item and lists
        // the other under the not-recyclable list.
        cabinet.getView().findViewById(R.id.cb_check_all).performClick();
        recycle.performClick();
        RecycleOrderActivity order = (RecycleOrderActivity) next(RecycleOrderActivity.class);
        String price = won.get("recyclePrice").getAsString();
        List<String> shown = texts(order);
        assertTrue(shown.contains("总价：¥" + price + "魔力币"));
        assertTrue(texts(order.findViewById(R.id.rv_not_recycle)).contains("迷你公仔"));
        order.findViewById(R.id.tv_pay_order).performClick();
        // The pay tap is followed by a confirm step; the page finishes only after the server
        // accepts the recycle.
        click(R.id.btn_confirm);
        waitFor(order::isFinishing);
        assertToast("回收成功！");
        // BigDecimal.equals also compares scale, so the new balance must come back with the same
        // decimals as the sum; for example 10.00 plus 2.50 gives 12.50 and would not equal a reply
        // of 12.5.
        assertEquals(new BigDecimal(balance).add(new BigDecimal(price)), new BigDecimal(assets("balance")));
        // The newest balance statement records the recycle as transaction type "1" for exactly the
        // recycle price.
        JsonObject statement = api("GET", "/user/balance/statement?pageNum=1&pageSize=10", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", statement.get("transactionType").getAsString());
        assertEquals(price, statement.get("transactionAmount").getAsString());
        JsonArray left = api("GET", "/user/cabinet/list", null).getAsJsonArray();
        assertEquals(1, left.size());
        assertEquals("迷你公仔", left.get(0).getAsJsonObject().get("goodsName").getAsString());

        // the same goods again: the server refuses, the page stays
        Activity again = start(RecycleOrderActivity.class, order.getIntent());
        again.findViewById(R.id.tv_pay_order).performClick();
        click(R.id.btn_confirm);
        assertToast("回收失败！");
        assertFalse(again.isFinishing());
    }

    /** Ship goods home; the address is required and picked, the freight coupon pays the freight. */
    @Test
    public void shipsGoodsToThePickedAddressWithTheFreightCoupon() {
        MainActivity main = firstRun();
        login("13730000027");
        // three boxes bought on the open-box tab with coins ticked, as the shared pay list then keeps them
        click(R.id.tv_open_box);
        click(R.id.cl_two);
        waitFor(() -> view(R.id.btn_pay) != null);
        // The coin channel is ticked before paying so the boxes are bought with coins and no
        // outside pay step is needed.
        tap(view(R.id.rv_pay_list), "魔力币支付");
        click(R.id.btn_pay);
        waitFor(() -> "支付成功".equals(toast()));
        // The first key of the multiple-order map is taken as the order id and opened through
        // gatling, which puts the three bought items in the cabinet.
        String order = api("GET", "/user/cabinet/surprised/multiple", null).getAsJsonObject().keySet().iterator().next();
        api("POST", "/user/cabinet/gatling/" + order, null);
        BoxCabinetFragment cabinet = tab(main, 3, BoxCabinetFragment.class);
        row(cabinet, 0).findViewById(R.id.cb_check).performClick();
        // The shipped item's cabinet id is kept to match it against the shipment the server
        // records.
        long shipped = rows(cabinet).get(0).getCabinetId();
        cabinet.getView().findViewById(R.id.tv_pick_up).performClick();
        ExtractGoodsActivity extract = (ExtractGoodsActivity) next(ExtractGoodsActivity.class);
        TextView pay = extract.findViewById(R.id.tv_pay_order);
        // The coupon hint becomes visible once the freight quote has come; the 8.00 freight is
        // fully covered by the freight coupon, so the freight shows as 0.00 and the button reads
        // plain 提货 with no pay step.
        waitFor(() -> extract.findViewById(R.id.tv_coupon_hint).getVisibility() == View.VISIBLE);
        assertEquals("优惠券已抵扣8.00元", text(extract, R.id.tv_coupon_hint));
        assertEquals("运费：¥0.00元￥8.00", text(extract, R.id.tv_order_info));
        assertEquals("提货", pay.getText().toString());
        pay.performClick();
        // Without an address the pick-up stops at a toast and nothing is sent.
        assertToast("请先选择地址");

        // The default address is added on the server directly; the address book opened next lists
        // it first.
        api("POST", "/user/addressee", "{\"addressee\":\"李四\",\"addresseePhonenumber\":\"13730000027\","
                + "\"consigneeAddress\":\"上海市浦东新区世纪大道 1 号\",\"defaultFlag\":\"1\"}");
        extract.findViewById(R.id.view_top).performClick();
        Activity book = next(MyAddressActivity.class);
        RecyclerView addresses = book.findViewById(R.id.recycler);
        waitFor(() -> addresses.findViewHolderForAdapterPosition(0) != null);
        addresses.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(book.isFinishing());
        // receiveResult hands the finished address book's result code and intent to the pick-up
        // page, as the system does when the user returns to it.
        shadowOf(extract).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        // The picked address line joins name and phone with four spaces.
        assertEquals("李四    13730000027", text(extract, R.id.tv_user_info));
        pay.performClick();
        waitFor(extract::isFinishing);
        assertToast(extract.getString(R.string.pickup_was_successful));

        // The server now has one shipment to the picked address holding the shipped cabinet id,
        // two items remain in the cabinet, and the freight coupon is no longer usable.
        JsonObject shipment = api("GET", "/user/cabinet/logistics", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("李四", shipment.getAsJsonObject("userAddresseeBean").get("addressee").getAsString());
        assertEquals(shipped, shipment.getAsJsonArray("logisticsGoodsBeanList").get(0).getAsJsonObject().get("cabinetId").getAsLong());
        assertEquals(2, api("GET", "/user/cabinet/list", null).getAsJsonArray().size());
        assertFalse(api("GET", "/user/coupon/list?status=0", null).toString().contains("运费抵扣券"));

        // no coupon left: the freight of one item is paid through a channel
        tab(main, 2, Fragment.class);
        // Coming back to the cabinet reloads it, now with the two items left.
        tab(main, 3, BoxCabinetFragment.class);
        waitFor(() -> rows(cabinet).size() == 2);
        row(cabinet, 0).findViewById(R.id.cb_check).performClick();
        cabinet.getView().findViewById(R.id.tv_pick_up).performClick();
        ExtractGoodsActivity paid = (ExtractGoodsActivity) next(ExtractGoodsActivity.class);
        // With no coupon left the freight is the full 8.00, the hint is hidden and the button adds
        // the pay step.
        waitFor(() -> text(paid, R.id.tv_order_info).startsWith("运费：¥8.00"));
        assertEquals("确认支付并提货", text(paid, R.id.tv_pay_order));
        assertEquals(View.INVISIBLE, paid.findViewById(R.id.tv_coupon_hint).getVisibility());
        // This time no address is picked: the page fills in the default address itself.
        waitFor(() -> text(paid, R.id.tv_user_info).startsWith("李四"));
        paid.findViewById(R.id.tv_pay_order).performClick();
        waitFor(() -> view(R.id.tv_pay) != null);
        // no coin row, as the quote offers none; the box screen's dynamic channels stay in the shared list
        assertEquals(List.of("支付宝支付", "微信支付", "银联支付", "快捷支付"), texts(view(R.id.rv_pay_list)));
        String balance = assets("balance");
        tap(view(R.id.rv_pay_list), "支付宝支付");
        click(R.id.tv_pay);
        // The Alipay attempt ends in the pay-fail toast; the page stays, the balance is unchanged
        // and both items remain, so a failed channel payment ships nothing.
        waitFor(() -> paid.getString(R.string.string_pay_fail).equals(toast()));
        assertFalse(paid.isFinishing());
        assertEquals(balance, assets("balance"));
        assertEquals(2, api("GET", "/user/cabinet/list", null).getAsJsonArray().size());
    }

    /** A tap on the pick-up page before its freight quote has come does nothing; a config without the delivery note still opens it. */
    @Test
    public void pickUpWaitsForTheFreightQuote() {
        MainActivity main = firstRun();
        login("13730000038");
        win(1, 1);
        api("POST", "/user/addressee", "{\"addressee\":\"赵六\",\"addresseePhonenumber\":\"13730000038\","
                + "\"consigneeAddress\":\"杭州市西湖区文三路 3 号\",\"defaultFlag\":\"1\"}");
        // Removing delivery_alert from the cached config makes the pick-up page open from a config
        // that lacks that field.
        configWithout("delivery_alert");
        BoxCabinetFragment cabinet = tab(main, 3, BoxCabinetFragment.class);
        row(cabinet, 0).findViewById(R.id.cb_check).performClick();
        Activity[] extract = new Activity[1];
        // The tap and the launch run inside unreachable, so the freight quote does not arrive; the
        // one-element array carries the started page out of the lambda, which can only capture
        // effectively final locals.
        unreachable(() -> {
            cabinet.getView().findViewById(R.id.tv_pick_up).performClick();
            extract[0] = next(ExtractGoodsActivity.class);
        });
        extract[0].findViewById(R.id.view_top).performClick();
        Activity book = next(MyAddressActivity.class);
        RecyclerView addresses = book.findViewById(R.id.recycler);
        waitFor(() -> addresses.findViewHolderForAdapterPosition(0) != null);
        addresses.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(extract[0]).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("赵六    13730000038", text(extract[0], R.id.tv_user_info));
        // Even with an address picked, the pay tap does nothing while no quote has come: the page
        // stays open and the cabinet still holds its one item.
        extract[0].findViewById(R.id.tv_pay_order).performClick();
        waitFor(() -> true);
        assertFalse(extract[0].isFinishing());
        assertEquals(1, api("GET", "/user/cabinet/list", null).getAsJsonArray().size());
    }

    /** Exchange a cabinet item; dearer goods ask for the difference, cheaper goods swap at once. */
    @Test
    public void exchangesACabinetItemForBarterGoods() {
        MainActivity main = firstRun();
        login("13730000026");
        // One item from box 3; its sellPrice is what the exchange goods' barter prices are weighed
        // against.
        JsonObject item = win(3, 1).get(0).getAsJsonObject();
        BigDecimal sell = item.get("sellPrice").getAsBigDecimal();
        // Removing the popup content from the cached config shows the exchange hint still opens
        // without that field.
        configWithout("substitution_popup_content");
        BoxCabinetFragment cabinet = tab(main, 3, BoxCabinetFragment.class);
        row(cabinet, 0).findViewById(R.id.tv_barter).performClick();
        ExchangeMallActivity mall = (ExchangeMallActivity) next(ExchangeMallActivity.class);
        click(R.id.tv_cancel);
        // getBoolean defaults to true here, so false proves the hint's cancel tap wrote the key.
        assertFalse(SPUtils.getInstance().getBoolean("exchange_remind_key", true));

        // the first kind's goods all cost more than the item: the difference goes through a pay channel
        waitFor(() -> mall.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView dear = list(mall.getSupportFragmentManager().findFragmentByTag("f0"));
        row(dear, 0).performClick();
        GoodsBean goods = (GoodsBean) ((BaseQuickAdapter<?, ?>) dear.getAdapter()).getData().get(0);
        Activity detail = next(ExchangeGoodsDetailActivity.class);
        assertTrue(texts(detail).containsAll(List.of(goods.getGoodsName(), "￥" + goods.getBarterPrice())));
        detail.findViewById(R.id.btn_exchange_goods).performClick();
        Activity confirm = next(ExchangeConfirmOrderActivity.class);
        // The price to pay is the goods' barter price minus the item's sell price; for example a
        // barter price of 59.9 and a sell price of 39.9 give ￥20.0.
        assertEquals("￥" + new BigDecimal(goods.getBarterPrice()).subtract(sell), text(confirm, R.id.tv_pay_price));
        // The pay tap is made only after the confirm page has stored its prepay reply, read here
        // by reflection.
        waitFor(() -> ReflectionHelpers.getField(confirm, "mPrepayBean") != null);
        confirm.findViewById(R.id.tv_pay_order).performClick();
        waitFor(() -> view(R.id.tv_pay) != null);
        // For the difference only these two channels are offered.
        assertEquals(List.of("支付宝支付", "微信支付"), texts(view(R.id.rv_pay_list)));
        // WeChat: no WeChat app here to pay, the order stays unpaid and the screen open
        tap(view(R.id.rv_pay_list), "微信支付");
        click(R.id.tv_pay);
        // The pay listener pointing at the confirm page shows the WeChat request was made; nothing
        // completes it, so the page stays open and the cabinet item is unchanged.
        waitFor(() -> WechatPayUtil.Companion.getInstance().getPayListener() == confirm);
        assertFalse(confirm.isFinishing());
        assertEquals(item.get("goodsName"), api("GET", "/user/cabinet/list", null).getAsJsonArray().get(0).getAsJsonObject().get("goodsName"));

        // the second kind's cheapest goods cost less than the item: swapped without paying
        ((ViewGroup) ((ViewGroup) mall.findViewById(R.id.stl_exchange_mall_tab)).getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> mall.getSupportFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView cheap = list(mall.getSupportFragmentManager().findFragmentByTag("f1"));
        row(cheap, 0).performClick();
        next(ExchangeGoodsDetailActivity.class).findViewById(R.id.btn_exchange_goods).performClick();
        Activity swap = next(ExchangeConfirmOrderActivity.class);
        // A price of 0 skips the pay step: the tap swaps at once and closes both the confirm page
        // and the mall, while the main screen stays.
        assertEquals("￥0", text(swap, R.id.tv_pay_price));
        waitFor(() -> ReflectionHelpers.getField(swap, "mPrepayBean") != null);
        swap.findViewById(R.id.tv_pay_order).performClick();
        assertToast(swap.getString(R.string.exchange_success));
        assertTrue(swap.isFinishing() && mall.isFinishing() && !main.isFinishing());
        JsonArray now = api("GET", "/user/cabinet/list", null).getAsJsonArray();
        assertEquals(1, now.size());
        assertEquals("卡通徽章套装", now.get(0).getAsJsonObject().get("goodsName").getAsString());
        assertEquals("0", now.get(0).getAsJsonObject().get("canBarter").getAsString());

        // the hint is not shown again
        start(ExchangeMallActivity.class, mall.getIntent());
        // Relaunching the mall shows no cancel button, since the hint was already dismissed.
        assertNull(view(R.id.tv_cancel));
    }

    /** The cabinet header icon, My "客服" and the open-box page's button open Qiyu's service screen (a stand-in that logs). */
    @Test
    public void customerServiceButtonsOpenQiyu() {
        MainActivity main = firstRun();
        login("13730000028");
        // The open-box page (tab 2) has its own service button; the cabinet header and My page
        // give the other two calls.
        main.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.btn_play).performClick();
        tab(main, 3, BoxCabinetFragment.class).getView().findViewById(R.id.iv_head_right).performClick();
        Fragment my = tab(main, 4, Fragment.class);
        waitFor(() -> my.getView().findViewById(R.id.iv_service) != null);
        my.getView().findViewById(R.id.iv_service).performClick();
        List<String> opened = new ArrayList<>();
        // Each service call writes a log line under the Unicorn tag; only the openServiceActivity
        // lines are counted.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Unicorn")) {
            if (log.msg.startsWith("openServiceActivity")) {
                opened.add(log.msg);
            }
        }
        // Three identical entries, one per button, each carrying the app's name.
        String call = "openServiceActivity(" + main.getString(R.string.app_name) + "): no customer service in this build";
        assertEquals(List.of(call, call, call), opened);
    }

    /** Shipments listed grouped by order, tracked, and confirmed as received. */
    @Test
    public void tracksShipmentsByOrderAndConfirmsReceipt() {
        MainActivity main = firstRun();
        login("13730000034");
        JsonArray won = win(1, 3);
        api("POST", "/user/addressee", "{\"addressee\":\"王五\",\"addresseePhonenumber\":\"13730000034\","
                + "\"consigneeAddress\":\"广州市天河区体育西路 2 号\",\"defaultFlag\":\"1\"}");
        // The new address's id is read back from the list to use in the shipping requests.
        long address = api("POST", "/user/addressee/list", null).getAsJsonArray().get(0).getAsJsonObject().get("addresseeId").getAsLong();
        String first = id(won, 0) + "," + id(won, 1);
        // The first shipment carries two items with no coupon; the second carries the third item
        // paid by the first usable freight coupon from its prepay quote.
        api("POST", "/user/pay/logistics", "{\"cabinetIds\":[" + first + "],\"addresseeId\":" + address + ",\"couponId\":0}");
        JsonObject coupon = api("POST", "/user/prepay/logistics", "[" + id(won, 2) + "]").getAsJsonObject()
                .getAsJsonArray("canUseCouponList").get(0).getAsJsonObject();
        api("POST", "/user/pay/logistics", "{\"cabinetIds\":[" + id(won, 2) + "],\"addresseeId\":" + address
                + ",\"couponId\":" + coupon.get("couponId").getAsLong() + ",\"payBy\":[\"coupon\"]}");

        Fragment my = tab(main, 4, Fragment.class);
        waitFor(() -> my.getView().findViewById(R.id.vw_logistics) != null);
        my.getView().findViewById(R.id.vw_logistics).performClick();
        Activity logistics = next(LogisticsTopActivity.class);
        RecyclerView list = logistics.findViewById(R.id.rv_list);
        // Five rows: each shipment has a header row followed by one row per goods, here 1+2 and
        // 1+1.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        JsonArray shipments = api("GET", "/user/cabinet/logistics", null).getAsJsonArray();
        int position = 0;
        for (JsonElement element : shipments) {
            JsonObject shipment = element.getAsJsonObject();
            // position walks header, goods, header, goods in the server's order, so the list must
            // follow that order row for row.
            assertTrue(texts(row(list, position++)).containsAll(List.of(shipment.get("logisticsCode").getAsString(),
                    "申请时间：" + shipment.get("createTime").getAsString(), "王五  13730000034", "广州市天河区体育西路 2 号")));
            for (JsonElement goods : shipment.getAsJsonArray("logisticsGoodsBeanList")) {
                JsonObject g = goods.getAsJsonObject();
                assertEquals(List.of(g.get("goodsName").getAsString(), "x1", "运输中", "顺丰速运", g.get("logisticsOrderNumber").getAsString(),
                        "复制", "查看物流", "确认收货"), texts(row(list, position++)));
            }
        }

        // Row 1 is the first goods of the first listed shipment; confirming receipt there shows
        // 已完成, hides the button and stores status "2" on the server.
        row(list, 1).findViewById(R.id.tv_confirm_receive).performClick();
        waitFor(() -> texts(row(list, 1)).contains("已完成"));
        assertFalse(texts(row(list, 1)).contains("确认收货"));
        assertEquals("2", api("GET", "/user/cabinet/logistics", null).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("logisticsGoodsBeanList").get(0).getAsJsonObject().get("logisticsStatus").getAsString());

        // With the first listed shipment holding one goods (header 0, goods 1), the second
        // shipment's header is row 2 and its first goods row 3, which is the row tapped below.
        String number = shipments.get(1).getAsJsonObject().getAsJsonArray("logisticsGoodsBeanList").get(0).getAsJsonObject()
                .get("logisticsOrderNumber").getAsString();
        row(list, 3).findViewById(R.id.tv_view_logistics).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The view-logistics link opens a web page that searches for the tracking number; the
        // intent carries it in a WebBean under web_bean.
        assertEquals("https://www.baidu.com/s?wd=" + number, ((WebBean) web.getSerializableExtra("web_bean")).getWebUrl());
    }

    /** Shipments paged: made after an empty start page on, and a page that failed is asked for again. */
    @Test
    public void shipmentsPageAfterAnEmptyStartAndAFailedPage() {
        MainActivity main = firstRun();
        login("13730000035");
        JsonArray won = win(1, 3);
        // Set after the wins and before the list first loads, so the logistics list pages one
        // shipment at a time.
        Constants.pageSize = 1; // freshProcess puts it back
        Fragment my = tab(main, 4, Fragment.class);
        waitFor(() -> my.getView().findViewById(R.id.vw_logistics) != null);
        my.getView().findViewById(R.id.vw_logistics).performClick();
        Activity logistics = next(LogisticsTopActivity.class);
        // No shipment exists yet, so the first load shows the empty view.
        waitFor(() -> logistics.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        api("POST", "/user/addressee", "{\"addressee\":\"钱七\",\"addresseePhonenumber\":\"13730000035\","
                + "\"consigneeAddress\":\"南京市鼓楼区中山路 5 号\",\"defaultFlag\":\"1\"}");
        long address = api("POST", "/user/addressee/list", null).getAsJsonArray().get(0).getAsJsonObject().get("addresseeId").getAsLong();
        api("POST", "/user/pay/logistics", "{\"cabinetIds\":[" + id(won, 0) + "," + id(won, 1) + "],\"addresseeId\":" + address + ",\"couponId\":0}");
        JsonObject coupon = api("POST", "/user/prepay/logistics", "[" + id(won, 2) + "]").getAsJsonObject()
                .getAsJsonArray("canUseCouponList").get(0).getAsJsonObject();
        api("POST", "/user/pay/logistics", "{\"cabinetIds\":[" + id(won, 2) + "],\"addresseeId\":" + address
                + ",\"couponId\":" + coupon.get("couponId").getAsLong() + ",\"payBy\":[\"coupon\"]}");
        RecyclerView list = logistics.findViewById(R.id.rv_list);
        SmartRefreshLayout more = logistics.findViewById(R.id.refresh);
        // The pull-down reloads from the first page, which with page size 1 brings the newest
        // shipment and its goods as two rows; load-more must be on again after the empty start.
        HomeTest.pullDown(more);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // the newest shipment and its goods
        assertTrue(ReflectionHelpers.<Boolean>getField(more, "mEnableLoadMore"));
        // The failed load-more keeps the two rows; the next pull-up asks for that page again and
        // brings the older shipment's header and two goods.
        unreachable(() -> HomeTest.pullUp(more));
        assertEquals(2, list.getAdapter().getItemCount());
        HomeTest.pullUp(more);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    // ------------------------------------------------------------------ helpers

    private static long id(JsonArray won, int index) {
        // The cabinet id of the won item at this index, as the shipping requests expect it.
        return won.get(index).getAsJsonObject().get("cabinetId").getAsLong();
    }

    /** Buys a box with coins and opens all of it through the server, as the pay popup and the H5 page do. */
    private static JsonArray win(int boxId, int multiple) {
        // Pays for the box with coins at the given multiple, then opens the whole order through
        // gatling; the returned items carry cabinetId, goodsName, recyclePrice and sellPrice as
        // the tests read them.
        JsonObject order = api("POST", "/user/pay/box", "{\"boxId\":" + boxId + ",\"multiple\":" + multiple
                + ",\"couponId\":0,\"payBy\":[\"molibi\"]}").getAsJsonObject();
        return api("POST", "/user/cabinet/gatling/" + order.get("orderId").getAsLong(), null).getAsJsonArray();
    }

    /** The text config, as the app keeps it, from a server that sends no such field. */
    private static void configWithout(String field) {
        // Needs the config already cached by the first-run sync; with an empty string
        // getAsJsonObject would throw.
        JsonObject config = JsonParser.parseString(SPUtils.getInstance().getString("common_config")).getAsJsonObject();
        config.remove(field);
        SPUtils.getInstance().put("common_config", config.toString());
    }

    private static String assets(String key) {
        return api("GET", "/user/assets", null).getAsJsonObject().get(key).getAsString();
    }

    /** A call to the server with the token the app stored; returns the reply's data. */
    private static JsonElement api(String method, String path, String body) {
        // Reads the token the app stored, so the call acts for the signed-in user; yields null if
        // the reply has no data member.
        return api(SPUtils.getInstance().getString(LoginUtil.ACCESS_TOKEN_KEY), method, path, body).get("data");
    }

    /** Taps a bottom tab as a user does and returns the page's fragment once shown. */
    private static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(index).performClick();
        // type.cast throws if the page at tag "f" + index is of another type, and returns null if
        // no such page was found.
        waitFor(() -> true);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + index);
        return type.cast(page);
    }

    @SuppressWarnings("unchecked")
    private static List<BoxCabinetBean> rows(Fragment cabinet) {
        // Reads the adapter's data, so it counts items whether or not their rows are laid out.
        RecyclerView list = cabinet.getView().findViewById(R.id.recycler);
        return ((BaseQuickAdapter<BoxCabinetBean, ?>) list.getAdapter()).getData();
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler);
    }

    /** The shown row at this adapter position, once the list has it. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first lets the list lay out the row, since findViewHolderForAdapterPosition
        // returns null for positions not laid out.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown cabinet row of the item at this index (after the list's header). */
    private static View row(Fragment cabinet, int index) {
        // The +1 skips the list's header, so index 0 is the first cabinet item.
        return row(list(cabinet), index + 1);
    }

    /** Taps 提货 and returns the cabinet ids that the app passes to the pick-up page. */
    @SuppressWarnings("unchecked")
    private static List<Long> pickUp(Fragment cabinet) {
        cabinet.getView().findViewById(R.id.tv_pick_up).performClick();
        // getNextStartedActivity consumes the started intent, so each call reads the intent of its
        // own tap; the selected items travel in the BoxCabinetBeans extra.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExtractGoodsActivity.class.getName(), intent.getComponent().getClassName());
        List<Long> ids = new ArrayList<>();
        for (BoxCabinetBean bean : (List<BoxCabinetBean>) intent.getSerializableExtra("BoxCabinetBeans")) {
            ids.add(bean.getCabinetId());
        }
        return ids;
    }

    /** Starts an activity from this intent, as the host does for a second tap. */
    private static Activity start(Class<? extends Activity> type, Intent intent) {
        // setup takes the activity through create, start and resume, as a user opening it would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text (the app's toasts carry their own view), then forgets it. */
    private static void assertToast(String expected) {
        waitFor(() -> {
            Toast toast = ShadowToast.getLatestToast();
            // A toast with its own view is matched by the joined text of its views; a plain toast
            // by its text.
            return toast != null && expected.equals(toast.getView() == null
                    ? ShadowToast.getTextOfLatestToast() : String.join("", texts(toast.getView())));
        });
        // Resetting keeps a later assertToast from matching this same toast again.
        ShadowToast.reset();
    }
}
