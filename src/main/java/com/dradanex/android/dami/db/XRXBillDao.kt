/*
 * Declares the Room queries and writes for the xrx_bill table. queryBills returns LiveData that
 * re-emits when the table changes, while the other reads return one-off lists or single rows. The
 * insert methods replace any row with the same primary key, and the reads marked @Transaction load
 * relations as one consistent snapshot.
 */
package com.dradanex.android.dami.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface XRXBillDao {

    //region 查询

    @Query(value = "SELECT * FROM xrx_bill")
    @Transaction
    fun queryBills(): LiveData<List<XRXBill>>

    /**
     * A one-time snapshot of every bill, unlike the observable queryBills.
     */
    @Query(value = "SELECT * FROM xrx_bill")
    @Transaction
    fun queryAllBill(): List<XRXBill>

    /**
     * LIKE with no wildcards acts like a case-insensitive match for ASCII, but any % or _ inside
     * dubId still acts as a wildcard.
     */
    @Query("SELECT * FROM xrx_bill WHERE dubId LIKE :dubId LIMIT 1")
    fun queryBillWith(dubId: String): XRXBill?

    @Query(
        "SELECT * FROM xrx_bill" +
                " WHERE (categoryId IN (:categorys)) AND (mark LIKE '%' || :key || '%') AND (money IN (:money, :negative))"
    )
    /**
     * Returns rows whose category is in the list, whose mark contains key, and whose money equals
     * either value; e.g. 500 and -500 match both signs. Rows with a null mark never match, and an
     * empty category list returns nothing.
     */
    fun queryBillWith(
        categorys: List<Long>,
        key: String,
        money: Long?,
        negative: Long?,
    ): List<XRXBill>

    //按收支方向查询
    @Query("SELECT * FROM xrx_bill WHERE isIncome = :isIncome")
    @Transaction
    fun queryAllBill(isIncome: Boolean): List<XRXBill>

    //查询
    @Query("SELECT * FROM xrx_bill WHERE id = :id LIMIT 1")
    fun queryBill(id: Long): XRXBill?

    @Query("SELECT * FROM xrx_bill WHERE id = :id LIMIT 1")
    @Transaction
    fun queryBillImageWith(id: Long): List<XRXBillWithImageList>?

    //按分类查询
    @Query("SELECT * FROM xrx_bill WHERE categoryId = :id")
    fun queryBillWithCategory(id: Long): List<XRXBill>

    /**
     * Loads every bill together with its image list.
     */
    @Query("SELECT * FROM xrx_bill")
    @Transaction
    fun queryBillImage(): List<XRXBillWithImageList>

    //endregion

    //region 插入或修改

    //插入
    @Insert(onConflict = REPLACE)
    fun insertAll(list: List<XRXBill>)

    /**
     * If a row with the same id exists, REPLACE deletes it and inserts this one; an id of 0 lets
     * Room generate a new id.
     */
    @Insert(onConflict = REPLACE)
    fun insert(bill: XRXBill)

    //修改
    @Update(onConflict = REPLACE)
    fun update(bill: XRXBill)

    //删除
    @Delete
    fun delete(item: XRXBill)

    //endregion
}
