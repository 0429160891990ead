/*
 * Shows one house as a tappable header over an expandable list of its family groups, sized to show
 * every row without scrolling. setData stores the house, copies its family map into two parallel
 * lists, installs the adapter, expands every group and fixes the list height. It must be called
 * after construction, because init sets up the child views it uses. Tapping the header toggles the
 * list and its arrow icon, and tapping a member opens AddFamilyActivity for that member.
 */
package com.brirolor.meiguanggong.activity.usermanager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.adapter.FamilyAdapter;
import com.brirolor.meiguanggong.bean.FamilyBean;
import com.brirolor.meiguanggong.bean.HouseFamily;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseFamilyGroupView extends LinearLayout implements ExpandableListView.OnChildClickListener {

    private HouseFamily bean;
    /**
     * Parallel lists that changeData fills in the family map's iteration order: the group at index
     * i is named key.get(i) and holds the members in values.get(i).
     */
    private ArrayList<String> key;
    private ArrayList<ArrayList<FamilyBean>> values;
    private Context context;
    private ExpandableListView list;
    private TextView title;
    private RelativeLayout groupLayout;
    private ImageView more;
    /**
     * True while the list counts as hidden, so the first header tap shows the list and turns the
     * arrow down.
     */
    private boolean isClose = true;

    public HouseFamilyGroupView(Context context) {

        this(context, null);
    }

    public HouseFamilyGroupView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public HouseFamilyGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setData(HouseFamily bean){
        this.bean = bean;
        changeData();
        title.setText(bean.getHouseName());
        FamilyAdapter adapter = new FamilyAdapter(bean,context);
        list.setAdapter(adapter);
        list.setOnChildClickListener(this);
        // Every group is expanded so that the height computed next counts each child row; a
        // collapsed group would add only its header row.
        int size = adapter.getGroupCount();
        for (int i = 0;i<size;i++){
            list.expandGroup(i);
        }
        setListViewHeightBasedOnChildren(list);
    }

    private void changeData(){
        key = new ArrayList<>();
        values = new ArrayList<>();
        HashMap<String, ArrayList<FamilyBean>> families = bean.getFamilies();
        // A HashMap has no fixed order, so the indices follow its iteration; onChildClick later
        // reads members from these lists by the adapter's group and child positions.
        for(Map.Entry<String, ArrayList<FamilyBean>> entry : families.entrySet()){
            key.add(entry.getKey());
            values.add(entry.getValue());
        }
    }

    private void init(Context context){
        this.context = context;
        // The layout is inflated without a parent, so the layout attributes on its root are not
        // applied, and addView below gives it this LinearLayout's default parameters.
        View v = LayoutInflater.from(context).inflate(R.layout.view_house_family_group,null);
        list = (ExpandableListView) v.findViewById(R.id.elist);
        list.setGroupIndicator(null);
        // Consuming every group click keeps each group expanded as setData left it, so tapping a
        // group header never collapses it.
        list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick(parent, view, position, id);
            }
        });
        title = (TextView) v.findViewById(R.id.communityHouse);
        groupLayout = (RelativeLayout) v.findViewById(R.id.groupLayout);
        groupLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener reads more only when a click happens, which is after init has
                // assigned it further down.
                if(isClose){
                    list.setVisibility(View.VISIBLE);
                    more.setImageResource(R.drawable.ico_more_down);
                    isClose = false;
                }else{
                    list.setVisibility(View.GONE);
                    more.setImageResource(R.drawable.ico_more_right);
                    isClose = true;
                }
            }
        });
        more = (ImageView) v.findViewById(R.id.more);
        addView(v);
    }

    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the flat row index in the list, in which group headers and children are
        // counted alike.
        MyToast.showText(context, "position:"+position, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
    }

    /**
     * Sets the list's height to the sum of its rows so it shows everything inside a scrolling
     * parent. The adapter from ExpandableListView.getAdapter is the flattened list of visible
     * group and child rows, so only expanded content is measured. Each row is built fresh, with no
     * recycled view, and measured. For three rows of 50px and a 2px divider, the height is 150 + 2
     * × 2 = 154.
     */
    public static void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取ListView对应的Adapter

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        int len = listAdapter.getCount();

        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目

            View listItem = listAdapter.getView(i, null, listView);

            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
            // natural height whatever the list's width is.
            listItem.measure(0, 0); // 计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

        }



        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度

        // params.height最后得到整个ListView完整显示需要的高度


        listView.setLayoutParams(params);

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The context must be an Activity or the cast throws. Returning false reports the click as
        // not handled.
        AddFamilyActivity.startActivity((Activity)context,values.get(groupPosition).get(childPosition));
        return false;
    }

}
