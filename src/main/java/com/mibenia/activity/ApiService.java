/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface: Retrofit builds the
 * implementation at runtime, and each method maps its annotations to a request. The method, path,
 * query, body or multipart parts all come from those annotations. Relative paths resolve against
 * the configured base URL. A path with a leading slash replaces the base URL's path, and an
 * absolute URL ignores the base URL entirely. Every method returns an RxJava Observable, so
 * nothing is sent until a caller subscribes. Responses are either bare beans or wrapped in the
 * library's ObjectData, ArrayData or BaseData envelopes, and callers must unwrap them to match
 * each declaration.
 */
package com.mibenia.activity;

import com.mibenia.activity.artificialComplaints.ComplaintResultsBean;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.BrushOrderBean;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.HouseOderModel;
import com.mibenia.activity.cityDetails.bean.CityDetailsBean;
import com.mibenia.activity.comments.CommentsBean;
import com.mibenia.activity.coupons.CouponsBean;
import com.mibenia.activity.dateSelect.bean.HousePriceBean;
import com.mibenia.activity.evaluation.HotelCommentsBean;
import com.mibenia.activity.feedbackHistory.OpinionFeedbackBean;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.home.bean.AdvertisingBean;
import com.mibenia.activity.home.bean.HomeBean;
import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.hotel.CheckInInformation.bean.HotelCheckInInformationBody;
import com.mibenia.activity.hotel.CheckInInformation.bean.LatitudeAndLongitude;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelDetailsBean;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelOfficialPhotoAlbumBean;
import com.mibenia.activity.hotel.hotelDetails.bean.RoomTypesDetailsBean;
import com.mibenia.activity.hotel.orderDetails.bean.HotelOrderDetailsBean;
import com.mibenia.activity.hotel.roomSelect.bean.HotelRoomSelectionBean;
import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;
import com.mibenia.activity.houseDetail.bean.ManagerPhoneBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.landlord.cleanRecord.CleanRecordModel;
import com.mibenia.activity.landlord.contactCondo.HouseManageModel;
import com.mibenia.activity.landlord.dataCenter.bean.DataCenterBean;
import com.mibenia.activity.landlord.home.LandlordMeModel;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.mibenia.activity.landlord.houseDetails.model.HouseDetailModel;
import com.mibenia.activity.landlord.houseDetails.model.HouseStatusModel;
import com.mibenia.activity.landlord.message.MessageModel;
import com.mibenia.activity.landlord.monthlyBills.receipts.BillReceiptsModel;
import com.mibenia.activity.landlord.monthlyBills.roomOrderList.RoomOrderListModel;
import com.mibenia.activity.landlord.orderDetails.SelfRoomOrderDetailModel;
import com.mibenia.activity.landlord.seeEvaluation.UserEvaluateBean;
import com.mibenia.activity.landlord.sellCalendar.bean.DataBean;
import com.mibenia.activity.landlord.sellCalendar.orderBreakdown.OrderBreakdownBean;
import com.mibenia.activity.landlord.serviceContract.ContractImagesBean;
import com.mibenia.activity.landlord.wallet.bean.BalanceBean;
import com.mibenia.activity.landlord.wallet.bean.DividedIntoRecordBean;
import com.mibenia.activity.landlord.wallet.withdrawalSubsidiary.WithdrawalSubsidiaryBean;
import com.mibenia.activity.leisureEntertainment.bean.LeisureEntertainmentBean;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.makeOutInvoice.HotelInvoiceBean;
import com.mibenia.activity.makeOutInvoice.ListInvoiceBean;
import com.mibenia.activity.makeOutInvoice.invoiceHistory.InvoiceRecordBean;
import com.mibenia.activity.makeOutInvoice.invoiceTitleManagement.InvoiceTitleManagementBean;
import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;
import com.mibenia.activity.member.bean.EarningsBean;
import com.mibenia.activity.member.bean.NewHomeActiveBean;
import com.mibenia.activity.member.bean.SubordinateMemberBean;
import com.mibenia.activity.message.NewestMessageModel;
import com.mibenia.activity.message.details.TransactionDetailBean;
import com.mibenia.activity.message.system.MessageBean;
import com.mibenia.activity.mine.MemberBean;
import com.mibenia.activity.mine.MineBean;
import com.mibenia.activity.mineOrder.fragment.HotelOrderBean;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.mineWallet.WalletBean;
import com.mibenia.activity.mineWallet.recharge.RechargeBean;
import com.mibenia.activity.orderDetails.bean.CohabitantBean;
import com.mibenia.activity.orderDetails.bean.CommonBean;
import com.mibenia.activity.orderPayment.bean.AliQRPayBean;
import com.mibenia.activity.orderPayment.bean.PaymentTypeBean;
import com.mibenia.activity.orderPayment.bean.ReserveHintInfoBean;
import com.mibenia.activity.orderPayment.bean.WXPayBean;
import com.mibenia.activity.orderPayment.bean.WechatPayPointsBean;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleInfoModel;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleModel;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;
import com.mibenia.activity.personalCenter.setContacts.ContactsBean;
import com.mibenia.activity.scenicAreaDetails.bean.FlySmallPavilionDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.LeisureEntertainmentDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.ScenicSpotDetailsBean;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessCircleBean;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.mibenia.activity.smartHardware.bean.SmartHardwareModel;
import com.mibenia.activity.unsubscribeOrder.bean.OrderUnsubscribeBean;
import com.mibenia.activity.writeOrder.bean.PreViewBean;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.BaseData;
import com.veldazo.library.httpapi.bean.ObjectData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @ClassName ApiService
 * @Description 接口文件，相对的url与baseUrl拼接就是完整的Url
 **/
public interface ApiService {

    /**
     * @param cityId 当前的城市id
     * @return 广告
     */
    @GET("api/v2/adsconfig")
    Observable<AdvertisingBean> getAdvertising(@Query("cityId") String cityId);

    /**
     * @param phone 电话号码
     * @return 验证码
     */
    @POST("api/v1/user/{userId}/Sms")
    Observable<ObjectData<LoginModel>> getMessageAuthenticationCode(@Path("userId") String userId, @Query("phone") String phone);

    /**
     * @param jsonObject 服务器需要的参数
     * @return 用户id
     */
    @POST("api/v1/userlogin")
    Observable<ObjectData<LoginModel>> login(@Body RequestBody jsonObject);

    /**
     * @param jsonObject 服务器需要的参数
     * @return 用户id
     */
    @POST("api/v1/app/register")
    Observable<ObjectData<LoginModel>> getUserId(@Body RequestBody jsonObject);

    /**
     * @return 首页数据
     */
    @GET("api/v1/BannerOpenAdIndex")
    Observable<HomeBean.TopBannerEntity> getBannerOpenAdIndex();

