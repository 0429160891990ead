/*
 * Holds four strings for one upload, its data, file name, file type and file path, all set by the
 * constructor.
 */
package com.un.bean;

public class UploadBean {

    public UploadBean(String data,String fileName,String fileType,String filePath){
        this.data=data;
        this.fileName=fileName;
        this.fileType=fileType;
        this.filePath=filePath;
    }

    public String data;
    public String fileName;
    public String fileType;
    public String filePath;
}
