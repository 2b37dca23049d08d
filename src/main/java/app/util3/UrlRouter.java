/*
 * Routes in-app links to native screens by starting Android activities, either directly or through
 * ContainerActivity with a fragment class name. The entry points handleUrl, handleUrlWithFlag and
 * handleUrlFrom all funnel into handleSchemeUrl, which handles dialer and WeChat links and then
 * parses the action query of the three app schemes. Before calling dispatchAction, it records
 * referral and float-return state in BaseApplication and may swap the action for login.
 * dispatchAction picks a page opener by prefix or exact name. The car-list route also turns many
 * query filters into a BuyCarCommonParamsModel, and openOutsideUri later reads back the return uri
 * that handleSchemeUrl stored.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.base.ContainerActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalix.app.bean.VideoData;
import com.lorvalix.app.ui.AppstartActivity;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.BuyCarActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.find.FindCarActivity;
import com.lorvalix.app.ui.home.daily.RecommendDailyFragment;
import com.lorvalix.app.ui.live.LivePlayActivity;
import com.lorvalix.app.ui.login.NewLoginActivity;
import com.lorvalix.app.ui.mine.appoint.list.AppointListFragment;
import com.lorvalix.app.ui.mine.coupon.CouponListFragment;
import com.lorvalix.app.ui.mine.history.BrowseHistoryFragment;
import com.lorvalix.app.ui.mine.move_in.MoveCityActivity;
import com.lorvalix.app.ui.mine.order.BuyCarOrderListFragment;
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment;
import com.lorvalix.app.ui.mine.order.detail.sell.SellOrderDetailFragment;
import com.lorvalix.app.ui.mine.report.CarReportFragment;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;
import com.lorvalix.app.ui.sell.SellCarActivity;
import com.lorvalix.app.ui.valuate.ValuateCarActivity;
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment;
import com.lorvalix.app.ui.video.play.VideoPlayListActivity;
import com.lorvalix.app.util.ContactHelper;
import com.lorvalix.app.util.ShareInfo;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.lorvalix.app.webview.H5WebNavigator;
import com.lorvalix.app.webview.WebContainerActivity;
import com.lorvalix.base_cyderix.BaseApplication;

import java.net.URLDecoder;
import java.util.HashMap;

import app.chat.ChatManager;
import parser.IdParser;
import app.util3.WeChatLauncher;

/**
 * Description : App内部的路由控制器
 */

public class UrlRouter {


	/**
	 * Hook read by the PatchProxy.proxy call at the head of each method. When that call reports
	 * isSupported, the method returns the proxied result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set to true by openFragmentPage and openTabPage when they send a logged-out user to login
	 * instead of the page. No method here reads or clears it.
	 */
	public static boolean pendingLoginRedirect;

  	
	/**跳到推荐每日页*/
	public static void openRecommendedDailyPage(Uri value, Context context, String msgID, String pushId){
		// This is the same guard as in every method here. Boolean arguments are boxed as a Byte of
		// 1 or 0, and a supported result ends the call early.
		if(PatchProxy.proxy(new Object[]{value,context,msgID,pushId},null,changeQuickRedirect,true,10688,new Class[]{Uri.class,Context.class,String.class,String.class},Void.TYPE).isSupported){
			return;
		}
		// A missing background query gives null, which is stored as-is under top_bg_url.
		// startContainerFragment then adds page_from 0 to the same bundle.
		String background = value.getQueryParameter("background");
		Bundle args = new Bundle();
		args.putString("msg_id", msgID);
		args.putString("tao_push_id", pushId);
		args.putString("top_bg_url", background);
		startContainerFragment(context, RecommendDailyFragment.class.getName(), 0, args);

	}

