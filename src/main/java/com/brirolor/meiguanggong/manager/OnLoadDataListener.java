package com.brirolor.meiguanggong.manager;

/** 
 * 加载数据回调接口
 *
 * @param <ResultData> 需要加载的数据类型 
 */
public interface OnLoadDataListener<ResultData> {
    /**
     * 获取数据成功时的回调
     */
    public void onLoadRusultSuccess(int request, ResultData result);

    /**
     * 获取数据失败时的回调
     */
    public void onLoadRusultFailed(int request, String msg);
 
    /**
     * 是否有下一页数据
     * @param hasNext
     */
    public void onHasNext(boolean hasNext);
}
