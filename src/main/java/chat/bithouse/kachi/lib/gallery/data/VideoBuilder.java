package chat.bithouse.kachi.lib.gallery.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.star.common.AppEnvLite;

import java.io.File;
import java.io.Serializable;

public class VideoBuilder implements Serializable {
    static VideoBuilder crossInstance;
    LocalMediaData data;
    Rect originRect;

    public VideoBuilder setVideoData(LocalMediaData localMediaData) {
        this.data = localMediaData;
        return this;
    }

    public VideoBuilder setOriginRect(Rect rect) {
        this.originRect = rect;
        return this;
    }

    public void build(Context context) {
        Uri fromFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(AppEnvLite.getPackageName());
            stringBuilder.append(".fileprovider");
            fromFile = FileProvider.getUriForFile(context, stringBuilder.toString(), new File(this.data.url));
        } else {
            fromFile = Uri.fromFile(new File(this.data.url));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fromFile, "video/*");
        // Lets the receiving app read the content Uri without holding its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when no installed app can handle the intent.
        context.startActivity(intent);
    }
}