    /**
     * @return 首页数据
     */
    @GET("api/v1/Index")
    Observable<ObjectData<HomeBean>> getHomeInfo(@Query("cityId") String cityId, @Query("userlat") String userlat, @Query("userlongi") String userlongi, @Query("rentType") String rentType, @Query("userId") String userId);

    /**
     * @return 已开通城市列表
     */
    @GET("api/v1/cities")
    Observable<List<OpenCityBean>> getOpenCityList();

    /**
     * @param skip 页数
     * @return 房屋列表
     */
    @GET("api/v3/houses")
    Observable<List<SearchHouseBean>> getSearchHouseList(@Query("city") String city, @Query("userlat") String userlat, @Query("userlongi") String userlongi, @Query("userId") String userId, @Query("skip") String skip, @Query("renttype") String renttype, @Query("checkindate") String checkindate, @Query("checkoutdate") String checkoutdate,
                                                         @Query("features") String features, @Query("landmark") String landmark, @Query("ordering") String ordering, @Query("houselevel") String houselevel, @Query("fitno") String fitno,
                                                         @Query("roomnumber") String roomnumber, @Query("pricerangestart") String pricerangestart, @Query("pricerangeend") String pricerangeend,
                                                         @Query("share") String share, @Query("housetype") String housetype, @Query("facilities") String facilities);

    /**
     * @param skip 页数
     * @return 房屋列表
     */
    @GET("api/v1/maphouseson")
    Observable<ArrayData<MapSelectHouseBean>> getMapSearchHouseList(@Query("city") String city, @Query("userlat") String userlat, @Query("userlongi") String userlongi, @Query("userId") String userId, @Query("skip") String skip, @Query("renttype") String renttype, @Query("checkindate") String checkindate, @Query("checkoutdate") String checkoutdate,
                                                                    @Query("features") String features, @Query("landmark") String landmark, @Query("ordering") String ordering, @Query("houselevel") String houselevel, @Query("fitno") String fitno,
                                                                    @Query("roomnumber") String roomnumber, @Query("pricerangestart") String pricerangestart, @Query("pricerangeend") String pricerangeend,
                                                                    @Query("share") String share, @Query("housetype") String housetype, @Query("facilities") String facilities, @Query("name") String name);

    /**
     * @param cityId 城市id
     * @return 地图上的房屋列表
     */
    @GET("api/v1/housesonmap")
    Observable<List<MapSelectHouseBean>> getMapSelectHouseList(@Query("cityId") String cityId, @Query("renttype") String renttype);

    /**
     * @param skip 页数
     * @return 房屋列表
     */
    @GET("api/v1/maphotelson")
    Observable<ArrayData<MapSelectHouseBean>> getHotelMapSearchHouseList(@Query("city") String city, @Query("userlat") String userlat, @Query("userlongi") String userlongi, @Query("userId") String userId, @Query("skip") String skip, @Query("renttype") String renttype, @Query("checkindate") String checkindate, @Query("checkoutdate") String checkoutdate,
                                                                         @Query("features") String features, @Query("landmark") String landmark, @Query("ordering") String ordering, @Query("houselevel") String houselevel, @Query("fitno") String fitno,
                                                                         @Query("roomnumber") String roomnumber, @Query("pricerangestart") String pricerangestart, @Query("pricerangeend") String pricerangeend,
                                                                         @Query("share") String share, @Query("housetype") String housetype, @Query("facilities") String facilities, @Query("name") String name);

    /**
     * @param city 城市id
     * @return 房屋列表
     */
    @GET("api/v1/maphotelson")
    Observable<ArrayData<MapSelectHouseBean>> getHotelMapSearchHouseList(@Query("city") String city, @Query("renttype") String renttype);

    /**
     * @param houseId 房间ID
     * @return 评价列表
     */
    @GET("api/v1/houses/{houseId}/comments")
    Observable<List<CommentsBean>> getUserEvaluateList(@Path("houseId") String houseId);

    /**
     * @param hotelId 酒店ID
     */
    @GET("api/v1/hotels/{hotelId}/commentslist")
    Observable<ArrayData<CommentsBean>> getHotelCommentsList(@Path("hotelId") String hotelId);

    /**
     * Asks whether the given order can be renewed, sending the number as the orderNumber query
     * parameter. Retrofit omits a query parameter whose value is null, so a null order number
     * reaches the server as a bare request with no parameter rather than failing locally. The
     * result is parsed straight into CommonBean, not into an ObjectData envelope. Any success flag
     * or message must therefore be read from CommonBean's own fields.
     */
    @GET("api/v2/canrenew")
    Observable<CommonBean> getIsCanRenew(@Query("orderNumber") String orderNumber);

    /**
     * @param cityId  城市Id
     * @param userlat 当前定位的经纬度
     */
    @GET("api/v1/CityDetails/{ID}")
    Observable<ObjectData<CityDetailsBean>> getCityDetails(@Path("ID") String id, @Query("userlongi") String userlongi, @Query("userlat") String userlat, @Query("rentType") String rentType, @Query("userId") String userId, @Query("cityId") String cityId);

    /**
     * Filtered, paged search for one city's listings. The cityId argument fills the CityId path
     * placeholder and is URL-encoded by Retrofit. Query keys go out exactly as written, mixed case
     * included (Longitude, latitude, PriceLow, PriceHigh), so changing their spelling changes the
     * request. Every filter is a String, and a null one is dropped from the URL. For example,
     * passing only cityId and page "1" sends just page=1. The unfiltered list at FlyHouseList
     * takes the same city, position and page arguments.
     */
    @GET("api/v1/FlyHouseListSeach/{CityId}")
    Observable<ArrayData<FlySmallPavilionBean>> flyHouseListSeach(@Path("CityId") String cityId, @Query("Longitude") String longitude, @Query("latitude") String latitude, @Query("name") String name, @Query("distances") String distances, @Query("comprehensive") String comprehensive,
                                                                  @Query("PriceLow") String PriceLow, @Query("PriceHigh") String PriceHigh, @Query("page") String page);

