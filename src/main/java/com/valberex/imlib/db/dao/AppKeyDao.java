/*
 * Declares the Room queries on the app_key table: list all rows by ascending timestamp, find rows
 * by key, insert or replace one, several or a list of entities, and delete by key.
 */
package com.valberex.imlib.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valberex.imlib.db.entity.AppKeyEntity;

import java.util.List;

/**
 * Room builds the implementation from these annotations; each insert returns one row id per entity
 * passed in.
 */
@Dao
public interface AppKeyDao {

    /**
     * 查询表中的所有的键值对数据
     * @return List<AppKeyEntity> 返回所有的实体类
     */
    @Query("select * from app_key  order by timestamp asc")
    List<AppKeyEntity> loadAllAppKeys();

    /**
     * 根据key值，查询匹配的实体类
     * @param appKey
     * @return
     */
    @Query("select * from app_key where appKey = :appKey")
    List<AppKeyEntity> queryKey(String appKey);

    /**
     * 插入单条数据
     * @param appKeys
     * @return
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(AppKeyEntity... appKeys);

    /**
     * 添加list数据
     * @param appKeys
     * @return
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<AppKeyEntity> appKeys);


    /**
     * 根据appKey删除字段
     * @param appKey
     */
    @Query("delete from app_key where appKey = :appKey")
    void deleteAppKey(String appKey);


}
