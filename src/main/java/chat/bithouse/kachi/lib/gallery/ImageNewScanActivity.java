/*
 * Shows a full-screen image viewer that keeps the screen on and takes its content from a static
 * ImageScanBuilder handoff rather than from the intent. onCreate builds a FrameLayout root and
 * inflates the ImageScanHolder's layout into it. It routes a tap on the holder to the back action
 * and binds the holder to the builder. Back first asks the holder to refresh. Only when the holder
 * reports nothing to refresh does the activity return the holder's current image under "param1"
 * with RESULT_OK and close.
 */
package chat.bithouse.kachi.lib.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import chat.bithouse.kachi.lib.gallery.data.ImageScanBuilder;
import chat.bithouse.kachi.lib.gallery.view.ImageScanHolder;

public class ImageNewScanActivity extends Activity{
    public ImageScanHolder scanHolder;
    public static final int defaultPosition = 0;

    public ImageScanBuilder scanBuilder = null;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window features and flags are set before super.onCreate and setContentView, since
        // requestWindowFeature must run before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFormat(PixelFormat.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        //创建界面
        this.rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);
        scanHolder = new ImageScanHolder();
        scanHolder.listener = new ImageScanHolder.MyListener() {
            @Override
            public void onTap() {
                onBackPressed();
            }
        };
        LayoutInflater inflater= LayoutInflater.from(this);
        // Inflated with attachToRoot false so the view gets layout params from the FrameLayout
        // root. It is then added at index 0, beneath any children added later.
        View view = inflater.inflate(scanHolder.getLayoutResId(), rootLayout, false);
        scanHolder.itemView = view;
        rootLayout.addView(view, 0);

        // The builder is read from the static crossInstance only on a fresh start. After
        // recreation from saved state the field stays null, and the next check closes the activity
        // at once.
        if(savedInstanceState==null){
            this.scanBuilder = ImageScanBuilder.crossInstance;
        }

        if(scanBuilder==null){
            finish();
            return;
        }
        rootLayout.setAlpha(1f);
        scanHolder.builder = this.scanBuilder;
        scanHolder.bind();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public FrameLayout rootLayout;
    @Override
    public final void onBackPressed() {
        if(isFinishing())return;

        // A true result means the holder dealt with back itself, so the activity stays open and
        // sets no result.
        boolean needRefresh = this.scanHolder.refreshImage();
        if(!needRefresh){
            Intent intent = new Intent();
            intent.putExtra("param1", this.scanHolder.getCurrentImage());
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the ImageScanBuilder a caller prepares before assigning it to
     * ImageScanBuilder.crossInstance and starting this activity.
     */
    public static class Builder {
         public ImageScanBuilder scanBuilder = null;

    }
}
