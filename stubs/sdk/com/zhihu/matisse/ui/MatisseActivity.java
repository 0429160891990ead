// Stand-in for the Matisse media picker (not served): lists the pictures on the device by name; a tap returns that one.
package com.zhihu.matisse.ui;

import android.net.Uri;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MatisseActivity extends Activity {
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Walks the public Pictures and DCIM folders on disk and matches files by extension, where
        // Matisse queries the MediaStore, so media stored elsewhere is not offered.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            collect(Environment.getExternalStoragePublicDirectory(dir));
        }
        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> picked = new ArrayList<>();
            // One tap returns a single path whatever maxSelectable holds, and only the path extra
            // is set, not the URI list Matisse also returns.
            picked.add(paths.get(position));
            Intent data = new Intent();
            data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, picked);
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(list);
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else {
                MimeType type = typeOf(file.getName());
                if (type != null && passesFilters(file, type)) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
    }

    /** The offered media kind the file name belongs to, or null. */
    private static MimeType typeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (MimeType type : SelectionCreator.mimeTypes) {
            for (String extension : type.extensions) {
                if (lower.endsWith("." + extension)) {
                    return type;
                }
            }
        }
        return null;
    }

    private boolean passesFilters(File file, MimeType type) {
        Item item = new Item(Uri.fromFile(file), type);
        for (Filter filter : SelectionCreator.filters) {
            if (filter.needFiltering(type) && filter.filter(this, item) != null) {
                return false;
            }
        }
        return true;
    }
}
