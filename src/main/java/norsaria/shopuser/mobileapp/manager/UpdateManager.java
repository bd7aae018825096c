/*
 * Downloads an APK from a base URL plus file name as soon as it is constructed, shows percent
 * progress in a dialog, then hands the saved file to the package installer. The background step
 * writes the file and stores it in downloadedFile, which onPostExecute reads on the main thread to
 * choose between installing and an error toast. Both the storage place and the Uri given to the
 * installer switch at API 24, so the two branches must stay paired. Whatever the outcome, the
 * optional handler gets message 0 two seconds after the download ends.
 */
package norsaria.shopuser.mobileapp.manager;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import norsaria.shopuser.mobileapp.R;

/**
 * 업데이트를 실행하기 위한 클래스
 */
public class UpdateManager {
    private static final String TAG = "UpdateManager";
    private static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();

    private Context context;
    /**
     * Holds the base URL that startDownload joins with fileName, not a local folder.
     */
    private String directory;
    private String fileName;
    private File downloadedFile;
    private ProgressDialog progressDialog;
    private Handler handler;

    public UpdateManager(Context context, String url, String fileName, Handler handler) {
        this.context = context;
        this.directory = url;
        this.fileName = fileName;
        this.handler = handler;

        // Must run before startDownload, because onPreExecute shows progressDialog and would
        // otherwise find it null.
        setupProgressDialog();
        startDownload();
    }

    /*
     * 다운로드 시작
     */
    private void startDownload() {
        // Joins with a slash: base a/b and file x.apk give a/b/x.apk.
        new DownloadTask().execute(this.directory + "/" + fileName);
    }

    /**
     * 다운로드 비동기 작업을 위한 클래스
     */
    private class DownloadTask extends AsyncTask<String, Integer, Integer> {
        InputStream input;
        OutputStream output;

        @Override
        public Integer doInBackground(String... sUrl) {
            // Zero means failure; a positive value is the number of bytes written.
            int result = 0;
            try {
                if (sUrl.length == 0) {
                    return 0;
                }
                URL url = new URL(sUrl[0]);
                // This connection only supplies the content length; the bytes are read through
                // url.openStream, which opens a second connection.
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // API 24 and up saves into the app's private files directory, which installApk
                // shares through FileProvider; older versions save at the external storage root
                // and pass a file Uri.
                if (24 <= Build.VERSION.SDK_INT) {
                     // 새로운 기능이 추가된 버전
                    File filesDir = context.getFilesDir();
                    downloadedFile = new File(filesDir, fileName);
                    Log.e("sncboxlog", "path="+filesDir.getAbsolutePath());
                } else {
                    // 구 버전
                    downloadedFile = new File(externalStorageDir + "/" + fileName);
                }

                if (downloadedFile.exists()) {
                    downloadedFile.delete();
                }

                // download the file
                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(downloadedFile);

                byte data[] = new byte[1024];
                int total = 0;
                int count;
                // Reads at most 1024 bytes per pass until read returns -1 at end of stream.
                while ((count = input.read(data)) != -1) {
                    // Cancellation returns 0 after closing input; output is still closed in
                    // finally.
                    if (isCancelled()) {
                        input.close();
                        return 0;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) {// only if total length is known
                        // Multiplying as long keeps total * 100 from overflowing int beyond about
                        // 21 MB; 512 of 2048 bytes gives 25. With an unknown length (-1), no
                        // progress is published.
                        publishProgress((int) (total * 100L / fileLength));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                result = total;
            } catch (Exception e) {
                Log.e(TAG, "AutoUpdateTask : " + e.getMessage());
            } finally {
                if (input != null)
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                if (output != null)
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }

            return result;

        }

        @Override
        public void onPreExecute() {
            progressDialog.show();

        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            progressDialog.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(Integer result) {
            progressDialog.dismiss();
            // An empty download of 0 bytes also counts as failure.
            if (result > 0)
                installApk(downloadedFile);
            else
                showDownloadError();

            // Sent on success and failure alike, after the dialog is dismissed.
            if (handler != null)
                handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    private void showDownloadError() {
        Toast.makeText(context, R.string.auto_update_down_fail , Toast.LENGTH_LONG).show();
    }

    private void showInstallError() {
        Toast.makeText(context, R.string.auto_update_install_fail , Toast.LENGTH_LONG).show();
    }

    private void setupProgressDialog() {
        progressDialog = new ProgressDialog(context);

        progressDialog.setTitle(R.string.auto_update_title);
        progressDialog.setMessage(context.getString(R.string.auto_update_msg));
        progressDialog.setIcon(R.drawable.ic_file);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
    }

    /*
     * apk 설치
     */
    private void installApk(File file) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.setFlags(flags);

        if (24 <= Build.VERSION.SDK_INT) {
            // 새로운 기능이 추가된 버전
            Uri apkUri = FileProvider.getUriForFile(context, "runman.norsaria.shopuser.mobileapp.provider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // 구 버전
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        // Uses request code 0 and an immutable intent; send starts the installer immediately, and
        // a cancelled PendingIntent shows the install error toast instead.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0, intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            showInstallError();
        }
    }
}
