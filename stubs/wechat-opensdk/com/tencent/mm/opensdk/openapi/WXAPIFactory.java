/*
 * This handle reaches no WeChat client, unlike the SDK's: registration and the installed check
 * always answer true, appId and checkSignature are ignored, and sendReq refuses every request
 * except PayReq, so sign-in with WeChat cannot start.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for the WeChat OpenSDK's WXAPIFactory. The WeChat client is a billing stand-in: it takes
 * a PayReq and answers as WeChat does, by starting the app's wxapi.WXPayEntryActivity with the
 * result, always unpaid (errCode -1, as for a failed payment): nothing is charged.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                String pkg = context.getPackageName();
                context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("_wxapi_command_type", req.getType())
                        .putExtra("_wxapi_payresp_prepayid", ((PayReq) req).prepayId)
                        .putExtra("_wxapi_baseresp_errcode", -1));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("_wxapi_command_type")) {
                    return false;
                }
                BaseResp resp;
                if (intent.getIntExtra("_wxapi_command_type", 0) == 5) {
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra("_wxapi_payresp_prepayid");
                    resp = pay;
                } else {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                    resp = auth;
                }
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
