/*
 * Base for the app's screens. onCreate records the screen with ActivityCollector, sets the
 * subclass layout, binds ButterKnife views and then calls initViews; onDestroy removes the screen
 * again. It also wraps two asynchronous round trips. A photo pick stores the pending request code
 * and limit, and onActivityResult turns the returned URIs into file paths placed back into the
 * same Intent as "result", so a subclass must call super before reading them. A permission request
 * calls permissionSuccess either at once or after the system dialog grants everything.
 */
package com.zenrevex.b.base;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zenrevex.b.app.ActivityCollector;
import com.zenrevex.b.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected SPUtils sp;
    /**
     * Kept so subclasses can reach the restore Bundle from initViews, which takes no arguments.
     */
    protected Bundle savedInstanceState;
    /**
     * 正在等待选图结果的请求码及可选张数
     */
    private int photoRequestCode = -1;
    /**
     * Upper bound on delivered paths: 1 for a single pick even when the picker returns several
     * items.
     */
    private int photoMax;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = this;
        sp = SPUtils.getInstance(this);
        ActivityCollector.addActivity(this);
        // Order matters: the layout must exist before ButterKnife.bind looks up @BindView ids, and
        // initViews runs last so that it sees the bound views and sp.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 选一张图片，路径列表以 "result" 回到 onActivityResult
     */
    public void takePhotoSingle(int requestCode) {
        pickPhoto(1, requestCode, false);
    }

    /**
     * 选多张图片（最多 max 张），路径列表以 "result" 回到 onActivityResult
     */
    public void takePhotoMulti(int max, int requestCode) {
        pickPhoto(max, requestCode, true);
    }

    /**
     * Limit and code are saved before launching so onActivityResult can recognise the answer. A
     * later pick overwrites one still pending.
     */
    private void pickPhoto(int max, int requestCode, boolean multiple) {
        photoMax = max;
        photoRequestCode = requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // A single pick can still come back with several items; onActivityResult trims them to
        // photoMax.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancellations and null data pass through untouched. Resetting the
        // code to -1 means a pending pick is consumed only once.
        if (requestCode == photoRequestCode && resultCode == RESULT_OK && data != null) {
            photoRequestCode = -1;
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : uris) {
                // Only successful paths count, so an unreadable URI makes room for the next one:
                // with max 2 and items A (fails), B and C, the result holds the paths for B and C.
                if (paths.size() >= photoMax) {
                    break;
                }
                String path = toFilePath(uri);
                if (path != null) {
                    paths.add(path);
                }
            }
            // Written into the caller's Intent, so overrides that call super first find the list
            // under "result"; the list may be empty.
            data.putStringArrayListExtra("result", paths);
        }
    }

    /**
     * file: 取其路径，content: 复制到缓存目录
     */
    private String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Every other scheme is copied into a new temporary file in the cache directory, so each
        // call adds one file there. An IOException is logged and yields null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            File file = File.createTempFile("photo", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("BaseActivity", "读取图片失败 " + uri, e);
            return null;
        }
    }

    /**
     * 申请权限，全部授予后回调 permissionSuccess
     */
    public void requestPermission(String[] permissions, int requestCode) {
        // Only permissions not yet granted go to the system dialog. If none remain,
        // permissionSuccess runs synchronously inside this call.
        List<String> needs = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needs.add(permission);
            }
        }
        if (needs.isEmpty()) {
            permissionSuccess(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, needs.toArray(new String[needs.size()]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted. Any single denial also ends here, and
        // no callback reports the failure.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionSuccess(requestCode);
    }

    /**
     * 权限全部获得，子类按请求码处理
     */
    public void permissionSuccess(int requestCode) {
        Log.d("BaseActivity", "permissionSuccess " + requestCode);
    }

    /**
     * EventBus rejects registering the same subscriber twice, so each call must be paired with
     * unregisterEventBus.
     */
    public void registerEventBus(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregisterEventBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
