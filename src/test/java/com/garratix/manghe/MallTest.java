/*
 * Exercises the mall tab: category tabs, paging with pull up and pull down, price sort, goods
 * detail with the boxes that hold it, and buying goods with coins. List checks read the adapter's
 * data through `names`, so they see every loaded goods, not just the rows laid out on screen. Some
 * expectations are fetched from the server through `HomeTest.get`, so those checks follow the
 * server's data rather than fixed values. `openGoods` is the shared entry point: it scrolls the
 * mall list to a named goods and returns the detail screen that tapping it starts.
 */
package com.garratix.manghe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garratix.manghe.adapter.GoodsAdapter;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.mall.GoodsConfirmOrderActivity;
import com.garratix.manghe.ui.mall.GoodsDetailActivity;
import com.garratix.manghe.ui.openbox.BoxDetailActivity;
import com.garratix.manghe.ui.openbox.BoxGoodsFragment;
import com.garratix.service.dto.GoodsBean;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.garratix.manghe.HomeTest.get;
import static com.garratix.manghe.HomeTest.pullDown;
import static com.garratix.manghe.HomeTest.pullUp;
import static com.garratix.manghe.HomeTest.started;
import static com.garratix.manghe.HomeTest.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mall tab: goods by category and price, goods detail with its boxes, buying goods. */
public class MallTest extends AppTest {

    /** Goods of the first category, paged; price sort toggles ascending/descending, 综合 restores; another category. */
    @Test
    public void mallListsGoodsByKindSortsByPriceAndPages() {
        // A page size of 2 means the first request returns two goods and one pull-up loads the
        // third; it is set before `firstRun` so the very first request already uses it.
        Constants.pageSize = 2; // freshProcess puts it back
        MainActivity main = firstRun();
        tab(main, 1);
        ViewGroup kinds = main.findViewById(R.id.rv_mall_tab);
        waitFor(() -> texts(kinds).size() == 3);
        assertEquals(List.of("手办", "数码", "生活"), texts(kinds));
        View goods = main.findViewById(R.id.rv_mall);
        waitFor(() -> names(goods).size() == 2);
        assertEquals(List.of("机甲战士手办", "森林精灵手办"), names(goods));
        assertEquals(1, findFirst(main.findViewById(R.id.banner_mall), ViewPager.class).getAdapter().getCount());
        SmartRefreshLayout list = main.findViewById(R.id.srl_goods_list);
        // Pulling up appends the next page (here one more goods, three in all); pulling down
        // reloads only the first page of two.
        pullUp(list);
        waitFor(() -> names(goods).size() == 3);
        assertEquals(List.of("机甲战士手办", "森林精灵手办", "迷你公仔"), names(goods));
        pullDown(list);
        waitFor(() -> names(goods).size() == 2);

        // The first price tap sorts ascending, putting 迷你公仔 first; the second sorts descending;
        // the third sorts ascending again. Each time only the first page of two is shown.
        main.findViewById(R.id.vw_price).performClick();
        waitFor(() -> names(goods).equals(List.of("迷你公仔", "森林精灵手办")));
        main.findViewById(R.id.vw_price).performClick();
        waitFor(() -> names(goods).equals(List.of("机甲战士手办", "森林精灵手办")));
        main.findViewById(R.id.vw_price).performClick();
        waitFor(() -> names(goods).equals(List.of("迷你公仔", "森林精灵手办")));
        // 综合 brings back the default order, which matches the list as first loaded.
        main.findViewById(R.id.tv_sort_comp).performClick();
        waitFor(() -> names(goods).equals(List.of("机甲战士手办", "森林精灵手办")));

        // Tapping the second category reloads the list with that category's goods.
        kinds.getChildAt(1).performClick();
        waitFor(() -> names(goods).equals(List.of("智能手环", "便携充电宝")));
    }

