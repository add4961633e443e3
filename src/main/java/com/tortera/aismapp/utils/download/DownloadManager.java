/*
 * Keeps one DownloadTask per url and starts their transfers on request. enqueue must come first:
 * it resolves the target folder and file name and stores the task in tasks. startTasks later looks
 * each url up there, guards against a second concurrent transfer with the task's downloading flag,
 * and passes an OkHttp Callback to DownloadUtil.download. The callback writes the body to disk and
 * calls onCompleted directly. Failures and timeouts are sent as messages 5 and 6 to the task, a
 * Handler that forwards them to the listener.
 */
package com.tortera.aismapp.utils.download;

import android.os.Environment;
import android.text.TextUtils;

import com.tortera.aismapp.CCApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadManager {
    public static DownloadManager instance;
    public String downloadDir;
    public final HashMap<String, DownloadTask> tasks = new HashMap<>();

    /**
     * Lazily created on first call; the lock is taken only while instance is still null.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param downDir        下载的目录
     * @param url            下载的地址
     * @param downListenerle 下载监听
     */
    public final void enqueue(String url, String downDir, String fileName, DownloadListner downListenerle) {
        String downloadDir;
        if(TextUtils.isEmpty(downDir)){
            if (TextUtils.isEmpty(this.downloadDir)) {
                // The default folder is the app's external files dir when storage state is
                // mounted, else its internal files dir, plus a video subfolder. It is computed
                // once and cached in the downloadDir field.
                String dir = ("mounted".equals(Environment.getExternalStorageState())
                        ? CCApplication.Companion.getInstance().getExternalFilesDir((String) null)
                        : CCApplication.Companion.getInstance().getFilesDir())
                        + File.separator + "video" + File.separator;
                this.downloadDir = dir;
            }
            downloadDir = this.downloadDir;
        }else {
            downloadDir = downDir;
        }

        String fileName2;
        if (TextUtils.isEmpty(fileName)) {
            if(TextUtils.isEmpty(url)){
                fileName2 = "";
            }else{
                // Takes the last path segment of the url: a/b/clip.mp4 gives clip.mp4. A url
                // without any slash is used whole, and a query string stays part of the name.
                fileName2 = url.substring(url.lastIndexOf("/") + 1);
            }
        }else {
            fileName2 = fileName;
        }

        // DownloadTask is a Handler made with its no-argument constructor, so enqueue must run on
        // a thread with a Looper, and the task's messages are handled on that thread.
        DownloadTask task = new DownloadTask(new FilePoint(url, downloadDir, fileName2), downListenerle);
        // A second enqueue for the same url replaces the earlier task in the map.
        tasks.put(url, task);
    }

    public final void startTasks(String... urls) {
        for (String url : urls) {
            // Urls never enqueued are skipped silently.
            if (tasks.containsKey(url)) {
                DownloadTask task = tasks.get(url);
                // Holding the task's lock makes the check and set of downloading atomic between
                // concurrent startTasks calls. The callbacks clear the flag without the lock; the
                // field is volatile.
                synchronized (task) {
                    try {

                        final DownloadTask task2 = task;
                        if (TextUtils.isEmpty(task2.filePoint.url)) {
                            //如果未取得视频地址，则延迟一定时间以后尝试
                            task2.sendEmptyMessageDelayed(5, task2.retryDelay / 2);
                            continue;
                        }
                        String itemid2 = task2.filePoint.url;
                        if (task2.downloading) {
                            continue;
                        }

                        task2.downloading = true;
                        task2.util.download(task2.filePoint.url, new Callback() {

                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Only an IOException whose message is exactly timeout counts as a
                                // timeout. Message 6 reports onTimeout, and any other failure
                                // sends 5 for onFailed.
                                boolean isTimeout = "timeout".equals(e.getMessage());
                                if (isTimeout) {
                                    task2.sendEmptyMessage(6);
                                } else {
                                    task2.sendEmptyMessage(5);
                                }
                                // Cleared here for both cases, since message 6's handler leaves
                                // the flag alone.
                                task2.downloading = false;
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                byte[] buffer = new byte[2048];
                                String path = task2.filePoint.dirPath;
                                File tempFileDir = new File(path);
                                if (!tempFileDir.mkdirs()) {
                                    tempFileDir.createNewFile();
                                }
                                path = tempFileDir.getAbsolutePath();
                                FileOutputStream fos = null;
                                InputStream is = null;
                                try {
                                    is = response.body().byteStream();
                                    if (!response.isSuccessful()) {
                                        throw new IOException("HTTP " + response.code());
                                    }
                                    response.body().contentLength();
                                    File file2 = new File(path, task2.filePoint.fileName);
                                    File parentFile = new File(file2.getParent());
                                    if (!parentFile.exists()) {
                                        parentFile.mkdirs();
                                    }
                                    if (!file2.exists()) {
                                        file2.createNewFile();
                                    }
                                    // Without append mode, an existing file of the same name is
                                    // truncated and overwritten.
                                    fos = new FileOutputStream(file2);
                                    while (true) {
                                        int len = is.read(buffer);
                                        if (len == -1) {
                                            break;
                                        } else {
                                            fos.write(buffer, 0, len);
                                        }
                                    }
                                    fos.flush();
                                    // If onCompleted throws, the catch below still reports failure
                                    // after retryDelay, and downloading stays true until that
                                    // message is handled.
                                    task2.listener.onCompleted(file2.getAbsolutePath());
                                    task2.downloading = false;
                                } catch (Exception e) {
                                    // Any HTTP error status or write failure is reported as
                                    // onFailed after retryDelay.
                                    // The handler clears downloading when it processes 5.
                                    task2.sendEmptyMessageDelayed(5, task2.retryDelay);
                                } finally {
                                    try {
                                        if (is != null) {
                                            is.close();
                                        }
                                    } catch (IOException e) {
                                    }
                                    try {
                                        if (fos != null) {
                                            fos.close();
                                        }
                                    } catch (IOException e) {
                                    }
                                }
                            }
                        });
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        e.getMessage();
                        task.sendEmptyMessage(5);
                        task.downloading = false;
                    }
                }
            }
        }
    }

}
