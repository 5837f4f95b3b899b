/*
 * Builds the app's storage paths once, from the external storage root plus a fixed carcouplet
 * folder. Each subfolder ends in a slash so file names can be appended directly. Also holds picker
 * and tab keys.
 */
package com.zenrevex.b.contants;

import android.os.Environment;

public class PathConst {
    /**
     * Computed once when the class loads, and FILEDIR and each path after it are joined at that
     * time. Reassigning SDPATH or FILEDIR later therefore leaves the derived paths unchanged.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
    private PathConst() {

    }

    public static final String IMAGE_FILE_NAME = "headImage.jpg";

    public static final String IMAGE_CAIJIAN_FILE_NAME = "tempImage.jpg";

    public static String FILEDIR = SDPATH + "/carcouplet/";
    /**
     * 缓存配置文件目录
     */
    public static String SystemPath = FILEDIR + ".system/";
    /**
     * 默认使用的缓存图片目录
     */
    public static String PhotoPath = FILEDIR + "photo/";

    /**
     * 异常日志文件存放目录
     */
    public static String CrashPath = FILEDIR + "crash/";

    public static String RecordPath = FILEDIR + "record/";

    public static String HTTPCachePath = FILEDIR + "response/";

    public static String TempFilePath = FILEDIR + "temp/";

    public static String DocFilePath = FILEDIR + "document/";

    /**
     * Same folder as TempFilePath without the trailing slash, for callers that need a bare
     * directory name.
     */
    public static String TempFilePathWithoutSlash = FILEDIR + "temp";
    public static final String PUB_PHOTO_PICKER_DATA = "pub_photo_picker_data";
    /**
     * 来至外部更多图片参数传递标记
     */
    public static final int REQUEST_MORE_PHOTO_PICKER = 4000;

    public static final String TAG_BACKTO_HOME = "backto_home";

    public static final String TABTAG_TREADRECORD = "tab_tread_record";
    /**
     * 专门存储网络数据文件夹
     */
    public static String FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/data/com.aim.paiku/cache/";
}
