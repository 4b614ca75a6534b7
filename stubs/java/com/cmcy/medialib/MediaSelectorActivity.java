// Stand-in for MediaSelector (com.cmcy.medialib): only the members this app calls.
package com.cmcy.medialib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.cmcy.medialib.utils.MediaSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the device's document picker choose the media, turns each chosen item into a file path (a
 * copy in the cache when the item has no file of its own) and returns the paths as SELECT_RESULT.
 */
public class MediaSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int mode = getIntent().getIntExtra(MediaSelector.EXTRA_SELECT_MODE, MediaSelector.MODE_MULTI);
        int type = getIntent().getIntExtra(MediaSelector.EXTRA_MEDIA_TYPE, MediaSelector.PICTURE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (type == MediaSelector.VIDEO) {
            pick.setType("video/*");
        } else if (type == MediaSelector.PICTURE) {
            pick.setType("image/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == MediaSelector.MODE_MULTI);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的文件选择器", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addPath(paths, clip.getItemAt(i).getUri());
                }
            } else {
                addPath(paths, data.getData());
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MediaSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private void addPath(ArrayList<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).canRead()) {
                paths.add(cursor.getString(0));
                return;
            }
        } catch (RuntimeException ignored) {
            // 没有 _data 列, 改为复制
        }
        File dir = new File(getCacheDir(), "media_selector");
        dir.mkdirs();
        String name = uri.getLastPathSegment() == null ? "media" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File copy = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            paths.add(copy.getPath());
        } catch (IOException ignored) {
            // 无法读取所选文件
        }
    }
}
