/*
 * Serializes the results of the NewIconDBUtil, NewSaveDBUtil and NewRecordDBUtil queries into a
 * JSON text file, has ExcelUtils write a CSV, and uploads both to Aliyun OSS with STS token
 * credentials. writeTxt writes the text file and calls getToken once exportCsv returns the CSV
 * path. getToken fetches credentials, builds a client with initOss, and starts uploadFile and
 * uploadFile2 asynchronously. Of the two uploads, only the text one reports back through the
 * OnUploadFile listener kept in a field. The singleton keeps the client, the last request and
 * task, and the object keys in instance fields that each run overwrites.
 */
package com.jalneno.savamoney.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.reqInfo.ReqBaseInfo;
import com.jalneno.savamoney.reqInfo.ReqDataInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

public class AliYunOssUploadUtil {

    private static AliYunOssUploadUtil aliyunOssUploadFileUtil;
    /**
     * Context from the first getInstance call. Later calls with another context do not replace it,
     * and initOss hands it to OSSClient.
     */
    private Context mContext;
    private ClientConfiguration conf = null;
    private OSS oss = null;
    private PutObjectRequest put = null;
    private OSSAsyncTask task = null;
    /**
     * Read once at class load from the oss.endpoint system property, falling back to the built-in
     * default endpoint.
     */
    private static final String ENDPOINT = System.getProperty("oss.endpoint", "https://oss-cn-shenzhen.aliyuncs.com");
    private static final String TAG = "chb222";
    public static final String CALLBACK_URL = "callbackUrl";
    public static final String CALLBACK_BODY = "callbackBody";
    /**
     * It is non-empty, so both uploads always attach OSS server-callback parameters pointing to
     * this address.
     */
    private String mCallbackAddress = "http://upload.example:8807/wardrobe/ossCallBack";
    public static final String path = Environment.getExternalStorageDirectory().getPath() + "/小猪存钱";

    private String bucket = "example-bucket";
    private String userid = "";
    /**
     * Object keys for the text and CSV uploads, set in getToken just before the uploads start.
     */
    private String hostUrl = "";
    private String hostUrl2 = "";

