/*
 * Signs parameters: pairs are joined in TreeMap key order, the secret key is appended, and the MD5
 * digest of that text is uppercased.
 */
package com.brirolor.meiguanggong.activity.phonepay;

import com.brirolor.meiguanggong.utils.MD5;

import java.util.Map;
import java.util.TreeMap;

/**
 * 签名: the recharge page's MD5 signature of the sorted parameters ("k1=v1&k2=v2&key=KEY").
 */
public class SignUtil {

	public static String md5Signature(TreeMap<String, String> params, String key) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Each pair ends with '&', so {b=2, a=1} with key K becomes a=1&b=2&key=K.
			sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
		}
		sb.append("key=").append(key);
		return MD5.getEncode(sb.toString()).toUpperCase();
	}
}