    /**
     * Loads per-date state and price data for one house between two dates. The path key is "id"
     * while the Java parameter is houseId; Retrofit binds by the annotation value, so only that
     * value must match the placeholder. The start and end dates are sent as given, with their
     * format and range left to the caller and the server. The body is parsed straight into
     * HousePriceBean with no envelope.
     */
    @GET("api/v2/houses/{id}/states")
    Observable<HousePriceBean> getHousePrice(@Path("id") String houseId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * @param cityId 城市Id
     */
    @GET("api/v1/Recreation/{ID}")
    Observable<ObjectData<LeisureEntertainmentDetailsBean>> recreation(@Path("ID") String id, @Query("userlongi") String userlongi, @Query("userlat") String userlat, @Query("rentType") String rentType, @Query("userId") String userId, @Query("cityId") String cityId);

    /**
     * @param cityId 城市Id
     */
    @GET("api/v1/FlyHouse/{ID}")
    Observable<ObjectData<FlySmallPavilionDetailsBean>> FlyHouse(@Path("ID") String id, @Query("userlongi") String userlongi, @Query("userlat") String userlat, @Query("rentType") String rentType, @Query("userId") String userId, @Query("cityId") String cityId);

    /**
     * @param cityId 城市Id
     */
    @GET("api/v1/ScenicSpot/{ID}")
    Observable<ObjectData<ScenicSpotDetailsBean>> scenicSpot(@Path("ID") String id, @Query("userlongi") String userlongi, @Query("userlat") String userlat, @Query("rentType") String rentType, @Query("userId") String userId, @Query("cityId") String cityId);

    /**
     * @return 详情
     */
    @GET("api/v3/houses/{id}")
    Observable<ObjectData<HouseDetailBean>> getHouseDetail(@Path("id") String id, @Query("userId") String userId, @Query("rentType") String rentType, @Query("checkindate") String checkindate, @Query("checkoutdate") String checkoutdate, @Query("userlong") String userlong, @Query("userlat") String userlat);

    /**
     * @return 职业图标
     */
    @GET("api/v1/user/{userId}/label")
    Observable<ObjectData<Integer>> getLabelRes(@Path("userId") String userid);

    /**
     * @return 优惠券
     */
    @GET("api/v1/USER/{id}/coupon")
    Observable<List<CouponsBean>> getCouponList(@Path("id") String userId);

    /**
     * @return 上下账日期
     */
    @GET("api/v2/Landlord/{userId}/house/{houseId}/state")
    Observable<ObjectData<DataBean>> getSellCalendar(@Path("userId") String userId, @Path("houseId") String houseId, @Query("month") String month, @Query("renttype") String renttype);

    /**
     * @return 获取推广海报
     */
    @GET("api/v1/user/{userId}/promotion/myqrcode")
    Observable<ArrayData<String>> getPosterList(@Path("userId") String userId);

    /**
     * @return 获取房间订单明细
     */
    @GET("api/v1/landlord/{userId}/orders/{orderNumber}")
    Observable<ObjectData<OrderBreakdownBean>> getOrderBreakdown(@Path("userId") String userId, @Path("orderNumber") String orderNumber);

    /**
     * @return 会员推广统计
     */
    @GET("api/v1/user/{userId}/promotion/statistics")
    Observable<MemberBean> getMemberInfo(@Path("userId") String userId);

    /**
     * @return 注册会员
     */
    @GET("api/v1/relatemember")
    Observable<ObjectData<String>> registerMember(@Query("userId") String userId, @Query("code") String code);

    /**
     * @return 用户的下线
     */
    @GET("api/v1/user/{userId}/promotion/members")
    Observable<ArrayData<SubordinateMemberBean>> getSubordinateMemberList(@Path("userId") String userId);

    /**
     * @return 推广收益
     */
    @GET("api/v1/user/{userId}/promotion/income")
    Observable<ArrayData<EarningsBean>> getEarningsList(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 钱包
     */
    @GET("api/v1/landlord/{userId}/wallet")
    Observable<BalanceBean> wallet(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 工单
     */
    @GET("api/v1/landlord/{userId}/selfserviceorders")
    Observable<List<OrderBean>> getLandordSelfOrderList(@Path("userId") String userId, @Query("status") String orderState);

    /**
     * @param userId 用户id
     * @return 订单列表
     */
    @GET("api/v1/landlord/{userId}/orders")
    Observable<List<OrderBean>> getLandlordOrderList(@Path("userId") String userId, @Query("status") String status, @Query("lastid") String lastid);

    /**
     * @param userId 用户id
     * @return 清扫记录
     */
    @GET("api/v2/landlord/{userId}/houses/cleanrecord")
    Observable<ArrayData<CleanRecordModel>> getCleanRecordList(@Path("userId") String userId, @Query("skip") int skip);

    /**
     * @param userId 用户id
     * @return 拆分记录
     */
    @GET("api/v1/landlord/{userId}/wallet/record")
    Observable<ArrayData<DividedIntoRecordBean>> dividedIntoRecord(@Path("userId") String userId, @Query("lastid") String lastid);

    /**
     * @param userId 用户id
     * @return 添加消息推送的设备Token
     */
    @POST("api/v1/user/{userId}/activate")
    Observable<ResponseBody> registerDeviceToken(@Path("userId") String userId, @Body RequestBody jsonObject);

    /**
     * @param userId 用户id
     * @return 判断集体是否有新消息
     */
    @GET("api/v1/user/{userId}/hasnewmessage")
    Observable<ObjectData<NewestMessageModel>> getNewestMessage(@Path("userId") String userId, @Query("lastUserSystemDate") String lastUserSystemDate, @Query("lastUserActivityDate") String lastUserActivityDate);

    /**
     * @param userId 用户id
     * @return 房东消息列表
     */
    @GET("api/v2/landlord/{userId}/landlordmessage")
    Observable<ArrayData<MessageModel>> getLandlordMessageList(@Path("userId") String userId, @Query("lastDate") String lastDate);

    /**
     * @param idNo 身份证
     * @return 人脸识别图片资源路径
     */
    @GET("https://partner.example/huaren/lock/pface")
    Observable<ObjectData<Object>> faceAuth(@Query("idNo") String idNo, @Query("file") String file, @Query("orderid") String orderid, @Query("userno") String userno);

    /**
     * @param userId 用户id
     * @return 发票抬头列表
     */
    @GET("/api/v1/user/{userId}/invoices/titles")
    Observable<ArrayData<InvoiceTitleManagementBean>> titles(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 删除一条发票
     */
    @POST("api/v1/user/{userId}/invoices/titles/{Id}/del")
    Observable<ObjectData<String>> del(@Path("userId") String userId, @Path("Id") String Id);

    /**
     * @param userId 用户id
     * @return 更新发票抬头
     */
    @POST("api/v1/user/{userId}/invoices/titles/{Id}/update")
    Observable<ObjectData<String>> update(@Path("userId") String userId, @Path("Id") String Id, @Body RequestBody JSONObject);

    /**
     * @param userId 用户id
     * @return 添加发票抬头
     */
    @POST("api/v1/user/{userId}/invoices/titles/append")
    Observable<ObjectData<String>> append(@Path("userId") String userId, @Body RequestBody JSONObject);

    /**
     * @param JSONObject 服务器需要的参数
     * @return 申请发票
     */
    @POST("api/v1/invoice")
    Observable<ObjectData<LoginModel>> applyInvoice(@Body RequestBody JSONObject);

    /**
     * @param userId 用户id
     * @return 发票订单列表
     */
    @GET("api/v1/users/{userId}/noinviceorders")
    Observable<List<ListInvoiceBean>> getInvoiceOrderList(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 发票记录列表
     */
    @GET("api/v1/user/{userId}/invoices")
    Observable<List<InvoiceRecordBean>> getInvoiceRecordList(@Path("userId") String userId);

    /**
     * @param houseId 房屋ID
     * @return 提交评价内容
     */
    @POST("api/v2/houses/{houseId}/comments")
    Observable<ObjectData<String>> createEvaluate(@Path("houseId") String houseId, @Body RequestBody Json);

    /**
     * @param userId 用户id
     * @return 房子信息
     */
    @GET("api/v2/landlord/{userId}/houses/{houseId}")
    Observable<ObjectData<HouseDetailModel>> getLandlordHouseDetails(@Path("userId") String userId, @Path("houseId") String houseId);

    /**
     * @param userId 用户id
     * @param Month  日期
     */
    @GET("api/v2/landlord/{userId}/houses/{houseId}/income")
    Observable<ObjectData<HouseStatusModel>> getHouseStatus(@Path("userId") String userId, @Path("houseId") String houseId, @Query("dt") String Month);

    /**
     * @return 合同图片
     */
    @GET("/api/v3/houses/{houseId}/ContractImages")
    Observable<ArrayData<ContractImagesBean>> getContractImages(@Path("houseId") String houseId);

    /**
     * @return 管理员列表
     */
    @GET("api/v1/landlord/{userId}/support")
    Observable<List<HouseManageModel>> getAdministratorList(@Path("userId") String userid);

    /**
     * @param userId 用户id
     * @return 上传房源申请的照片
     */
    @Multipart
    @POST("api/v1/landlord/{userId}/houserequest/{requestNo}/imagebatch")
    Observable<ObjectData<String>> upLoadHouseImg(@Path("userId") String userId, @Path("requestNo") String requestNo, @Part MultipartBody.Part[] files);

    /**
     * @param houseId 房屋ID
     * @return 分享房屋的图片
     */
    @POST("api/v1/house/{houseId}/share")
    Observable<ObjectData<String>> getShareHouseImg(@Path("houseId") String houseId);

    /**
     * @param userId 用户id
     * @return 签署协议
     */
    @POST("api/v1/landlord/{userId}/sign")
    Observable<LoginModel> signAgreement(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 水电费 和 服务合同订单的列表
     */
    @GET("api/v2/Landlord/{userId}/bills/{billId}/costs")
    Observable<ArrayData<BillReceiptsModel>> getCosts(@Path("userId") String userId, @Path("billId") String billId);

    /**
     * @param userId 用户id
     * @return 对账
     */
    @POST("api/v2/Landlord/{userId}/bills/{billId}/check")
    Observable<ObjectData<String>> reconciliation(@Path("userId") String userId, @Path("billId") String billId);

    /**
     * @param userId 用户id
     * @return 提现
     */
    @POST("api/v1/user/{userId}/wallet/withdraw")
    Observable<ObjectData<String>> withdrawDeposit(@Path("userId") String userId, @Body RequestBody Object);

    /**
     * @param userId 用户id
     * @param Month  日期
     * @return 房间账单
     */
    @GET("api/v2/Landlord/{userId}/bills/{houseId}")
    Observable<ObjectData<RoomOrderListModel>> getHotelRoomBill(@Path("userId") String userId, @Path("houseId") String houseId, @Query("month") String Month);

    /**
     * @param userId   用户id
     * @param lastDate 分页使用
     * @return 最新消息列表
     */
    @GET("api/v1/user/{userId}/usermessage")
    Observable<ArrayData<MessageBean>> getMessageList(@Path("userId") String userId, @Query("lastDate") String lastDate);

    /**
     * @return 退订政策
     */
    @GET("api/v2/houserefundpolicy")
    Observable<ArrayData<String>> getUnsubscribeProtocol(@Query("renttype") String rentType);

    /**
     * @param userId 用户id
     * @return 查询房东有多少房子
     */
    @GET("api/v1/landlord/{userId}/houses")
    Observable<List<PublicHouseBean>> getLandlordHouseList(@Path("userId") String userId, @Query("rentType") String rentType);

    /**
     * @param userId 用户id
     * @return 房东信息
     */
    @GET("api/v1/landlord/{userId}/misc")
    Observable<LandlordMeModel> getLandlordMeInfo(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 评价房东的订单信息
     */
    @GET("api/v1/landlord/{userId}/orders/{orderNo}/comments")
    Observable<SelfRoomOrderDetailModel> getLandlordTenantOrderDetail(@Path("userId") String userId, @Path("orderNo") String orderNo);

    /**
     * @param userId 用户id
     * @return 评价的集体
     */
    @GET("api/v1/landlord/{userId}/houses/comments")
    Observable<List<UserEvaluateBean>> getLandlordEvaluateList(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 通知服务器创建房源
     */
    @POST("api/v1/landlord/{userId}/houserequest")
    Observable<ObjectData<String>> applyNewHouse(@Path("userId") String userId, @Body RequestBody JSONObject);

    /**
     * @param jsonObject 服务器需要的参数
     * @return 退出登录
     */
    @POST("api/v1/user/logout")
    Observable<ObjectData<String>> logout(@Body RequestBody jsonObject);

    /**
     * @return 注销账号
     */
    @POST("api/v1/user/{userId}/logoff")
    Observable<ObjectData<String>> logoff(@Path("userId") String userId);

    /**
     * @param userId 用户id
     * @return 房东激活
     */
    @POST("/api/v1/landlord/{userId}/LandlordActivation")
    Observable<ObjectData<String>> getLandlordActivation(@Path("userId") String userId, @Body RequestBody JSONObject);

    /**
     * @param id 用户id
     * @return 常用入住人列表
     */
    @GET("api/v1/user/{id}/UserPeer")
    Observable<List<CheckInPersonBean>> getOftenCheckInPersonList(@Path("id") String id);

    /**
     * @param id       用户id
     * @param jsonData 参数
     * @return 添加常用入住人
     */
    @POST("api/v1/user/{id}/UserPeer")
    Observable<ObjectData<String>> addOftenCheckInPerson(@Path("id") String id, @Body RequestBody jsonData);

    /**
     * @param id       用户id
     * @param peerid   id
     * @return 删除常用入住人
     */
    @POST("api/v1/user/{id}/deluserpeer/{peerid}")
    Observable<ObjectData<String>> deleteOftenCheckInPerson(@Path("id") String id, @Path("peerid") String peerid);

    /**
     * @return 城市列表
     */
    @GET("api/v1/query/cities")
    Observable<ArrayData<CityBean>> getCityList(@Query("text") String text);

    /**
     * @return 默认的搜索商圈
     */
    @GET("api/v1/SearchDefault")
    Observable<ArrayData<SearchBusinessDefaultCircleBean>> getCitySearchDefault(@Query("cityId") String cityId);

    /**
     * @return 搜索商圈
     */
    @GET("api/v2/query/location")
    Observable<List<SearchBusinessCircleBean>> getSearchBusinessCircle(@Query("cityId") String cityId, @Query("text") String text, @Query("rentType") String rentType, @Query("userlat") String userlat, @Query("userlongi") String userlongi);

    /**
     * @return 附近商圈的位置信息
     */
    @GET("api/v1/landmarks")
    Observable<List<LocationAreaBean>> getLocationAreaList(@Query("city") String cityId);

    /**
     * @param userId 用户的id
     * @return 我的页面信息
     */
    @GET("api/v1/user/{userId}/home")
    Observable<ObjectData<MineBean>> home(@Path("userId") String userId);


    /**
     * @return 房屋收藏
     */
    @POST("api/v1/user/{userId}/favorite")
    Observable<ObjectData<CollectBean>> collectHouse(@Path("userId") String userId, @Body RequestBody jsonObject);

    /**
     * @return 查找收藏
     */
    @GET("api/v1/user/{userId}/favorite")
    Observable<List<SearchHouseBean>> getCollectList(@Path("userId") String userId);

    /**
     * @return 查找收藏
     */
    @GET("api/v1/CollectionBrowsing")
    Observable<ArrayData<SearchHotelBean>> getCollectionBrowsing(@Query("userId") String userId, @Query("type") String type, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * @return 取消收藏房屋
     */
    @POST("api/v1/user/{userId}/delfavorite")
    Observable<ObjectData<CollectBean>> cancelCollectHouse(@Path("userId") String userId, @Body RequestBody jsonObject);

    /**
     * @param userId 用户id
     * @param houseId 房子的ID
     */
    @GET("api/v1/user/{userId}/favorite/{hotelId}")
    Observable<ObjectData<CollectBean>> collectHotel(@Path("userId") String userId, @Path("hotelId") String houseId, @Query("RentType") String RentType);

    /**
     * @param userId  用户id
     * @param houseId 酒店的ID
     * @return 取消收藏酒店
     */
    @GET("api/v1/user/{userId}/delfavorite/{hotelId}")
    Observable<ObjectData<CollectBean>> cancelCollectHotel(@Path("userId") String userId, @Path("hotelId") String houseId, @Query("RentType") String RentType);

    /**
     * @return 查找浏览历史
     */
    @GET("api/v1/user/{userId}/viewhistory")
    Observable<List<SearchHouseBean>> getBrowsingList(@Path("userId") String userId);

    /**
     * @return 修改密码
     */
    @POST("api/v1/user/resetpassword")
    Observable<ObjectData<LoginModel>> setPassword(@Body RequestBody json);

    /**
     * @return 批量上传图片
     */
    @Multipart
    @POST("Api/v1/Common/BatchUpload")
    Observable<ArrayData<String>> batchUpload(@Part MultipartBody.Part[] imageList);

    /**
     * @return 紧急联系人
     */
    @GET("api/v1/user/{userId}/emergencycontact")
    Observable<ObjectData<ContactsBean>> getContacts(@Path("userId") String userId);

    /**
     * @return 获取短信验证码
     */
    @POST("api/v1/sms/Change")
    Observable<ObjectData<String>> getChangeCode(@Body RequestBody json);

    /**
     * @return 设置更换手机号码
     */
    @POST("api/v1/ChangePhone")
    Observable<ObjectData<String>> getChangePhone(@Body RequestBody json);

    /**
     * @return 联系人
     */
    @POST("api/v1/user/{userId}/emergencycontact")
    Observable<ObjectData<String>> settingContacts(@Path("userId") String userId, @Body RequestBody json);

    /**
     * @return 设置钱包支付密码
     */
    @POST("api/v1/user/resetpaymentpassword")
    Observable<ObjectData<LoginModel>> setWalletPayPassword(@Body RequestBody JSONObject);

    /**
     * @return 换绑支付宝
     */
    @POST("api/v1/account/ali")
    Observable<ObjectData<LoginModel>> bindAlipayNumber(@Body RequestBody jsonData);

    /**
     * @return 续住订单预览
     */
    @POST("api/v2/renewOrderPreview")
    Observable<PreViewBean> renewPreviewOrder(@Body RequestBody jsonData);

    /**
     * @return 提交续住订单
     */
    @POST("api/v2/renew")
    Observable<ObjectData<String>> submitRenewOrder(@Body RequestBody jsonData);

    /**
     * @return 提前入住
     */
    @POST("api/v1/orders/{orderNo}/checkinbeforeschedule")
    Observable<CommonBean> checkinbeforeschedule(@Path("orderNo") String orderNo, @Body RequestBody Object);

    /**
     * @return 获取用户id
     */
    @POST("/api/v1/userlogin")
    Observable<ObjectData<LoginModel>> userlogin(@Body RequestBody Object);

    /**
     * @return 信息核验
     */
    @POST("api/v1/face/{userId}/infocheck")
    Observable<ObjectData<String>> infocheck(@Path("userId") String userId, @Body RequestBody json);

    /**
     * @return 人脸验证
     */
    @POST("api/v1/face/{userId}/verify")
    Observable<BaseData> verify(@Path("userId") String userId, @Body RequestBody Object);

    /**
     * @param orderId 订单号
     * @return 管家电话
     */
    @GET("api/v1/orders/{orderNo}/managerphone")
    Observable<ManagerPhoneBean> getManagerPhone(@Path("orderNo") String orderId);

    /**
     * @param orderId 订单号
     * @return 开门/开灯密码
     */
    @POST("api/v1/orders/{orderNo}/cleanerpwd")
    Observable<ObjectData<String>> cleanerpwd(@Path("orderNo") String orderId);

    /**
     * @return 快捷开门/开灯
     */
    @POST("https://api.beta.example/api/v1/locks/remoteopen")
    Observable<ObjectData<String>> openDoctor(@Body RequestBody jsonData);

    /**
     * @param orderNo 订单号
     * @return 申请退订时获取的信息
     */
    @GET("api/v1/checkout/warning")
    Observable<OrderUnsubscribeBean> getApplyUnsubscribeInfo(@Query("orderNo") String orderNo);

    /**
     * @param orderNo 订单号
     * @param json    数据
     * @return 通知服务器申请退订
     */
    @POST("api/v1/Orders/{orderNo}/Debook")
    Observable<ObjectData<BaseData>> applyUnsubscribe(@Path("orderNo") String orderNo, @Body RequestBody json);

    /**
     * @param orderNo 订单号
     * @return 查询是否提醒
     */
    @GET("api/v1/orders/{orderNo}/remind")
    Observable<ReserveHintInfoBean> getReserveHintInfo(@Path("orderNo") String orderNo);

    /**
     * @param orderNo 订单号
     * @param userId  用户id
     * @return 取消订单
     */
    @POST("api/v1/orders/{orderNo}/cancelorder")
    Observable<ObjectData<String>> cancelOrder(@Path("orderNo") String orderNo, @Query("userId") String userId);

    /**
     * @param orderId 订单号
     * @param userId  用户id
     * @return 删除订单
     */
    @POST("api/v1/orders/{orderNo}/del")
    Observable<ObjectData<String>> deleteOrder(@Path("orderNo") String orderId, @Query("userId") String userId);

    /**
     * @return 订单详情
     */
    @GET("api/v2/orders/{orderNo}")
    Observable<ObjectData<OrderBean>> getOrderDetail(@Path("orderNo") String orderNo, @Query("userId") String userId, @Query("Longitude") String longitude, @Query("latitude") String latitude);

    /**
     * @return 订单列表
     */
    @GET("api/v1/orders")
    Observable<List<OrderBean>> getOrderList(@Query("userId") String userId, @Query("status") String status, @Query("lastOrder") String lastOrder);

    /**
     * @return 上传头像
     */
    @Multipart
    @POST("api/v1/user/{userId}/avatar")
    Observable<ObjectData<String>> uploadUserPhoto(@Path("userId") String userId, @Part MultipartBody.Part[] imageList);

    /**
     * @return 获取支付方式
     */
    @GET("api/v2/houses/{houseId}/paymethods")
    Observable<ObjectData<PaymentTypeBean>> getPaymentType(@Path("houseId") String houseId, @Query("orderNumber") String orderNumber, @Query("userId") String userId);

    /**
     * @return 微信支付信息
     */
    @POST("api/v1/pay/wx/{orderNo}")
    Observable<WXPayBean> getWXPayInfo(@Path("orderNo") String orderNo);

    /**
     * @return 微信支付分
     */
    @POST("api/v1/pay/wxpayscore/{orderNo}")
    Observable<ObjectData<WechatPayPointsBean>> getWechatPayPoints(@Path("orderNo") String orderNo, @Body RequestBody json);

    /**
     * @return 支付宝支付订单
     */
    @POST("api/v1/pay/aliorder/{orderNo}")
    Observable<ObjectData<String>> getAliPayOrderId(@Path("orderNo") String orderNo);

    /**
     * @return 支付宝资金授权订单
     */
    @POST("api/v1/pay/alifundauth/{orderNo}")
    Observable<ObjectData<String>> getAliZhiMaPayOrderId(@Path("orderNo") String orderNo);

    /**
     * @return 扫码支付订单
     */
    @POST("api/v1/pay/Ada/{orderNo}")
    Observable<ObjectData<AliQRPayBean>> getAliQRPayOrder(@Path("orderNo") String orderNo, @Query("type") String type, @Query("openId") String openId);

    /**
     * @return 扫码支付是否成功
     */
    @GET("api/v1/payment/ada/{orderNo}/status")
    Observable<ObjectData<Boolean>> getAliQRPayOrderSuccess(@Path("orderNo") String orderNo);

    /**
     * @return 钱包支付
     */
    @POST("api/v1/pay/huaren")
    Observable<ObjectData<LoginModel>> walletPayOrder(@Body RequestBody json);

    /**
     * @return 智能硬件首页
     */
    @GET("api/v1/iot/home")
    Observable<ObjectData<SmartHardwareModel>> smartHardwareHome(@Query("auth") String auth);

    /**
     * @return 智能设备指令
     */
    @POST("api/v1/iot/Commend")
    Observable<ObjectData<String>> Commend(@Body RequestBody json);

    /**
     * @return 开关
     */
    @POST("api/v1/iot/switch")
    Observable<ObjectData<String>> switchOpen(@Body RequestBody json);

    /**
     * @return 窗帘
     */
    @POST("api/v1/iot/curtain")
    Observable<ObjectData<String>> curtain(@Body RequestBody json);

    /**
     * @return 订单预览
     */
    @POST("api/v3/OrderPreview")
    Observable<PreViewBean> previewOrder(@Body RequestBody json);

    /**
     * @return 创建订单
     */
    @POST("api/v3/order")
    Observable<ObjectData<String>> submitOrderOrder(@Body RequestBody json);

    /**
     * @return 创建订单
     */
    @POST("api/V3/Order/HealthCode")
    Observable<ObjectData<String>> submitOrderOrder2(@Body RequestBody json);

    /**
     * @return 上传日志
     */
    @POST("api/v1/log")
    Observable<ObjectData<String>> uploadInfo(@Body RequestBody json);

    /**
     * @return 上传异常信息
     */
    @POST("api/v1/exception")
    Observable<ObjectData<String>> uploadErrorInfo(@Body RequestBody json);

    /**
     * @return 上传遥测数据
     */
    @POST("api/v1/telemetry")
    Observable<ObjectData<String>> uploadTelemetry(@Body RequestBody json);

    /**
     * @param commentsId 评价id
     * @return 提交评价的照片
     */
    @Multipart
    @POST("api/v1/comments/{commentId}/imagebatch")
    Observable<ObjectData<String>> upLoadEvaluateImages(@Path("commentId") String commentsId, @Part MultipartBody.Part[] imageList);

    /**
     * @param commentsId 评价id
     * @return 提交酒店评价的照片
     */
    @Multipart
    @POST("api/v1/hotel_comments/{commentId}/imagebatch")
    Observable<ObjectData<String>> hotelUpLoadEvaluateImages(@Path("commentId") String commentsId, @Part MultipartBody.Part[] imageList);

    /**
     * @return 提交酒店评价
     */
    @POST("api/v1/hotel/comments")
    Observable<ObjectData<HotelCommentsBean>> hotelCreateEvaluate(@Body RequestBody json);

    /**
     * @return 投诉处理状态
     */
    @GET("api/v1/GetGrievanceStatus/{Phone}/Phone")
    Observable<ObjectData<ComplaintResultsBean>> getQueryPhone(@Path("Phone") String phone);

    /**
     * @return 人工投诉
     */
    @Multipart
    @POST("api/v1/UserGrievance/{Name}/Name/{IdCardNumber}/IdCardNumber/{OriginalPhone}/OriginalPhone/{Phone}/Phone/{Code}/Code")
    Observable<ObjectData<String>> uploadArtificialComplaints(@Path("Name") String Name, @Path("IdCardNumber") String IdCardNumber, @Path("OriginalPhone") String OriginalPhone, @Path("Phone") String Phone, @Path("Code") String Code, @Part MultipartBody.Part[] imageList);

    /**
     * @return 刷脸的订单
     */
    @GET("api/v1/face/{userId}/orders")
    Observable<ArrayData<OrderBean>> orders(@Path("userId") String userId);

    /**
     * @return 充值
     */
    @POST("api/v1/recharge")
    Observable<ObjectData<RechargeBean>> recharge(@Body RequestBody json);

    /**
     * @return 钱包交易记录
     */
    @GET("api/v1/transactioninpages/wallet")
    Observable<WalletBean> getTransactionList(@Query("userId") String userId, @Query("lastDateTime") String lastOrderNumber);

    /**
     * @return 交易详情
     */
    @GET("api/v1/transaction/{id}/wallet")
    Observable<ObjectData<TransactionDetailBean>> getTransactionBillDetail(@Path("id") String id, @Query("userId") String userId);

    /**
     * @return 我的反馈
     */
    @GET("api/v1/user/{userId}/Feedback")
    Observable<List<OpinionFeedbackBean>> getFeedbackList(@Path("userId") String userId);

    /**
     * @return 提交反馈
     */
    @POST("api/v1/user/{userId}/feedback")
    Observable<ObjectData<String>> createFeedback(@Path("userId") String userId, @Body RequestBody json);

    /**
     * @return 提交反馈的照片
     */
    @Multipart
    @POST("api/v1/user/{userId}/Feedback/{feedbackId}/imagebatch")
    Observable<ObjectData<String>> uploadFeedbackImg(@Path("userId") String userId, @Path("feedbackId") String feedbackId, @Part MultipartBody.Part[] imageList);

    /**
     * @return 实名认证
     */
    @POST("https://partner.example/huaren/user/realName/{userId}")
    Observable<ObjectData<String>> realAuthPerson(@Path("userId") String userId, @Body RequestBody json);

    /**
     * @return 同住人实名认证
     */
    @POST("https://partner.example/huaren/user/peerRealName/{userId}")
    Observable<ObjectData<String>> addTongzhuPerson(@Path("userId") String userId, @Body RequestBody json);

    /**
     * @return 查询是否需要认证
     */
    @POST("https://partner.example/huaren/user/isauth")
    Observable<ObjectData<String>> isAuth(@Query("userId") String userId, @Query("idno") String idno);

    /**
     * @return 查询家庭成员是否需要入店认证
     */
    @POST("https://partner.example/huaren/user/isauths")
    Observable<ObjectData<String>> isAuths(@Query("userId") String userId, @Query("idnos") String idnos);

    /**
     * @return 查询家庭成员是否需要入店认证
     */
    @POST("https://partner.example/huaren/lock/getisauth")
    Observable<ObjectData<String>> isFristAuth(@Query("orderid") String orderid, @Query("idcardnumber") String idcardnumber);

    /**
     * @return 生成推广海报
     */
    @POST("api/v1/user/{userId}/qrcode/create")
    Observable<ArrayData<String>> createMemberPoster(@Path("userId") String userId);

    /**
     * @return 添加监护人
     */
    @POST("api/v1/user/{id}/UserGuardian")
    Observable<ObjectData<String>> addUserGuardian(@Path("id") String id, @Body RequestBody Object);

    /**
     * @return 监护人列表
     */
    @GET("api/v1/user/{id}/UserGuardian")
    Observable<List<CheckInPersonBean>> getUserGuardian(@Path("id") String id);

    /**
     * @param id       用户id
     * @param guardianid 监护id
     * @return 删除监护人
     */
    @POST("api/v1/user/{userid}/deluserguardian/{guardianid}")
    Observable<ObjectData<String>> delUserGuardian(@Path("userid") String id, @Path("guardianid") String guardianid);

    /**
     * @return 提现
     */
    @POST("api/v1/landlord/{userId}/wallet/withdraw")
    Observable<ObjectData<String>> withdraw(@Path("userId") String userId, @Body RequestBody json);

    /**
     * @return 提现明细
     */
    @GET("api/v1/landlord/{userId}/withdrawdetail")
    Observable<ArrayData<WithdrawalSubsidiaryBean>> withdrawdetail(@Path("userId") String userId, @Query("date") String date);

    /**
     * @return 提现
     */
    @POST("api/v1/user/{userId}/promotion/withdraw")
    Observable<ObjectData<String>> memberWithdrawDeposit(@Path("userId") String userId, @Body RequestBody json);

    /**
     * @return 数据中心汇总
     */
    @GET("/api/v1/landlord/{userId}/data/summary")
    Observable<ObjectData<DataCenterBean>> getSummary(@Path("userId") String userId, @Query("houseId") String houseId, @Query("type") String type, @Query("day") String day);

    /**
     * @param cityId 城市Id
     */
    @GET("api/v1/FlyHouseList/{CityId}")
    Observable<ArrayData<FlySmallPavilionBean>> flyHouseList(@Path("CityId") String cityId, @Query("Longitude") String longitude, @Query("latitude") String latitude, @Query("page") String page);

    /**
     * @param cityId 城市Id
     * @return 景点列表
     */
    @GET("api/v1/ScenicSpotList/{CityId}")
    Observable<ArrayData<ScenicSpotBean>> getScenicSpotList(@Path("CityId") String cityId, @Query("Longitude") String longitude, @Query("latitude") String latitude, @Query("page") String page);

    /**
     * @param cityId 城市Id
     * @return 休闲娱乐列表
     */
    @GET("api/v1/RecreationListSeach/{CityId}")
    Observable<ArrayData<LeisureEntertainmentBean>> getRecreationListSeach(@Path("CityId") String cityId, @Query("Longitude") String longitude, @Query("latitude") String latitude, @Query("name") String name,
                                                                           @Query("distances") String distances, @Query("types") String types, @Query("comprehensive") String comprehensive, @Query("page") String page);

    /**
     * @param cityId 城市Id
     * @return 休闲娱乐列表
     */
    @GET("api/v1/RecreationList/{CityId}")
    Observable<ArrayData<RecreationBean>> recreationList(@Path("CityId") String cityId, @Query("Longitude") String longitude, @Query("latitude") String latitude, @Query("page") String page);

    /**
     * @param cityId 城市Id
     * @return 酒店列表
     */
    @GET("api/v1/hotels")
    Observable<ArrayData<SearchHotelBean>> getSearchHotels(@Query("lastId") String lastid, @Query("cityId") String cityId, @Query("name") String name, @Query("checkinDate") String checkinDate, @Query("checkoutDate") String checkoutDate, @Query("longitude") String longitude,
                                                           @Query("latitude") String latitude, @Query("userId") String userId, @Query("landmark") String landmark, @Query("ordering") String ordering, @Query("RentType") int RentType);

    /**
     * @param cityId 城市Id
     * @return 酒店首页数据
     */
    @GET("/api/v1/hotelsindex")
    Observable<ObjectData<HomeBean>> getHotelHomeInfo(@Query("cityId") String cityId, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("userId") String userId, @Query("RentType") String RentType);

    /**
     * @return 修改入住人
     */
    @POST("api/v1/orders/{orderNo}/iospeers")
    Observable<ObjectData<LoginModel>> modifyCheckInPerson(@Path("orderNo") String orderNo, @Query("userId") String userId, @Body RequestBody json);

    /**
     * @return 酒店相册
     */
    @GET("/api/v1/hotels/{hotelId}/hotelsimages")
    Observable<ArrayData<HotelOfficialPhotoAlbumBean>> geHotelsImages(@Path("hotelId") String hotelId);

    /**
     * @return 同住人
     */
    @POST("https://partner.example/huaren/order/getorderpeers")
    Observable<ArrayData<CohabitantBean>> getBConhabs(@Query("orderid") String orderid);

    /**
     * @return 酒店详情
     */
    @GET("/api/v1/hotels/{hotelId}/detail")
    Observable<ObjectData<HotelDetailsBean>> getHotelsDetails(@Path("hotelId") String hotelId, @Query("UserId") String UserId, @Query("RentType") String RentType, @Query("checkinDate") String checkinDate, @Query("checkoutDate") String checkoutDate, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * @return 房型详情
     */
    @GET("/api/v1/hotels/{hotelId}/roomtypes/{roomtypeId}")
    Observable<ObjectData<RoomTypesDetailsBean>> getRoomTypesDetails(@Path("hotelId") String hotelId, @Path("roomtypeId") String roomtypeId, @Query("checkinDate") String checkinDate, @Query("checkoutDate") String checkoutDate, @Query("RentType") String RentType);

    /**
     * @return 酒店订单预览
     */
    @POST("/api/v1/hotels/Orders/Preview")
    Observable<ObjectData<HotelWriteOrderBean>> hotelPreview(@Body RequestBody json);

    /**
     * @return 酒店申请发票
     */
    @POST("api/v1/hotel_invoice")
    Observable<ObjectData<LoginModel>> hotelApplyInvoice(@Body RequestBody JSONObject);

    /**
     * @return 取消酒店订单
     */
    @POST("api/v1/hotels/{userId}/orders/{orderNumber}/cancel")
    Observable<ObjectData<String>> hotelOrderCancel(@Path("userId") String userId, @Path("orderNumber") String orderNumber);

    /**
     * @return 酒店订单退订
     */
    @POST("api/v1/hotels/{userId}/orders/{orderNumber}/deordered")
    Observable<ObjectData<BaseData>> hotelApplyUnsubscribe(@Path("userId") String userId, @Path("orderNumber") String orderNumber, @Body RequestBody json);

    /**
     * @return 酒店可开发票的订单
     */
    @GET("api/v1/hotels/users/{userId}/noinviceorders/hotel")
    Observable<ArrayData<HotelInvoiceBean>> getHotelInvoiceOrderList(@Path("userId") String userId);

    /**
     * @return 酒店发票记录
     */
    @GET("api/v1/user/{userId}/hotel_invoice")
    Observable<List<InvoiceRecordBean>> getHotelInvoiceRecordList(@Path("userId") String userId);

    /**
     * @return 排房
     */
    @POST("api/v1/hotels/orders/{orderNumber}/arrange")
    Observable<ObjectData<LatitudeAndLongitude>> getArrange(@Path("orderNumber") String orderNumber, @Body RequestBody jsonObject);

    /**
     * @return 排房信息
     */
    @GET("api/v1/hotels/orders/{orderNumber}/arrangeInfo")
    Observable<ObjectData<HotelRoomSelectionBean>> arrangeInfo(@Path("orderNumber") String orderNumber);

    /**
     * @return 酒店订单详情
     */
    @GET("/api/v1/hotels/{userId}/orders/{orderNumber}")
    Observable<ObjectData<HotelOrderDetailsBean>> getHotelOrderDetails(@Path("userId") String userId, @Path("orderNumber") String orderNumber);

    /**
     * @return 酒店订单列表
     */
    @GET("/api/v1/hotels/{userId}/orders")
    Observable<ArrayData<HotelOrderBean>> getHotelOrderList(@Path("userId") String userId, @Query("status") String status, @Query("lastId") String lastId);

    /**
     * @return 下单
     */
    @POST("/api/v1/hotels/Orders/AddBook")
    Observable<ObjectData<String>> addBook(@Body RequestBody jsonData);

    /**
     * @return 设置入住人
     */
    @POST("api/v1/hotels/Hotel_OrderPeerSet/{Id}")
    Observable<ObjectData<CollectBean>> hotelOrderPeerSet(@Path("Id") String id, @Body RequestBody jsonObject);

    /**
     * @return 查看入住登记信息
     */
    @GET("api/v1/hotels/GetHotel_OrderPeer/{OrderId}")
    Observable<ArrayData<HotelCheckInInformationBody>> getHotelOrderPeer(@Path("OrderId") int OrderId);

    /**
     * 上传图片接口
     */
    @Multipart
    @POST("https://upload.partner.example/huaren/oss/upload")
    Observable<ObjectData<Object>> uploadPhoto(@Part MultipartBody.Part[] imageList);

    /**
     * 修改用户信息
     */
    @POST("api/v1/user/{userId}/profile")
    Observable<ObjectData<LoginModel>> modifyUserInfo(@Path("userId") String userId, @Body RequestBody json);

    /**
     * 红包的机会
     */
    @POST("api/v1/luckydraw/users/{userId}/requestchance")
    Observable<ObjectData<NewHomeActiveBean>> requestChance(@Path("userId") String userId);

    /**
     * 房屋的蓝牙锁
     */
    @POST("https://partner.example/huaren/lock/gethouselockbyid")
    Observable<ArrayData<BleModel>> getBleId(@Query("homeid") String homeid);

    /**
     * 蓝牙锁信息
     */
    @POST("https://partner.example/huaren/lock/Bluetooth")
    Observable<ObjectData<ObjectData<BleInfoModel>>> getBleInfo(@Query("userno") String userno, @Query("lockId") String lockId);

    /**
     * 根据订单号获取房屋
     */
    @POST("https://partner.example/huaren/order/getListbyorderno")
    Observable<ArrayData<HouseOderModel>> getHousseId(@Query("ordernumber") String ordernumber);

    @POST("https://partner.example/huaren/order/getorders")
    Observable<ArrayData<BrushOrderBean>> orders1(@Query("userno") String userId);

}
