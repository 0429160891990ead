/*
 * Splits Alipay's answer string at each semicolon and, for the status, result and memo parts,
 * keeps the text between "key={" and the last "}". A null or empty string leaves all three values
 * null.
 */
package com.brirolor.meiguanggong.payutils;

import android.text.TextUtils;

/**
 * Alipay's answer string ("resultStatus={9000};result={...};memo={...}") split into its parts.
 */
public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String resultParam : rawResult.split(";")) {
			// This branch comes before "result" because "resultStatus" also starts with "result".
			// Swapping the two branches would store the status in result.
			if (resultParam.startsWith("resultStatus")) {
				resultStatus = gatValue(resultParam, "resultStatus");
			} else if (resultParam.startsWith("result")) {
				result = gatValue(resultParam, "result");
			} else if (resultParam.startsWith("memo")) {
				memo = gatValue(resultParam, "memo");
			}
		}
	}

	private String gatValue(String content, String key) {
		String prefix = key + "={";
		return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getMemo() {
		return memo;
	}
}
