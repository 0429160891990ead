/*
 * Sends a complaint or suggestion with a title, a description and attached pictures, and links to
 * the history list. init runs initTopBar, initView, then initData, which needs the views found by
 * initView. pictures is shared with SuggestPictureAdapter: tapping a cell at or past its size
 * opens a camera/album chooser, and each result adds a file path and refreshes the grid. Camera
 * shots go to a cache file named from imageIndex, while album picks are resolved to a path through
 * MediaStore. sendSuggest checks both texts, turns the paths into Files and uploads them through
 * DataManager.
 */
package com.brirolor.meiguanggong.activity.suggest;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.SuggestPictureAdapter;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.ListDialog;
import com.brirolor.meiguanggong.dialog.ListDialogOfMessageMenuInfo;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.dialog.OnListDialogItemClickListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.DoInBackground;
import com.brirolor.meiguanggong.utils.FileUtils;
import com.brirolor.meiguanggong.utils.MGGConstants;

import java.io.File;
import java.util.ArrayList;

public class SuggestActivity extends BaseActivity{
    private TextView house;
    private TextView phone;
    private EditText title;
    private EditText content;
    private GridView imageGV;

    private SuggestPictureAdapter adapter;
    private ArrayList<String> pictures;

    /**
     * onActivityResult uses these two codes to tell an album pick from a camera shot.
     */
    private final int START_ALBUM_REQUESTCODE = 1001;// 打开相册
    private final int CAMERA_WITH_DATA = 1002;// 照相机
    /**
     * Starts at 1 and grows after each successful capture, giving imageSugg1.png, imageSugg2.png
     * and so on; a cancelled capture leaves it unchanged, so the next shot reuses that name.
     */
    private int imageIndex = 1;
    public static final int MAXPICTURE = 4;

    public static void startActivity(Activity activity){
        Intent intent=new Intent(activity,SuggestActivity.class);
        activity.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);

