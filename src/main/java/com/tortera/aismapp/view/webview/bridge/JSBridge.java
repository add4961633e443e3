/*
 * Parses a JSON message from web content and calls, by reflection, the method of this class named
 * in its "method" field. The call receives the "callback" string and the "params" object.
 * handleJSCall is the entry point and hands the three values to dispatchJSCall, which looks the
 * name up and invokes it. Malformed JSON and lookup, access or invocation failures are logged and
 * swallowed rather than rethrown.
 */
package com.tortera.aismapp.view.webview.bridge;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JSBridge {
	public static final Logger logger = LoggerFactory.getLogger(JSBridge.class);

	public final void dispatchJSCall(String opn, String itemCbStr, JSONObject data) {
		//   提前 JSCall 对应的 method, 若未定义method，则此处调用出现异常
		try {
			// Only methods declared directly on JSBridge with parameters (String, JSONObject)
			// match, because the lookup uses JSBridge.class rather than getClass(); a handler
			// defined in a subclass is not found.
			Method med = JSBridge.class.getDeclaredMethod(opn, String.class,
					JSONObject.class);
			try {
				// An exception thrown inside the handler arrives wrapped in
				// InvocationTargetException and is only logged here.
				med.invoke(this, itemCbStr, data);
			} catch (IllegalAccessException e) {
				logger.error("JSBridge: {}", "JSCall local method: IllegalAccessException");
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				logger.error("JSBridge: {}", "JSCall local method: InvocationTargetException");
				e.printStackTrace();
			}

		} catch (NoSuchMethodException e) {
			logger.error("JSBridge: {}", "JSCall local method: NoSuchMethodException:" + opn);
			e.printStackTrace();
		}
	}

	public final void handleJSCall(String message) {
		logger.error("JSBridge: {}", "js message==" + message);

		TextUtils.isEmpty(message);
		try {
			JSONObject jo = new JSONObject(message);
			// 提取 method
			String opn = jo.optString("method");
			// 提取参数
			String itemCbStr = jo.optString("callback");
			// A "params" entry that is absent or not an object is passed on as null, so handlers
			// must accept a null data argument.
			JSONObject data = jo.optJSONObject("params");
			dispatchJSCall(opn, itemCbStr, data);

		} catch (JSONException e) {
			e.printStackTrace();
			logger.error("JSBridge: {}", "handleJSCall json error");
		}
	}
}