	/***
	 * 视频频道页面，以fragment形式展现
	 * fragment：ChannelVideoListFragment
	 */
	public static void openVideoChannelPage(Uri value, Context context, String msgID, String pushId) {
		if (PatchProxy.proxy(new Object[]{value, context, msgID, pushId}, null, changeQuickRedirect, true, 10693, new Class[]{Uri.class, Context.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Each of the three queries may be absent, and then the fragment receives null for that
		// key.
		String title = value.getQueryParameter("title");
		String background = value.getQueryParameter("background");
		String channelType = value.getQueryParameter("channelType");
		Bundle args = new Bundle();
		args.putString("msg_id", msgID);
		args.putString("tao_push_id", pushId);
		args.putString("video_title", title);
		args.putString("type", channelType);
		args.putString("video_bg_url", background);

		startContainerFragment(context, ChannelVideoListFragment.class.getName(), 0, args);
	}

	public static void openSellCarHome(Uri value, Context context, String msgID, String pushId){
		if(PatchProxy.proxy(new Object[]{value, context, msgID, pushId}, null, changeQuickRedirect, true, 10695, new Class[]{Uri.class, Context.class, String.class, String.class}, Void.TYPE).isSupported){
			return;
		}
		// Only target equal to "2" opens SellCarActivity, and that intent carries no push, message
		// or openType extras. Any other value, including an absent one, opens the sell tab of
		// HomeActivity. For example, target=2 goes to SellCarActivity, while target=1 or no target
		// goes to HomeActivity with tab_name tab_sell_car.
		String target = value.getQueryParameter("target");
		String openType = value.getQueryParameter("openType");
		Intent sellCarIntent;
		if (!TextUtils.isEmpty(target) && target.equals("2")){
			sellCarIntent = new Intent(context, SellCarActivity.class);
		} else {
			sellCarIntent = new Intent(context, HomeActivity.class);
			sellCarIntent.putExtra("tab_name", "tab_sell_car");
			sellCarIntent.putExtra("tao_push_id",  pushId);
			sellCarIntent.putExtra("msg_id", msgID);
			// openType may be null; it is copied unchanged under key_is_open_brand.
			sellCarIntent.putExtra("key_is_open_brand", openType);
		}

		context.startActivity(sellCarIntent);
	}


	//跳到二手车卖方 订单详情页
	public static void openSellOrderDetailPage(Uri uri, Context context, String msgID, String pushId){
		if(PatchProxy.proxy(new Object[]{uri, context, msgID, pushId}, null, changeQuickRedirect, true, 10714, new Class[]{Uri.class, Context.class, String.class, String.class}, Void.TYPE).isSupported){
			return;
		}
		// The order id may be null. Unlike openBuyOrderDetailPage, no login check is made, and the
		// key used is order_id, not id.
		final String orderId = uri.getQueryParameter("orderId");

		Bundle bundle = new Bundle();
		bundle.putString("order_id", orderId);
		bundle.putString("msg_id", msgID);
		bundle.putString("tao_push_id", pushId);
		// The intent is built directly rather than through startContainerFragment, so this bundle
		// gets no page_from key.
		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtra("fragment", SellOrderDetailFragment.class.getName());
		intent.putExtra("bundle", bundle);
		context.startActivity(intent);

	}


	/**
	 * analysis Scheme Url
	 */
	public static boolean handleSchemeUrl(String originalUrl, String url, Context context,
										  boolean isFromWebBrowser, String pushId) {
        // Returns true only when some branch below took the url. Callers can use false to fall
        // back to their own handling.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{originalUrl, url, context, new Byte(isFromWebBrowser ? (byte) 1 : (byte) 0), pushId},null,changeQuickRedirect,true,10686,new Class[]{String.class, String.class, Context.class, Boolean.TYPE,String.class},Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
		// A null or empty url is reported as not handled.
		if (TextUtils.isEmpty(url)) {
			return false;            
		}
		if (url.startsWith("tel:")) {
			// ACTION_DIAL only opens the dialer with the number filled in and does not place the
			// call.
			Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
			context.startActivity(phoneIntent);
			return true;
		}
		if(url.startsWith("weixin://")) { //拉起微信应用
			WeChatLauncher.Companion.openExternalUrl(context, url);
			return true;
		}
		// These are prefix tests, so any url starting with one of the three words, whatever
		// follows, is parsed here. Everything else falls through to the final false.
		if (url.startsWith("bitautousedcar")|| url.startsWith("usedcarfloat") || url.startsWith("carapp")) {
			Uri value = Uri.parse(url);
			
			//集团拉起应用页面
			if(H5WebNavigator.dispatchUrl(context, url)){
				return true;
			}
			
			String action = value.getQueryParameter("action");
			// Without an action query the link is not handled and no global state changes.
			if(TextUtils.isEmpty(action)){
				return false;
			}
			//推送消息打开App
			String pushIdTemp = value.getQueryParameter("pushId");
			if( !TextUtils.isEmpty(pushIdTemp) && pushIdTemp.contains("@")){
				String pushIds[] = pushIdTemp.split("@", -1);
				pushId = pushIds[1];
			}
			
			//我们内部的外部信息统计
			String innerFrom = "";
			if (url.contains("innerfromid")) {
				innerFrom = value.getQueryParameter("innerfromid");
			} else if (url.contains("innerfrom")) {
				innerFrom = value.getQueryParameter("innerfrom");
			}

			// A non-empty inner source is stored globally and any existing fromId is cleared, so
			// afterwards only innerFromId is set.
			if (!TextUtils.isEmpty(innerFrom)) {
				BaseApplication.innerFromId = innerFrom;
				if (!TextUtils.isEmpty(BaseApplication.fromId)){
					BaseApplication.fromId = "";
				}
			}

			// floatfrom turns on the outside-launch bookkeeping in BaseApplication. openOutsideUri
			// and getOutSideFloatTitle2 read this state later.
			String floatFrom = value.getQueryParameter("floatfrom");
			if (!TextUtils.isEmpty(floatFrom)) {
				String floatTitle = value.getQueryParameter("floattitle");

				if(floatTitle != null) {
					// The single-argument decode uses the platform default charset, so '+' becomes
					// a space. The back button is shown only when the decoded title is non-empty.
					floatTitle = URLDecoder.decode(floatTitle);
				}

				BaseApplication.getInstance().setOutSideFloatTitle(floatTitle);
				BaseApplication.getInstance().setOutSideBackShow(!TextUtils.isEmpty(floatTitle));
				// A floatfrom containing this marker forces isFromWebBrowser to false for the rest
				// of the routing. That drops the browser extras and CLEAR_TOP that dispatchAction
				// would add. It also sets launch type 2 and an empty class name, while every other
				// floatfrom gets launch type 1.
				if(floatFrom.contains("oppo")) {
					isFromWebBrowser = false;
					BaseApplication.getInstance().setOutSideLaunchType(2);
					BaseApplication.getInstance().setOutSideClassName("");
				} else {
					BaseApplication.getInstance().setOutSideLaunchType(1);
				}
				String[] backurl = url.split("backurl=");
				if(backurl != null && backurl.length == 2) {
					String backUrlString = URLDecoder.decode(backurl[1]);
					// For this one floatfrom value, several back-url schemes replace the title
					// with a fixed name. These run after setOutSideFloatTitle above, so they
					// override any floattitle query.
					if(floatFrom.equals("toutiao") && backUrlString.startsWith("snssdk143://")) {
						BaseApplication.getInstance().setOutSideFloatTitle("今日头条");
					}
					if(floatFrom.equals("toutiao") && backUrlString.startsWith("snssdk35://")) {
						BaseApplication.getInstance().setOutSideFloatTitle("今日头条");
					}
					if(floatFrom.equals("toutiao") && backUrlString.startsWith("snssdk32://")) {
						BaseApplication.getInstance().setOutSideFloatTitle("西瓜视频");
					}
					if(floatFrom.equals("toutiao") && backUrlString.startsWith("snssdk1128://")) {
						BaseApplication.getInstance().setOutSideFloatTitle("抖音");
					}
					if(floatFrom.equals("toutiao") && backUrlString.startsWith("snssdk1112://")) {
						BaseApplication.getInstance().setOutSideFloatTitle("火山小视频");
					}
					Uri backUrlUri = Uri.parse(backUrlString);
					// The out-side uri is set only on this path, and an earlier value stays when
					// no valid backurl is present.
					BaseApplication.getInstance().setOutSideUri(backUrlUri);
				}
				BaseApplication.getInstance().setOutSideFloatFrom(floatFrom);
			}
			
			// The login swap needs needLogin equal to exactly "1" and a logged-out user. If
			// noLoginAction is absent, action becomes null, dispatchAction returns false, and the
			// link counts as not handled.
			String needLoigin = value.getQueryParameter("needLogin");
			//如果未登录  跳到指定Action
			String noLoginAction = value.getQueryParameter("noLoginAction");
			//执行操作
			if(!TextUtils.isEmpty(needLoigin) && "1".equals(needLoigin) && !LoginManager.isLoggedIn()){
				action = noLoginAction;
			}
			// The possibly rewritten pushId goes into dispatchAction's messageId position, and the
			// raw pushId query value goes into its pushId position.
			return dispatchAction(context, originalUrl, url, value, action, isFromWebBrowser, pushId, pushIdTemp);
		}
		
		return false;
	}

	/** 车源列表 */
	public static void openCarListPage(String url, Context context, boolean isFromWebBrowser, String messageId, String pushId){
		if(PatchProxy.proxy(new Object[]{url, context, new Byte(isFromWebBrowser ? (byte) 1 : (byte) 0), messageId, pushId},null,changeQuickRedirect,true,10705,new Class[]{String.class,Context.class,Boolean.TYPE, String.class, String.class},Void.TYPE).isSupported){
			return;
		}
		// The intent comes from buildBuyCarIntent, so any change there also affects this route.
		Intent intent = buildBuyCarIntent(url, context, isFromWebBrowser, messageId, pushId);
		context.startActivity(intent);
	}

	public static Intent buildBuyCarIntent(String url, Context context, boolean isFromWebBrowser, String messageId, String pushId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, context, new Byte(isFromWebBrowser ? (byte) 1 : (byte) 0), messageId, pushId},null,changeQuickRedirect,true,10708,new Class[]{String.class, Context.class, Boolean.TYPE,String.class,String.class},Intent.class);
        if(result.isSupported){
            return (Intent) result.result;
        }
		// The model is parsed before the target is read. A malformed number yields an empty model
		// rather than an exception, so an intent is always returned.
		BuyCarCommonParamsModel screenParams = parseBuyCarParams(url, context);
		Uri value = Uri.parse(url);
		String target = value.getQueryParameter("target");
		String more = value.getQueryParameter("more");
		Intent buyCarIntent;
		// With target equal to "2", only the filter model is passed. kw, kt, more, newTask, the
		// message and push ids and the browser flag are all ignored in this branch.
		if (!TextUtils.isEmpty(target) && target.equals("2")) {
			buyCarIntent = new Intent(context, BuyCarActivity.class);
			buyCarIntent.putExtra("key_buy_car_list_activity", screenParams);
		} else {
			String keyWork = value.getQueryParameter("kw");
			String keyWorkType = value.getQueryParameter("kt");
			// The keyword and keyword type go into the model only on the HomeActivity path, and
			// they may be null.
			screenParams.setKeyWord(keyWork);
			screenParams.setKeyWordType(keyWorkType);
			buyCarIntent = new Intent(context, HomeActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("screen_condition", screenParams);
			// more must be exactly "1" to ask the buy tab to open the brand picker.
			if (!TextUtils.isEmpty(more) && more.equals("1")) {
				buyCarIntent.putExtra("open_brand", true);
			}
			buyCarIntent.putExtra("key_original_launch", true);
			// putExtras copies screen_condition from the bundle into the intent's own extras.
			buyCarIntent.putExtras(bundle);
			buyCarIntent.putExtra("tab_name", "tab_buy_car");
			buyCarIntent.putExtra("msg_id", messageId);
			buyCarIntent.putExtra("tao_push_id", pushId);
			buyCarIntent.putExtra("need_refresh_buy_car", true);
			buyCarIntent.putExtra("need_clean_original_req_params", true);
			if(isFromWebBrowser) buyCarIntent.putExtra("isfromwebbrowser", true);

			// getBooleanQueryParameter returns false when the parameter is absent or equals
			// "false" or "0" ignoring case, and true otherwise. With true, HomeActivity starts as
			// the root of a fresh task and the existing task is cleared.
			if (value.getBooleanQueryParameter("newTask", false)) {
				buyCarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				buyCarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
		}
		return buyCarIntent;
	}

	@NonNull
	public static BuyCarCommonParamsModel parseBuyCarParams(String url, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, context},null,changeQuickRedirect,true,10709,new Class[]{String.class,Context.class},BuyCarCommonParamsModel.class);
        if(result.isSupported){
            return (BuyCarCommonParamsModel) result.result;
        }
		// A number that doesn't parse leaves the whole link's params empty.
		try {
			return readBuyCarParams(url, context);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return new BuyCarCommonParamsModel();
		}
	}

	/**
	 * Builds a new model from the url queries. Most fields are set only when their query is
	 * non-empty. sid, ageId, priceId and carLevelId are always set, with defaults of "", 0, -1 and
	 * 0.
	 */
	private static BuyCarCommonParamsModel readBuyCarParams(String url, Context context) {
		BuyCarCommonParamsModel screenParams  = new BuyCarCommonParamsModel();
		Uri value = Uri.parse(url);
		String baoZhen = value.getQueryParameter("baozhen");
		if(!TextUtils.isEmpty(baoZhen)){
			screenParams.setBaozhen(baoZhen);
		}
		String hasFinancialPrice = value.getQueryParameter("hasFinancialPrice");
		if(!TextUtils.isEmpty(hasFinancialPrice)){
			screenParams.setHasFinancialPrice(hasFinancialPrice);
		}
		String transferredCount = value.getQueryParameter("transferredCount");
		if(!TextUtils.isEmpty(transferredCount)){
			screenParams.setTransferCount(Integer.parseInt(transferredCount));
		}
		String carPlate = value.getQueryParameter("licenseSearchType");
		if(!TextUtils.isEmpty(carPlate)){
			screenParams.setCarPlateId(Integer.parseInt(carPlate));
		}
		String mbId = value.getQueryParameter("mbid");
		if(!TextUtils.isEmpty(mbId)){
			screenParams.setBid(mbId);
		}
		// mbids is read after mbid and goes to the same setter, so when both are present mbids
		// wins.
		String mbIds = value.getQueryParameter("mbids");
		if(!TextUtils.isEmpty(mbIds)){
			screenParams.setBid(mbIds);
		}
		String carIds = value.getQueryParameter("serialIds");
		screenParams.setSid((TextUtils.isEmpty(carIds) ? "" : carIds));
		String ageId = value.getQueryParameter("ageid");
		screenParams.setAgeId((TextUtils.isEmpty(ageId) ? 0 : Integer.parseInt(ageId)));
		String lowAge = value.getQueryParameter("lage");
		String highAge = value.getQueryParameter("hage");
		if (!TextUtils.isEmpty(lowAge)){
			screenParams.setLpAge(Integer.parseInt(lowAge));
		}
		if (!TextUtils.isEmpty(highAge)){
			screenParams.setHpAge(Integer.parseInt(highAge));
		}
		String topUcarIds = value.getQueryParameter("topUcarIds");
		if(!TextUtils.isEmpty(topUcarIds)) {
			screenParams.setTopUcarIds(topUcarIds);
		}
		String priceId = value.getQueryParameter("priceid");
		// The price id defaults to -1, unlike the age and level ids, which default to 0.
		screenParams.setPriceId((TextUtils.isEmpty(priceId) ? -1 : Integer.parseInt(priceId)));
		String lowPrice = value.getQueryParameter("lp");
		String highPrice = value.getQueryParameter("hp");
		if (!TextUtils.isEmpty(lowPrice)){
			screenParams.setLpPrice(Integer.parseInt(lowPrice));
		}
		if (!TextUtils.isEmpty(highPrice)){
			screenParams.setHpPrice(Integer.parseInt(highPrice));
		}
		String lowMile = value.getQueryParameter("lmili");
		if (!TextUtils.isEmpty(lowMile)){
			screenParams.setLpMile(Integer.parseInt(lowMile));
		}
		String highMile = value.getQueryParameter("hmili");
		if (!TextUtils.isEmpty(highMile)){
			screenParams.setHpMile(Integer.parseInt(highMile));
		}
		String corlorId = value.getQueryParameter("corlorid");
		if (!TextUtils.isEmpty(corlorId)){
			// Multi-value ids such as colour, gearbox, country and the body and engine ids below
			// go through IdParser.parse, while single numbers use Integer.parseInt.
			screenParams.setCarColor(IdParser.parse(corlorId));
		}
		String gbxId = value.getQueryParameter("gbx");
		if (!TextUtils.isEmpty(gbxId)){
			screenParams.setGbxId(IdParser.parse(gbxId));
		}
		String carLevelId = value.getQueryParameter("carlevelid");
		screenParams.setCarLevelId((TextUtils.isEmpty(carLevelId) ? 0 : Integer.parseInt(carLevelId)));
		String country = value.getQueryParameter("country");
		if (!TextUtils.isEmpty(country)){
			screenParams.setCountryId(IdParser.parse(country));
		}
		String nflag = value.getQueryParameter("nflag");
		if ((!TextUtils.isEmpty(nflag))){
			screenParams.setNflag(Integer.parseInt(nflag));
		}
		String userType = value.getQueryParameter("usertype");
		if (!TextUtils.isEmpty(userType)) {
			screenParams.setUserType(Integer.parseInt(userType));
		}
		// 月供区间
		String lowMonth = value.getQueryParameter("loanMonthPayLower");
		String highMonth = value.getQueryParameter("loanMonthPayHigh");
		if (!TextUtils.isEmpty(lowMonth)){
			screenParams.setLpMonth(Integer.parseInt(lowMonth));
		}
		if (!TextUtils.isEmpty(highMonth)){
			screenParams.setHpMonth(Integer.parseInt(highMonth));
		}
		//是否有视频
		String hasVideo = value.getQueryParameter("hasVideo");
		// Only presence matters here, not the value. hasVideo=0 still adds the label, and so do
		// the other flag labels that follow, each mapping its field to "1".
		if (!TextUtils.isEmpty(hasVideo)) {
			LabelInfo info = new LabelInfo();
			info.labelFieldMap = new HashMap<>();
			info.labelFieldMap.put("hasVidoe","1");
			screenParams.selectedLabels.add(info);
		}
		//新能源
		String newenergyCar = value.getQueryParameter("newenergyCar");
		if (!TextUtils.isEmpty(newenergyCar)) {
			LabelInfo info = new LabelInfo();
			info.itemId = "newenergyCar_1";
			info.labelFieldMap = new HashMap<>();
			info.labelFieldMap.put("newenergyCar","1");
			screenParams.selectedLabels.add(info);
		}
		//本域车
		String localImmigration = value.getQueryParameter("localImmigration");
		if (!TextUtils.isEmpty(localImmigration)) {
			LabelInfo info = new LabelInfo();
			info.labelFieldMap = new HashMap<>();
			info.labelFieldMap.put("localImmigration","1");
			screenParams.selectedLabels.add(info);
		}

		//新车
		String newcar = value.getQueryParameter("newcar");
		if (!TextUtils.isEmpty(newcar)) {
			LabelInfo info = new LabelInfo();
			info.labelFieldMap = new HashMap<>();
			info.labelFieldMap.put("newcar", "1");
			screenParams.selectedLabels.add(info);
		}

		//平行进口车
		String parallelImportCar = value.getQueryParameter("parallelImportCar");
		if (!TextUtils.isEmpty(parallelImportCar)) {
			LabelInfo info = new LabelInfo();
			info.labelFieldMap = new HashMap<>();
			info.labelFieldMap.put("parallelImportCar", "1");
			screenParams.selectedLabels.add(info);
		}

		//新发布
		String newPublish = value.getQueryParameter("newPublish");
		if (!TextUtils.isEmpty(newPublish)) {
			LabelInfo info = new LabelInfo();
			info.labelFieldMap = new HashMap<>();
			info.labelFieldMap.put("newPublish", "1");
			screenParams.selectedLabels.add(info);
		}

		String listLabel = value.getQueryParameter("listLabel");
		// Each comma-separated entry becomes its own label, and all of them share the same
		// labelText taken from the labelName query. For example, listLabel=a,b with labelName=X
		// gives two labels, both showing X. split drops trailing empty parts, so "a,b," also gives
		// two labels.
		if (listLabel != null && listLabel.length() > 0) {
			String  labelNames [] = listLabel.split(",");
			for (String labelName : labelNames){
				LabelInfo info = new LabelInfo();
				info.showType = "0";
				info.labelText = value.getQueryParameter("labelName");
				info.labelFieldMap = new HashMap<>();
				info.labelFieldMap.put("listLabel", labelName);
				screenParams.selectedLabels.add(info);
			}
		}

		//活动类型
		String activityTypes = value.getQueryParameter("activityTypes");
		if (!TextUtils.isEmpty(activityTypes)) {
			// Each activity type becomes a bare label with only its map entry, and no text or show
			// type.
			String contain[] = activityTypes.split(",");
			for (String type:contain){
				LabelInfo info = new LabelInfo();
				info.labelFieldMap = new HashMap<>();
				info.labelFieldMap.put("activityTypes", type);
				screenParams.selectedLabels.add(info);
			}
		}
		//年款
		String ys = value.getQueryParameter("ys");
		if (!TextUtils.isEmpty(ys)) {
			screenParams.setCarYear(ys);
		}
		//车源id
		String carIdsNew = value.getQueryParameter("carids");
		if (!TextUtils.isEmpty(carIdsNew)) {
			screenParams.setCarIds(carIdsNew);
		}
		//排量
		String exhaust = value.getQueryParameter("exhaust");
		if (!TextUtils.isEmpty(exhaust)) {
			screenParams.setExhaustId(IdParser.parse(exhaust));
		}
		//特色配置的筛选组合
		String carConf = value.getQueryParameter("carconf");
		if (!TextUtils.isEmpty(carConf)) {
			screenParams.setCarFeature(carConf);
		}
		//车身id
		String body = value.getQueryParameter("body");
		if (!TextUtils.isEmpty(body)) {
			screenParams.setCarbodyId(IdParser.parse(body));
		}
		//燃油id
		String oil = value.getQueryParameter("oil");
		if (!TextUtils.isEmpty(oil)) {
			screenParams.setFuelId(IdParser.parse(oil));
		}
		//排放id
		String envir = value.getQueryParameter("envir");
		if (!TextUtils.isEmpty(envir)) {
			screenParams.setEmissionsId(IdParser.parse(envir));
		}
		//驱动id
		String drive = value.getQueryParameter("drive");
		if (!TextUtils.isEmpty(drive)) {
			screenParams.setDriverId(IdParser.parse(drive));
		}
		//座位数
		String seatCount = value.getQueryParameter("seatCount");
		if (!TextUtils.isEmpty(seatCount)) {
			screenParams.setSeatCount(IdParser.parse(seatCount));
		}
		//生产方式id
		String prodMode = value.getQueryParameter("prodMode");
		if (!TextUtils.isEmpty(prodMode)) {
			screenParams.setMadeId(Integer.parseInt(prodMode));
		}
		//进气方式
		String intakeMode = value.getQueryParameter("intakeMode");
		if (!TextUtils.isEmpty(intakeMode)) {
			screenParams.setEngineId(Integer.parseInt(intakeMode));
		}
		// 首付区间
		String loanFirstPayLower = value.getQueryParameter("loanFirstPayLower");
		String loanFirstPayHigh = value.getQueryParameter("loanFirstPayHigh");
		if (!TextUtils.isEmpty(loanFirstPayLower)){
			screenParams.setLoanFirstPayLower(Integer.parseInt(loanFirstPayLower));
		}
		if (!TextUtils.isEmpty(loanFirstPayHigh)){
			screenParams.setLoanFirstPayHigh(Integer.parseInt(loanFirstPayHigh));
		}
		// 续航
		String electricityEndurance = value.getQueryParameter("electricityEndurance");
		if (!TextUtils.isEmpty(electricityEndurance)) {
			screenParams.setElectric(IdParser.parse(electricityEndurance));
		}
		return screenParams;
	}


	/**
	 * The bundle passed in is modified in place, and page_from overwrites any page_from the caller
	 * already put in it. A null bundle is replaced with a new one, so the fragment always receives
	 * page_from.
	 */
	public static void startContainerFragment(Context context, String fragment, int from, @Nullable Bundle bundle) {
        if(PatchProxy.proxy(new Object[]{context, fragment, Integer.valueOf(from), bundle},null,changeQuickRedirect,true,10694,new Class[]{Context.class,String.class,Integer.TYPE,Bundle.class},Void.TYPE).isSupported){
            return;
        }
		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtra("fragment", fragment);
		if(bundle == null) {
			bundle = new Bundle();
		}
		bundle.putInt("page_from", from);
		intent.putExtra("bundle", bundle);
		context.startActivity(intent);
    }

	/**启动APP主页**/
	public static void openAppStart(Context context){
		if(PatchProxy.proxy(new Object[]{context},null,changeQuickRedirect,true,10700,new Class[]{Context.class},Void.TYPE).isSupported){
			return;
		}
		Intent i = new Intent(context, AppstartActivity.class);
		// CLEAR_TOP brings back an AppstartActivity already in the task and removes the activities
		// above it.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(i);
	}

	/** 到店看车 上门评估 */
	public static void openArriveStorePage(Context context, String pushId , String messageId){
		if(PatchProxy.proxy(new Object[]{context,  pushId , messageId},null,changeQuickRedirect,true,10717,new Class[]{Context.class,String.class,String.class},Void.TYPE).isSupported){
			return;
		}
		Bundle args = new Bundle();
		args.putString("msg_id", messageId);
		args.putString("tao_push_id", pushId);
		startContainerFragment(context, AppointListFragment.class.getName(), 0, args);
	}

	/** 购车订单详情页面 */
	public static void openBuyOrderDetailPage(Uri uri, Context context, String messageId, String pushId){
		if(PatchProxy.proxy(new Object[]{uri, context, messageId, pushId},null,changeQuickRedirect,true,10715,new Class[]{Uri.class, Context.class, String.class, String.class},Void.TYPE).isSupported){
			return;
		}
		// A logged-out user gets no page and no login prompt. The order id here goes under the key
		// id.
		if (LoginManager.isLoggedIn()) {
			final String orderId = uri.getQueryParameter("orderId");

			Bundle bundle = new Bundle();
			bundle.putString("id", orderId);
			bundle.putString("msg_id", messageId);
			bundle.putString("tao_push_id", pushId);
			Intent intent = new Intent(context, ContainerActivity.class);
			intent.putExtra("fragment", MyOrderDetailFragment.class.getName());
			intent.putExtra("bundle", bundle);
			context.startActivity(intent);
		}
	}

	/** 车源详情 */
	public static void openCarDetailPage(String originalUrl, Uri value, Context context, boolean isFromWebBrowser, String messageId, String pushId) {
		if(PatchProxy.proxy(new Object[]{originalUrl, value, context, new Byte(isFromWebBrowser ? (byte) 1 : (byte) 0), messageId, pushId},null,changeQuickRedirect,true,10699,new Class[]{String.class,Uri.class, Context.class, boolean.class, String.class, String.class},Void.TYPE).isSupported){
			return;
		}
		// The car id is read from the value query and pid from pid. Either may be null.
		String carId = value.getQueryParameter("value");
		String pFromId = value.getQueryParameter("pid");

		// An empty car id makes the route a silent no-op. dispatchAction still reports success for
		// it.
		if(!TextUtils.isEmpty(carId)){
			HashMap<String, Object> map = new HashMap<>();
			map.put("detail_push_id",pushId);
			map.put("detail_message_id",messageId);
			map.put("detail_p_from_id",pFromId);
			CarDetailContainerActivity.start(context,carId,"", map);

		}
	}

	/** 返回外部来源页面 */
	public static boolean openOutsideUri(Activity activity) {
		// Succeeds only when handleSchemeUrl earlier stored a back uri from a valid backurl query.
		// NEW_TASK lets the external app open in its own task.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{activity},null,changeQuickRedirect,true,10710,new Class[]{Activity.class},Boolean.TYPE);
		if(result.isSupported){
			return (Boolean) result.result;
	 	}
		// Any exception while starting the view intent, such as no app handling the uri, is
		// printed and reported as false.
		try{
			if(BaseApplication.getInstance().getOutSideUri() != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW, BaseApplication.getInstance().getOutSideUri());
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
				return true;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/** 容器中的 fragment 页面 */
	public static void openFragmentPage(Uri uri, Context context, String name, String messageId ,boolean  isLoginRequired ) {
        if(PatchProxy.proxy(new Object[]{uri, context, name, messageId, new Byte(isLoginRequired ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,10692,new Class[]{Uri.class, Context.class, String.class, String.class, Boolean.TYPE},Void.TYPE).isSupported){
            return;
        }
		// pid becomes the page_from value. A pid that doesn't parse falls back to 0 silently. For
		// example, pid=12 gives page_from 12, while pid=abc or no pid gives 0.
		String pidStr = uri.getQueryParameter("pid");
		int pid = 0;
		if (!TextUtils.isEmpty(pidStr)) {
			try {
				pid = Integer.parseInt(pidStr);
			} catch (Exception e) {}
		}
		// A logged-out user is sent to login with request code 1000, the full uri text and the
		// message id instead of opening the fragment.
		if (isLoginRequired && !LoginManager.isLoggedIn()) {
			pendingLoginRedirect = true;
			LoginManager.startLoginWithParams(context, 1000, uri.toString(), messageId);
		}else{
			// Only the message id is passed to the fragment; the push id is not forwarded on this
			// path.
			Bundle bundle = new Bundle();
			bundle.putString("msg_id", messageId);
			startContainerFragment(context, name, pid, bundle);
		}
	}

	/**迁移城市页面*/
	public static void openMoveCityPage(Context context){
		if(PatchProxy.proxy(new Object[]{context},null,changeQuickRedirect,true,10691,new Class[]{Context.class},Void.TYPE).isSupported){
			return;
		}
		context.startActivity(new Intent(context, MoveCityActivity.class));
	}	

	/** 打开浏览历史 */
	public static void openBrowseHistoryPage(Context context, String pushId , String messageId){
        if(PatchProxy.proxy(new Object[]{context, pushId, messageId},null,changeQuickRedirect,true,10716,new Class[]{Context.class,String.class,String.class},Void.TYPE).isSupported){
            return;
        }
		Bundle bundle = new Bundle();
		bundle.putString("msg_id", messageId);
		bundle.putString("tao_push_id", pushId);
		startContainerFragment(context, BrowseHistoryFragment.class.getName(), 0, bundle);
	}



	/**跳到首页*/
	public static void openHomePage(Context context, boolean isFromWebBrowser, String msgID, String pushId){
        if(PatchProxy.proxy(new Object[]{context, new Byte(isFromWebBrowser ? (byte) 1 : (byte) 0), msgID, pushId},null,changeQuickRedirect,true,10707,new Class[]{Context.class,Boolean.TYPE,String.class,String.class},Void.TYPE).isSupported){
            return;
        }
		Intent home_intent = new Intent(context, HomeActivity.class);
		home_intent.putExtra("tab_name", "tab_home");
		// Each of the extras below is added only when present, so HomeActivity sees no key rather
		// than a null or empty value.
		if(isFromWebBrowser) home_intent.putExtra("isfromwebbrowser", true);
		if (!TextUtils.isEmpty(msgID)) {
			home_intent.putExtra("msg_id", msgID);
		}
		if (!TextUtils.isEmpty(pushId)) {
			home_intent.putExtra("tao_push_id", pushId);
		}
		context.startActivity(home_intent);
	}
	
	/** tab 页面 */
	public static void openTabPage(Uri value, Context context, String name, String msgId ,boolean  isLoginRequired ) {
        if(PatchProxy.proxy(new Object[]{value, context, name, msgId, new Byte(isLoginRequired ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,10696,new Class[]{Uri.class, Context.class, String.class, String.class, Boolean.TYPE},Void.TYPE).isSupported){
            return;
        }
		// The same login redirect as openFragmentPage, but here the flag is set after the login
		// call.
		if (isLoginRequired && !LoginManager.isLoggedIn()) { 
			LoginManager.startLoginWithParams(context, 1000, value.toString(), msgId);
			pendingLoginRedirect = true;
		} else { //登录，跳转新页面
			Intent mainIntent = new Intent(context, HomeActivity.class);
			mainIntent.putExtra("tab_name", name);
			// Unlike openHomePage, msg_id is put even when null.
			mainIntent.putExtra("msg_id", msgId);
			context.startActivity(mainIntent);
		}
	}
	
	/** 直播详情 */
	public static void openLiveDetailPage(Uri value, Context context){
        if(PatchProxy.proxy(new Object[]{value, context},null,changeQuickRedirect,true,10697,new Class[]{Uri.class, Context.class},Void.TYPE).isSupported){
            return;
        }
		String storeId = value.getQueryParameter("storeId");
		String liveId = value.getQueryParameter("liveId");
	}

	/** 直播列表 */
	public static void openLiveListPage(Uri value, Context context){
        if(PatchProxy.proxy(new Object[]{value, context},null,changeQuickRedirect,true,10698,new Class[]{Uri.class, Context.class},Void.TYPE).isSupported){
            return;
        }
		String storeId = value.getQueryParameter("storeId");
		String storeName = value.getQueryParameter("storeName");
	}
	
	/**跳到排行榜*/
	public static void openRankPage(Context context ){		
	}	
	
	/**我的界面 */
	public static void openMinePage(Uri uri, Context context, String messageId, String pushId){
        if(PatchProxy.proxy(new Object[]{uri, context, messageId, pushId},null,changeQuickRedirect,true,10713,new Class[]{Uri.class,Context.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
		Intent mainIntent = new Intent(context, HomeActivity.class);
		mainIntent.putExtra("tab_name", "tab_mine");
		if (!TextUtils.isEmpty(messageId))
			mainIntent.putExtra("msg_id", messageId);
		if (!TextUtils.isEmpty(pushId))
			mainIntent.putExtra("tao_push_id", pushId);
		context.startActivity(mainIntent);
	}

	/**直播*/
	public static void openLivePlayPage(Uri uri, Context context, String messageId, String pushId){
        if(PatchProxy.proxy(new Object[]{uri, context, messageId, pushId},null,changeQuickRedirect,true,10690,new Class[]{Uri.class, Context.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
		// When ChatManager reports exactly 1, only the toast is shown and no live page opens.
		if(ChatManager.INSTANCE.getTimeoutSeconds() == 1){
			ToastUtils.showToast("您只能进入一个直播间");
		}else{
			Intent intent = new Intent(context, LivePlayActivity.class);
			intent.putExtra("tao_push_id", pushId);
			intent.putExtra("msg_id", messageId);
			// CLEAR_TOP reuses a LivePlayActivity already in the task and removes the activities
			// above it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}


	/**跳到视频详情列表*/
	public static void openVideoDetailList(Uri uri, Context context, String messageId, String pushId){
        if(PatchProxy.proxy(new Object[]{uri, context, messageId, pushId},null,changeQuickRedirect,true,10689,new Class[]{Uri.class, Context.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
		String type = uri.getQueryParameter("type");
		// The list is started with load-more turned off and the type query, which may be null, as
		// its only filter.
		VideoData data = new VideoData();
		data.setPushId(pushId);
		data.setType(type);
		data.setNeedLoadMore(false);
		VideoPlayListActivity.Companion.start4(context,data,messageId,null,0);
	}


	/**
	 * Returns whatever handleSchemeUrl last stored: the decoded floattitle or a fixed override
	 * name.
	 */
	public static String getOutSideFloatTitle2() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,10711,new Class[0],String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		return BaseApplication.getInstance().getOutSideFloatTitle();
	}

	/**
	 * Lets other screens change the back-button flag that handleSchemeUrl set from the float
	 * title.
	 */
	public static void setBackShow(boolean isBackShow){
		if(PatchProxy.proxy(new Object[]{new Byte(isBackShow ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,10712,new Class[]{Boolean.TYPE},Void.TYPE).isSupported){
			return;
		}
		BaseApplication.getInstance().setOutSideBackShow(isBackShow);
	}

	/** 按 action 分发到对应页面 */
	public static Boolean dispatchAction(Context context, String originalUrl, String url, Uri value, String action, boolean isFromWebBrowser, String messageId, String pushId) {
        // Returns false only for an empty action or for the openArticleView, openWebView and
        // openSignInController checks below. Every other non-empty action returns true, even one
        // that matches no branch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, originalUrl, url, value, action, new Byte(isFromWebBrowser ? (byte) 1 : (byte) 0), messageId, pushId},null,changeQuickRedirect,true,10687,new Class[]{Context.class, String.class, String.class, Uri.class, String.class, Boolean.TYPE, String.class, String.class},Boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
		if(TextUtils.isEmpty(action))
			return false;
		// The first group matches by prefix, so branch order matters. openAppraiseHomepage is
		// tested before openApp, and openHome before openApp, so each one is not taken by the
		// shorter openApp branch. The later group uses exact names.
		if (action.startsWith("openCarList")) { //跳到车列表页面
			openCarListPage(url, context, isFromWebBrowser, messageId, pushId);
		} else if (action.startsWith("openRank")) { //跳到排行榜页面
			openRankPage(context);
		} else if (action.startsWith("openSaleCarHomepage")) { //跳到卖车首页
			openSellCarHome(value, context, messageId, pushId);
		} else if (action.startsWith("openAppraiseHomepage")) { //跳到估价首页
			ValuateCarActivity.openActivity(context, messageId, pushId);
		} else if (action.startsWith("openCarDetail")) {	//跳到车详情页面
			openCarDetailPage(originalUrl, value, context, isFromWebBrowser, messageId, pushId);
		} else if (action.startsWith("openHome")) {
			openHomePage(context, isFromWebBrowser, messageId, pushId);
		} else if (action.startsWith("openApp")){//启动APP
            openAppStart(context);
        }else if (action.startsWith("openShareController")) {	//启动原生分享窗口
			// The share dialog opens only when the link did not come from a web browser. context
			// is cast to Activity here.
			if(!isFromWebBrowser) {
				String title = value.getQueryParameter("title");
				String content = value.getQueryParameter("content");
				String shareUrl = value.getQueryParameter("shareURL");
				String imageUrl = value.getQueryParameter("imageURL");
				ShareInfo mShareInfo = new ShareInfo();
				mShareInfo.setBody(content);
				mShareInfo.setTitle(title);
				mShareInfo.setClickUrl(shareUrl);
				mShareInfo.setIconUrl(imageUrl);
				ShareManager.getInstance().setShareFrom(1).setDialogId(-1).showShareDialog((Activity) context, mShareInfo, null);
			} 
		} else if(action.startsWith("openArticleView")) { 
			String articleId = value.getQueryParameter("value");
			// Only an empty value changes the result, to false.
			if (TextUtils.isEmpty(articleId)) 
				return false;
		} else if(action.startsWith("openWebView")) { //跳到html页面
			String realUrl;
			String title = null;
			String[] temps = value.toString().split("openWebView&value=");
			if (temps.length < 2) {
				realUrl = value.getQueryParameter("value");
			} else {
				realUrl = temps[1];
				try {
					// When decoding fails, the raw text after the marker is used.
					realUrl = URLDecoder.decode(realUrl, "UTF-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (TextUtils.isEmpty(realUrl)) 
				return false;
			// The test looks for "innerfromid" anywhere, but the split needs "&innerfromid=". A
			// url with "?innerfromid=" is therefore left unchanged.
			if(realUrl.contains("innerfromid")) {
				String[] reals = realUrl.split("&innerfromid=");
				if(reals == null || reals.length < 1) 
					return false;
				realUrl = reals[0];
			}
			if(realUrl.contains("&floatfrom=")) {
				String[] reals = realUrl.split("&floatfrom=");
				if(reals == null || reals.length < 1) 
					return false;
				realUrl = reals[0];
			}
			// The text before the first "spread_title" becomes the url, and the text right after
			// it, unchanged, becomes the title. Any further occurrences are ignored.
			if(realUrl.contains("spread_title")) {
				String[] reals = realUrl.split("spread_title");
				if(reals == null || reals.length < 1)
					return false;
				realUrl = reals[0];
				title = (reals.length > 1) ? reals[1] : "";
			}
			Uri realUri = Uri.parse(realUrl);
			// Both values come from the cleaned url. A missing pageId falls back to the analytics
			// referrer, and a pageId that doesn't parse leaves 0.
			String isFullScreen = realUri.getQueryParameter("isFullScreen");
			String pageIdStr = realUri.getQueryParameter("pageId");
			if (TextUtils.isEmpty(pageIdStr))
				pageIdStr = YCAnalysisManager.getInstance().getReferrer();
			int pageId = 0;
			if(!TextUtils.isEmpty(pageIdStr)) {
				try {
					pageId = Integer.parseInt(pageIdStr);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			// isFullScreen equal to "1", ignoring case, opens WebContainerActivity, and the title
			// is not used there. Otherwise CommonWebViewActivity gets the page id as a string, the
			// title only when non-empty, and CLEAR_TOP plus the browser flag when the link came
			// from a browser.
			if ("1".equalsIgnoreCase(isFullScreen)) {
				WebContainerActivity.start(context,realUrl,pageId,"",true,null);
			} else {
				Intent i = new Intent(context, CommonWebViewActivity.class);
				i.putExtra("web_url", realUrl);
				i.putExtra("web_page_id", String.valueOf(pageId));
				if(!TextUtils.isEmpty(title))
					i.putExtra("web_title", title);
				if(isFromWebBrowser) { 
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.putExtra("isfromwebbrowser", true);	
				}
				context.startActivity(i);
			}
		} else if(action.startsWith("closeCurrentWebView")){ //关闭页面
			// The current screen is closed only when context is an Activity, and the action
			// reports success either way.
			if(context instanceof Activity){
				((Activity) context).finish();
			}
		} else if(action.startsWith("openSignInController")){
			// The value query is passed as the first argument. The redirect path is everything
			// after the literal "redirecturl=" in the full uri, decoded. Without that marker the
			// action returns false.
			String changepwd = value.getQueryParameter("value");
			String[] temps = value.toString().split("redirecturl=");
			if(temps == null || temps.length < 2){
				return false;
			}
			String backPath = temps[1];
			NewLoginActivity.openActivity(((Activity) context), changepwd, URLDecoder.decode(backPath));
		}else if("openWXMiniProgram".equals(action)) {
			// The toast only warns when WeChat is missing; the path and request are then prepared
			// the same way.
			IWXAPI api = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID");
			boolean flag = api.isWXAppInstalled();
			if (!flag) {
				Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
			}
			String path = null;
			try {
				path = value.getQueryParameter("path");
			} catch (Exception e) {
				e.printStackTrace();
			}
			WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
			req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
			if (!TextUtils.isEmpty(path)){
				req.path = path;          //拉起小程序页面的可带参路径，不填默认拉起小程序首页
			}
			req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
			api.sendReq(req);
		} else if ("openHelpMeFindTheCar".equals(action)) { //跳到“帮您找车”页面
			// storeId may be null and is passed on unchanged.
			String storeId = value.getQueryParameter("storeId");
			FindCarActivity.openActivity(context, messageId, storeId);
		} else if ("openLiveDetail".equals(action)) { //跳到直播详情页面
			openLiveDetailPage(value, context);
		} else if ("openSellOrderDetail".equals(action)) { //跳到二手车卖方订单详情页
			openSellOrderDetailPage(value, context, messageId, pushId);
		} else if ("openLiveList".equals(action)) {//跳到直播列表页面
			openLiveListPage(value, context);
		} else if ("openSellCar".equals(action)) { //跳到二手车卖方首页
			openSellCarHome(value, context, messageId, pushId);
		} else if ("openCarReport".equals(action)) { //跳到车辆报告页面
			openFragmentPage(value, context, CarReportFragment.class.getName(), messageId, true);
		} else if ("openCouponList".equals(action)) { //跳到优惠券列表页面
			openFragmentPage(value, context, CouponListFragment.class.getName(), messageId, true);
		} else if ("openOrderList".equals(action)) { //跳到购车订单页面
			openFragmentPage(value, context, BuyCarOrderListFragment.class.getName(), messageId, true);
		}  else if ("openCollectList".equals(action)) { //跳到收藏列表页面
			openTabPage(value, context, "tab_collect", messageId, true);
		} else if ("openEntryStandards".equals(action)) { //跳到迁移城市页面
			openMoveCityPage(context);
		}
		else if ("openVideoChannel".equals(action)) { //跳到视频频道列表页
			openVideoChannelPage(value, context, messageId, pushId);
		}
		else if ("openRecommendedDaily".equals(action)) { //跳到推荐每日页面
			openRecommendedDailyPage(value, context, messageId,pushId);
		}
		else if ("openVideoDetailList".equals(action)) { //跳到视频详情列表
			openVideoDetailList(value, context, messageId, pushId);
		}
		else if("openLive".equals(action)) { //跳到直播界面
			openLivePlayPage(value, context, messageId, pushId);
		} else if ("openMine".equals(action)) { //跳到“我的”界面
			openMinePage(value, context, messageId, pushId);
		} else if("openHistory".equals(action)) { //跳到浏览历史页面
			openBrowseHistoryPage(context, pushId, messageId);
		} else if ("openBuyOrderDetail".equals(action)) { //跳到购车订单详情页
			openBuyOrderDetailPage(value, context, messageId, pushId);
		} else if ("openArriveStore".equals(action)) {  //到店看车 上门评估
			openArriveStorePage(context, pushId, messageId);
		}
		// 将h5跳到原生的电话功能
		else if("doPhoneCall".equals(action)) {
			// An empty phone value skips the call, but the action still counts as handled.
			String phone = value.getQueryParameter("value");
			if(!TextUtils.isEmpty(phone)) {
				CarFilterHelper.dialPhone(context, phone);
			}
		} else if("doContact".equals(action)) {
			// Contact runs only when context is an Activity.
			if (context instanceof Activity) {
				ContactHelper.doContact((Activity) context);
			}
		} 
		// Any non-empty action that reaches this point counts as handled, including names that
		// matched no branch.
		return true;
	}

	public static boolean handleUrl(String url, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, context},null,changeQuickRedirect,true,10702,new Class[]{String.class,Context.class},Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
	   // Same as handleUrlWithFlag with the browser flag off.
	   return 	handleUrlWithFlag(url, context, false);
	}
	

	public static boolean handleUrlWithFlag(String url, Context context , boolean isFromWebBrowser ) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, context, new Byte(isFromWebBrowser ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,10703,new Class[]{String.class, Context.class, Boolean.TYPE},Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
		// With a null original url and an empty push id, a push id is set only when the url's
		// pushId query contains '@'.
		return UrlRouter.handleSchemeUrl(null, url, context, isFromWebBrowser, "");
	}
	
	public static boolean handleUrlFrom(String originalUrl, String url, Context context ) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{originalUrl, url, context},null,changeQuickRedirect,true,10704,new Class[]{String.class, String.class, Context.class},Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
		// Keeps the original url for openCarDetailPage, with the browser flag off and an empty
		// push id.
		return UrlRouter.handleSchemeUrl(originalUrl, url, context, false, "");
	}

}
