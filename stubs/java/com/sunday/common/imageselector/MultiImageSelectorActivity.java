// Small replacement of the outside library com.sunday.common (MultiImageSelectorActivity) for this app.
package com.sunday.common.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Picks local images. Extras in: "show_camera" (boolean, a first cell that takes a photo),
 * "max_select_count" (int), "select_count_mode" (0 single: a tap returns at once, 1 multi: taps
 * toggle and "完成" returns), "default_list" (ArrayList of paths already chosen). Result: RESULT_OK
 * with "select_result", an ArrayList of file paths.
 */
public class MultiImageSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 100;
    private final ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> selected;
    private boolean showCamera, multi;
    private int max;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        showCamera = in.getBooleanExtra("show_camera", true);
        max = in.getIntExtra("max_select_count", 9);
        multi = in.getIntExtra("select_count_mode", 1) == 1;
        ArrayList<String> given = in.getStringArrayListExtra("default_list");
        selected = given == null ? new ArrayList<String>() : new ArrayList<>(given);
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        done.setVisibility(multi ? View.VISIBLE : View.GONE);
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new BaseAdapter() {
            public int getCount() {
                return images.size() + (showCamera ? 1 : 0);
            }

            public Object getItem(int position) {
                return cell(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                String path = cell(position);
                if (path == null) {
                    TextView camera = new TextView(MultiImageSelectorActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setLayoutParams(new GridView.LayoutParams(size, size));
                    return camera;
                }
                ImageView image = new ImageView(MultiImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new GridView.LayoutParams(size, size));
                image.setImageBitmap(thumbnail(path, size));
                boolean on = selected.contains(path);
                image.setAlpha(on ? 0.5f : 1f);
                image.setBackgroundColor(on ? 0xFFD14541 : 0);
                image.setPadding(on ? 6 : 0, on ? 6 : 0, on ? 6 : 0, on ? 6 : 0);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCell(cell(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    /** The image path at a grid position, or null for the camera cell. */
    private String cell(int position) {
        return showCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
    }

    private void onCell(String path) {
        if (path == null) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (camera.resolveActivity(getPackageManager()) == null) {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            } else {
                startActivityForResult(camera, REQUEST_CAMERA);
            }
        } else if (!multi) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= max) {
            Toast.makeText(this, "最多选择" + max + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + max + ")");
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        finish();
    }

    /** The photo the camera hands back (its "data" bitmap) is saved as a JPEG and returned. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return;
        Bitmap photo = data.getParcelableExtra("data");
        if (photo == null) return;
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> paths = multi ? new ArrayList<>(selected) : new ArrayList<String>();
        if (paths.size() < max) paths.add(file.getPath());
        finishWith(paths);
    }

    /** Images the MediaStore knows, newest first, then any other image files in Pictures and DCIM. */
    private void loadImages() {
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile() && !images.contains(path)) images.add(path);
            }
        } catch (RuntimeException e) {
            // no readable media store (no permission): the file system scan below still runs
        }
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                scan(f);
            } else if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".webp")) && !images.contains(f.getPath())) {
                images.add(f.getPath());
            }
        }
    }

    private static Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = 1;
        while (size > 0 && Math.min(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= size) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }
}
