package com.brirolor.meiguanggong.bean;

/**
 * 版本更新信息 of the older upgrade check (read by Gson); its callers read none of its fields.
 */
public class UpdataInfoApkPhp {
}
