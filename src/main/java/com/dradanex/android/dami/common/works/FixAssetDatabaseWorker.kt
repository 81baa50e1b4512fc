/*
 * Seeds the fixed asset type and sub type tables from a bundled JSON asset as a WorkManager
 * coroutine job. doWork streams the asset through Gson into a list of FixAssetJSONBody entries,
 * converts each entry and inserts it through the type DAO, then converts its subs and inserts them
 * in one batch through the sub type DAO. Any exception while opening, parsing or inserting is
 * logged and reported as Result.failure().
 */
package com.dradanex.android.dami.common.works

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.dradanex.android.dami.common.FIX_ASSET_FILE
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.module.fixasset.model.FixAssetJSONBody
import kotlinx.coroutines.coroutineScope
import java.io.InputStreamReader

class FixAssetDatabaseWorker(context: Context,
                             workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "FixAssetDatabaseWorker"
    }

    override suspend fun doWork(): Result = coroutineScope {
        try {
            // Both nested use blocks close the reader and stream even when parsing or an insert
            // throws.
            applicationContext.assets.open(FIX_ASSET_FILE).use { inputStream ->
                JsonReader(InputStreamReader(inputStream,  Charsets.UTF_8)).use { jsonReader ->
                    val listType = object : TypeToken<List<FixAssetJSONBody>>() {}.type
                    val data:List<FixAssetJSONBody> = Gson().fromJson(jsonReader, listType)
                    val db = XRXDatabase.getInstance(applicationContext)
                    val typeDao = db.fixAssetTypeDao()
                    val subDao = db.fixAssetSubTypeDao()

                    // Insert each type, then its sub types linked to the new type's id
                    data.forEach { body ->
                        val type = body.toConvert()
                        typeDao.insert(type)
                        // A null subs list skips the sub type insert for that entry.
                        body.subs?.let { subs ->
                            subDao.insertAll(subs.map {
                                it.toConvert().apply {
                                    // parentId is read from type.id only after insert(type) has
                                    // run, so the type must be inserted before its sub types are
                                    // built.
                                    parentId = type.id
                                }
                            })
                        }
                    }
                }
            }
            Result.success()
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            Result.failure()
        }
    }
}