    /** Goods detail from the mall shows the goods and the boxes that hold it; from a box's goods it has neither buying nor boxes. */
    @Test
    public void goodsDetailShowsGoodsAndBoxesHoldingIt() {
        MainActivity main = firstRun();
        tab(main, 1);
        GoodsDetailActivity detail = openGoods(main, "迷你公仔");
        assertEquals("迷你公仔", text(detail, R.id.tv_goods_name));
        assertEquals("￥19.90", text(detail, R.id.tv_goods_price));
        assertEquals("高约 6cm，随机款式", text(detail, R.id.tv_goods_introduction));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_buy_goods).getVisibility());
        List<String> holding = new ArrayList<>();
        // The expected boxes come from the server's link list for goods 1006, in the server's
        // order.
        for (JsonElement box : get("/box/mall/link/box/1006").getAsJsonArray()) {
            holding.add(box.getAsJsonObject().get("boxName").getAsString());
        }
        RecyclerView boxes = detail.findViewById(R.id.rv_about_box);
        // The row count must equal the server's list size, and each row's box name is matched
        // position by position.
        waitFor(() -> boxes.getChildCount() == holding.size());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ctl_about_box).getVisibility());
        for (int i = 0; i < holding.size(); i++) {
            assertEquals(holding.get(i), text(boxes.findViewHolderForAdapterPosition(i).itemView, R.id.tv_box_name));
        }
        boxes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_open_box).performClick();
        BoxDetailActivity box = (BoxDetailActivity) next(BoxDetailActivity.class);

        // The box screen's goods fragment may not have a view yet, so a null from `goodsOfBox` is
        // waited out along with the empty list.
        waitFor(() -> goodsOfBox(box) != null && goodsOfBox(box).getChildCount() > 0);
        goodsOfBox(box).getChildAt(0).performClick();
        GoodsDetailActivity inBox = (GoodsDetailActivity) next(GoodsDetailActivity.class);
        // Reached from inside a box, the detail hides both the buy button and the related-boxes
        // section.
        assertEquals(View.GONE, inBox.findViewById(R.id.btn_buy_goods).getVisibility());
        assertEquals(View.GONE, inBox.findViewById(R.id.ctl_about_box).getVisibility());
    }

    /** Pay on the order page before its prepay answer has come does nothing. */
    @Test
    public void payWaitsForThePrepayAnswer() {
        MainActivity main = firstRun();
        login("13710000202");
        tab(main, 1);
        openGoods(main, "迷你公仔");
        click(R.id.btn_buy_goods);
        // Inside `unreachable`, the order page is opened and paid at once; since no prepay answer
        // has come, the pay tap must leave the screen open.
        unreachable(() -> {
            click(R.id.tv_buy);
            Activity order = next(GoodsConfirmOrderActivity.class);
            order.findViewById(R.id.btn_confirmPay).performClick();
            assertFalse(order.isFinishing());
        });
    }

    /** Buying needs login; the count stays at least 1; the order is prepaid and paid with coins, with no address asked for. */
    @Test
    public void buyGoodsWithCoins() {
        MainActivity main = firstRun();
        tab(main, 1);
        GoodsDetailActivity detail = openGoods(main, "迷你公仔");
        detail.findViewById(R.id.btn_buy_goods).performClick();
        // Not signed in: the buy button starts the login screen and no count dialog (`et_count`)
        // appears.
        started(LoginSmsActivity.class);
        assertNull(view(R.id.et_count));

        login("13710000201");
        click(R.id.btn_buy_goods);
        EditText count = view(R.id.et_count);
        // The count starts at 1 and cannot go below it: minus at 1 stays 1, and clearing the field
        // snaps back to 1; plus then gives 2.
        assertEquals("1", count.getText().toString());
        click(R.id.tv_sub);
        assertEquals("1", count.getText().toString());
        count.setText("");
        assertEquals("1", count.getText().toString());
        click(R.id.tv_add);
        assertEquals("2", count.getText().toString());
        click(R.id.tv_buy);
        GoodsConfirmOrderActivity order = (GoodsConfirmOrderActivity) next(GoodsConfirmOrderActivity.class);
        // 2 × ￥19.90 = ￥39.80; this is awaited because the total arrives with the order's prepay
        // reply.
        waitFor(() -> text(order, R.id.tv_total_price).equals("￥39.80"));
        assertEquals("x2", text(order, R.id.tv_goods_count));
        assertEquals("暂无可用", text(order, R.id.tv_coupon));
        ViewGroup channels = order.findViewById(R.id.rv_pay_list);
        waitFor(() -> channels.getChildCount() > 0);
        // The first channel row shows the coin balance of 100.00 that the new account starts with.
        assertEquals("魔力币支付(剩余100.00)", texts(channels).get(0));

        // the coin row (the list's header) pays it all, which unticks Alipay
        ((ViewGroup) channels.getChildAt(0)).getChildAt(0).performClick();
        // Counting toasts before the tap lets the wait detect the new toast however many came
        // earlier.
        int toasts = ShadowToast.shownToastCount();
        order.findViewById(R.id.btn_confirmPay).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("支付成功", awaitToast());
        assertTrue(order.isFinishing());
        // 100.00 − 39.80 leaves 60.20 coins.
        assertEquals("60.20", get("/user/assets").getAsJsonObject().get("balance").getAsString());
        int bought = 0;
        for (JsonElement item : get("/user/cabinet/list").getAsJsonArray()) {
            bought += item.getAsJsonObject().get("goodsId").getAsLong() == 1006 ? 1 : 0;
        }
        // Two units bought become two separate cabinet items for goods 1006.
        assertEquals(2, bought);
    }

    /** Scrolls the mall list to the goods and taps it. */
    private static GoodsDetailActivity openGoods(MainActivity main, String name) {
        RecyclerView goods = main.findViewById(R.id.rv_mall);
        waitFor(() -> names(goods).contains(name));
        // Adapter positions run one ahead of the data list `names` reads, so 1 is added to the
        // data index.
        int position = names(goods).indexOf(name) + 1;
        goods.scrollToPosition(position);
        // The row may be off screen and unbound right after scrolling, so the test waits for its
        // holder before tapping it.
        waitFor(() -> goods.findViewHolderForAdapterPosition(position) != null);
        goods.findViewHolderForAdapterPosition(position).itemView.performClick();
        return (GoodsDetailActivity) next(GoodsDetailActivity.class);
    }

    private static ViewGroup goodsOfBox(BoxDetailActivity box) {
        // Returns the list inside the first `BoxGoodsFragment` whose view exists, or null while
        // none has one; callers wait on that null.
        for (Fragment f : box.getSupportFragmentManager().getFragments()) {
            if (f instanceof BoxGoodsFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        return null;
    }

    /** The names of the goods the mall list holds (rows below the fold are not laid out). */
    private static List<String> names(View goods) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data in adapter order, so goods whose rows are not laid out are
        // included.
        for (GoodsBean bean : ((GoodsAdapter) ((RecyclerView) goods).getAdapter()).getData()) {
            out.add(bean.getGoodsName());
        }
        return out;
    }

    /**
     * Searches the whole window's view tree for the id.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
