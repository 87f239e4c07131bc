/*
 * Downloads a URL to a file on a background thread and reports progress, failure or success
 * through a CallBack. Each report goes through a Handler, so the callbacks run on the thread that
 * built the task. run checks free external storage, then streams the response into dowloadDir +
 * fileName. For the app-package constructor it also checks an MD5 digest and deletes the file on a
 * mismatch; for the picture constructor it adds the saved file to the image gallery. The download
 * thread writes index and error, and the handler reads them when it dispatches a message.
 */
package com.lorvalio.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class DownloadTask extends Thread{
	private String fileName;
	private String urlStr;
	private String dowloadDir;
	private CallBack call;
	private String error;
	private MyHandler handler;
	public static final int DOWNLOAD_PROGREE = 1;
	public static final int DOWNLOAD_ERROR = 2;
	public static final int DOWNLOAD_SUCCESS = 3;
	private boolean isAppUp;
	private Context mContext;
	private int index,size;
	private String md5;
	
	  public DownloadTask(Context context, String uri ,String dir,String fileName, CallBack call,String md5){
		  //安装包的下载
		  urlStr = uri;
		  // When true, the MD5 is checked and the gallery insert is skipped.
		  isAppUp = true;
		  this.md5 = md5;
		  dowloadDir = dir;
		  // The Handler's no-argument constructor binds to the calling thread's Looper, so
		  // construct the task on a thread that has one.
		  handler = new MyHandler();
		  this.call = call;
		  mContext = context;
		  this.fileName = fileName;
		  File file = new File(dowloadDir);
			if(!file.exists()){
				file.mkdirs();
			}
	  }
	  public DownloadTask(Context context, String uri ,String dir,String fileName, CallBack call){
		  //图片的下载
		  urlStr = uri;
		  isAppUp = false;
		  dowloadDir = dir;
		  handler = new MyHandler();
		  this.call = call;
		  mContext = context;
		  this.fileName = fileName;
		  File file = new File(dowloadDir);
		  if(!file.exists()){
			  file.mkdirs();
          }
		  Log.e("kang", "dUrl = " + uri);
	  }

    public long getSDFreeSize(){
        //取得sdcard文件路径
        File path = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(path.getPath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        //空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        //返回SD卡空闲大小
        return (freeBlocks * blockSize)/1024 /1024; //单位MB
    }
	
	 
	  public void run(){
		  try {
              Log.d("DownloadTask", "begin to download");
              long freeSize = getSDFreeSize();
              if (freeSize < 20) {
                  error = "内存空间不足";
                  Log.d("DownloadTask", "error 内存空间不足");
                  handler.sendEmptyMessage(DOWNLOAD_ERROR);
                  return ;
              }
              // The directory is joined to the name directly, so dowloadDir must end with a path
              // separator.
              File file = new File(dowloadDir + fileName);
              Log.d("DownloadTask", "begin connect to download server");
			  URL url = new URL(urlStr);
			  HttpURLConnection connection = (HttpURLConnection)url.openConnection();
			  byte[] buff  = new byte[1024];
			  try{
				  connection.connect();
                  Log.d("DownloadTask", "responese code = " + connection.getResponseCode());
				  // Any status other than 200 throws, and the outer catch reports it as a failure.
				  if(connection.getResponseCode() != 200) throw new Exception();
			      connection.setConnectTimeout(30000 );
			      connection.setReadTimeout(30000);
			      size = connection.getContentLength();
			      BufferedInputStream bi = new BufferedInputStream(connection.getInputStream());
			      FileOutputStream fo = new FileOutputStream(file);
			      MessageDigest digest = isAppUp ? MessageDigest.getInstance("MD5") : null;
			      int len = 0,downLoadSize = 0;
                  Log.d("DownloadTask", "begin to read size = " + size);
			      // the first pass runs with len 0 before any read
			      while(len != -1){
                      Log.d("DownloadTask", "len = " + len);
			    	  downLoadSize += len;
			    	  if(size != 0){
			    		  // Example: 512 of 2048 bytes gives 512*100/2048 = 25; when size is 0,
			    		  // index keeps its previous value.
			    		  index = downLoadSize * 100 /size;
			    	  }
			    	  // One message is posted per chunk; the handler reads index only when it
			    	  // runs, so it may report a later value.
			    	  handler.sendEmptyMessage(DOWNLOAD_PROGREE);
			    	  fo.write(buff,0,len);
			    	  if(digest != null && len > 0){
			    		  digest.update(buff,0,len);
			    	  }
			    	  len = bi.read(buff,0,1024);
			      }
			      Log.d("DownloadTask", "download succees");
				  bi.close();
				  fo.close();
				  // The digest is checked only for package downloads with a non-blank expected
				  // hash; the comparison ignores case and surrounding whitespace.
				  if(digest != null && md5 != null && md5.trim().length() > 0
						  && !toHex(digest.digest()).equalsIgnoreCase(md5.trim())){
					  Log.d("DownloadTask", "download error md5 mismatch");
					  file.delete();
					  error = "下载失败";
					  handler.sendEmptyMessage(DOWNLOAD_ERROR);
					  return;
				  }
				  if(!isAppUp){
					  try {
						  // A FileNotFoundException here is only logged, and success is still
						  // reported.
						  MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), "title", "description");
					  } catch (FileNotFoundException e) {
						  e.printStackTrace();
					  }
				  }
				  handler.sendEmptyMessage(DOWNLOAD_SUCCESS);
			  }catch(IOException e){
				  e.printStackTrace();
                  Log.d("DownloadTask", "download error" + e.getMessage());
				  error = "下载失败";
				  handler.sendEmptyMessage(DOWNLOAD_ERROR);
			  }
		  }catch(Exception e){
			  e.printStackTrace();
			  error = "下载失败";
              Log.d("DownloadTask", "download error" + e.getMessage());
			  handler.sendEmptyMessage(DOWNLOAD_ERROR);
		  }
	  }
	  
	  /**
	   * Each byte is masked to 0–255 and written as two lowercase hex digits, so -1 becomes "ff".
	   */
	  private static String toHex(byte[] bytes){
		  StringBuilder sb = new StringBuilder(bytes.length * 2);
		  for(byte b : bytes){
			  sb.append(String.format("%02x", b & 0xff));
		  }
		  return sb.toString();
	  }
	  
	  class MyHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
		      case DOWNLOAD_PROGREE:
		    	 call.onProgreeChanage(index);
			    break;
			  case DOWNLOAD_ERROR:
				 call.onError(error);
			    break;
			  case DOWNLOAD_SUCCESS:
				 call.onSuccess();
			    break;
			  default:
				  break;
			}
			  
			super.handleMessage(msg);
		 }
		  
	  }
	  
	public interface CallBack{
		public void onProgreeChanage(int progree);
		public void onError(String error);
		public void onSuccess();
	} 

}
