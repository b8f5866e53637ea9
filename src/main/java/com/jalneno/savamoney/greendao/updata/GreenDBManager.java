/*
 * Opens a fixed set of greenDAO SQLite files once, through a shared singleton. init builds a
 * throwaway DaoSession for each file name. Opening a new file creates its tables. Opening a file
 * with an older schema version runs a no-op upgrade, which leaves the existing tables and rows as
 * they are. The first file that fails to open stops the remaining opens and is rethrown as an
 * unchecked exception.
 */
package com.jalneno.savamoney.greendao.updata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.DaoSession;

/**
 * 数据库管理类
 */
public class GreenDBManager {

    private DaoSession calanderModel;
    private DaoSession alarmDao;
    private DaoSession singleModelDao;

    private static class SafeDBOpenHelper extends DaoMaster.OpenHelper {

        public SafeDBOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * Empty on purpose: no tables are dropped, so rows written under an older schema survive,
         * but columns added to the entities since then are not created here.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // 升级时什么都不做，保留原有数据
        }
    }


    private DaoSession getDaoSession(String dbName){
        SQLiteDatabase daoConfig = new SafeDBOpenHelper(GApp.instance(), dbName).getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(daoConfig);
        return mDaoMaster.newSession();
    }

    /*
     * 单例获取数据库实例
     */
    private static GreenDBManager instance;

    private GreenDBManager() {

    }

    public static GreenDBManager getInstance() {
        if (null == instance) {
            synchronized (GreenDBManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (null == instance) {
                    instance = new GreenDBManager();
                }
            }
        }
        return instance;
    }


    /**
     *
     * DO NOT CALL OFTEN, ONCE IS ENOUGH
     *
     */
    public void init(Context context) {
        try{
            this.getDaoSession("new_data-db");
            this.getDaoSession("new_single-db");
            this.getDaoSession("alarm-db");
            this.getDaoSession("excel-db");
            this.getDaoSession("new_record-db4");
            this.getDaoSession("new_record-db2");
            this.getDaoSession("new_record-db3");
            this.getDaoSession("up_new_record-db2");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

}