    private AliYunOssUploadUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Double-checked lazy creation under the class lock. The Context argument is used only by the
     * call that creates the instance.
     */
    public static AliYunOssUploadUtil getInstance(Context mContext) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYunOssUploadUtil.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYunOssUploadUtil(mContext);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }

    /**
     * 导出数据到txt和csv文件，获取oss上传token后上传
     */
    public void writeTxt(Activity mContext, OnUploadFile uploadFile) {
        // Any exception thrown while building, serializing or writing the data closes the shared
        // dialog and reports failure. Success is reported later, from the text upload's callback.
        try {
            LogUtil.d(TAG, "--------writeTxt----------- ");
            ReqDataInfo dataInfo = new ReqDataInfo();
            // The user id comes from preferences and is an empty string when none is stored.
            dataInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            dataInfo.setIconModels(NewIconDBUtil.queryAll());
            dataInfo.setSaveMoneyModels(NewSaveDBUtil.queryAllSavaList());
            dataInfo.setSingleSaveMoneyModels(NewSaveDBUtil.querySingleAll());
            dataInfo.setItemModels(NewRecordDBUtil.queryAllRecordItem());

            // All icons, save lists, single saves and record items become one JSON string.
            String sqlStr = new Gson().toJson(dataInfo);

            //写入txt
            File file = new File(mContext.getCacheDir(), System.currentTimeMillis() + ".txt");
            if (!file.exists())
                file.createNewFile();
            // The name is the current epoch milliseconds, so the file is normally new. Mode rwd
            // writes content synchronously to storage, and seeking to the current length appends
            // after anything already there.
            RandomAccessFile mm = new RandomAccessFile(file, "rwd");
            mm.seek(file.length());
            mm.write(sqlStr.getBytes());
            mm.close();
            //刷新文件列表
            MediaScannerConnection.scanFile(mContext, new String[]{file.getPath()}, null, null);
            //写入csv
            ExcelUtils.exportCsv(mContext, System.currentTimeMillis() + "", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    LogUtil.d(TAG, "导出成功 filePath :" + file.getPath() + "  xlsdata: " + data);
                    // The export result is cast to String and used as the second file path, so the
                    // token request starts only when exportCsv invokes this listener.
                    getToken(file.getPath(), (String) data, uploadFile);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            DialogUtil.clsoeDialog();
            LogUtil.d(TAG, "导出失败 filePath :");
            uploadFile.onUploadFileFailed("上传失败");
        }
    }

    /**
     * Shared between getToken and the text upload's completion callbacks. When it is null those
     * callbacks only close the dialog.
     */
    private OnUploadFile uploadFile;

    /**
     * Stores the listener in the shared field so the text upload's callback can report to it,
     * replacing any listener set earlier.
     */
    public void getToken(String filePath, String filePath2, OnUploadFile uploadFile) {
        this.uploadFile = uploadFile;
        // One bean is reused for both uploads. Its userid comes from preferences, and model is set
        // to each file's name just before that file's upload.
        ReqBaseInfo bean = new ReqDataInfo();
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        bean.userid = userid;
        if (HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                try {
                    LogUtil.d(TAG, "getOssToken");
                    if (data != null && !StringUtils.isEmpty(data.getDataStr())) {
                        // Expects the response data to be a JSON object whose Credentials object
                        // holds SecurityToken, AccessKeyId and AccessKeySecret. A missing key
                        // throws JSONException, which lands in the catch below.
                        JSONObject json = new JSONObject(data.getDataStr()).getJSONObject("Credentials");
                        if (json != null) {
                            String SecurityToken = json.getString("SecurityToken");
                            String AccessKeyId = json.getString("AccessKeyId");
                            String AccessKeySecret = json.getString("AccessKeySecret");
                            initOss(AccessKeyId, AccessKeySecret, SecurityToken);
                            if (!StringUtils.isEmpty(filePath)) {
                                bean.model = new File(filePath).getName();
                                // For userid 42 the text key is pid801/backup/42/<millis>.text.
                                // The CSV key, pid801/backup/excel/<millis>.csv, carries no
                                // userid.
                                hostUrl = "pid801/backup/" + userid + "/" + System.currentTimeMillis() + ".text";
                                hostUrl2 = "pid801/backup/excel/" + System.currentTimeMillis() + ".csv";
                                // uploadFile serializes the bean into its callback body while
                                // building the request. Setting model to the CSV name afterwards
                                // therefore does not change the text upload's body.
                                AliYunOssUploadUtil.this.uploadFile(filePath, bean);
                                if (!StringUtils.isEmpty(filePath2)) {
                                    bean.model = new File(filePath2).getName();
                                    AliYunOssUploadUtil.this.uploadFile2(filePath2, bean);
                                }
                                // Returning here skips the failure path below. Every other
                                // outcome, such as empty data, an empty text path or an exception,
                                // closes the dialog and reports failure.
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(TAG, "上传失败1111: " + e.toString());
                }
                LogUtil.d(TAG, "上传失败222: ");
                DialogUtil.clsoeDialog();
                uploadFile.onUploadFileFailed("上传失败");
            }

            @Override
            public void onFailure(int requestCode, Request request, int errorCode) {
                uploadFile.onUploadFileFailed("上传失败");
                DialogUtil.clsoeDialog();
            }
        }) == null) { // offline: no request was sent
            DialogUtil.clsoeDialog();
            uploadFile.onUploadFileFailed("上传失败");
        }
    }


    /**
     * Every call builds a new client that replaces the previous one. 5 * 60 * 1000 is 300000 ms,
     * so both timeouts are five minutes, and a failed request is retried at most twice.
     */
    private void initOss(String accessKeyId, String accessKeySecret, String SecurityToken) {
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(5 * 60 * 1000); // 连接超时
        conf.setSocketTimeout(5 * 60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        //开启日志
        OSSLog.enableLog();
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, SecurityToken);
        oss = new OSSClient(mContext, ENDPOINT, credentialProvider, conf);
    }

    /**
     * 上传txt备份文件到阿里云oss
     */
    private void uploadFile(final String uploadFilePath, final ReqBaseInfo bean) {
        // 构造上传请求
        put = new PutObjectRequest(bucket, hostUrl, uploadFilePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置content-type
        put.setMetadata(metadata);

        // 开启CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 如果需要上传时回调应用服务器，参考以下设置回调参数（可不设置）
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            // ${object} is an OSS callback variable that the service replaces with the stored
            // object key. The bean's JSON is computed here, at the moment the request is built.
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        put(CALLBACK_BODY, "filename=${object}&param=" +
                                new Gson().toJson(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // 设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {
            }
        });
        // 异步上传时可以设置回调
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                // With a listener, success is reported and the local text file is deleted. Without
                // one, only the dialog is closed and the file is kept.
                if (uploadFile != null) {
                    uploadFile.onUploadFileSuccess("上传成功");
                    try {
                        File file = new File(uploadFilePath);
                        if (file.exists())
                            file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogUtil.clsoeDialog();
                }

            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e,
                                  ServiceException serviceException) {
                // 请求异常
                try {
                    // The local file is deleted before any reporting, whatever the error.
                    File file = new File(uploadFilePath);
                    if (file.exists())
                        file.delete();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                if (uploadFile != null) {
                    try {
                        // 203: the object is stored, only the upload callback failed
                        if (serviceException != null && serviceException.getStatusCode() == 203) {
                            uploadFile.onUploadFileSuccess("上传成功");
                        } else {
                            uploadFile.onUploadFileFailed("上传失败");
                        }
                    } catch (Exception e2) {
                        // If the listener call throws, the dialog is closed and onUploadFileFailed
                        // is called instead.
                        DialogUtil.clsoeDialog();
                        uploadFile.onUploadFileFailed("上传失败");
                    }

                } else {
                    DialogUtil.clsoeDialog();
                }
                if (e != null) {
                    // 本地异常如网络异常等
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传csv文件到阿里云oss
     */
    private void uploadFile2(final String uploadFilePath, final ReqBaseInfo bean) {
        // 构造上传请求
        put = new PutObjectRequest(bucket, hostUrl2, uploadFilePath);
        // The request setup matches uploadFile but uses the key hostUrl2. It reassigns the shared
        // put and task fields while the text upload may still be running.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置content-type
        put.setMetadata(metadata);

        // 开启CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 如果需要上传时回调应用服务器，参考以下设置回调参数（可不设置）
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        put(CALLBACK_BODY, "filename=${object}&param=" +
                                new Gson().toJson(bean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // 设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {
            }
        });
        // 异步上传时可以设置回调
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                // Both outcomes only delete the local CSV and never notify the listener, so the
                // result the caller sees comes from the text upload alone.
                try {
                    File file = new File(uploadFilePath);
                    if (file.exists())
                        file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e,
                                  ServiceException serviceException) {
                // 请求异常
                try {
                    File file = new File(uploadFilePath);
                    if (file.exists())
                        file.delete();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                if (e != null) {
                    // 本地异常如网络异常等
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the listener used by the text upload's callbacks. getToken also sets it, so the
     * most recent caller wins.
     */
    public void setOnUploadFile(OnUploadFile uploadFile) {
        this.uploadFile = uploadFile;
    }

    /**
     * Receives the text upload's result. In this class, success always gets a fixed message string
     * and failure a fixed error string.
     */
    public interface OnUploadFile {

        public void onUploadFileSuccess(Object isSuccess);

        public void onUploadFileFailed(String error);
    }

}