        init();
    }

    private void init() {
        initTopBar();
        initView();
        // initData must follow initView, since it writes into house, phone and imageGV.
        initData();
    }

    private void sendSuggest(){
        String titleStr = title.getText().toString().trim();
        String contentStr = content.getText().toString().trim();
        // The text is trimmed first, so a title of only spaces counts as empty.
        if(titleStr.length()<=0){
            MyToast.showText(SuggestActivity.this,"请完善标题信息");
            return;
        }
        if(contentStr.length()<=0){
            MyToast.showText(SuggestActivity.this,"请完善详细描述信息");
            return;
        }

        showLoading();
        ArrayList<File> files = new ArrayList<>();
        // Each stored path becomes a File in list order, with no check that the file still exists.
        for(int i=0;i<pictures.size();i++){
            files.add(new File(pictures.get(i)));
        }
        DataManager.getInstance().sendSuggest(titleStr, contentStr, files, new OnLoadDataListener<String>() {
            @Override public void onLoadRusultSuccess(int result, String data) {
                closeLoading();
                // onCancle is empty; only the OK button finishes the activity.
                new IOSDialog(SuggestActivity.this, new OnDialogListener() {
                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onOK() {
                        finish();
                    }
                }).setTitle("提示").setText("感谢您的投诉建议,我们将竭诚为您服务!").setButton(null,"确定").show();
            }

            @Override public void onLoadRusultFailed(int result, String msg) {
                closeLoading();
                MyToast.showText(MGGApplication.getInstance(),msg,R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
            }

            @Override public void onHasNext(boolean hasNext) {}
        });
    }

    private void initData() {

        pictures = new ArrayList<>();
        // The adapter gets this same list, so adding to pictures and calling notifyDataSetChanged
        // is enough to update the grid.
        adapter = new SuggestPictureAdapter(pictures,false);

        UserInfo userInfo = UserInfo.getInstance();

        house.setText(userInfo.getAddr());
        phone.setText(userInfo.getMobile());

        imageGV.setAdapter(adapter);
    }

    private void initView() {
        house = (TextView) findViewById(R.id.house);
        phone = (TextView) findViewById(R.id.phone);
        title = (EditText) findViewById(R.id.title);
        content = (EditText) findViewById(R.id.content);

        imageGV = (GridView) findViewById(R.id.imageGV);
        imageGV.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below pictures.size() are existing pictures and do nothing; with two
                // pictures, only a tap at position 2 or later opens the chooser.
                if(position >= pictures.size()){
                    selectImg();
                }
            }
        });

        Button send = (Button) findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                sendSuggest();
            }
        });
    }

    private void initTopBar() {
        ImageButton back = (ImageButton)findViewById(R.id.button1);
        back.setVisibility(View.VISIBLE);

        TextView title = (TextView)findViewById(R.id.titlebar);
        title.setText(getString(R.string.str_my_str6));
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        ImageButton button2 = (ImageButton)findViewById(R.id.button2);
        button2.setVisibility(View.VISIBLE);
        button2.setImageResource(R.drawable.ico_history);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onHistoryList();
            }
        });
    }

    private void selectImg() {
        ListDialog listDialog = new ListDialog(this,null);
        OnListDialogItemClickListener listDialogItemClickListener = new OnListDialogItemClickListener() {

            @Override
            public void onItemClicked(int position) {
                // Positions match getChooseHeadImg: 0 is the camera, 1 is the album.
                switch (position) {

                    case 0:
                        // The camera writes into the CACHE_IMAGE folder, so it is only offered
                        // when FileUtils reports storage present.
                        if (FileUtils.isExistsStorage()) {
                            startCapture();
                        } else {
                            MyToast.showText(MGGApplication.getInstance(),"内存卡不存在",R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
                        }
                        break;

                    case 1:
                        startAlbum();
                        break;
                }
            }
        };

        listDialog.setItems(getChooseHeadImg());
        listDialog.setOnListDialogItemClickListener(listDialogItemClickListener);
        listDialog.show();
    }

    private ArrayList<ListDialogOfMessageMenuInfo> getChooseHeadImg() {
        ArrayList<ListDialogOfMessageMenuInfo> list = new ArrayList<ListDialogOfMessageMenuInfo>();
        list.add(new ListDialogOfMessageMenuInfo(0, "拍照"));
        list.add(new ListDialogOfMessageMenuInfo(1, "相册"));

        return list;
    }

    private void startAlbum() {
        DoInBackground.getInstance().doRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    // If the picker cannot be started, the catch shows the 相册不可用 toast instead.
                    startActivityForResult(intent, START_ALBUM_REQUESTCODE);
                } catch (Exception e) {
                    MyToast.showText(MGGApplication.getInstance(),"相册不可用",R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
                    e.printStackTrace();
                }
            }
        });
    }

    private void startCapture() {
        // The Handler posts to the current thread's looper, starting the camera 200 ms after the
        // choice.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write to this file; onActivityResult rebuilds the
                // same name from imageIndex, so imageIndex must not change between launch and
                // result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(MGGConstants.CACHE_IMAGE
                                + "imageSugg" + imageIndex + ".png")));
                startActivityForResult(intent, CAMERA_WITH_DATA);
            }

        }, 200);
    }
    
    private void onHistoryList(){
        SuggestListActivity.startActivity(this);
    }

    @Override
    protected void onActivityResult(int requstCode, int resultCode, Intent intent) {
        super.onActivityResult(requstCode, resultCode, intent);

        // Cancelled or failed results add nothing.
        if (resultCode == RESULT_OK) {
            // An album pick needs the returned intent for its Uri; a camera result is read from
            // the file it was told to write.
            if (requstCode == START_ALBUM_REQUESTCODE && intent != null) {
                Uri originalUri = intent.getData();
                getImage(originalUri);
            } else if (requstCode == CAMERA_WITH_DATA) {
                String icon = MGGConstants.CACHE_IMAGE + "imageSugg" + imageIndex + ".png";
                // Incremented only after the path is built, so the next capture gets a new file
                // name.
                imageIndex++;
                pictures.add(icon);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void getImage(Uri originalUri){
        String[] proj = { MediaStore.Images.Media.DATA };
        // Returns early when the query yields no cursor or no row, leaving pictures unchanged.
        Cursor cursor = managedQuery(originalUri, proj, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) {
            return;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        String path = cursor.getString(column_index);
        // A row with no DATA path adds nothing.
        if (path == null) {
            return;
        }
        pictures.add(path);
        adapter.notifyDataSetChanged();
    }
}
