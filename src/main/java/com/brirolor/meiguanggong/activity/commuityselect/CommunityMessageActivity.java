/*
 * Lets the user pick a home inside one community, level by level (phase, building, unit, room),
 * and broadcasts the chosen room back. The phase list loads when the screen opens. Each lower
 * level is fetched through DataManager when its row is tapped, using the id picked at the level
 * above. Results fill a label array for the picker dialog and a map from label to id, which the
 * dialog callbacks read to store the picked id. Save works only after a room pick sets name; any
 * pick at a higher level clears it again.
 */
package com.brirolor.meiguanggong.activity.commuityselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.activity.register.RegisterActivity;
import com.brirolor.meiguanggong.bean.CommityMessageBean;
import com.brirolor.meiguanggong.bean.CommityMessageRoomBean;
import com.brirolor.meiguanggong.bean.CommunityBean;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CommunityMessageActivity extends BaseActivity implements
        OnClickListener {
    private static final String TAG = CommunityMessageActivity.class
            .getSimpleName();

    private LinearLayout commityQiLi, commityDongLi, commityDanyunLi,
            commityRoomLi;
    private TextView commityName;
    private TextView commityQi;
    private TextView commityDong;
    private TextView commityDanyuan;
    private TextView commityRoom;
    private Button save;
    /**
     * Each dialog field is replaced with a new instance every time its picker opens. Its callback
     * reads the choice back through the same field.
     */
    private DialogNPV2 mDialogNPV;
    private DialogNPV2 mDialogNPV2;
    private DialogNPV3 mDialogNPV3;
    private DialogNPV2 mDialogNPV4;

    /**
     * Labels in the order the server returned them. Each array is rebuilt on every successful
     * load, and an empty result gives a zero-length array rather than null.
     */
    private String[] qiNames;
    private String[] dongNames;
    private String[] dangYuanNames;
    private String[] roomNos;


    /**
     * The ids picked so far. The phase, building and unit ids are only sent with the next level's
     * request. idRoom is the value broadcast as communityId.
     */
    private String tcIdQi, tcIdDong, tcIdDangYuan, idRoom;
    /**
     * Set only by the room picker and reset to null by a phase, building or unit pick. A non-empty
     * name is the condition for saving.
     */
    String name, roomNo;
    private CommunityBean bean;
    /**
     * Keyed by display label, so two entries with the same label collapse and the last one loaded
     * wins. The maps are never cleared, so labels from earlier loads stay in them.
     */
    private Map<String, String> mapQi = new HashMap<String, String>();
    private Map<String, String> mapDong = new HashMap<String, String>();
    private Map<String, String> mapDangYuan = new HashMap<String, String>();
    /**
     * Room number mapped to a two-element array: index 0 is the room record id and index 1 is its
     * name.
     */
    private Map<String, String[]> mapRoom = new HashMap<String, String[]>();
    private int commityId;

    /**
     * Sends the bean as a Serializable extra under "CommunityBean", the same key onCreate reads
     * back.
     */
    public static void startActivity(Activity activity, CommunityBean bean){
        Intent intent = new Intent(activity, CommunityMessageActivity.class);
        intent.putExtra("CommunityBean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communty_message);
        // onCreate calls getId on the bean straight away, so the screen needs this extra to be
        // present. commityId is later sent with both the phase and the building requests.
        bean = (CommunityBean) getIntent().getSerializableExtra("CommunityBean");
        commityId = bean.getId();
        init();
    }

    /**
     * ininView must run after bean is read because it shows the community name. initData only
     * needs the loading indicator.
     */
    private void init() {
        initTopBar();
        ininView();
        initData();
    }

    // initTopBar(顶部条)
    private void initTopBar() {
        ImageButton button1 = (ImageButton) findViewById(R.id.button1);
        button1.setVisibility(View.VISIBLE);
        TextView title = (TextView) findViewById(R.id.titlebar);
        title.setText("小区信息");
        button1.setImageResource(R.drawable.ico_back);
        // The back arrow just closes the screen and sends no broadcast.
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

    }

    // 初始化控件
    private void ininView() {
        commityName = (TextView) findViewById(R.id.commity_name);
        commityName.setText(bean.getName());
        commityQi = (TextView) findViewById(R.id.community_qi);
        commityDong = (TextView) findViewById(R.id.community_dong);
        commityDanyuan = (TextView) findViewById(R.id.community_danyuan);
        commityRoom = (TextView) findViewById(R.id.community_room);
        commityQiLi = (LinearLayout) findViewById(R.id.Community_qi);
        commityDongLi = (LinearLayout) findViewById(R.id.Community_dong);
        commityDanyunLi = (LinearLayout) findViewById(R.id.Community_danyuan);
        commityRoomLi = (LinearLayout) findViewById(R.id.Community_room);
        save = (Button) findViewById(R.id.save_message);
        commityQiLi.setOnClickListener(this);
        commityDongLi.setOnClickListener(this);
        commityDanyunLi.setOnClickListener(this);
        commityRoomLi.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    /**
     * Phases are requested once, with the community id. On success the labels go into qiNames and
     * the label-to-id pairs into mapQi. On failure only the loading indicator is closed, so
     * qiNames stays as it was.
     */
    public void initData() {
        showLoading();
        DataManager.getInstance().getCommunityQi(commityId,
                new OnLoadDataListener<ArrayList<CommityMessageBean>>() {

                    @Override
                    public void onHasNext(boolean isNext) {

                    }

                    @Override
                    public void onLoadRusultSuccess(int totalCount,
                                                    ArrayList<CommityMessageBean> data) {

                        qiNames = new String[data.size()];
                        for (int i = 0, len = data.size(); i < len; i++) {
                            String name=data.get(i).getName();
                            String tcId=data.get(i).getTcId();
                            qiNames[i]=name;
                            mapQi.put(name, tcId);
                        }
                        closeLoading();
                    }

                    @Override
                    public void onLoadRusultFailed(int code, String msg) {
                        closeLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_message:
                // name is filled only by the room picker, so saving requires a room chosen after
                // the most recent phase, building or unit change.
                if(StringUtils.isNotEmpty(name)){
                    Intent intent = new Intent(RegisterActivity.ACTION);
                    intent.putExtra("communityId", idRoom);
                    if (StringUtils.isNotEmpty(name)) {
                        // Joins the community name, the picked phase label, the room record's name
                        // and the room number. For example, "X", "P1", "N" and "101" give
                        // "XP1N101".
                        intent.putExtra("communityName", bean.getName() + mDialogNPV.getCurrentContent() + name + roomNo);
                    } else {
                        intent.putExtra("communityName", "");
                    }
                    // The result leaves as a broadcast with the RegisterActivity.ACTION action,
                    // not as an activity result. The screen then closes.
                    sendBroadcast(intent);
                    finish();
                }else {
                    Toast.makeText(this, "无法找到房号,请重新输入小区！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Community_qi:
                // qiNames stays null until the phase request succeeds, including when it has failed.
                if(null!=qiNames){
                    showNPVDialog(qiNames);
                }else{
                    Toast.makeText(this, "该小区下未获得数据！！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Community_dong:

                // Every showLoading here is matched by closeLoading in both the success and the
                // failure callback.
                showLoading();
                // Refetched with the current phase id on each tap. dongNames is replaced, while mapDong
                // keeps adding entries.
                DataManager.getInstance().getCommunityDong(commityId,tcIdQi,
                        new OnLoadDataListener<ArrayList<CommityMessageBean>>() {

                            @Override
                            public void onHasNext(boolean isNext) {

                            }

                            @Override
                            public void onLoadRusultSuccess(int totalCount,
                                                            ArrayList<CommityMessageBean> data) {

                                dongNames = new String[data.size()];
                                for (int i = 0, len = data.size(); i < len; i++) {
                                    String name=data.get(i).getName();
                                    String tcId=data.get(i).getTcId();
                                    dongNames[i]=name;
                                    mapDong.put(name, tcId);
                                }
                                // The dialog opens only for a non-empty list; an empty one shows a
                                // toast. On failure nothing is shown besides closing the loading
                                // indicator.
                                if(dongNames.length>0){
                                    showNPVDialog2(dongNames);

                                }else{
                                    Toast.makeText(CommunityMessageActivity.this, "该期下未找到楼栋！", Toast.LENGTH_SHORT).show();
                                }
                                closeLoading();
                            }

                            @Override
                            public void onLoadRusultFailed(int code, String msg) {
                                closeLoading();
                            }
                        });
                break;
            case R.id.Community_danyuan:
                showLoading();
                // Units are requested by the picked building id alone, without the community id.
                DataManager.getInstance().getCommunityDanyuan(tcIdDong,
                        new OnLoadDataListener<ArrayList<CommityMessageBean>>() {
                            @Override
                            public void onHasNext(boolean isNext) {

                            }
                            @Override
                            public void onLoadRusultSuccess(int totalCount,
                                                            ArrayList<CommityMessageBean> data) {

                                dangYuanNames = new String[data.size()];
                                for (int i = 0, len = data.size(); i < len; i++) {
                                    String name=data.get(i).getName();
                                    // Unlike phases and buildings, a unit's id comes from getId()
                                    // turned into a string, not from getTcId().
                                    String tcId=data.get(i).getId()+"";
                                    dangYuanNames[i]=name;
                                    mapDangYuan.put(name, tcId);
                                }
                                if(dangYuanNames.length>0){
                                    showNPVDialog3(dangYuanNames);
                                }else{
                                    Toast.makeText(CommunityMessageActivity.this, "该栋下未找到单元！", Toast.LENGTH_SHORT).show();
                                }

                                closeLoading();
                            }

                            @Override
                            public void onLoadRusultFailed(int code, String msg) {
                                closeLoading();
                            }
                        });
                break;
            case R.id.Community_room:
                showLoading();
                DataManager.getInstance().getCommunityRoom(tcIdDangYuan,
                        new OnLoadDataListener<ArrayList<CommityMessageRoomBean>>() {

                            @Override
                            public void onHasNext(boolean isNext) {
                            }

                            @Override
                            public void onLoadRusultSuccess(int totalCount,
                                                            ArrayList<CommityMessageRoomBean> data) {
                                // Rebuilt on each tap from the picked unit id; mapRoom keeps
                                // entries from earlier loads as well.
                                roomNos = new String[data.size()];
                                for (int i = 0, len = data.size(); i < len; i++) {
                                    String roomNo=data.get(i).getRoomNo();
                                    String name=data.get(i).getName();
                                    String id1=data.get(i).getId();
                                    roomNos[i]=roomNo;
                                    // The array order matters: showNPVDialog4 takes index 0 as
                                    // idRoom and index 1 as name.
                                    String[] value = {id1, name};
                                    mapRoom.put(roomNo, value);
                                }
                                if(roomNos.length>0){
                                    showNPVDialog4(roomNos);
                                }else{
                                    Toast.makeText(CommunityMessageActivity.this, "未找到数据", Toast.LENGTH_SHORT).show();
                                }
                                closeLoading();
                            }

                            @Override
                            public void onLoadRusultFailed(int code,
                                                           String msg) {
                                closeLoading();
                            }
                        });

                break;

            default:
                break;
        }
    }

    /**
     * The phase picker's callback shows the picked label, looks up its id in mapQi and clears name
     * and idRoom. This clearing stops a room chosen under another phase from being saved. tcIdDong
     * and tcIdDangYuan keep their earlier values.
     */
    private void showNPVDialog(String[] str) {
        mDialogNPV = new DialogNPV2(this, R.style.dialog, str,
                new PriorityListener() {

                    @Override
                    public void refreshPriorityUI() {
                        commityQi.setText(mDialogNPV.getCurrentContent());
                        // The lookup is by label, so a label missing from mapQi leaves tcIdQi null
                        // for the next building request.
                        tcIdQi = mapQi.get(mDialogNPV.getCurrentContent());
                        name = null;
                        idRoom = null;
                    }
                });

        // The dialog was built just above, so the branch depends on the state this new instance
        // reports.
        if (mDialogNPV.isShowing()) {
            mDialogNPV.dismiss();
        } else {
            mDialogNPV.setCancelable(true);
            mDialogNPV.setCanceledOnTouchOutside(true);
            mDialogNPV.show();
        }
    }

    /**
     * Same pattern as the phase picker, but it stores the building id from mapDong. It also clears
     * name and idRoom, so a room has to be picked again.
     */
    private void showNPVDialog2(String[] str) {
        mDialogNPV2 = new DialogNPV2(this, R.style.dialog, str,
                new PriorityListener() {

                    @Override
                    public void refreshPriorityUI() {
                        commityDong.setText(mDialogNPV2.getCurrentContent());
                        tcIdDong = mapDong.get(mDialogNPV2.getCurrentContent());
                        name = null;
                        idRoom = null;
                    }
                });

        if (mDialogNPV2.isShowing()) {
            mDialogNPV2.dismiss();
        } else {
            mDialogNPV2.setCancelable(true);
            mDialogNPV2.setCanceledOnTouchOutside(true);
            mDialogNPV2.show();
        }
    }

    /**
     * Unit picker, using DialogNPV3 instead of DialogNPV2. It stores the unit id from mapDangYuan
     * and clears name and idRoom, like the pickers above.
     */
    private void showNPVDialog3(String[] str) {
        mDialogNPV3 = new DialogNPV3(this, R.style.dialog, str,
                new PriorityListener() {

                    @Override
                    public void refreshPriorityUI() {
                        commityDanyuan
                                .setText(mDialogNPV3.getCurrentContent());
                        tcIdDangYuan = mapDangYuan.get(mDialogNPV3
                                .getCurrentContent());
                        name = null;
                        idRoom = null;
                    }
                });

        if (mDialogNPV3.isShowing()) {
            mDialogNPV3.dismiss();
        } else {
            mDialogNPV3.setCancelable(true);
            mDialogNPV3.setCanceledOnTouchOutside(true);
            mDialogNPV3.show();
        }
    }

    /**
     * The room picker is the only place that sets idRoom and name, and that enables save.
     */
    private void showNPVDialog4(String[] str) {
        mDialogNPV4 = new DialogNPV2(this, R.style.dialog, str,
                new PriorityListener() {

                    @Override
                    public void refreshPriorityUI() {
                        commityRoom.setText(mDialogNPV4.getCurrentContent());
                        roomNo=mDialogNPV4.getCurrentContent();
                        // For example, picking "101" with mapRoom holding "101" -> {"55", "N"}
                        // sets idRoom to "55" and name to "N". The label comes from roomNos, which
                        // is built from the same records as mapRoom.
                        String[] fun = mapRoom.get(roomNo);
                        idRoom = fun[0];
                        name = fun[1];
                    }
                });

        if (mDialogNPV4.isShowing()) {
            mDialogNPV4.dismiss();
        } else {
            mDialogNPV4.setCancelable(true);
            mDialogNPV4.setCanceledOnTouchOutside(true);
            mDialogNPV4.show();
        }
    }

}
