/*
 * Quality levels from POOR to EXCELLENT, with UNKNOWN listed last.
 */
package com.ss.android.socialbase.downloader.network;

//网络质量等级，由NetworkQualityMonitor按采样码率划分
public enum NetworkQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
