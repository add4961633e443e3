/*
 * JSON response callback base in which success does nothing and failure may show a network-failure
 * bottom dialog. The dialog is shown only when the device is offline and the shared
 * DataConstant.loaded flag is false. It is attached to the current top activity from
 * ActivityLifecycleHelper and queued through DialogManager. The flag then blocks repeats until a
 * failure happens while online. The failure code and message are not used.
 */
package com.tortera.aismapp.utils.intercepter;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.tortera.aismapp.R;
import com.tortera.aismapp.data.DataConstant;
import com.tortera.aismapp.function.me.service.UserService;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.utils.NetworkUtil;
import com.tortera.aismapp.utils.ResourceUtil;
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper;
import com.tortera.aismapp.view.dialog.UniversalBottomDialog;
import com.star.common.base.BaseA;
import com.star.common.network.JsonResponse;
import com.star.dialogmanager.DialogManager;
import com.star.dialogmanager.DialogParam;

import app.ban.intercept.DialogDismissListener;

public abstract class DataResponse extends JsonResponse<Object> {

    @Override
    public void onSuccess(Object getDataDTO) {
    }

    @Override
    public void onFailed( int code, String resultMsg) {
        if (!NetworkUtil.isNetworkConnected()) {
            // DataConstant.loaded works as an "already shown" guard: while it stays true, further
            // offline failures do nothing.
            if (!DataConstant.loaded) {
                BaseA topActivity = ActivityLifecycleHelper.getInstance().getTopActivity();
                if (topActivity != null && !ActivityUtil.isActivityDestroyed(topActivity)) {
                    UniversalBottomDialog dialog = UniversalBottomDialog.Companion.newInstance(
                            ResourceUtil.getString(R.string.string_network_failure),
                            ResourceUtil.getString(R.string.string_network_failure_des),
                            null,
                            ResourceUtil.getString(R.string.string_network_setting),
                            null,
                            true);
                    dialog.setOnConfirmClickListener(new UniversalBottomDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Settings.Panel.ACTION_WIFI exists from API 29. This check opens the
                            // inline panel only on API 30 and above, and API 29 and below open the
                            // full wireless settings screen.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                //设置WLAN
                                Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                                topActivity.startActivity(panelIntent);
                            } else {
                                //设置WLAN
                                Intent wirelessIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                topActivity.startActivity(wirelessIntent);
                            }
                        }
                    });
                    dialog.setOnDismissListener(new DialogDismissListener());

                    // The dialog is queued on the top activity's fragment manager rather than
                    // shown directly, so DialogManager decides when it appears.
                    DialogParam.Builder builder = new DialogParam.Builder();
                    builder.dialog = dialog;
                    builder.fm = topActivity.getSupportFragmentManager();
                    DialogParam param = new DialogParam(builder);
                    DialogManager.getInstance().add(param);

                    //避免二次弹出
                    DataConstant.loaded = true;
                    UserService.reportBuryPoint("network");
                    return;
                } else {
                    // With no live activity, the flag is cleared so that the next offline failure
                    // tries again.
                    DataConstant.loaded = false;
                }
            }
        } else {
            // Any failure while online re-arms the dialog for the next time the device goes
            // offline.
            DataConstant.loaded = false;
        }
    }
}
