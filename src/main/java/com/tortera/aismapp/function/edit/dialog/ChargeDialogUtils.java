/*
 * Shows a bottom-anchored picker dialog whose string options depend on the field code the caller
 * passes, and reports the chosen option through the shared ChargeClickListener. The options feed a
 * SetChargeRecyclerAdapter laid out by PickerLayoutManager, whose settle callback stores the
 * centred option in selectedValue. Confirming, or tapping an item in the title-less list, sends
 * that value, falling back to the middle option when nothing was recorded. All public fields live
 * on the one shared instance, so clickListener must be set before the user confirms, and each show
 * resets options and selectedValue.
 */
package com.tortera.aismapp.function.edit.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.tortera.aismapp.function.edit.adapter.SetChargeRecyclerAdapter;
import com.tortera.aismapp.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ChargeDialogUtils {

    /**
     * Raw list of option strings for the dialog being built; it is replaced on every show and read
     * later by that dialog's scroll and click callbacks.
     */
    public ArrayList options = new ArrayList();
    public ChargeClickListener clickListener;
    /**
     * Empty means no option has been recorded since the last show or confirm, which triggers the
     * middle-option fallback.
     */
    public String selectedValue = "";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    public static volatile ChargeDialogUtils instance = null;

    public static ChargeDialogUtils getInstance() {
        if (instance == null) {
            synchronized (ChargeDialogUtils.class) {
                if (instance == null) {
                    instance = new ChargeDialogUtils();
                }
            }
        }
        return instance;
    }

    public final void showChargeDialog(Context activity, int modify_offset) {
        if (ActivityUtil.isContextDestroyed(activity)) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.DialogStyle_Dark_Background);
        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_set_charge_layout, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        // Reset before filling so options and a stale choice from an earlier dialog do not carry
        // into this one.
        options = new ArrayList();
        selectedValue = "";
        cancel_tv.setOnClickListener(v -> dialog.dismiss());

        TextView title_tv = view.findViewById(R.id.title_tv);
        View title_ly = view.findViewById(R.id.title_ly);
        // Fill the picker options for the field being edited
        switch (modify_offset) {
            case 0:
                title_tv.setText(R.string.string_high_title_des);
                // Case 0 gives the 61 strings "140" to "200"; the middle index 30 is "170".
                for (int i = 140; i <= 200; i++) {
                    options.add(String.valueOf(i));
                }
                break;
            case 2:
                // Hiding the title row here is also what enables direct item taps further down.
                title_ly.setVisibility(View.GONE);
                options.add(activity.getString(R.string.gender_female));
                options.add(activity.getString(R.string.gender_male));
                break;
            case 1:
                title_tv.setText(R.string.string_body_title_des);
                for (int i = 30; i <= 100; i++) {
                    options.add(String.valueOf(i));
                }
                break;
            case 3:
                String[] star_list = activity.getResources().getStringArray(R.array.star_list);
                options.addAll(Arrays.asList(star_list));
                break;
            case 7:
                // Multiples of three from 0 to 18, seven options in all.
                for (int i = 0; i <= 6; i++) {
                    options.add(String.valueOf(i * 3));
                }
                break;
            case 8:
                // Multiples of six from 0 to 48, nine options; the middle index 4 is "24".
                for (int i = 0; i <= 8; i++) {
                    options.add(String.valueOf(i * 6));
                }
                break;
            case 6:
                for (int i = 0; i <= 3; i++) {
                    options.add(String.valueOf(i));
                }
                break;
        }
        SetChargeRecyclerAdapter adapter = new SetChargeRecyclerAdapter(activity);
        RecyclerView content_rv = view.findViewById(R.id.content_rv);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(activity.getApplicationContext(), content_rv);
        content_rv.setLayoutManager(pickerLayoutManager);
        content_rv.setAdapter(adapter);
        adapter.items = options;
        adapter.notifyDataSetChanged();
        // Opens near the middle, the same index the confirm fallback uses.
        content_rv.smoothScrollToPosition(options.size() / 2);
        // Fires only when the snapped position differs from the last one reported; in case 8 the
        // middle is index 4, which equals the layout manager's starting selectedPosition, so no
        // callback comes and selectedValue stays empty until the user scrolls.
        pickerLayoutManager.setOnSelectedViewListener(position -> {
            if (options.size() > position) {
                selectedValue = (String) options.get(position);
            }
        });

        // Only a dialog whose title row is hidden, which this method does for case 2, lets a tap
        // on an item act as confirm; the tapped item is turned into text with String.valueOf.
        if (title_ly.getVisibility() == View.GONE) {
            adapter.itemClickListener = item -> {
                selectedValue = String.valueOf(item);
                if (clickListener != null) {
                    if(TextUtils.isEmpty(selectedValue)){
                        selectedValue = (String) options.get(options.size()/2);
                    }
                    clickListener.onChargeSelected(modify_offset, selectedValue);
                }
                selectedValue = "";
                dialog.dismiss();
            };
        }
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(v -> {
            if (clickListener != null) {
                // Nothing recorded yet, so options.size()/2 is used, e.g. index 3 ("9") for the
                // seven options of case 7.
                if(TextUtils.isEmpty(selectedValue)){
                    selectedValue = (String) options.get(options.size()/2);
                }
                clickListener.onChargeSelected(modify_offset, selectedValue);
            }
            // Cleared even when no listener is set, so the next confirm starts fresh.
            selectedValue = "";
            dialog.dismiss();
        });

        dialog.setContentView(view);

        // Stays (0, 0) if the service is not a WindowManager; otherwise it receives the display
        // size, whose width becomes the dialog width.
        Point size = new Point();
        Object obj = activity.getSystemService(Context.WINDOW_SERVICE);
        if (obj instanceof WindowManager) {
            WindowManager wm = (WindowManager) obj;
            wm.getDefaultDisplay().getSize(size);
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = size.x;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.DialogSlideBottomAnimation);
        }
        // Taps outside the sheet do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
