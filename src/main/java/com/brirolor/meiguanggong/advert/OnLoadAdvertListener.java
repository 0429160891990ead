/*
 * Callbacks through which AdvertManager reports a splash ad's load outcome.
 */
package com.brirolor.meiguanggong.advert;

public interface OnLoadAdvertListener{
	public void onLoadSucc();
	public void onLoadFaile(String msg);
	public void onLoadOver();
}
