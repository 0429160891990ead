/*
 * Converts between compact digit timestamps and dash-separated date strings by slicing at fixed
 * positions.
 */
package com.brirolor.meiguanggong.utils;

public class DataUtils {
	public static String getYMD(String data){
		// Needs at least eight characters: 12345678 gives 1234-56-78. Shorter input throws.
		String yy=data.substring(0,4);
		String mm=data.substring(4, 6);
		String dd=data.substring(6, 8);
		return yy+"-"+mm+"-"+dd;
		
	}
	public static String getYMDHMS(String data){
		String hms="";
		// Null input or input under 14 characters yields an empty string; 12345678901234 gives
		// 1234-56-78 90:12:34.
		if (data!=null&&data.length()>=14) {
			String yy=data.substring(0,4);
			String mm=data.substring(4, 6);
			String dd=data.substring(6, 8);
			String hh=data.substring(8, 10);
			String mm2=data.substring(10, 12);
			String ss=data.substring(12, 14);
			hms= yy+"-"+mm+"-"+dd+" "+hh+":"+mm2+":"+ss;
			}
		return hms;
		
		
	}
	public static String getData(String data){
		String[] das = data.split("-");
		// Needs three dash-separated parts; 1234-5-6 pads to 12340506000000, with zeros for the
		// time part.
		if(das[1].length()==1){
			das[1] = "0"+das[1];
		}
		if(das[2].length()==1){
			das[2] = "0"+das[2];
		}
		return das[0]+das[1]+das[2]+"000000";
	}
}
