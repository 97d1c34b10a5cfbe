/*
 * Gives every screen of the app a shared toolkit: HTTP request helpers, the wait and submit
 * dialogs they drive, the prompt shown by myHandler, and handlers for instant-messaging events
 * from JMessageClient. Requests go through a per-screen AsyncHttpClient, and setHearder refreshes
 * its CITY, APPDEVICE, ACCESSTOKEN and MEMBERTYPE headers right before each asynchronous call;
 * uploads go through a SyncHttpClient instead, and SundryUtils expands relative paths. The do*,
 * postSubmit and upload wrappers sit on top of the http* methods. Most of them close the shared
 * wait dialog before passing the outcome to the caller's Unpaged* callback, so that dialog is
 * state shared by all of a screen's requests. Cancelling any dialog of the screen cancels every
 * request on both clients, and a cancelled dialog tagged "loading" also finishes the screen.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.event.GroupApprovalRefuseEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MyInfoUpdatedEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.common.HttpReqMapCallback;
import cn.ellaza.agent.common.HttpReqStringCallback;
import cn.ellaza.agent.common.HttpReqStringWithHeaderCallback;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.common.WrappedResponseForGetHandler;
import cn.ellaza.agent.common.WrappedResponseForGetStringHandler;
import cn.ellaza.agent.common.WrappedResponseForGetStringWithHeaderHandler;
import cn.ellaza.agent.common.WrappedResponseForPostStringHandler;
import cn.ellaza.agent.common.WrappedResponseHandler;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;
import com.tencent.stat.StatService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Base screen for the app. Each instance registers with AppApplication in onCreate and undoes it
 * in onDestroy. Only the most recently resumed screen is the JMessageClient event receiver, so one
 * incoming message is handled once, however many screens are open. Subclasses
 * supply initData, which the "refresh" dialog button calls again.
 */
