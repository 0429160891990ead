/*
 * Stand-alone generator, run through main, that writes two Android dimen resource files into the
 * working directory. Each file maps pixel counts 0 to 799 to dp names and 0 to 49 to sp names,
 * using a different scale factor per screen width.
 */
package com.brirolor.meiguanggong.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;

public class DimenTool {
	public static void gen(){
		/**
		 * 计算出屏幕分辨率为480*800px和720*1280px时,dp或sp与px之间的转换
		 */
		DecimalFormat df = new DecimalFormat("#0.00"); 
		StringBuffer sb480px = new StringBuffer();
		sb480px.append("<resources>");
		for(int i=0;i<800;i++){
			// Dividing by 1.5 gives the 480-wide values: 3 px becomes 2.00dp under the two-decimal
			// format.
			sb480px.append("<dimen name=\"px_to_dip_"+i+"\">"+df.format(i/1.5)+"dp</dimen>\n");
		}
		for(int i=0;i<50;i++){
			sb480px.append("<dimen name=\"font_size_px_"+i+"\">"+df.format(i/1.5)+"sp</dimen>\n");
		}
		sb480px.append("</resources>");
		String sw480file = "dimens.xml";
		writeFile(sw480file,sb480px.toString());
		
		StringBuffer sb720px = new StringBuffer();
		sb720px.append("<resources>");
		for(int i=0;i<800;i++){
			// Halving gives the 720-wide values: 3 px becomes 1.50dp.
			sb720px.append("<dimen name=\"px_to_dip_"+i+"\">"+df.format(i*0.5)+"dp</dimen>\n");
		}
		for(int i=0;i<50;i++){
			sb720px.append("<dimen name=\"font_size_px_"+i+"\">"+df.format(i*0.5)+"sp</dimen>\n");
		}
		sb720px.append("</resources>");
		String sw720file = "dimens720.xml";
		writeFile(sw720file,sb720px.toString());
	}
	public static void writeFile(String file,String text){
		PrintWriter out = null;
		try {
			// If opening the file fails, the exception is printed and out stays null, so nothing
			// is written. PrintWriter itself reports no write errors.
			out = new PrintWriter(new BufferedWriter(new FileWriter(file)));
			out.println(text);
		} catch (IOException e) {
			e.printStackTrace();
		} 
		if (out != null) {
			out.close();
		}
	}
	public static void main(String[] args) {
		gen();	
	}
}
