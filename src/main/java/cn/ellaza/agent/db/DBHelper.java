/*
 * Static helpers that keep chat user records and id-plus-timestamp records for houses, customers
 * and owners in one local database. Every method goes through the shared daoConfig, so all tables
 * live in qxbdb.db under CacheConstant.DB_HX_PATH. Database errors are caught and printed, never
 * rethrown, so callers see null or no effect instead of an exception. The user-saving methods look
 * up an existing row by hUserID through findByFiled and copy its id onto the entity, so the write
 * replaces that row instead of adding a duplicate.
 */
package cn.ellaza.agent.db;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import cn.ellaza.agent.beans.Customerdbinfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.Housedbinfo;
import cn.ellaza.agent.beans.Ownerdbinfo;
import cn.ellaza.agent.common.CacheConstant;

import java.io.File;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DBHelper {

    /**
     * Version 4 is compared with the version stored in the file; opening an older file runs
     * onUpgrade below.
     */
    private static final DbManager.DaoConfig daoConfig =
            new DbManager.DaoConfig().setDbName("qxbdb.db")
                    .setDbDir(new File(CacheConstant.DB_HX_PATH))
                    .setDbVersion(4)

                    //设置数据库打开的监听
                    .setDbOpenListener(new DbManager.DbOpenListener() {
                        // Write-ahead logging is switched on at every open, letting SQLite readers
                        // proceed while a write is in progress.
                        @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                        @Override
                        public void onDbOpened(DbManager db) {
                            //开启WAL
                            db.getDatabase().enableWriteAheadLogging();
                        }
                    })
                    //设置更新的监听
                    .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                        @Override
                        public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                            // No migration happens: only the EaseUserInfo and Housedbinfo tables
                            // are dropped, so Customerdbinfo and Ownerdbinfo rows survive any
                            // version change.
                            try {
                                db.dropTable(EaseUserInfo.class);
                                db.dropTable(Housedbinfo.class);
                            } catch (DbException e) {
                                // If dropping the first table fails, the second drop is skipped.
                                e.printStackTrace();
                            }
                        }
                    });

    /**
     * Reusing the stored row's id makes saveOrUpdate overwrite the row with the same hUserID; with
     * no match the entity keeps whatever id it already had. A null entity throws inside the try
     * and is only printed.
     */
    public static void saveOrUpdate(final EaseUserInfo entity) {
        try {
            EaseUserInfo euser = (EaseUserInfo) DBHelper.findByFiled(EaseUserInfo.class, "hUserID", entity.gethUserID());
            if (euser != null) {
                entity.setId(euser.getId());
            }
            x.getDb(daoConfig).saveOrUpdate(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike saveOrUpdate, this does no hUserID lookup and relies only on the id already set on
     * the entity.
     */
    public static void saveOrUpdateObj(final EaseUserInfo entity) {
        try {
            if (entity != null) {
                x.getDb(daoConfig).saveOrUpdate(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null elements are skipped; an exception stops the loop, leaving earlier elements already
     * written.
     */
    public static void saveOrUpdateLists(List<EaseUserInfo> lists) {
        try {
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    EaseUserInfo entity = lists.get(i);
                    if (entity != null) {
                        x.getDb(daoConfig).saveOrUpdate(entity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same hUserID id lookup as saveOrUpdate, but ends in update, which changes an existing row
     * and does not insert one.
     */
    public static void Update(EaseUserInfo entity) {
        {
            try {
                EaseUserInfo euser = (EaseUserInfo) DBHelper.findByFiled(EaseUserInfo.class, "hUserID", entity.gethUserID());
                if (euser != null) {
                    entity.setId(euser.getId());
                }
                x.getDb(daoConfig).update(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first row whose column field equals value, or null on no match or on a
     * DbException; callers cast the result to the class they passed.
     */
    public static Object findByFiled(Class<?> entity, String field, String value) {
        Object object = null;
        try {
            object = x.getDb(daoConfig).selector(entity).where(field, "=", value).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Inserts only when no row has this houseid, so a repeat save keeps the first timestamp:
     * saving "h1" at 1000 and again at 2000 leaves 1000.
     */
    public static void saveHouseInfo(String houseid) {
        long curtime = System.currentTimeMillis();
        Housedbinfo temp = (Housedbinfo) DBHelper.findByFiled(Housedbinfo.class, "houseid", houseid);
        if (temp == null) {
            Housedbinfo dbinfo = new Housedbinfo(houseid, curtime);
            try {
                Log.i("dbinfo", dbinfo.toString());
                x.getDb(daoConfig).saveOrUpdate(dbinfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }


    public static List<Housedbinfo> getAllHouseList() {
        List<Housedbinfo> list = null;
        try {
            // list stays null when the query throws.
            list = x.getDb(daoConfig).selector(Housedbinfo.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void clearAllHouseInfo() {
        try {
            // Drops the whole table rather than deleting its rows.
            x.getDb(daoConfig).dropTable(Housedbinfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //CustomerInfo
    public static void saveCustomerInfo(String id) {
        long curtime = System.currentTimeMillis();
        // Same insert-once rule as saveHouseInfo, keyed on customer_id.
        Customerdbinfo temp = (Customerdbinfo) DBHelper.findByFiled(Customerdbinfo.class, "customer_id", id);
        if (temp == null) {
            Customerdbinfo dbinfo = new Customerdbinfo(id, curtime);
            try {
                Log.e("dbinfo", dbinfo.toString());
                x.getDb(daoConfig).saveOrUpdate(dbinfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }


    public static List<Customerdbinfo> getAllCustomerList() {
        List<Customerdbinfo> list = null;
        try {
            // list stays null when the query throws.
            list = x.getDb(daoConfig).selector(Customerdbinfo.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void clearAllCustomerInfo() {
        try {
            // Drops the whole table rather than deleting its rows.
            x.getDb(daoConfig).dropTable(Customerdbinfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //OwnerInfo
    public static void saveOwnerInfo(String id) {
        long curtime = System.currentTimeMillis();
        // Same insert-once rule as saveHouseInfo, keyed on owner_id.
        Ownerdbinfo temp = (Ownerdbinfo) DBHelper.findByFiled(Ownerdbinfo.class, "owner_id", id);
        if (temp == null) {
            Ownerdbinfo dbinfo = new Ownerdbinfo(id, curtime);
            try {
                Log.e("dbinfo", dbinfo.toString());
                x.getDb(daoConfig).saveOrUpdate(dbinfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }


    public static List<Ownerdbinfo> getAllOwnerList() {
        List<Ownerdbinfo> list = null;
        try {
            // list stays null when the query throws.
            list = x.getDb(daoConfig).selector(Ownerdbinfo.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void clearAllOwnerInfo() {
        try {
            // Drops the whole table rather than deleting its rows.
            x.getDb(daoConfig).dropTable(Ownerdbinfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