public abstract class BaseActivity extends FragmentActivity implements
		DialogMaker.DialogCallBack {

	private static final String TAG = "BaseActivity";

	/**
	 * Single wait dialog shared by showWaitDialog, showLoadingDialog and showNoInternetDialog. The
	 * request wrappers dismiss it on completion without knowing who opened it, so the first
	 * request to finish closes a dialog that another request may have opened.
	 */
	protected Dialog dialog;
	/**
	 * Kept apart from dialog so that a submission's progress dialog is not closed by an unrelated
	 * request finishing. Only showPostDialog creates it; showPostSucessDialog and showPostError
	 * act on it only while it is showing.
	 */
	protected Dialog postDialog;

	/**
	 * Filled once in initComponents from the page_size string resource and not refreshed
	 * afterwards.
	 */
	protected int mPageSize;
	/**
	 * Points at the same object as mContext once onCreate has run. It is the Context handed to
	 * callbacks on the no-network path of the request helpers.
	 */
	protected Context context;

	/**
	 * Both clients are created in initComponents with 30 000 ms connect and response timeouts.
	 * Both are cancelled in onDestroy and whenever a dialog of this screen is cancelled.
	 */
	protected AsyncHttpClient mAsyncClient = null;
	/**
	 * Used only by the upload methods. Its post runs the request on the calling thread and returns
	 * after the response handler has run. None of the headers below are added to this client.
	 */
	protected SyncHttpClient mSyncClient = null;
	protected Activity mContext = null;
	/**
	 * Static, so shared by every BaseActivity instance. It holds the screen currently registered
	 * with JMessageClient, and it drops back to null when that screen is destroyed.
	 */
	private static BaseActivity sEventReceiver = null;

	/**
	 * Extra keys for intents. The event handlers below put several of these keys on the intents
	 * they build.
	 */
	public static final String TRANS_COMMAND_CMD = "trans_command_cmd";
	public static final String TRANS_COMMAND_SENDER = "trans_command_sender";
	public static final String TRANS_COMMAND_TARGET = "trans_command_target";
	public static final String TRANS_COMMAND_TYPE = "trans_command_type";
	public static final String CUSTOM_MESSAGE_STRING = "custom_message_string";
	public static final String CREATE_GROUP_CUSTOM_KEY = "create_group_custom_key";
	public static final String CUSTOM_FROM_NAME = "custom_from_name";
	public static final String IS_UPLOAD = "is_upload";
	public static final String IS_DOWNLOAD_PROGRESS_EXISTS = "is_download_progress_exists";
	public static final String SET_DOWNLOAD_PROGRESS = "set_download_progress";
	public static final String INFO_UPDATE = "info_update";
	public static final String LOGOUT_REASON = "logout_reason";
	public static final String DOWNLOAD_THUMBNAIL_IMAGE = "download_thumbnail_image";
	public static final String DOWNLOAD_ORIGIN_IMAGE = "download_origin_image";
	public static final String DOWNLOAD_INFO = "download_info";

	public Dialog showWaitDialog(String text, boolean isCanCancelabel,
			Object tag) {
		// If a dialog is already showing it is returned unchanged, and the text, cancelability and
		// tag of this call are ignored. The tag comes back in onCancelDialog and onButtonClicked,
		// where "loading" finishes the screen on cancel and "refresh" reruns initData.
		if (dialog == null || !dialog.isShowing()) {
			dialog = DialogMaker.showNewLoadingDialog(mContext, text, this,
					isCanCancelabel, tag);
		}
		return dialog;
	}

	public Dialog showLoadingDialog(String text, boolean isCanCancelabel) {
		// Same reuse rule as showWaitDialog, but the tag is always "loading", so a user cancel
		// both aborts all requests and finishes this screen.
		if (dialog == null || !dialog.isShowing()) {
			dialog = DialogMaker.showCommenWaitDialog(mContext, text, this,
					isCanCancelabel, "loading");
		}
		return dialog;
	}

	public Dialog showPostDialog(String text, boolean isCanCancelabel) {
		// Passes a null tag, so cancelling this dialog aborts the screen's requests but never
		// finishes the screen and never triggers a refresh.
		if (postDialog == null || !postDialog.isShowing()) {
			postDialog = DialogMaker.showPostDialog(mContext, text, this,
					isCanCancelabel, null);
		}
		return postDialog;
	}

	/**
	 * 服务器状态请求成功，跳转下一状态
	 * 
	 */
	public void showPostSucessDialog(final String msg,
			final boolean isFinishCurrentActivity) {
		// Nothing happens unless the post dialog is showing at call time. Two timers start at the
		// same moment: at 800 ms the dialog switches to msg, and at 2000 ms it is dismissed, so
		// the success text stays visible for about 1.2 seconds.
		if (null != postDialog && postDialog.isShowing()) {
			// A no-argument Handler binds to the Looper of the calling thread, so this method must
			// be called from a thread that has one, normally the main thread.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					DialogMaker.showPostSucessDialog(postDialog, msg);
				}
			}, 800);
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					dismissPostDialog();
					// The finish runs at 2000 ms even if the dialog was already closed by then;
					// dismissPostDialog simply does nothing in that case.
					if (isFinishCurrentActivity) {
						finish();
					}

				}
			}, 2000);
		}
	}

	public void showPostSucessDialog(final String msg) {
		// Same 800 ms and 2000 ms timing as the two-argument version, but the screen is never
		// finished.
		if (null != postDialog && postDialog.isShowing()) {
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					DialogMaker.showPostSucessDialog(postDialog, msg);
				}
			}, 800);
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					dismissPostDialog();

				}
			}, 2000);
		}
	}

	public Dialog showNoInternetDialog(String text, boolean isInterError,
			boolean isCanCancelabel) {
		// Also tagged "loading", so cancelling this dialog finishes the screen just like the
		// loading dialog does. isInterError is passed on to DialogMaker.
		if (dialog == null || !dialog.isShowing()) {
			dialog = DialogMaker.showNoInterNameDialog(mContext, isInterError,
					this, isCanCancelabel, "loading");
		}
		return dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The screen is registered with AppApplication before initComponents runs, and
		// takeEventReceiver runs last. A freshly created screen therefore becomes the event
		// receiver even before its first onResume.
		AppApplication.getInstance().addActivity(this);
		context = this;

		initComponents();
		takeEventReceiver();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with StatService.onPause in onPause, so every resume is matched by a pause for
		// the statistics service.
		StatService.onResume(this);
		// Needed because a screen opened on top takes the receiver role. Coming back to this
		// screen takes the role back, so events reach the visible screen.
		takeEventReceiver();
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mAsyncClient != null) {
			// Passing true lets requests that are already running be interrupted, so their
			// callbacks do not fire on a destroyed screen.
			mAsyncClient.cancelAllRequests(true);
		}
		if (mSyncClient != null) {
			mSyncClient.cancelAllRequests(true);
		}
		AppApplication.getInstance().removeActivity(this);
		// A background screen unregisters only if it still holds the role, so destroying it cannot
		// unregister the foreground screen. Once the holder is destroyed, no screen receives
		// events until another one is created or resumed.
		if (sEventReceiver == this) {
			JMessageClient.unRegisterEventReceiver(this);
			sEventReceiver = null;
		}

	}

	private void takeEventReceiver() {
		// Doing nothing when this screen already holds the role keeps onCreate followed by
		// onResume from registering the same object twice. The old holder is unregistered first,
		// so at most one BaseActivity is registered at a time.
		if (sEventReceiver != this) {
			if (sEventReceiver != null) {
				JMessageClient.unRegisterEventReceiver(sEventReceiver);
			}
			JMessageClient.registerEventReceiver(this);
			sEventReceiver = this;
		}
	}

	public AsyncHttpClient getmClient() {
		return mAsyncClient;
	}

	private void initComponents() {
		// Must run before any request helper, because they all use mContext and the two clients.
		// If page_size is not a whole number, parseInt throws NumberFormatException and onCreate
		// fails.
		mContext = this;
		mPageSize = Integer.parseInt(getString(R.string.page_size));
		mAsyncClient = new AsyncHttpClient();
		mAsyncClient.setConnectTimeout(30 * 1000);
		mAsyncClient.setTimeout(30 * 1000);

		mSyncClient = new SyncHttpClient();
		mSyncClient.setConnectTimeout(30 * 1000);
		mSyncClient.setTimeout(30 * 1000);
		// Headers added to the client are sent with every later request. User-Agent and
		// HOUSEINPUTTYPE are set only here, so a change to the simplemode preference shows up only
		// in screens created afterwards. CITY and APPDEVICE are set again by setHearder before
		// each request.
		mAsyncClient.addHeader("CITY",
				PerferencesHelper.getStringData("ucityid"));
		mAsyncClient.addHeader("APPDEVICE",
				PerferencesHelper.getStringData("my_deviceid"));
		mAsyncClient.addHeader("User-Agent", "android");
		mAsyncClient.addHeader("HOUSEINPUTTYPE",
				PerferencesHelper.getStringData("simplemode"));
	}

	// 获取单个的数据
	public void getSingleInfo(String url,
			final UnpagedReqCallback json) {
		// A null params map means the GET carries no query parameters.
		getSingleInfo(url, null, json);
	}

	/**
	 * 已封装好的请求方法
	 */
	public void getSingleInfo(final String url, final Map<String, String> params,
			final UnpagedReqCallback Calback) {
		// Opens no dialog itself but closes the shared one on every outcome. A caller that opened
		// one with showWaitDialog sees it closed before its own callback runs.
		httpGetReq(url, params, new HttpReqMapCallback() {
			@Override
			public void onSuccess(Context context, int code, String msg,
					List<Map<String, String>> results) {
				closeWaitDialog();
				Calback.onSuccess(context, code, msg, results);
			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				closeWaitDialog();
				Calback.onFailure(context, failureCode, msg);

			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				closeWaitDialog();
				Calback.onError(context, responseCode, responseString, e);
			}

		});
	}

	/**
	 * 网络请求string
	 * 对于网络请求后结果进行处理
	 */
	public void doGetReqest(String url, Map<String, String> map,
			final UnpagedReqStringCallback callback) {
		// Success and failure only close the dialog and forward the result. On error, the
		// HttpReqStringCallback base onError runs first and the caller's onError runs after it.
		httpGetStringReq(url, map, new HttpReqStringCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg) {
				closeWaitDialog();
				callback.onSuccess(context, code, msg);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				closeWaitDialog();
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				closeWaitDialog();
				super.onError(context, responseCode, responseString, e);
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}
	/**
	 * 网络请求string
	 * 对于网络请求后结果进行处理
	 */
	public void doGetFirstReqest(String url, Map<String, String> map,final boolean isError,
			final UnpagedReqStringCallback callback) {
		// When isError is true, the base onError of HttpReqStringCallback is skipped. The caller's
		// onError runs in both cases.
		httpGetStringReq(url, map, new HttpReqStringCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg) {
				closeWaitDialog();
				callback.onSuccess(context, code, msg);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				closeWaitDialog();
				
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				closeWaitDialog();
				if(!isError){
					super.onError(context, responseCode, responseString, e);
				}
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}
	
	
	/**
	 * 网络请求GetStringReq
	 * 对于网络请求后结果进行处理
	 */
	public void doGetReqest(String url, Map<String, String> map,
			final UnpagedReqStringCallback callback,final boolean isShowToast) {
		// isShowToast goes to the five-argument onError overload of HttpReqStringCallback, so the
		// caller controls that overload's behaviour for each request.
		httpGetStringReq(url, map, new HttpReqStringCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg) {
				closeWaitDialog();
				callback.onSuccess(context, code, msg);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				closeWaitDialog();
				
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				closeWaitDialog();
				super.onError(context, responseCode, responseString, e,isShowToast);
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}
	
	/**
	 * 网络请求GetStringReq
	 * 对于网络请求后结果进行处理
	 */
	public void doGetReqestReturnWithHeader(String url, Map<String, String> map,
			final UnpagedReqStringWithHeaderCallback callback,final boolean isShowToast) {
		// On success the response headers reach the caller together with the body. Errors pass
		// isShowToast to the base onError, as the plain-string variant does.
		httpGetStringReqWithHeader(url, map, new HttpReqStringWithHeaderCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg,Header[] headers) {
				closeWaitDialog();
				callback.onSuccess(context, code, msg, headers);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				closeWaitDialog();
				
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				closeWaitDialog();
				super.onError(context, responseCode, responseString, e,isShowToast);
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}
	
	/**
	 * 网络请求GetStringReq
	 * 对于网络请求后结果进行处理
	 */
	public void doGetReqestReturnWithHeader(String url, Map<String, String> map,
			final UnpagedReqStringWithHeaderCallback callback) {
		// Same as the overload above, except that errors use the four-argument base onError, with
		// no toast flag.
		httpGetStringReqWithHeader(url, map, new HttpReqStringWithHeaderCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg,Header[] headers) {
				closeWaitDialog();
				callback.onSuccess(context, code, msg, headers);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				closeWaitDialog();
				
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				closeWaitDialog();
				super.onError(context, responseCode, responseString, e);
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}
	/**
	 * 网络请求
	 * 对于网络请求后结果进行处理
	 */
	public void doGetReqest(String url, Map<String, String> map,final boolean isShowDialog,
			final UnpagedReqStringCallback callback) {
		// When isShowDialog is true, the dialog is opened with a null tag, so a user cancel aborts
		// requests but keeps the screen. When it is false, the shared dialog is left untouched in
		// every outcome, so a dialog opened elsewhere stays up.
		if (isShowDialog) {
			showWaitDialog("", true, null);
		}
		httpGetStringReq(url, map, new HttpReqStringCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg) {
				if (isShowDialog) {
					closeWaitDialog();
				}
				callback.onSuccess(context, code, msg);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				if (isShowDialog) {
					closeWaitDialog();
				}
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				if (isShowDialog) {
					closeWaitDialog();
				}
				super.onError(context, responseCode, responseString, e);
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}

	/**
	 * 网络请求PostReq
	 * 对于网络请求后结果进行处理
	 */
	public void doPostRequest(String url, Map<String, String> map,
			final UnpagedReqStringCallback callback) {
		// POST counterpart of doGetReqest: the dialog is closed on every outcome, and errors run
		// the base onError before the caller's.
		httpPostStringReq(url, map, new HttpReqStringCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg) {
				closeWaitDialog();
				callback.onSuccess(context, code, msg);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				closeWaitDialog();
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				closeWaitDialog();
				super.onError(context, responseCode, responseString, e);
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}

	/**
	 * 网络请求PostReq
	 * 对于网络请求后结果进行处理
	 */
	public void doPostRequest(String url, Map<String, String> map,final boolean isShowDialog,
							  final UnpagedReqStringCallback callback) {
		// Unlike the GET overload, this one never opens a dialog; isShowDialog only decides
		// whether the shared dialog is closed. A caller that opened one itself passes true.
		httpPostStringReq(url, map, new HttpReqStringCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg) {
				if(isShowDialog) {
					closeWaitDialog();
				}
				callback.onSuccess(context, code, msg);

			}

			@Override
			public void onFailure(Context context, int failureCode, String msg) {
				if(isShowDialog) {
					closeWaitDialog();
				}
				callback.onFailure(context, failureCode, msg);
			}

			@Override
			public void onError(Context context, int responseCode,
					String responseString, Throwable e) {
				if(isShowDialog) {
					closeWaitDialog();
				}
				super.onError(context, responseCode, responseString, e);
				callback.onError(context, responseCode, responseString, e);
			}

		});
	}

	// get请求(返回map形式)
	public void httpGetReq(String url, Map<String, String> params,
			HttpReqMapCallback callback) {
		// Without a network, onError receives code -99 synchronously, before this method returns,
		// and no request is sent.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			RequestParams _params = null;
			// The map is sent as UTF-8 query parameters; a null map sends the GET with none.
			if (params != null) {
				_params = new RequestParams(params);
				_params.setContentEncoding("UTF-8");
			}
			// Refreshing the headers right before sending picks up the current city, device id and
			// access token from preferences, not the values from screen creation.
			setHearder();
			// The request is tied to this activity as its Context. WrappedResponseForGetHandler
			// turns the raw response into calls on the HttpReqMapCallback.
			mAsyncClient.get(this, new SundryUtils(this)
					.getAbsoluteUrl(url), _params,
					new WrappedResponseForGetHandler(this, callback));
		}
	}

	// get请求(返回String形式)
	public void httpGetStringReq(String url, Map<String, String> params,
			HttpReqStringCallback callback) {
		// Same flow as httpGetReq, but WrappedResponseForGetStringHandler delivers the body as a
		// string.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			RequestParams _params = null;
			if (params != null) {
				_params = new RequestParams(params);
				_params.setContentEncoding("UTF-8");
			}
			setHearder();
			mAsyncClient.get(this, new SundryUtils(this)
					.getAbsoluteUrl(url), _params,
					new WrappedResponseForGetStringHandler(this, callback));
		}
	}
	
	// get请求(返回String形式)
		public void httpGetStringReqWithHeader(String url, Map<String, String> params,
				HttpReqStringWithHeaderCallback callback) {
			// Same flow again; WrappedResponseForGetStringWithHeaderHandler also passes the
			// response headers to the callback.
			if (!CommonUtils.isNetworkConnected(mContext)) {
				callback.onError(context, -99,
						"无网络连接", null);
			} else {
				RequestParams _params = null;
				if (params != null) {
					_params = new RequestParams(params);
					_params.setContentEncoding("UTF-8");
				}
				setHearder();
				mAsyncClient.get(this, new SundryUtils(this)
						.getAbsoluteUrl(url), _params,
						new WrappedResponseForGetStringWithHeaderHandler(this, callback));
			}
		}

	// post请求
	public void httpPostReq(String url, Map<String, String> params,
			HttpReqMapCallback callback) {
		// Unlike the GET helpers, params is always wrapped in RequestParams, with no null branch.
		// The response goes through WrappedResponseHandler.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			RequestParams _params = new RequestParams(params);
			_params.setContentEncoding("UTF-8");
			setHearder();
			mAsyncClient.post(this, new SundryUtils(this)
					.getAbsoluteUrl(url), _params,
					new WrappedResponseHandler(this, callback));
		}
	}

	// post请求（返回String形式）
	public void httpPostStringReq(String url, Map<String, String> params,
			HttpReqStringCallback callback) {
		// String-returning POST; WrappedResponseForPostStringHandler handles the response.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			RequestParams _params = new RequestParams(params);
			_params.setContentEncoding("UTF-8");
			setHearder();
			mAsyncClient.post(this, new SundryUtils(this)
					.getAbsoluteUrl(url), _params,
					new WrappedResponseForPostStringHandler(this, callback));
		}
	}

	private HttpEntity paramsToEntity(RequestParams params,
			ResponseHandlerInterface responseHandler) {
		HttpEntity entity = null;

		if (params != null) {
			try {
				entity = params.getEntity(responseHandler);
			} catch (IOException e) {
				if (responseHandler != null) {
					responseHandler.sendFailureMessage(0, null, null, e);
				} else {
					e.printStackTrace();
				}
			}
		}

		return entity;
	}

	private String getWitUrl(String url) {
		url += "?is_sigin=1";
		return url;
	}

	// delete请求
	public void httpDeleteReq(String url, final Map<String, String> params,
			HttpReqMapCallback callback) {
		// No connectivity check, and url is used as given instead of going through
		// SundryUtils.getAbsoluteUrl, so the caller supplies the full address.
		RequestParams _params = new RequestParams(params);
		_params.setContentEncoding("UTF-8");
		setHearder();
		mAsyncClient.delete(url, _params, new WrappedResponseHandler(this,
				callback));
	}
	
	// put请求
	public void httpPutReq(String url, final Map<String, String> params,
			HttpReqMapCallback callback) {
		// The map-returning PUT reuses WrappedResponseForGetHandler, so its callback receives
		// results the same way a map GET does.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			RequestParams _params = new RequestParams(params);
			_params.setContentEncoding("UTF-8");
			setHearder();
			mAsyncClient.put(this, new SundryUtils(this)
			.getAbsoluteUrl(url), _params, new WrappedResponseForGetHandler(
						this, callback));
		}
	}

	/**
	 * On this client, addHeader stores headers by name, so calling it before each request replaces
	 * the earlier values instead of adding duplicates. ACCESSTOKEN comes from
	 * UserAccountUtils.getBroker, and MEMBERTYPE is the fixed string "2".
	 */
	private void setHearder() {
		mAsyncClient.addHeader("CITY",
				PerferencesHelper.getStringData("ucityid"));
		mAsyncClient.addHeader("APPDEVICE",
				PerferencesHelper.getStringData("my_deviceid"));
		mAsyncClient.addHeader("ACCESSTOKEN",
				UserAccountUtils.getBroker(mContext));
		mAsyncClient.addHeader("MEMBERTYPE", "2");
	}
	
	
	// put请求（返回String形式）
		public void httpPutReq(String url, final Map<String, String> params,
				HttpReqStringCallback callback) {
			// String-returning PUT; the body reaches the callback through
			// WrappedResponseForGetStringHandler.
			if (!CommonUtils.isNetworkConnected(mContext)) {
				callback.onError(context, -99,
						"无网络连接", null);
			} else {
				RequestParams _params = new RequestParams(params);
				_params.setContentEncoding("UTF-8");
				setHearder();
				mAsyncClient.put(this, new SundryUtils(this)
				.getAbsoluteUrl(url), _params, new WrappedResponseForGetStringHandler(
							this, callback));
			}
		}

	// 提交为形式
	public void postSubmit(String url, Map<String, String> params,
			final UnpagedReqCallback callback) {
		// Connectivity is checked here and again inside httpPostReq. Each check leads to the
		// caller's onError with -99, and neither no-network path touches the wait dialog.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			httpPostReq(url, params, new HttpReqMapCallback() {

				@Override
				public void onSuccess(Context context, int resultCode,
						String filters, List<Map<String, String>> results) {
					closeWaitDialog();
					callback.onSuccess(context, resultCode, filters, results);

				}

				@Override
				public void onFailure(Context context, int failureCode,
						String errMsg) {
					closeWaitDialog();
					callback.onFailure(context, failureCode, errMsg);

				}

				@Override
				public void onError(Context context, int responseCode,
						String responseString, Throwable e) {
					closeWaitDialog();
					callback.onError(context, responseCode, responseString, e);
				}

			});
		}
	}

	// 提交为形式
	public void postSubmitWithoutCloseDialog(String url,
			Map<String, String> params, final UnpagedReqCallback callback) {
		// Forwards every outcome untouched and leaves the wait dialog to the caller, who must
		// close it.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			httpPostReq(url, params, new HttpReqMapCallback() {

				@Override
				public void onSuccess(Context context, int resultCode,
						String filters, List<Map<String, String>> results) {
					callback.onSuccess(context, resultCode, filters, results);

				}

				@Override
				public void onFailure(Context context, int failureCode,
						String errMsg) {
					callback.onFailure(context, failureCode, errMsg);

				}

				@Override
				public void onError(Context context, int responseCode,
						String responseString, Throwable e) {
					callback.onError(context, responseCode, responseString, e);
				}

			});
		}
	}

	// 提交信息发送
	public void httpSyncPostReq(String url, Map<String, String> params,
			HttpReqMapCallback callback) {
		// Sends through mAsyncClient with WrappedResponseHandler, exactly like httpPostReq.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			RequestParams _params = new RequestParams(params);
			_params.setContentEncoding("UTF-8");
			setHearder();
			mAsyncClient.post(this, new SundryUtils(this)
					.getAbsoluteUrl(url), _params,
					new WrappedResponseHandler(this, callback));
		}
	}

	// 消息的提交

	public void syncPostSubmit(String url, Map<String, String> params,
			final UnpagedReqCallback callback) {
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			httpSyncPostReq(url, params, new HttpReqMapCallback() {
				@Override
				public void onSuccess(Context context, int code, String msg,
						List<Map<String, String>> results) {
					closeWaitDialog();
					callback.onSuccess(context, code, msg, results);
				}

				@Override
				public void onFailure(Context context, int failureCode,
						String msg) {
					closeWaitDialog();
					callback.onFailure(context, failureCode, msg);
				}

				@Override
				public void onError(Context context, int responseCode,
						String responseString, Throwable e) {
					closeWaitDialog();
					// Errors reach the caller as failures, never as onError. For example, code 0
					// passes on the exception's message, while code 500 becomes onFailure(500,
					// "500").
					switch (responseCode) {
					case 0:
						// Relies on e being non-null whenever the code is 0.
						callback.onFailure(context, responseCode,
								e.getMessage());
						break;
					default:
						callback.onFailure(context, responseCode, responseCode
								+ "");
						break;
					}
				}

			});
		}
	}

	/**
	 * 上传图片
	 */

	public void uploadPicture(String url, String type, String imgTitle,
			File uploadFile, final HttpReqMapCallback callback,boolean tag) {
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			// Multipart body: is_water is set to "1" only when tag is true, followed by type,
			// title and the image file under the field img.
			RequestParams _params = new RequestParams();
			_params.setContentEncoding("UTF-8");
			try {
				if(tag){
					_params.put("is_water", "1");
				}
				_params.put("type", type);
				_params.put("title", imgTitle);
				_params.put("img", uploadFile, "multipart/form-data");
			} catch (FileNotFoundException e) {
				// On a missing file nothing is posted; the caller's onError gets code 0 and the
				// exception.
				Log.e("upload", e.getMessage());
				callback.onError(context, 0, e.getMessage(), e);
				return;
			}

			// Because mSyncClient is synchronous, this call returns only after the callback has
			// run. The URL is built with getAbsoluteUrlNotWithApi, and no setHearder call happens
			// here.
			mSyncClient.post(this, new SundryUtils(this)
					.getAbsoluteUrlNotWithApi(url), _params,
					new WrappedResponseForGetHandler(this, callback));

		}
	}

	/**
	 * Every outcome closes the wait dialog and then reaches the caller's callback.
	 */
	public void uploadPicture(String url, String type, String imgTitle,
			File uploadFile, final UnpagedReqCallback callback,boolean tag) {
		// Without a network, the caller's onError is called directly here, before the inner upload
		// runs, and the wait dialog is not touched on that path.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			uploadPicture(url, type, imgTitle, uploadFile,
					new HttpReqMapCallback() {

						@Override
						public void onSuccess(Context context,
								int resultCode, String filters,
								List<Map<String, String>> results) {
							closeWaitDialog();
							callback.onSuccess(context, resultCode, filters,
									results);
						}

						@Override
						public void onFailure(Context context,
								int failureCode, String errMsg) {
							closeWaitDialog();
							callback.onFailure(context, failureCode, errMsg);
						}

						@Override
						public void onError(Context context,
								int responseCode, String responseString,
								Throwable e) {
							closeWaitDialog();
							callback.onError(context, responseCode, responseString, e);
						}
					},tag);
		}
	}

	/**
	 * On success the wait dialog is left up and only the caller is told. On failure or error the
	 * dialog is closed and the caller's callback is not called.
	 */
	public void uploadPictureWithDialog(String url, String type,
			String imgTitle, File uploadFile, final UnpagedReqCallback callback,boolean tag) {
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			uploadPicture(url, type, imgTitle, uploadFile,
					new HttpReqMapCallback() {

						@Override
						public void onSuccess(Context context,
								int resultCode, String filters,
								List<Map<String, String>> results) {
							callback.onSuccess(context, resultCode, filters,
									results);
						}

						@Override
						public void onFailure(Context context,
								int failureCode, String errMsg) {
							closeWaitDialog();
						}

						@Override
						public void onError(Context context,
								int responseCode, String responseString,
								Throwable e) {
							closeWaitDialog();
						}
					},tag);
		}
	}

	/**
	 * 上传视频
	 */

	public void uploadVideo(String url, String type, String imgTitle,
			File uploadFile, final HttpReqMapCallback callback) {
		// Same flow as the image upload, without the is_water option, and the file goes under the
		// field video.
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			RequestParams _params = new RequestParams();
			_params.setContentEncoding("UTF-8");
			try {
				_params.put("type", type);
				_params.put("title", imgTitle);
				_params.put("video", uploadFile, "multipart/form-data");
			} catch (FileNotFoundException e) {
				Log.e("upload", e.getMessage());
				callback.onError(context, 0, e.getMessage(), e);
				return;
			}

			mSyncClient.post(this, new SundryUtils(this)
					.getAbsoluteUrlNotWithApi(url), _params,
					new WrappedResponseForGetHandler(this, callback));

		}
	}

	/**
	 * Each outcome of the inner upload closes the wait dialog before reaching the caller. The
	 * no-network check here reports to the caller without closing it.
	 */
	public void uploadVideo(String url, String type, String imgTitle,
			File uploadFile, final UnpagedReqCallback callback) {
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			uploadVideo(url, type, imgTitle, uploadFile,
					new HttpReqMapCallback() {

						@Override
						public void onSuccess(Context context,
								int resultCode, String filters,
								List<Map<String, String>> results) {
							closeWaitDialog();
							callback.onSuccess(context, resultCode, filters,
									results);
						}

						@Override
						public void onFailure(Context context,
								int failureCode, String errMsg) {
							closeWaitDialog();
							callback.onFailure(context, failureCode, errMsg);
						}

						@Override
						public void onError(Context context,
								int responseCode, String responseString,
								Throwable e) {
							closeWaitDialog();
							callback.onError(context, responseCode, responseString, e);
						}
					});
		}
	}

	/**
	 * On success the caller is told and the dialog stays up. On failure or error the dialog is
	 * closed and the caller is not called.
	 */
	public void uploadVideoWithoutDialog(String url, String type,
			String imgTitle, File uploadFile, final UnpagedReqCallback callback) {
		if (!CommonUtils.isNetworkConnected(mContext)) {
			callback.onError(context, -99,
					"无网络连接", null);
		} else {
			uploadVideo(url, type, imgTitle, uploadFile,
					new HttpReqMapCallback() {

						@Override
						public void onSuccess(Context context,
								int resultCode, String filters,
								List<Map<String, String>> results) {
							callback.onSuccess(context, resultCode, filters,
									results);
						}

						@Override
						public void onFailure(Context context,
								int failureCode, String errMsg) {
							closeWaitDialog();
						}

						@Override
						public void onError(Context context,
								int responseCode, String responseString,
								Throwable e) {
							closeWaitDialog();
						}
					});
		}
	}

	/**
	 * 弹出错误信息
	 * 
	 */
	public boolean showPostError(String str) {
		// Returns true only when a post dialog was showing, after replacing it with a one-button
		// alert. The alert has a null tag, so its button never triggers a refresh.
		if (postDialog != null && postDialog.isShowing()) {
			dismissPostDialog();
			String[] buttons = { "确定" };
			DialogMaker.showSimpleAlertDialog(mContext, "", str, buttons, this,
					true, true, null);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Called again by onButtonClicked for a dialog tagged "refresh"; nothing else in this class
	 * calls it.
	 */
	public abstract void initData();

	@Override
	public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
		// 请求错误弹出框点击重新刷新按钮
		if (tag != null && tag instanceof String && tag.equals("refresh")) {
			initData();
		}
	}

	@Override
	public void onCancelDialog(Dialog dialog, Object tag) {
		// Cancels all requests on both clients, not just the one the dialog belonged to, so other
		// in-flight requests of this screen are dropped too.
		if (mAsyncClient != null) {
			mAsyncClient.cancelAllRequests(true);
		}
		if (mSyncClient != null) {
			mSyncClient.cancelAllRequests(true);
		}

		// Only a "loading" tag finishes the screen; dialogs with other tags or a null tag leave it
		// open.
		if (tag != null && tag instanceof String && tag.equals("loading")) {
			this.mContext.finish();
		}

	}

	public void dismissDialog() {
		// Does nothing when no dialog has been created or it is already hidden.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/** 提交对话框 */
	public void dismissPostDialog() {
		if (postDialog != null && postDialog.isShowing()) {
			postDialog.dismiss();
		}
	}

	private void closeWaitDialog() {
		// Closes the shared dialog, whoever opened it.
		dismissDialog();
	}

	

	/**
	 * 获取当前Activity名称
	 * 
	 */
	private String getCurrentActivityName(Context context) {
		ActivityManager am;
		am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Compares against the top activity of the most recent task. get(0) assumes at least one
		// task is returned, and the result is a fully qualified class name.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		ComponentName componentInfo = taskInfo.get(0).topActivity;

		return componentInfo.getClassName();
	}

	private ComponentName getCurrentPacageActivityName(Context context) {
		ActivityManager am;
		am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		ComponentName componentInfo = taskInfo.get(0).topActivity;

		return componentInfo;
	}

	/**
	 * Created along with the instance on the constructing thread, normally the main one. Every
	 * message posted to it shows the prompt, whatever its what field.
	 */
	public Handler myHandler = new Handler() {
		public void dispatchMessage(Message msg) {
			// super runs first so any Runnable or handleMessage still executes. After that,
			// msg.obj is cast to String, so other object types throw.
			super.dispatchMessage(msg);
			// 弹出抢单提示

			if (AndroidUtils.sigleDialog != null
					&& AndroidUtils.sigleDialog.isShowing()) {
				// Closes an earlier prompt first, so at most one stays visible.
				AndroidUtils.sigleDialog.dismiss();

			}
			AndroidUtils.showSigleDialog(context, (String) msg.obj,
					new View.OnClickListener() {

						@Override
						public void onClick(final View v) {
							// 取消dialog
							AndroidUtils.sigleDialog.dismiss();
							// This wait dialog cannot be cancelled and has no callback. It is kept
							// in a local variable so the PUT callbacks close exactly this one, not
							// the shared dialog.
							final Dialog grabdialog = DialogMaker
									.showCommenWaitDialog(mContext, "", null,
											false, null);
							Map<String, String> map = new HashMap<String, String>();
							// The id comes from the clicked view's tag; a view without a tag sends
							// the text "null". The request is a map PUT to the path single.
							map.put("id", v.getTag() + "");
							// 抢单
							httpPutReq("single", map,
									new HttpReqMapCallback() {

										@Override
										public void onSuccess(Context context,
												int resultCode, String filters,
												List<Map<String, String>> results) {
											// The local wait dialog always closes. The shared
											// dialog closes only when results is non-empty, and
											// the alert appears only when the first row has a
											// non-empty msg; for example, [{msg:"x"}] shows it and
											// [{}] shows nothing.
											dismissGrabDialog(grabdialog);
											// 消除对话框
											if (!results.isEmpty()) {
												dismissDialog();
												Map<String, String> data = results
														.get(0);
												if (data != null) {
													String TAG = "msg";

													String msg = data.get(TAG);
													if (!TextUtils.isEmpty(msg)) {
														String title = "恭喜你，抢单成功";
														String showmsg = "";

														String type[] = {
																"查看", "关闭" };
														DialogMaker
																.showNewAlertDialog(
																		mContext,
																		title,
																		showmsg,
																		type,
																		new DialogMaker.DialogCallBack() {
																			@Override
																			public void onCancelDialog(
																					Dialog dialog,
																					Object tag) {
																			}

																			@Override
																			public void onButtonClicked(
																					Dialog dialog,
																					int btnIndex,
																					Object tag) {
																				// Button 1 closes the alert. Button 0 opens
																				// MyGrabActivity with the activity_In transition and
																				// leaves the alert to close by other means.
																				if (btnIndex == 1) {
																					dialog.dismiss();
																				} else if (btnIndex == 0) {
																					// 跳转到我抢到的界面
																					Intent intent = new Intent(
																							mContext,
																							MyGrabActivity.class);
																					startActivity(intent);
																					AndroidUtils.activity_In(mContext);

																				}
																			}
																		}, true,
																		true,
																		null,
																		R.mipmap.icon_pass);
													}
												}
											}
										}

										@Override
										public void onFailure(Context context,
												int failureCode, String errMsg) {
											// A failure closes both dialogs and shows no message.
											dismissDialog();
											dismissGrabDialog(grabdialog);
										}

										@Override
										public void onError(Context context,
												int responseCode,
												String responseString,
												Throwable e) {
											// The base onError runs before both dialogs close.
											// Then a one-button warning alert appears, and its
											// button 0 dismisses it.
											super.onError(context,
													responseCode,
													responseString, e);
											dismissDialog();
											dismissGrabDialog(grabdialog);
											String title = "啊哦，手慢没有抢到";
											String showmsg = "请再接再厉";
											String type[] = { "关闭" };
											DialogMaker.showNewAlertDialog(
													mContext, title, showmsg,
													type,
													new DialogMaker.DialogCallBack() {
														@Override
														public void onCancelDialog(
																Dialog dialog,
																Object tag) {

														}

														@Override
														public void onButtonClicked(
																Dialog dialog,
																int btnIndex,
																Object tag) {
															if (btnIndex == 0) {
																dialog.dismiss();
															}

														}
													}, true, true, null,
													R.mipmap.icon_warn);
										}

									});

						}
					});
		};
	};

	/**
	 * 取消抢单dialog
	 * 
	 */
	private void dismissGrabDialog(Dialog myHandlerDialog) {
		if (myHandlerDialog != null && myHandlerDialog.isShowing()) {
			myHandlerDialog.dismiss();
		}
	}

	// 极光

	/**
	 * 推送消息调回 跳转到下载聊天的页面
	 * 
	 * @param event
	 */
	public void onEvent(NotificationClickEvent event) {
		// Opens ChatMyJPActivity for a tapped notification, using the type and fromID string
		// extras carried by the message. The data extra is only logged.
		cn.jpush.im.android.api.model.Message msg = event.getMessage();
		String type = msg.getContent().getStringExtra("type");
		final String fromID = msg.getContent().getStringExtra("fromID");

		Map map = msg.getContent().getStringExtras();
		String data = (String) map.get("data");
		Log.e("消息接收-1-》", "NotificationClickEvent  " + data);
		final Intent intent = new Intent(getApplicationContext(),
				ChatMyJPActivity.class);
		// Nothing happens unless both extras are non-empty. A non-numeric type makes parseInt
		// throw.
		if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(fromID)) {
			intent.putExtra("type", Integer.parseInt(type));
			// For example, type "8" with fromID "u1" puts targetId "u1". Any other type, such as
			// "3" with "10023", puts groupId 10023L, so fromID must then be numeric.
			if ("8".equals(type)) {
				intent.putExtra("targetId", fromID);
			} else {
				intent.putExtra("groupId", Long.parseLong(fromID));
			}

			MessageContent content = msg.getContent();
			switch (msg.getContentType()) {
			case text:
				TextContent textContent = (TextContent) content;
				// setFlags replaces every flag of the intent with this value. Each content type
				// below uses a different value: 1, 2, 3, 10 or 4.
				intent.setFlags(1);
				startActivity(intent);
				break;
			case image:
				ImageContent imageContent = (ImageContent) content;
				// The chat screen starts only after the thumbnail downloads with code 0, carrying
				// its path. If the download fails, no screen opens.
				imageContent.downloadThumbnailImage(msg,
						new DownloadCompletionCallback() {
							@Override
							public void onComplete(int responseCode, String s,
									File file) {
								int device = 2;
								if (responseCode == 0) {
									intent.setFlags(device);
									intent.putExtra("image_path", file.getAbsolutePath());
									startActivity(intent);
								}
							}
						});
				final List<String> percentList = new ArrayList<>();
				msg.setOnContentDownloadProgressCallback(new ProgressUpdateCallback() {
					@Override
					public void onProgressUpdate(double v) {
						// For example, v = 0.456 gives 45 and "45%". Every update adds to the
						// list, and the whole list is put on the intent again.
						int percent = (int) (v * 100);
						String percentage = percent + "%";
						percentList.add(percentage);
						intent.putStringArrayListExtra(
								BaseActivity.SET_DOWNLOAD_PROGRESS,
								(ArrayList<String>) percentList);
					}
				});
				// Stored as the text "true" or "false", read right after the progress callback is
				// registered.
				boolean callBackExist = msg
						.isContentDownloadProgressCallbackExists();
				intent.putExtra(
						BaseActivity.IS_DOWNLOAD_PROGRESS_EXISTS,
						callBackExist + "");
				break;
			case voice:
				VoiceContent voiceContent = (VoiceContent) content;
				voiceContent.downloadVoiceFile(msg,
						new DownloadCompletionCallback() {
							@Override
							public void onComplete(int responseCode, String s,
									File file) {
								// The screen starts only when the voice file downloads
								// successfully, with the file's path as the voice extra.
								if (responseCode == 0) {
									String path = file.getPath();
									int device = 3;
									intent.setFlags(device);

									intent.putExtra("voice", path);
									startActivity(intent);
								}
							}
						});

				break;
			case file:
				// Nothing is downloaded for files. The screen starts at once with the sender's
				// name and app key, the message id, and the target type as text.
				UserInfo userInfo = msg.getFromUser();
				String user = userInfo.getUserName();
				String appkey = userInfo.getAppKey();
				ConversationType keyType = msg.getTargetType();
				int fileid = msg.getId();
				intent.putExtra("user", user);
				intent.putExtra("appkey", appkey);
				intent.putExtra("msgid", fileid);
				intent.putExtra("isGroup", keyType + "");
				int f = 10;
				intent.setFlags(f);
				startActivity(intent);
				break;
			case location:
				LocationContent location = (LocationContent) content;
				String address = location.getAddress();

				Number lat = location.getLatitude();
				Number scale = location.getScale();
				Number longtude = location.getLongitude();

				// String.valueOf turns each Number into text, for example 31.23 becomes "31.23"; a
				// null value becomes "null".
				String locatin_lat = String.valueOf(lat);
				String locatin_scale = String.valueOf(scale);
				String loction_longtude = String.valueOf(longtude);

				int locationIntent = 4;
				intent.setFlags(locationIntent);
				intent.putExtra("address", address);
				intent.putExtra("latitude", locatin_lat);
				intent.putExtra("scale", locatin_scale);
				intent.putExtra("longitude", loction_longtude);
				startActivity(intent);
				break;
			}
		}
	}

	/**
	 * 接收推送过来的消息事件
	 * 
	 * @param event
	 */
	public void onEvent(MessageEvent event) {

		cn.jpush.im.android.api.model.Message msg = event.getMessage();
		Map map1 = msg.getContent().getStringExtras();
		String data = (String) map1.get("data");
		Log.e("消息接收-2-》", "MessageEvent  " + data + "   " + msg.getContentType());
		// Set for every incoming message, before any content type is checked.
		PerferencesHelper.setInfo("unReadNumber", true);
		// Each check reads the top activity again. For example, with MainAppActivity on top, all
		// three broadcasts go out; with MessageActivity on top, the SYSMSG and list-update
		// broadcasts go out; with any other screen, only the list update does.
		if ("cn.ellaza.agent.activities.MessageActivity"
				.equals(getCurrentActivityName(mContext))|| "cn.ellaza.agent.activities.MainAppActivity"
				.equals(getCurrentActivityName(mContext))) {
			// 消息列表界面查询公告消息
			mContext.sendBroadcast(new Intent(
					"cn.ellaza.ellaza.ACTION_RECIVE_SYSMSG"));
		}
		if ("cn.ellaza.agent.activities.MainAppActivity"
				.equals(getCurrentActivityName(mContext))) {
			// 发送更新跳转到mainActivty
				mContext.sendBroadcast(new Intent(
						"cn.ellaza.ellaza.ACTION_MAINACTIVITY_MSG"));
		}
		//消息列表界面更新
		mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_MESSAGE_LIST"));
		
		switch (msg.getContentType()) {
		case image:
			final Intent intentImage = new Intent(getApplicationContext(),
					MessageActivity.class);
			final ImageContent imageContent = (ImageContent) msg.getContent();
			// The thumbnail and the original image both start downloading as soon as the message
			// arrives. A failure of either download is only logged, with its code and description.
			imageContent.downloadThumbnailImage(msg,
					new DownloadCompletionCallback() {
						@Override
						public void onComplete(int responseCode, String s,
								File file) {
							if (responseCode == 0) {
								intentImage.putExtra(BaseActivity.DOWNLOAD_THUMBNAIL_IMAGE, 
										file.getPath());
							} else {
								Log.i("BaseActivity",
										"downloadThumbnailImage, responseCode = "
												+ responseCode + " ; desc = "
												+ s);
							}
						}
					});
			imageContent.downloadOriginImage(msg,
					new DownloadCompletionCallback() {
						@Override
						public void onComplete(int responseCode, String s,
								File file) {
							if (responseCode == 0) {

								intentImage.putExtra(
										BaseActivity.IS_UPLOAD,
										imageContent.isFileUploaded() + "");
								intentImage.putExtra(BaseActivity.DOWNLOAD_ORIGIN_IMAGE, 
										file.getPath());

							} else {
								Log.i("BaseActivity",
										"downloadOriginImage, responseCode = "
												+ responseCode + " ; desc = " + s);
							}
						}
					});
			break;
		case voice:
			final Intent intentVoice = new Intent(getApplicationContext(),
					MessageActivity.class);

			final VoiceContent voiceContent = (VoiceContent) msg.getContent();
			// Duration and format are read before the download starts, so the completion callback
			// can include them next to the file path.
			final int duration = voiceContent.getDuration();
			final String format = voiceContent.getFormat();
			voiceContent.downloadVoiceFile(msg,
					new DownloadCompletionCallback() {
						@Override
						public void onComplete(int responseCode, String s,
								File file) {
							if (responseCode == 0) {
								String str = "path = " + file.getPath() + "\n";
								str += ("duration = " + duration) + "\n";
								str += ("format = " + format) + "\n";

								intentVoice.putExtra(
										BaseActivity.DOWNLOAD_INFO, 
										str);
							} else {
								Log.i("BaseActivity",
										"downloadVoiceFile, responseCode = "
												+ responseCode + " ; desc = "
												+ s);
							}
						}
					});
			break;
		case custom:
			ConversationType type = event.getMessage().getTargetType();
			CustomContent customContent;

			Intent intent = new Intent(getApplicationContext(),
					MessageActivity.class);

			customContent = (CustomContent) msg.getContent();
			final Map allStringValues = customContent.getAllStringValues();
			if (type.equals(ConversationType.group)) {

				intent.putExtra(BaseActivity.CREATE_GROUP_CUSTOM_KEY,
						allStringValues.toString());

				intent.setFlags(1);
			} else if (type.equals(ConversationType.single)) {

				intent.putExtra(BaseActivity.CUSTOM_MESSAGE_STRING,
						allStringValues.toString());
				intent.putExtra(BaseActivity.CUSTOM_FROM_NAME, msg.getFromUser()
						.getUserName());
				intent.setFlags(2);
			}
			break;
		case eventNotification:
			EventNotificationContent eventNotificationContent = (EventNotificationContent) msg
					.getContent();

			String eventText = eventNotificationContent.getEventText();
			String typeExtra = event.getMessage().getContent()
					.getStringExtra("type");
			Log.e("eventNotification", "---->" + typeExtra);
			EventNotificationContent.EventNotificationType notificationType = ((EventNotificationContent) msg
					.getContent()).getEventNotificationType();
			if (notificationType == EventNotificationContent.EventNotificationType.group_dissolved) {// 群组解散，删除群组会话
				// targetInfo is cast to GroupInfo, and the conversation is deleted by that group's
				// id. The SYSMSG broadcast is then sent again if the message list or the main
				// screen is on top.
				GroupInfo groupInfo = (GroupInfo) msg.getTargetInfo();
				JMessageClient.deleteGroupConversation(groupInfo.getGroupID());
				
				if ("cn.ellaza.agent.activities.MessageActivity"
						.equals(getCurrentActivityName(mContext))|| "cn.ellaza.agent.activities.MainAppActivity"
						.equals(getCurrentActivityName(mContext))) {
					// 消息列表界面查询公告消息
					mContext.sendBroadcast(new Intent(
							"cn.ellaza.ellaza.ACTION_RECIVE_SYSMSG"));
				}
			}
			Intent intentNotification = new Intent(getApplicationContext(),
					MessageActivity.class);
			intentNotification.putExtra("data", eventText);
			List<String> adminNames = ((EventNotificationContent) msg
					.getContent()).getUserNames();
			if (null != adminNames) {
				String name = adminNames.toString();
				intentNotification.putExtra("name", name);
			}
			break;
		}
	}

	public void onEvent(ContactNotifyEvent event) {
		String reason = event.getReason();
		String fromUsername = event.getFromUsername();
		String appkey = event.getfromUserAppKey();
		Intent intent = new Intent(getApplicationContext(),
				MessageActivity.class);
		switch (event.getType()) {

		case invite_received:
			intent.putExtra(
					"invite_received",
					"fromUsername = " + fromUsername + "\nfromUserAppKey"
							+ appkey + "\nreason = " + reason);
			intent.putExtra("username", fromUsername);
			intent.putExtra("appkey", appkey);
			intent.setFlags(1);
			break;
		case invite_accepted:
			intent.putExtra("invite_accepted", "对方接受了你的好友邀请");
			intent.setFlags(2);
			break;
		case invite_declined:
			intent.putExtra("invite_declined", "对方拒绝了你的好友邀请" + "\n拒绝原因:"
					+ event.getReason());
			intent.setFlags(3);
			break;
		case contact_deleted:
			intent.putExtra("contact_deleted", "对方将你从好友中删除");
			intent.setFlags(4);
			break;
		}
	}

	/**
	 * 推送登录事件
	 * 
	 * @param event
	 */
	public void onEvent(LoginStateChangeEvent event) {
		LoginStateChangeEvent.Reason reason = event.getReason();
		UserInfo myInfo = event.getMyInfo();
		Intent intent = new Intent(getApplicationContext(),
				MessageActivity.class);
		intent.putExtra(LOGOUT_REASON, "reason = " + reason
				+ "\nlogout user name = " + myInfo.getUserName());
	}

	/**
	 * 服务器离线消息同步事件
	 * 
	 * @param event
	 */
	public void onEventMainThread(OfflineMessageEvent event) {
		event.getConversation();
		event.getOfflineMessageList();
		List<String> offlineStringList = new ArrayList<String>();
	}

	/**
	 * 会话刷新事件
	 * 
	 * @param event
	 */
	public void onEventMainThread(ConversationRefreshEvent event) {
		event.getConversation();
		event.getReason();
	}

	/**
	 * 当前用户信息更新事件
	 * 
	 * @param event
	 */
	public void onEvent(MyInfoUpdatedEvent event) {
		UserInfo myinfo = event.getMyInfo();
		Intent intent = new Intent(this, MessageActivity.class);
		intent.putExtra("info_update", myinfo.getUserName());
	}

	/**
	 * 透传通知
	 * 
	 * @param event
	 */
	public void onEvent(final CommandNotificationEvent event) {
		// Two lookups run one after the other: the sender first, then the target, and the target
		// is requested only when the sender lookup returns status 0. Any other status is logged
		// with its code and description.
		event.getSenderUserInfo(new GetUserInfoCallback() {
			@Override
			public void gotResult(int status, String desc, final UserInfo info) {
				if (status == 0) {
					final String sender = info.toString();
					event.getTargetInfo(new CommandNotificationEvent.GetTargetInfoCallback() {
						@Override
						public void gotResult(int status, String desc,
								Object targetInfo, CommandNotificationEvent.Type type) {
							if (status == 0) {
								String target;
								// For a single conversation the target is a UserInfo; for any
								// other type it is cast to GroupInfo.
								if (type == CommandNotificationEvent.Type.single) {
									target = ((UserInfo) targetInfo)
											.toString();
								} else {
									target = ((GroupInfo) targetInfo)
											.toString();
								}
								Intent intent = new Intent(
										getApplicationContext(),
										MessageActivity.class);
								intent.putExtra(TRANS_COMMAND_SENDER, sender);
								intent.putExtra(TRANS_COMMAND_TARGET, target);
								intent.putExtra(TRANS_COMMAND_TYPE, event
										.getType().toString());
								intent.putExtra(TRANS_COMMAND_CMD,
										event.getMsg());
							} else {
								Log.w("BaseActivity",
										"CommandNotificationEvent getTargetInfo failed. code = "
												+ status + " desc = " + desc);
							}
						}
					});
				} else {
					Log.w("BaseActivity",
							"CommandNotificationEvent getSenderUserInfo failed. code = "
									+ status + " desc = " + desc);
				}
			}
		});
	}

	/**
	 * 入群申请事件
	 * 
	 * @param event
	 */
	public void onEvent(GroupApprovalEvent event) {

		Intent intent = new Intent(getApplicationContext(),
				MessageActivity.class);
		String json = new Gson().toJson(event);
		intent.putExtra("GroupApprovalEvent", json);
		intent.setFlags(1);
	}

	/**
	 * 入群拒绝事件
	 * 
	 * @param event
	 */
	public void onEvent(final GroupApprovalRefuseEvent event) {
		final Intent intent = new Intent(getApplicationContext(),
				MessageActivity.class);
		// The group owner is looked up first, and the refused users are requested only once that
		// lookup succeeds.
		event.getFromUserInfo(new GetUserInfoCallback() {
			@Override
			public void gotResult(int status, String desc, UserInfo info) {
				if (status == 0) {
					final String fromUsername = info.getUserName();
					final String fromAppKey = info.getAppKey();
					event.getToUserInfoList(new GetUserInfoListCallback() {
						@Override
						public void gotResult(int status, String desc,
								List<UserInfo> list) {
							if (status == 0) {
								// Only the first entry of the returned list is used, so the list
								// is expected to hold at least one user.
								String toUsername = list.get(0).getUserName();
								String toAppKey = list.get(0).getAppKey();
								intent.putExtra(
										"notification",
										"入群审批拒绝通知\n群组gid:"
												+ event.getGid()
												+ "\n群主username:"
												+ fromUsername
												+ "\n群主appKey:"
												+ fromAppKey
												+ "\n被拒绝者username:"
												+ toUsername
												+ "\n被拒绝者appKey:"
												+ toAppKey
												+ "\n拒绝理由:"
												+ event.getReason());
								intent.setFlags(2);
							}
						}
					});
				}
			}
		});
	}

	/**
	 * 消息回执状态发生改变事件
	 * 
	 * @param event
	 */
	public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
		event.getConversation();
	}
}
