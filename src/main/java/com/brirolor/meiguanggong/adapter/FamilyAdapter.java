/*
 * Turns a house's family map into an expandable list. The constructor copies the map's keys and
 * values into two parallel lists in iteration order, so group i's relation and its members share
 * index i. Group rows show a Chinese label for the relation key, and child rows show each member's
 * name and phone, both as single-line text views.
 */
package com.brirolor.meiguanggong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brirolor.meiguanggong.bean.FamilyBean;
import com.brirolor.meiguanggong.bean.HouseFamily;

import java.util.ArrayList;
import java.util.Map;

/**
 * 房屋成员列表: one group per relation (in the map's order, as HouseFamilyGroupView reads it), one
 * row per member.
 */
public class FamilyAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<String> relations = new ArrayList<String>();
    private final ArrayList<ArrayList<FamilyBean>> members = new ArrayList<ArrayList<FamilyBean>>();

    public FamilyAdapter(HouseFamily house, Context context) {
        this.context = context;
        // relations and members grow together in one pass, so the two lists always have the same
        // length.
        for (Map.Entry<String, ArrayList<FamilyBean>> entry : house.getFamilies().entrySet()) {
            relations.add(entry.getKey());
            members.add(entry.getValue());
        }
    }

    @Override
    public int getGroupCount() {
        return relations.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the member list stored for the group; it is the list held in the map, so a change
        // to that list changes the count.
        return members.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return relations.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return members.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within one group, so two groups can give the same id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions and move when the data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(relationName(relations.get(groupPosition)));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        FamilyBean bean = members.get(groupPosition).get(childPosition);
        // Name and phone are joined by two spaces.
        view.setText(bean.getFamilyName() + "  " + bean.getFamilyPhone());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Maps the four known relation keys to labels, e.g. "friend" gives 朋友; any other key is
     * returned unchanged and shown as it is.
     */
    private static String relationName(String relation) {
        if ("family".equals(relation)) return "家人";
        if ("relative".equals(relation)) return "亲戚";
        if ("friend".equals(relation)) return "朋友";
        if ("tenement".equals(relation)) return "租客";
        return relation;
    }
}
