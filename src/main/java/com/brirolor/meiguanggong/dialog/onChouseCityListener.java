package com.brirolor.meiguanggong.dialog;

import com.brirolor.meiguanggong.bean.SFOrderBean;

/**
 * Hands the province, city and county chosen in CityDialog back in an SFOrderBean.
 */
public interface onChouseCityListener {
	void setOrderCity(SFOrderBean bean);
}
