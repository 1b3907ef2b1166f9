/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method maps one path and
 * verb to a typed response, and the implementation comes from Retrofit.create. Most methods return
 * RxJava Observables wrapping BaseResponseEntity around a DTO, list, map or scalar payload. The
 * two update endpoints use BaseUpdateResponseEntity instead, and reportErrorLog returns a plain
 * Call. Request bodies arrive as prebuilt RequestBody objects, so callers choose the encoding and
 * content type, and the generalHttp methods take a complete URL in place of a fixed path.
 */
package com.garratix.service;

import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.BaseUpdateResponseEntity;
import com.garratix.service.dto.AddressBean;
import com.garratix.service.dto.BannerBean;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.BoxOrderBean;
import com.garratix.service.dto.BoxProductBean;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.CouponBean;
import com.garratix.service.dto.DictBean;
import com.garratix.service.dto.GoldCoinsBean;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.HomeActiveBean;
import com.garratix.service.dto.KindBean;
import com.garratix.service.dto.LogisticsOrderBean;
import com.garratix.service.dto.LookOpenBoxBean;
import com.garratix.service.dto.MainTabBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;
import com.garratix.service.dto.TodoEventBean;
import com.garratix.service.dto.UserAssetsBean;
import com.garratix.service.dto.UserProfileBean;
import com.garratix.service.dto.VersionConfigBean;
import com.garratix.service.dto.VersionUpdateDto;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ObservableAPI {
    // 获取登录token
    @POST("/auth/login/accesstoken")
    Observable<BaseResponseEntity<Map<String, String>>> accesstoken(
            @Body RequestBody authenticationEntity
    );

    // 添加收藏
    @POST("/user/collect")
    Observable<BaseResponseEntity<String>> addCollect(
            @Body RequestBody requestBody
    );

    // 查询收货地址列表
    @POST("/user/addressee/list")
    Observable<BaseResponseEntity<List<AddressBean>>> addressList();

    // 添加收货地址
    @POST("/user/addressee")
    Observable<BaseResponseEntity<Map<String, String>>> addressee(
            @Body RequestBody requestBody
    );

    // 用户余额流水
    @GET("/user/balance/statement")
    Observable<BaseResponseEntity<List<GoldCoinsBean>>> balanceStatement(
            @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize
    );

    // 置换分类列表
    @GET("/box/barter/kind/list")
    Observable<BaseResponseEntity<List<KindBean>>> barterKindList();

    // 底部tab
    @GET("/box/bottomBtns")
    Observable<BaseResponseEntity<List<MainTabBean>>> bottomBtns();

    // 盲盒分类列表
    @GET("/box/boxKindList")
    Observable<BaseResponseEntity<List<KindBean>>> boxKindList();

    /**
     * Fetches one page of products for a box order. orderId fills the path segment and the paging
     * values go in the query string, so arguments 12, 1, 20 request
     * /user/order/box/goods/12?pageNum=1&pageSize=20. A null orderId fails before anything is
     * sent, while null paging values are dropped from the query.
     */
    @GET("/user/order/box/goods/{orderId}")
    Observable<BaseResponseEntity<List<BoxProductBean>>> boxOrderProductDetail(
            @Path("orderId") Integer orderId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize
    );

    // 购买盲盒
    @POST("/user/pay/box")
    Observable<BaseResponseEntity<PayResultBean>> buyBox(
            @Body RequestBody requestBody
    );

    // 购买积分商城
    @POST("/user/pay/mall")
    Observable<BaseResponseEntity<PayResultBean>> buyGoods(
            @Body RequestBody requestBody
    );

    @POST("/auth/cancelAccount")
    Observable<BaseResponseEntity<Map<String, String>>> cancelAccount();

    @HTTP(method = "DELETE", path = "/user/collect/{boxId}", hasBody = true)
    Observable<BaseResponseEntity<Map<String, String>>> cancelCollect(@Path("boxId") Integer boxId);

    // 主页活动检查
    @GET("/activity/activity/checkActivity/{activityCode}")
    Observable<BaseResponseEntity<Object>> checkActivity(@Path("activityCode") String activityCode);

    // 检查支付结果
    @POST("/pay/pay/payResult")
    Observable<BaseResponseEntity<Boolean>> checkPayResult(
            @Body RequestBody requestBody
    );

    // 版本检查更新
    @POST("/api/update/checkUpdate")
    Observable<BaseUpdateResponseEntity<VersionUpdateDto>> checkUpdate(
            @Body RequestBody requestBody
    );

    // 文案配置
    @GET("/box/txtConfig")
    Observable<BaseResponseEntity<CommonConfigDto>> commonConfig();

    // 首页优惠券
    @GET("/user/coupon/list/aboutto")
    Observable<BaseResponseEntity<List<CouponBean>>> couponListAboutTo();

    // 首页优惠券
    @GET("/user/coupon/list/alert")
    Observable<BaseResponseEntity<List<CouponBean>>> couponListAlert();

    // 删除收货地址
    @HTTP(method = "DELETE", path = "/user/addressee/{addresseeIds}", hasBody = true)
    Observable<BaseResponseEntity<Map<String, String>>> deleteAddressee(@Path("addresseeIds") Integer addresseeIds);

    // 系统字典
    @GET("/box/dict")
    Observable<BaseResponseEntity<DictBean>> dict();


    // 编辑收获地址
    @PUT("/user/addressee")
    Observable<BaseResponseEntity<Map<String, String>>> editAddressee(
            @Body RequestBody requestBody
    );

    // 用户兑换积分商城商品
    @POST("/user/pay")
    Observable<BaseResponseEntity<String>> exchangeGoods(
            @Body RequestBody requestBody
    );

    // 通用请求
    @GET
    Observable<BaseResponseEntity<Object>> generalHttpGet(@Url String fullUrl);

    // 通用请求
    @POST
    Observable<BaseResponseEntity<Object>> generalHttpPost(@Url String fullUrl);

    // 通用请求
    @POST
    Observable<BaseResponseEntity<Object>> generalHttpPost(@Url String fullUrl, @Body RequestBody bodyMap);

    // banner图
    @GET("/box/banner/{location}")
    Observable<BaseResponseEntity<List<BannerBean>>> getBannerData(@Path(value = "location") String location);

    // 通过二级置换分区分页查询列表
    @GET("/box/barter/goods/list/{kindId}")
    Observable<BaseResponseEntity<List<GoodsBean>>> getBarterGoodsListByKindId(
            @Path("kindId") Long kindId, @Query("goodsPrice") BigDecimal valuation, @Query("goodsId") Long goodsId,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 通过盲盒id获取盲盒详情
    @GET("/box/detail/{boxId}")
    Observable<BaseResponseEntity<BoxBean>> getBoxByBoxId(@Path("boxId") long boxId);

    // 通过商品id获取关联盲盒数据
    @GET("/box/mall/link/box/{goodsId}")
    Observable<BaseResponseEntity<List<BoxBean>>> getBoxDataByGoodsId(@Path("goodsId") long goodsId);

    // 通过二级分类id获取盲盒数据
    @GET("/box/boxList/{kindId}")
    Observable<BaseResponseEntity<List<BoxBean>>> getBoxListByKindId(
            @Path("kindId") long kindId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 通过盲盒订单ID获取开盲盒需要了的盲盒币
    @GET("/user/cabinet/surprised/multiple")
    Observable<BaseResponseEntity<Map<String, String>>> getBoxMultipleByOrderId(@Query("orderId") Long orderId);

    // 用户盲盒订单列表
    @GET("/user/order/box")
    Observable<BaseResponseEntity<List<BoxOrderBean>>> getBoxOrder(
            @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize
    );

    // 底部推荐盲盒
    @GET("/box/recommend")
    Observable<BaseResponseEntity<List<BoxBean>>> getBoxRecommend(@Query("boxId") Long boxId);

    // 盲盒出货详情
    @GET("/box/record/{boxId}")
    Observable<BaseResponseEntity<List<GoodsBean>>> getBoxRecordByBoxId(
            @Path("boxId") long boxId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 用户盲盒柜列表
    @GET("/user/cabinet/list")
    Observable<BaseResponseEntity<List<BoxCabinetBean>>> getCabinetList(
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize
    );

    // 用户收藏列表
    @GET("/user/collect/list")
    Observable<BaseResponseEntity<List<BoxBean>>> getCollectList();

    // 用户优惠券列表
    @GET("/user/coupon/list")
    Observable<BaseResponseEntity<List<CouponBean>>> getCouponListByStatus(
            @Query("status") String status, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize
    );

    /**
     * Posts a caller-built body to the update service and expects a String payload. The payload
     * comes inside the same BaseUpdateResponseEntity envelope as checkUpdate, not the
     * BaseResponseEntity used by most methods, so code typed for BaseResponseEntity results cannot
     * take this one as is.
     */
    @POST("/api/update/getDownloadUrl")
    Observable<BaseUpdateResponseEntity<String>> getDownloadUrl(
            @Body RequestBody requestBody);

    // 通过盲盒id获取商品列表
    @GET("/box/goodsList/{boxId}")
    Observable<BaseResponseEntity<List<GoodsBean>>> getGoodsListByBoxId(@Path("boxId") long boxId);

    // 获取首页活动弹窗列表
    @GET("/box/activityLists")
    Observable<BaseResponseEntity<List<HomeActiveBean>>> getHomeActivityLists();

    // 获取物流信息时间轴
    @GET("/user/cabinet/logistics")
    Observable<BaseResponseEntity<List<LogisticsOrderBean>>> getLogisticsOrder(
            @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize
    );

    // 获取抽奖数据
    @GET("/box/opening")
    Observable<BaseResponseEntity<List<LookOpenBoxBean>>> getLookOpenBoxData();

    @GET("/activity/todoevent/todoeventlist")
    Observable<BaseResponseEntity<List<TodoEventBean>>> getTodoEventList();

    // 版本配置文件
    @GET("/box/version/doc")
    Observable<BaseResponseEntity<VersionConfigBean>> getVersionConfig();


    // 用户领取物流记录
    @POST("/user/cabinet/logistics/{recordId}")
    Observable<BaseResponseEntity<Map<String, String>>> logisticsConfirm(
            @Path("recordId") Integer recordId
    );

    // 退出
    @HTTP(method = "DELETE", path = "/auth/logout", hasBody = true)
    Observable<BaseResponseEntity<Map<String, String>>> logout();

    // 主页 上方盲盒和下方盲盒
    @GET("/box/mainBoxList")
    Observable<BaseResponseEntity<List<BoxBean>>> mainBoxList();

    // 通过分类id获取积分商城商品列表
    @GET("/box/mall/goods/list/{kindId}")
    Observable<BaseResponseEntity<List<GoodsBean>>> mallGoodList(
            @Path("kindId") long kindId, @Query("orderByColumn") String orderByColumn, @Query("isAsc") String isAsc,
            @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize
    );

    // 积分商城分类列表
    @GET("/box/mall/kind/list")
    Observable<BaseResponseEntity<List<KindBean>>> mallKindList();

    // 开盒 单抽
    @POST("/user/cabinet/surprised/{orderId}")
    Observable<BaseResponseEntity<GoodsBean>> openBox(@Path(value = "orderId") long orderId);

    // 开盒 全部开盒
    @POST("/user/cabinet/gatling/{orderId}")
    Observable<BaseResponseEntity<List<GoodsBean>>> openBoxAll(@Path(value = "orderId") long orderId);

    // 用置换商品兑换接口
    @POST("/user/pay/barter")
    Observable<BaseResponseEntity<PayResultBean>> payBarter(
            @Body RequestBody requestBody
    );

    //  支付物流费
    @POST("/user/pay/logistics")
    Observable<BaseResponseEntity<PayResultBean>> payFreight(
            @Body RequestBody requestBody
    );

    // 置换发起支付
    @POST("/user/prepay/barter")
    Observable<BaseResponseEntity<PrepayBean>> prepayBarter(
            @Body RequestBody requestBody
    );

    // 盲盒发起支付
    @POST("/user/prepay/box")
    Observable<BaseResponseEntity<PrepayBean>> prepayBox(
            @Body RequestBody requestBody
    );

    // 积分请求支付
    @POST("/user/prepay/mall")
    Observable<BaseResponseEntity<PrepayBean>> prepayGoods(
            @Body RequestBody requestBody
    );

    // 物流发起支付
    @POST("/user/prepay/logistics")
    Observable<BaseResponseEntity<PrepayBean>> prepayLogistics(
            @Body RequestBody requestBody
    );

    // 用户将商品回收
    @POST("/user/cabinet/recycle")
    Observable<BaseResponseEntity<String>> recycleGoods(
            @Body RequestBody requestBody
    );

    // 上报错误日志
    @POST("/user/behavior/reportErrorLog")
    Call<BaseResponseEntity<Boolean>> reportErrorLog(
            @Body RequestBody requestBody
    );

    // 获取验证码
    @POST("/auth/login/sendvcode")
    Observable<BaseResponseEntity<String>> sendVCode(
            @Body RequestBody authenticationEntity
    );

    // 上报访问记录
    @POST("/user/behavior/visitRecord")
    Observable<BaseResponseEntity<Boolean>> uploadVisitRecord(
            @Body RequestBody requestBody
    );

    // 用户资产信息
    @GET("/user/assets")
    Observable<BaseResponseEntity<UserAssetsBean>> userAssets();

    // 用户信息
    @GET("/user/profile")
    Observable<BaseResponseEntity<UserProfileBean>> userProfile();


    // 验证验证码
    @POST("/auth/login/verificationcode")
    Observable<BaseResponseEntity<Map<String, String>>> verificationCode(
            @Body RequestBody authenticationEntity
    );
}
