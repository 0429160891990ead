/*
 * Keeps the current user's Session and an equipment-name map in static fields, reached through one
 * eagerly created instance from get(). Session access is synchronized; the map methods are not.
 */
package com.brirolor.meiguanggong.manager;

import android.util.Log;

import com.brirolor.lib.model.CocHouse;

import java.util.HashMap;
import java.util.Map;

/** 
 * 维护用户登录成功之后的会话信息的管理类
 */
public class TCSessionManager {
    /**
     * 当前登录用户的信息 
     */
    private static Session mSession;
    
    /**
     * 维护分机和分机序列号之间的映射关系 
     */
    private static Map<String, String> mEquipmentMaps;
    
    private static TCSessionManager manager = new TCSessionManager();
    
    public static TCSessionManager get(){
        return manager;
    }
    
    /**
     * 设置当前用户登录成功后的session信息 
     */
    public synchronized void setSession(CocHouse info,String account,String pwd) {
        // info must be non-null; account and pwd are stored unchanged alongside the house fields.
        mSession = new Session(info.getCur_Sign(), info.getH_AutoID(), 
                info.getH_Name(), info.getH_NickName(), info.getH_Mobile(), 
                info.getH_Address(), info.getH_CommunityID(), info.isH_Enable(), 
                info.getH_TalkName(), info.getH_Type(), info.isH_AppTalkable(), 
                info.isH_PhoneTalkable(),info.isH_IsVideoCall(),account,pwd);
    }
    
    /**
     * 获取用户登录成功后的session信息
     */
    public synchronized Session getSession() {
        return mSession;
    }
    
    /**
     * 表示该用户是否已经登录过 
     */
    public synchronized boolean isLogin() {
        return (mSession != null);
    }
    
    /**
     * 清除用户的登录信息 
     */
    public synchronized void clear() {
        mSession = null;
    }
    
    /**
     * 设置分机和分机序列号之间的映射关系
     */
    public void setEquipmentMaps(Map<String, String> maps) {
        // A non-empty map is cleared and reused, otherwise a new HashMap replaces it; so a caller
        // holding the map from getEquipmentMaps sees {a=1} become {b=2} after
        // setEquipmentMaps({b=2}).
        if (mEquipmentMaps != null && !mEquipmentMaps.isEmpty()) {
            mEquipmentMaps.clear();
        } else {
            mEquipmentMaps = new HashMap<String, String>();
        }
        mEquipmentMaps.putAll(maps);
        Log.d("SESSION" , ">>>>>>>>>>>>>>mEquipmentMaps:" + maps.toString());
    }
    
    /**
     * 获取分机和分机序列号之间的映射关系 
     */
    public Map<String, String> getEquipmentMaps() {
        // Returns the live map, or null before the first setEquipmentMaps call.
        return mEquipmentMaps;
    }
}
