package com.jalbetec.app.jalbetec.action;

import com.jalbetec.app.jalbetec.responses.ActDetailedList;
import com.jalbetec.app.jalbetec.responses.ActHomeWarehouse;
import com.jalbetec.app.jalbetec.responses.RespActContrastQueryStock;
import com.jalbetec.app.jalbetec.responses.RespActLogin;
import com.jalbetec.app.jalbetec.responses.RespInventorySearchGoods;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * 盘点接口
 */
public interface TempAction {

    /**
     * 登录
     */
    @POST("/api/inventory/login")
    @FormUrlEncoded
    Observable<RespActLogin> login_index(@Field("appid") String appId, @Field("sign") String sign, @Field("account") String name, @Field("pwd") String pwd, @Field("pos_code") String pos_code);

    /**
     * 盘点商品查询
     */
    @POST("/api/inventory/get_goods")
    @FormUrlEncoded
    Observable<RespActLogin> inventory_get_goods(@Field("appid") String appId,
                                                  @Field("sign") String sign, @Field("limit") String limit, @Field("page") String page,
                                                  @Field("pos_num") String pos_num);

    /**
     * 盘点单商品搜索
     *
     * @param appId  接口ID
     * @param sign   签名
     * @param goods_code 商品编码
     * @param wh_id  仓库ID
     */
    @POST("/api/inventory/search_goods")
    @FormUrlEncoded
    Observable<RespInventorySearchGoods> inventory_search_goods(@Field("appid") String appId,
                                                               @Field("sign") String sign, @Field("goods_code") String goods_code,
                                                               @Field("wh_id") String wh_id);
    /**
     * 设置盘点商品
     *
     * @param appId  接口ID
     * @param sign   签名
     * @param goods_id     商品ID
     * @param wh_id 仓库ID
     */
    @POST("/api/inventory/set_stock")
    @FormUrlEncoded
    Observable<RespActLogin> inventory_set_stock(@Field("appid") String appId,
                                                 @Field("sign") String sign,
                                                 @Field("pt_user_id") String pt_user_id,
                                                 @Field("wh_id") String wh_id,
                                                 @Field("goods_id") String goods_id,
                                                 @Field("xnum") String xnum,
                                                 @Field("yk_num") String yk_num,
                                                 @Field("unit_id") String unit_id);

    /**
     * 获取仓库列表
     */
    @POST("/api/inventory/get_warehouse")
    @FormUrlEncoded
    Observable<ActHomeWarehouse> inventory_get_warehouse(@Field("appid") String appId,
                                                         @Field("sign") String sign);

    /**
     * 查询盘点单列表
     */
    @FormUrlEncoded @POST("/api/inventory/xlist")
    Observable<ActDetailedList> inventory_xlist(@Field("appid") String appid,@Field("sign") String sign
            ,@Field("limit") int limit,@Field("page") int page,@Field("wh_id") String warehouseId,
                                                @Field("pt_user_id") String ptUserId);

    /**
     * 库存对比
     */
    @FormUrlEncoded @POST("/api/inventory/query_stock")
    Observable<RespActContrastQueryStock> inventory_query_stock(@Field("appid") String appid,@Field("sign") String sign
            ,@Field("wh_id") String warehouseId,@Field("goods_id") String goodsId);

}
