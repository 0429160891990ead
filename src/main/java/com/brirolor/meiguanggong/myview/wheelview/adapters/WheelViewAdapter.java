package com.brirolor.meiguanggong.myview.wheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * WheelView适配器。
 */
public interface WheelViewAdapter {
    /**
     * 得到wheelview项的数量
     * @return the total amount of adapter's items
     */
    public int getItemsCount();

    /**
     * 获取一个视图主要项目是指指定的数据集
     * @param index the item index
     * @param convertView 重用视图，如果它不是空的
     * @param parent 父视图，可以用来膨胀新的视图在正常工作方式
     * @return the view for wheel与morphs
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 得到项目，这显示项目列表中的前面的空白或当前项目列表
     * @param convertView 重用视图，如果它不是空的
     * @param parent 父视图，可以用来膨胀新的视图在正常工作方式
     * @return the item
     */
    public View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个dataSetObserver, DataSetObserver 将会被通知 DataSet d的所有变化
     * @param observer the observer to be registered
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销DataSetObserver特定的方法
     * @param observer the observer to be unregistered
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
