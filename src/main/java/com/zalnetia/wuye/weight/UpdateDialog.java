/*
 * Update prompt dialog configured through its nested Builder, which holds the message, download
 * URL, force flag and cancel callback that onCreate reads. The first OK press hides the message,
 * shows a progress bar and downloads the APK with FileDownloader on a new thread into the app's
 * download directory. On completion the listener relabels the button "安装" and re-enables it. That
 * label is the state: a press while it shows installs the file at mSavePath through AppUtils
 * instead of downloading again.
 */
package com.zalnetia.wuye.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.exception.FileDownloadHttpException;
import com.zalnetia.wuye.R;

import java.io.File;

public class UpdateDialog extends AlertDialog {

    private final Builder builder;
    private ProgressBar mPbDown;
    private TextView mTvSpeed;
    /**
     * Set by onUpdatePackage before the download starts and read by the download and install
     * steps; null until the first OK press.
     */
    private String mSavePath;

    private UpdateDialog(@NonNull Builder builder) {
        super(builder.context, R.style.CustomDialog);
        // The builder is kept by reference, so changes made to it after build() but before the
        // dialog is first shown are still picked up in onCreate.
        this.builder = builder;
    }

    /**
     * A field rather than a local because the download callbacks relabel and re-enable it.
     */
    Button mUpdateOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_update);
        // The back key and outside taps cannot close the dialog; only the cancel button can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mPbDown = findViewById(R.id.pb_dialog_download);
        TextView mNewVerMsg = findViewById(R.id.dialog_button_context);
        Button mUpdateCancel = findViewById(R.id.dialog_button_cancel);
        mUpdateOk = findViewById(R.id.dialog_button_ok);
        mNewVerMsg.setText(builder.content);


        LogUtils.e(builder.force );
        mUpdateCancel.setOnClickListener(v -> {
            // With force 1 the cancel button does nothing; any other value, including the default
            // 0, runs the optional cancel callback first and then dismisses.
            if (builder.force == 1) return;
            if (builder.cancelListener != null) {
                builder.cancelListener.onClick(v);
            }
            dismiss();
        });

        mUpdateOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("点击了安装");
                // The label becomes "安装" only in the completed callback, so this branch installs
                // instead of starting another download.
                if (mUpdateOk.getText().equals("安装")) {
                    downLoadAccomplish();
                    return;
                }
                mNewVerMsg.setVisibility(View.GONE);
                mPbDown.setVisibility(View.VISIBLE);
                // Disabling the button keeps a second download from starting while one runs;
                // completion or an error enables it again.
                mUpdateOk.setEnabled(false);
                onUpdatePackage(builder.url);
            }
        });
    }

    private void onUpdatePackage(String url) {
        File saveDir = builder.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable; the APK then goes
        // to internal app storage.
        if (saveDir == null) {
            saveDir = builder.context.getFilesDir();
        }
        mSavePath = saveDir.getAbsolutePath() + "/" + "MyYiLife" + ".apk";
        File file = new File(mSavePath);
        // An APK left at the same path by an earlier attempt is removed before downloading again.
        if (file.exists()) {
            file.delete();
        }
        onDownload(url);
    }

    public void onDownload(String url_string) {
        new Thread(() -> {
            // The library is set up with the context before getImpl is used to create the task.
            FileDownloader.setup(builder.context);
            FileDownloader.getImpl().create(url_string)
                    .setPath(mSavePath).setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            LogUtils.e("准备下载");
                            LogUtils.e("-------pending" + "下载后的地址：" + task.getPath());
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            setDownPb(totalBytes, soFarBytes);
                            // The values are kilobytes despite the names: 1,536,000 bytes becomes
                            // 1500 and reads "1500KB".
                            int soFarMB = soFarBytes / 1024;
                            int totalMB = totalBytes / 1024;
                            setDownloadSpeed(soFarMB + "KB / " + totalMB + "KB");
                            LogUtils.e("下载 中");
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            int soFarMB = task.getSoFarBytes() / 1024;
                            int totalMB = task.getTotalBytes() / 1024;
                            setDownPb(task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
                            setDownloadSpeed(soFarMB + "KB / " + totalMB + "KB");
                            LogUtils.e("-------completed" + "下载后的地址：" + task.getPath());
                            mUpdateOk.setText("安装");
                            mUpdateOk.setEnabled(true);
                            LogUtils.e("下载完成");
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            LogUtils.e("暂停下载");
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            LogUtils.e("下载出错   " + e);
                            // Re-enabled without relabelling, so the next press goes through
                            // onUpdatePackage and downloads again.
                            mUpdateOk.setEnabled(true);
                            // A toast with the status code shows only when the cause has a
                            // non-empty message and is an HTTP exception, e.g. a 404 response
                            // shows code 404, after which the task is paused; other errors are
                            // only logged.
                            if (!TextUtils.isEmpty(task.getErrorCause().getMessage())) {
                                if (task.getErrorCause() instanceof FileDownloadHttpException) {
                                    FileDownloadHttpException httpException = (FileDownloadHttpException) task.getErrorCause();
                                    ToastUtils.showShort("下载失败，请重新打开再试\n错误码：(" + httpException.getCode() + ")");
                                    task.pause();
                                }
                            }
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
        }).start();
    }

    final void setDownPb(int total, int alreadyDown) {
        // Max is the total byte count and progress the bytes so far, e.g. 500 of 2000 fills a
        // quarter of the bar.
        mPbDown.setMax(total);
        mPbDown.setProgress(alreadyDown);
    }

    final void setDownloadSpeed(String conent) {
    }

    private void downLoadAccomplish() {
        //下载完成，安装新版本
        AppUtils.installApp(mSavePath);
    }

    /**
     * Each setter returns the builder so calls can be chained before build().
     */
    public static class Builder {
        private final Context context;
        private String content;
        private String url;
        /**
         * 1 marks a forced update that cannot be cancelled; left unset it stays 0.
         */
        private int force;
        private View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setForce(int force) {
            this.force = force;
            return this;
        }

        /** Forced update (true) is force 1. */
        public Builder setForce(boolean force) {
            return setForce(force ? 1 : 0);
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public UpdateDialog build() {
            return new UpdateDialog(this);
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }
    }
}
